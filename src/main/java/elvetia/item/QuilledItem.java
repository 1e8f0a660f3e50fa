/*
 * Builds a chestplate-only armour set whose material is an anonymous ArmorMaterial in the base
 * constructor. Its values are looked up by armour type ordinal, with QUILL as the repair
 * ingredient. The Chestplate subclass supplies a client model baked from ModelQuillArmor's layer
 * and a fixed texture. Unlike ChargedQuillEquipmentItem, it has no tick hook.
 */
package elvetia.item;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import elvetia.client.model.ModelQuillArmor;
import elvetia.init.WilliamsHedgehogsModItems;

public abstract class QuilledItem extends ArmorItem {
	public QuilledItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexed by ordinal in HELMET, CHESTPLATE, LEGGINGS, BOOTS order and multiplied
				// by 15. The chestplate, at ordinal 1, gets 16 × 15 = 240.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 15;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// The chestplate, at ordinal 1, takes 6 from this array.
				return new int[]{2, 6, 5, 2}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 9;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_leather"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_(WilliamsHedgehogsModItems.QUILL.get());
			}

			@Override
			public String m_6082_() {
				// "quilled" is also the prefix of the texture path returned by Chestplate.
				return "quilled";
			}

			@Override
			public float m_6651_() {
				// Both float values are 0 for this material.
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	public static class Chestplate extends QuilledItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}

		/**
		 * The quill armour's own layer supplies the body worn in the chest slot.
		 */
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// Bakes a fresh model from the quill armour layer on every call and ignores
					// all four arguments.
					return new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelQuillArmor.LAYER_LOCATION));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// The same path is returned whatever the slot or type.
			return "elvetia:textures/models/armor/quilled_layer_1.png";
		}
	}
}

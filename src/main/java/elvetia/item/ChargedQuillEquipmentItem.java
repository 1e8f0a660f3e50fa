/*
 * Builds a helmet-only armour set whose material is an anonymous ArmorMaterial in the base
 * constructor. Its values are picked from four-entry arrays indexed by the armour type's ordinal,
 * with ELECTRIFIED_QUILL as the repair ingredient. The Helmet subclass adds a client-side goggles
 * model, a fixed texture path, and a per-tick hook that passes the wearer to
 * ChargedQuillEquipmentHelmetTickEventProcedure.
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
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import elvetia.client.model.Modelgoggles_Converted;
import elvetia.init.WilliamsHedgehogsModItems;
import elvetia.procedures.ChargedQuillEquipmentHelmetTickEventProcedure;

public abstract class ChargedQuillEquipmentItem extends ArmorItem {
	public ChargedQuillEquipmentItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Indexed by ordinal in HELMET, CHESTPLATE, LEGGINGS, BOOTS order and scaled by
				// 20. A helmet at ordinal 0 gives 11 × 20 = 220, and boots give 13 × 20 = 260.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 20;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// Same ordinal indexing without scaling, so a helmet gets 2 and boots get 1.
				return new int[]{2, 4, 3, 1}[type.ordinal()];
			}

			@Override
			public int m_6646_() {
				return 12;
			}

			@Override
			public SoundEvent m_7344_() {
				return SoundEvent.m_262824_(new ResourceLocation("item.armor.equip_iron"));
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43929_(WilliamsHedgehogsModItems.ELECTRIFIED_QUILL.get());
			}

			@Override
			public String m_6082_() {
				// The material name "charged_quill_equipment" matches the prefix of the fixed
				// texture path in Helmet.
				return "charged_quill_equipment";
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

	public static class Helmet extends ChargedQuillEquipmentItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}

		/**
		 * The goggles' own layer supplies the head worn in the helmet slot.
		 */
		@Override
		public void initializeClient(Consumer<IClientItemExtensions> consumer) {
			consumer.accept(new IClientItemExtensions() {
				@Override
				public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
					// A new HumanoidModel is baked from the goggles layer on every call. The
					// entity, stack, slot and default model are all ignored.
					return new HumanoidModel<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelgoggles_Converted.LAYER_LOCATION));
				}
			});
		}

		@Override
		public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
			// Returns one path for every stack, entity, slot and type.
			return "elvetia:textures/models/armor/charged_quill_equipment_layer_1.png";
		}

		@Override
		public void onArmorTick(ItemStack itemstack, Level world, Player entity) {
			// Runs on every armour tick for the wearing player; only the player is passed, not the
			// stack or level.
			ChargedQuillEquipmentHelmetTickEventProcedure.execute(entity);
		}
	}
}

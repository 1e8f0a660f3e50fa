/*
 * Item that adds its own main-hand attribute modifiers on top of the inherited ones. On each hit
 * it spends one point of the stack and hands the hit to BrushItemHitProcedure at the target's
 * position.
 */
package elvetia.item;

import com.google.common.collect.ImmutableMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;

import elvetia.procedures.BrushItemHitProcedure;

public class BrushItem extends Item {
	public BrushItem() {
		// The values 50 and Rarity.COMMON are fixed in the properties here, so every BrushItem
		// instance shares them.
		super(new Item.Properties().m_41503_(50).m_41497_(Rarity.COMMON));
	}

	@Override
	public Multimap<Attribute, AttributeModifier> m_7167_(EquipmentSlot slot) {
		if (slot == EquipmentSlot.MAINHAND) {
			ImmutableMultimap.Builder<Attribute, AttributeModifier> builder = ImmutableMultimap.builder();
			// The inherited modifiers are copied first, so the two additions below extend them
			// rather than replace them.
			builder.putAll(super.m_7167_(slot));
			// Both modifiers use ADDITION with the ids held in f_41374_ and f_41375_, so -1 and
			// -2.4 are added to each attribute's value.
			builder.put(Attributes.f_22281_,
					new AttributeModifier(f_41374_, "Item modifier", -1, AttributeModifier.Operation.ADDITION));
			builder.put(Attributes.f_22283_,
					new AttributeModifier(f_41375_, "Item modifier", -2.4, AttributeModifier.Operation.ADDITION));
			return builder.build();
		}
		return super.m_7167_(slot);
	}

	@Override
	public boolean m_7579_(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		// The callback gets the attacking entity and names the main hand as the slot involved.
		itemstack.m_41622_(1, sourceentity, i -> i.m_21166_(EquipmentSlot.MAINHAND));
		BrushItemHitProcedure.execute(entity.m_9236_(), entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), entity, sourceentity);
		return true;
	}
}

/*
 * On each call, checks whether the entity's head slot holds the charged quill helmet. If it does,
 * the entity gets a hidden vanilla effect for 300 ticks at amplifier 1, on the server only.
 */
package elvetia.procedures;

import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

import elvetia.init.WilliamsHedgehogsModItems;

public class ChargedQuillEquipmentHelmetTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A non-living entity yields the fallback stack, which never matches the helmet, so it
		// gets no effect.
		if ((WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get()) == (((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_6844_(EquipmentSlot.HEAD) : ItemStack.f_41583_))).m_41720_()) {
			// Each call while the helmet is worn adds the effect again with a fresh 300-tick
			// duration and both display flags off.
			if (entity instanceof LivingEntity _entity)
				if (!_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19611_, 300, 1, false, false));
		}
	}
}

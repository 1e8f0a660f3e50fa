/*
 * Replaces a tamed entity with a HEDGEHOG_SAVANNAH_SITTING entity when its owner interacts while
 * holding an item matching ItemStack.f_41583_'s. The new entity spawns at the old one's block
 * position with a random yaw, the old entity is removed, and its health, name and owner are
 * carried across.
 */
package elvetia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import elvetia.entity.HedgehogSavannahSittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class SavannahSitDownProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double HealthofOld = 0;
		String Name = "";
		Entity Owner = null;
		Entity NewHedgehog = null;
		// A sourceentity that is not a LivingEntity would compare f_41583_ with itself, but the
		// second clause still rejects it because the owner check needs a LivingEntity.
		if ((ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _entGetArmor
				? _entGetArmor.m_21205_()
				: ItemStack.f_41583_).m_41720_())
				&& (entity instanceof TamableAnimal _toTame0 && sourceentity instanceof LivingEntity _ownerTame0
						&& (_toTame0.m_21830_(_ownerTame0)))) {
			// Name and health are captured before the old entity is removed; health is -1 if
			// entity is not a LivingEntity.
			Name = (entity.m_5446_().getString());
			HealthofOld = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH_SITTING.get()
						.m_262496_(_level,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The yaw is the level random's m_188501_() multiplied by 360.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
				NewHedgehog = entityToSpawn;
			}
			// Removal is skipped on the client side.
			if (!entity.m_9236_().m_5776_()) {
				entity.m_146870_();
			}
			// The owner is read after the removal call, from the same entity object.
			Owner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
			// On the client NewHedgehog stays null, so neither branch runs. The display name is
			// copied only when it differs from "Savannah Hedgehog". Health and owner are copied in
			// both branches, and the owner only when it is a Player.
			if (NewHedgehog instanceof HedgehogSavannahSittingEntity && Name.equals("Savannah Hedgehog")) {
				if (NewHedgehog instanceof LivingEntity _entity) {
					_entity.m_21153_((float) HealthofOld);
				}
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner) {
					_toTame.m_21828_(_owner);
				}
			} else if (NewHedgehog instanceof HedgehogSavannahSittingEntity && !Name.equals("Savannah Hedgehog")) {
				{
					Entity _ent = NewHedgehog;
					_ent.m_6593_(Component.m_237113_(Name));
				}
				if (NewHedgehog instanceof LivingEntity _entity) {
					_entity.m_21153_((float) HealthofOld);
				}
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner) {
					_toTame.m_21828_(_owner);
				}
			}
		} else {
			return;
		}
	}
}

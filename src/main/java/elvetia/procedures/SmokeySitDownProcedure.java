/*
 * Replaces entity with a new SMOKEY_SITTING entity when entity passes m_21830_ for sourceentity
 * and sourceentity's m_21205_ item equals ItemStack.f_41583_'s item. It copies the old display
 * name and m_21223_ value, then spawns the new entity at the same position on a ServerLevel and
 * removes the old one when not on the client. The new entity receives the copied health and the
 * old m_269323_ owner if that owner is a Player, and the copied name unless it equals "Tundra
 * Hedgehog".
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

import elvetia.entity.SmokeySittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class SmokeySitDownProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity HedgehogNew = null;
		Entity HedgehogOld = null;
		double HealthOld = 0;
		String NameTag = "";
		// A sourceentity that is not a LivingEntity falls back to ItemStack.f_41583_ itself, so
		// the item test passes for it, but the ownership check below still needs a LivingEntity.
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (((entity instanceof TamableAnimal _tamEnt && sourceentity instanceof LivingEntity _livEnt1 && _tamEnt.m_21830_(_livEnt1)) ? true : false) == true) {
				// Name and health are captured before the old entity is removed.
				NameTag = entity.m_5446_().getString();
				HealthOld = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WilliamsHedgehogsModEntities.SMOKEY_SITTING.get().m_262496_(_level,
							BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					// HedgehogNew stays null off a ServerLevel, so neither branch below runs
					// there.
					HedgehogNew = entityToSpawn;
				}
				// Removal depends only on the side, not on whether the spawn returned an entity.
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// HedgehogOld holds the old entity's m_269323_ result, and it is used only when
				// that result is a Player.
				HedgehogOld = entity instanceof TamableAnimal _tamOwn ? _tamOwn.m_269323_() : null;
				// A name equal to "Tundra Hedgehog" is not copied, while any other name is set on
				// the new entity through Component.m_237113_.
				if ((HedgehogNew instanceof SmokeySittingEntity) && "Tundra Hedgehog".equals(NameTag)) {
					if (HedgehogNew instanceof LivingEntity _entity)
						_entity.m_21153_((float) HealthOld);
					if (HedgehogNew instanceof TamableAnimal _toTame && HedgehogOld instanceof Player _owner)
						_toTame.m_21828_(_owner);
				} else if ((HedgehogNew instanceof SmokeySittingEntity) && !"Tundra Hedgehog".equals(NameTag)) {
					HedgehogNew.m_6593_(Component.m_237113_(NameTag));
					if (HedgehogNew instanceof LivingEntity _entity)
						_entity.m_21153_((float) HealthOld);
					if (HedgehogNew instanceof TamableAnimal _toTame && HedgehogOld instanceof Player _owner)
						_toTame.m_21828_(_owner);
				}
			}
		}
	}
}

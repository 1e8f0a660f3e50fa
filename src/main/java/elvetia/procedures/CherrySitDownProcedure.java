/*
 * Swaps a TamableAnimal for a new HedgehogCherrySittingEntity spawned at its block position, but
 * only when sourceentity passes the m_21830_ check and the item test. The old entity's display
 * name and m_21223_ value are captured first. The replacement is spawned only on a ServerLevel,
 * and the old entity then gets m_146870_. The captured values and the m_269323_ result are then
 * applied to the replacement.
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

import elvetia.entity.HedgehogCherrySittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class CherrySitDownProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity Owner = null;
		Entity NewHedgehog = null;
		String Name = "";
		double HealthofOld = 0;
		// A sourceentity that is not a LivingEntity compares ItemStack.f_41583_ with itself, so
		// this test passes and only the ownership check below can stop the swap.
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (entity instanceof TamableAnimal _tamIsTam && sourceentity instanceof LivingEntity _tamLiv && _tamIsTam.m_21830_(_tamLiv)) {
				Name = entity.m_5446_().getString();
				// TamableAnimal is a LivingEntity, so the -1 fallback cannot occur once the check
				// above has passed.
				HealthofOld = entity instanceof LivingEntity _livGetHealth ? _livGetHealth.m_21223_() : -1;
				// Swap the standing hedgehog for its sitting variant
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY_SITTING.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					NewHedgehog = entityToSpawn;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				Owner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
				// Carry over health, owner and any custom name to the new entity
				if (((NewHedgehog) instanceof HedgehogCherrySittingEntity) && ("Cherry Hedgehog").equals(Name)) {
					if (NewHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) HealthofOld);
					// Owner is passed to m_21828_ only when it is a Player; a null or non-player
					// m_269323_ result skips this step.
					if (NewHedgehog instanceof TamableAnimal _toTame && (Owner instanceof Player _owner))
						_toTame.m_21828_(_owner);
				} else if (((NewHedgehog) instanceof HedgehogCherrySittingEntity) && !(("Cherry Hedgehog").equals(Name))) {
					NewHedgehog.m_6593_(Component.m_237113_((Name)));
					if (NewHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) HealthofOld);
					if (NewHedgehog instanceof TamableAnimal _toTame && (Owner instanceof Player _owner))
						_toTame.m_21828_(_owner);
				}
			}
		}
	}
}

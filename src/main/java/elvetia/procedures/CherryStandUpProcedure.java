/*
 * Replaces a TamableAnimal that sourceentity passes m_21830_ for with a new HedgehogCherryEntity
 * at the same block position. SittingName and SittingHealth are read from the old entity before it
 * gets m_146870_, and SitOwner is read after that call. All three are then applied to the
 * replacement, with the name applied only when it differs from the literal "Cherry Hedgehog".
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

import elvetia.entity.HedgehogCherryEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class CherryStandUpProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String SittingName = "";
		Entity StandHedgehog = null;
		Entity SitOwner = null;
		double SittingHealth = 0.0D;
		// When sourceentity is not a LivingEntity, both sides use ItemStack.f_41583_, so the
		// comparison is true and ownership alone decides.
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			if (entity instanceof TamableAnimal _tamIsTam && sourceentity instanceof LivingEntity _tamLiv && _tamIsTam.m_21830_(_tamLiv)) {
				SittingName = entity.m_5446_().getString();
				SittingHealth = entity instanceof LivingEntity _livGetHealth ? _livGetHealth.m_21223_() : -1;
				// Swap the sitting hedgehog for its standing variant
				if (world instanceof ServerLevel _level) {
					// Nothing is spawned on a non-ServerLevel, and m_262496_ may return null; in
					// both cases StandHedgehog stays null and neither transfer branch below runs.
					Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					StandHedgehog = entityToSpawn;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				SitOwner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
				// Carry over health, owner and any custom name to the new entity
				if (((StandHedgehog) instanceof HedgehogCherryEntity) && ("Cherry Hedgehog").equals(SittingName)) {
					if (StandHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) SittingHealth);
					// A null or non-player SitOwner skips m_21828_, so the new entity gets no
					// owner from this call.
					if (StandHedgehog instanceof TamableAnimal _toTame && (SitOwner instanceof Player _owner))
						_toTame.m_21828_(_owner);
				} else if (((StandHedgehog) instanceof HedgehogCherryEntity) && !(("Cherry Hedgehog").equals(SittingName))) {
					StandHedgehog.m_6593_(Component.m_237113_((SittingName)));
					if (StandHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) SittingHealth);
					if (StandHedgehog instanceof TamableAnimal _toTame && (SitOwner instanceof Player _owner))
						_toTame.m_21828_(_owner);
				}
			}
		}
	}
}

/*
 * Grows a HedgehogSmokeyBabyEntity into a HedgehogSmokeyEntity once its DATA_age counter reaches
 * 24000. The Forge tick handler passes every living entity to execute, which raises DATA_age by
 * one per call while it is below 24000. On a later call, the baby's name, health and owner are
 * saved and a HEDGEHOG_SMOKEY entity is spawned at its position with a random yaw. The baby is
 * then removed on the server, and the saved values are copied to the new entity. The public
 * two-argument execute runs the same logic with no event.
 */
package elvetia.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.entity.HedgehogSmokeyBabyEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

@Mod.EventBusSubscriber
public class SmokeyBabyGrowthProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity on each tick. The instanceof checks in execute skip
		// everything except the baby.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String Name = "";
		Entity NewHedgehog = null;
		Entity Owner = null;
		double HealthofOld = 0;
		// Example: age 23999 becomes 24000 on this call, and the conversion branch runs on the
		// next call, not this one.
		if (entity instanceof HedgehogSmokeyBabyEntity && (24000 > (entity instanceof HedgehogSmokeyBabyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogSmokeyBabyEntity.DATA_age) : 0))) {
			if (entity instanceof HedgehogSmokeyBabyEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HedgehogSmokeyBabyEntity.DATA_age,
						(1 + (entity instanceof HedgehogSmokeyBabyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogSmokeyBabyEntity.DATA_age) : 0)));
		} else if (entity instanceof HedgehogSmokeyBabyEntity && (24000 <= (entity instanceof HedgehogSmokeyBabyEntity _datEntI2 ? _datEntI2.m_20088_().m_135370_(HedgehogSmokeyBabyEntity.DATA_age) : 0))) {
			// Name, health and owner are all read before m_146870_ is called on the baby.
			Name = entity.m_5446_().getString();
			// Falls back to -1 for an entity that is not a LivingEntity.
			HealthofOld = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
			if (world instanceof ServerLevel _level) {
				// A null spawn skips the random yaw, and nothing is copied.
				Entity entityToSpawn = ((EntityType<?>) WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The yaw is a random float from the world times 360.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
				// On a world that is not a ServerLevel, NewHedgehog stays null, so neither copy
				// branch below runs.
				NewHedgehog = entityToSpawn;
			}
			Owner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// A baby named exactly "Tundra Hedgehog" passes its health and owner to the new entity
			// but not that name.
			if ((NewHedgehog instanceof HedgehogSmokeyEntity) && !"Tundra Hedgehog".equals(Name)) {
				(NewHedgehog).m_6593_(Component.m_237113_((Name)));
				if (NewHedgehog instanceof LivingEntity _livEnt14)
					_livEnt14.m_21153_((float) (HealthofOld));
				// Ownership is copied only when the baby's owner is a Player.
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
					_toTame.m_21828_(_owner);
			} else if ((NewHedgehog instanceof HedgehogSmokeyEntity) && "Tundra Hedgehog".equals(Name)) {
				if (NewHedgehog instanceof LivingEntity _livEnt17)
					_livEnt17.m_21153_((float) (HealthofOld));
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
					_toTame.m_21828_(_owner);
			}
		}
	}
}

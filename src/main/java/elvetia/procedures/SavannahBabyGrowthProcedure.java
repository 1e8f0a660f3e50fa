/*
 * Grows a baby savannah hedgehog into an adult. On every living tick from the Forge event bus, a
 * baby's synced age counter rises by one until 24000. Then the baby is replaced by a newly spawned
 * adult at its block, which inherits its display name, health and player owner. Other entity types
 * are ignored.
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

import elvetia.entity.HedgehogBabySavannahEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

@Mod.EventBusSubscriber
public class SavannahBabyGrowthProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// The event fires for every living entity on both sides, so the checks below filter for
		// babies.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Lets other code run the same growth step without an event.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String name = "";
		Entity newHedgehog = null;
		Entity owner = null;
		double healthofOld = 0;
		// Example: a baby at 23999 ticks to 24000 on this call, and the next call takes the
		// conversion branch.
		if (((entity instanceof HedgehogBabySavannahEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabySavannahEntity.DATA_age) : 0) < 24000)
				&& (entity instanceof HedgehogBabySavannahEntity)) {
			if (entity instanceof HedgehogBabySavannahEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HedgehogBabySavannahEntity.DATA_age,
						(entity instanceof HedgehogBabySavannahEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabySavannahEntity.DATA_age) : 0) + 1);
		} else if (((entity instanceof HedgehogBabySavannahEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabySavannahEntity.DATA_age) : 0) >= 24000)
				&& (entity instanceof HedgehogBabySavannahEntity)) {
			// Name, health and owner are read before the baby is discarded below.
			name = (entity.m_5446_().getString());
			healthofOld = entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1;
			// The adult spawns only in a ServerLevel; elsewhere newHedgehog stays null and both
			// copy branches are skipped.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// The adult faces a random yaw from 0 to 360 degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				newHedgehog = entityToSpawn;
			}
			owner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
			// The baby is removed only on the server, after its values have been captured.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The literal name "Savannah Hedgehog" is not copied. Health and owner still carry over.
			if ((newHedgehog instanceof HedgehogSavannahEntity) && !(("Savannah Hedgehog").equals(name))) {
				newHedgehog.m_6593_(Component.m_237113_(name));
				if (newHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) healthofOld);
				// The owner is copied only when it is a Player; other owners leave the adult
				// untamed.
				if (newHedgehog instanceof TamableAnimal _toEntTamed && owner instanceof Player _toPlayer) {
					_toEntTamed.m_21828_(_toPlayer);
				}
			} else if ((newHedgehog instanceof HedgehogSavannahEntity) && (("Savannah Hedgehog").equals(name))) {
				if (newHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) healthofOld);
				if (newHedgehog instanceof TamableAnimal _toEntTamed && owner instanceof Player _toPlayer) {
					_toEntTamed.m_21828_(_toPlayer);
				}
			}
		}
	}
}

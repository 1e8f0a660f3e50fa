/*
 * Runs on every living-entity tick to age HedgehogBabyAmethystEntity through its synced DATA_age
 * value. Once that value reaches 24000, it swaps the baby for a new adult of the HEDGEHOG_AMETHYST
 * type. The adult takes the baby's health and, if the owner is a player, its owner. It also takes
 * the baby's display name unless that name is exactly "Amethyst Hedgehog".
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

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogBabyAmethystEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

@Mod.EventBusSubscriber
public class AmethystBabyGrowthTickProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// This is called on both logical sides for every living entity, and the type checks below
		// filter out everything but babies.
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	/**
	 * Public entry point with no event, for callers outside the event bus.
	 */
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
		// Below 24000 the age rises by one per tick. For example, an age of 23999 becomes 24000,
		// and the next tick takes the grow-up branch.
		if (entity instanceof HedgehogBabyAmethystEntity && 24000 > (entity instanceof HedgehogBabyAmethystEntity _datEntI
				? _datEntI.m_20088_().m_135370_(HedgehogBabyAmethystEntity.DATA_age)
				: 0)) {
			if (entity instanceof HedgehogBabyAmethystEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HedgehogBabyAmethystEntity.DATA_age, 1 + (entity instanceof HedgehogBabyAmethystEntity _datEntI
						? _datEntI.m_20088_().m_135370_(HedgehogBabyAmethystEntity.DATA_age)
						: 0));
		} else if (entity instanceof HedgehogBabyAmethystEntity && 24000 <= (entity instanceof HedgehogBabyAmethystEntity _datEntI
				? _datEntI.m_20088_().m_135370_(HedgehogBabyAmethystEntity.DATA_age)
				: 0)) {
			// Grown up: replace the baby with an adult, carrying over name, health and owner
			Name = entity.m_5446_().getString();
			// Health is read before the baby is removed; -1 is used for an entity that is not
			// living.
			HealthofOld = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
			// The adult is spawned only on a ServerLevel. Elsewhere no new adult exists and
			// nothing is transferred.
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					// m_188501_ yields a float in [0,1), so multiplying it by 360 gives a random
					// facing in degrees.
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360);
				}
				NewHedgehog = entityToSpawn;
			}
			// The owner is read before removal, because it comes from the baby's own data.
			Owner = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
			// Removal runs only off the client. On a client no adult is spawned either, so
			// NewHedgehog stays null and both branches below are skipped.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			if (NewHedgehog instanceof HedgehogAmethystEntity && !"Amethyst Hedgehog".equals(Name)) {
				NewHedgehog.m_6593_(Component.m_237113_(Name));
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				// Taming happens only when the owner is a Player; with any other owner, or none,
				// this step is skipped.
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
					_toTame.m_21828_(_owner);
			} else if (NewHedgehog instanceof HedgehogAmethystEntity && "Amethyst Hedgehog".equals(Name)) {
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
					_toTame.m_21828_(_owner);
			}
		}
	}
}

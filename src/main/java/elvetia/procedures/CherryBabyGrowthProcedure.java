/*
 * Advances an age counter on each living tick and, once it reaches 24000, replaces a
 * HedgehogBabyCherryEntity with a newly spawned HedgehogCherryEntity at the same block position.
 * The Forge tick handler passes every ticking entity into the private execute, and the public
 * two-argument overload reaches the same logic without an event. The only state kept between ticks
 * is the baby's DATA_age entry in its synched data. On replacement, the old entity's name, its
 * m_21223_ value and its owner are carried over to the new one.
 */
package elvetia.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.entity.HedgehogBabyCherryEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

@Mod.EventBusSubscriber
public class CherryBabyGrowthProcedure {
	/**
	 * Fires for every living entity on every tick, so the instanceof checks inside execute are
	 * what limit the work to babies.
	 */
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		execute(event, event.getEntity().m_9236_(), event.getEntity());
	}

	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	/**
	 * Each call does one of two things: it adds 1 to DATA_age, or it performs the swap once the
	 * age is at least 24000. For example, a baby starting at age 0 is raised to 24000 over 24000
	 * calls, and the next call swaps it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String Name = "";
		Entity NewHedgehog = null;
		Entity Owner = null;
		double HealthofOld = 0;
		// The nested ternaries fall back to 0 for other entity types, but the leading instanceof
		// has already excluded those.
		if (entity instanceof HedgehogBabyCherryEntity && (entity instanceof HedgehogBabyCherryEntity ? (entity instanceof HedgehogBabyCherryEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyCherryEntity.DATA_age) : 0) : 0) < 24000) {
			if (entity instanceof HedgehogBabyCherryEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HedgehogBabyCherryEntity.DATA_age,
						1 + (entity instanceof HedgehogBabyCherryEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyCherryEntity.DATA_age) : 0));
		} else if (entity instanceof HedgehogBabyCherryEntity && (entity instanceof HedgehogBabyCherryEntity ? (entity instanceof HedgehogBabyCherryEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyCherryEntity.DATA_age) : 0) : 0) >= 24000) {
			// Name and HealthofOld are read here because the old entity is removed a few steps
			// later.
			Name = (entity.m_5446_().getString());
			HealthofOld = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
			if (world instanceof ServerLevel _level) {
				// The spawn happens only on a ServerLevel. On any other world, or when this
				// returns null, NewHedgehog stays null and both transfer branches below are
				// skipped.
				Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				NewHedgehog = entityToSpawn;
			}
			// The owner is captured before the baby is removed, so it can be handed to the new
			// entity.
			Owner = (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null);
			// Removal runs only when m_5776_ is false on the entity's own level.
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// A custom name is copied only when the old name differs from "Cherry Hedgehog". Both
			// branches copy HealthofOld through m_21153_ and pass a Player owner to m_21828_.
			if ((NewHedgehog instanceof HedgehogCherryEntity) && !"Cherry Hedgehog".equals(Name)) {
				NewHedgehog.m_6593_(Component.m_237113_(Name));
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				if (Owner instanceof Player _owner) {
					if (NewHedgehog instanceof TamableAnimal _toTame)
						_toTame.m_21828_(_owner);
				}
			} else if ((NewHedgehog instanceof HedgehogCherryEntity) && "Cherry Hedgehog".equals(Name)) {
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				if (Owner instanceof Player _owner) {
					if (NewHedgehog instanceof TamableAnimal _toTame)
						_toTame.m_21828_(_owner);
				}
			}
		}
	}
}

/*
 * Ages HedgehogBabyEntity instances and replaces each one with an adult HedgehogEntity once its
 * DATA_age counter reaches 24000. The Forge tick handler routes every living entity into the
 * private execute, and the public overload reaches the same logic with no event. Below the
 * threshold the counter rises by one per call. At or above it, the baby's name, its m_21223_ value
 * and its m_269323_ result are captured, an adult is spawned on a ServerLevel, and those values
 * are copied across.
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

import elvetia.entity.HedgehogBabyEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

@Mod.EventBusSubscriber
public class HedgehogBabyGrowthCheckProcedure {
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Runs for every living entity each time the event fires, so the type checks inside
		// execute are what limit the work to babies.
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
		// Babies age one tick at a time and grow up after 24000 ticks
		if ((entity instanceof HedgehogBabyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyEntity.DATA_age) : 0) < 24000) {
			if (entity instanceof HedgehogBabyEntity _datEntSetI)
				_datEntSetI.m_20088_().m_135381_(HedgehogBabyEntity.DATA_age,
						(1 + (entity instanceof HedgehogBabyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyEntity.DATA_age) : 0)));
		} else if ((entity instanceof HedgehogBabyEntity _datEntI ? _datEntI.m_20088_().m_135370_(HedgehogBabyEntity.DATA_age) : 0) >= 24000) {
			Name = entity.m_5446_().getString();
			HealthofOld = entity instanceof LivingEntity _livGetHealth ? _livGetHealth.m_21223_() : -1;
			if (world instanceof ServerLevel _level) {
				Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				NewHedgehog = entityToSpawn;
			}
			// Owner is read before m_146870_ is called on the baby.
			Owner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// Carry over health, owner and any custom name to the adult
			if (((NewHedgehog) instanceof HedgehogEntity) && !(("Hedgehog").equals(Name))) {
				NewHedgehog.m_6593_(Component.m_237113_((Name)));
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				if (NewHedgehog instanceof TamableAnimal _toTame && (Owner instanceof Player _owner))
					_toTame.m_21828_(_owner);
			} else if (((NewHedgehog) instanceof HedgehogEntity) && (("Hedgehog").equals(Name))) {
				if (NewHedgehog instanceof LivingEntity _entity)
					_entity.m_21153_((float) HealthofOld);
				if (NewHedgehog instanceof TamableAnimal _toTame && (Owner instanceof Player _owner))
					_toTame.m_21828_(_owner);
			}
		}
	}
}

/*
 * Swaps a standing hedgehog for a HedgehogSittingEntity when its owner interacts with an empty
 * main hand. It reads the old entity's name and health, spawns HEDGEHOG_SITTING at its block
 * position with a random yaw, removes the old entity on the server and copies name, health and
 * owner to the replacement.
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

import elvetia.entity.HedgehogSittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class HedgehogSwaptoSittingProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String Name = "";
		Entity NewHedgehog = null;
		Entity Owner = null;
		double HealthofOld = 0;
		// A source that is not a LivingEntity counts as holding ItemStack.f_41583_, so only the
		// ownership test below can stop it.
		if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == ItemStack.f_41583_.m_41720_()) {
			if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livEnt1 && _tamIsTamedBy.m_21830_(_livEnt1)) {
				// replace the standing hedgehog with a sitting one, carrying over name, health and owner
				Name = (entity.m_5446_().getString());
				HealthofOld = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
				if (world instanceof ServerLevel _level) {
					// The replacement is spawned only in a ServerLevel. Elsewhere nothing is spawned
					// and nothing is copied.
					Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_SITTING.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					// The yaw is a random float times 360F, applied only when the spawn returned
					// an entity.
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					NewHedgehog = entityToSpawn;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				// On a client world NewHedgehog stays null, so both branches below are skipped and
				// only the lookups run.
				Owner = (entity instanceof TamableAnimal _tamTo ? _tamTo.m_269323_() : null);
				// The default name Hedgehog is not written as a custom name; health is copied as a
				// float in both branches, and the owner only when it is a Player.
				if (NewHedgehog instanceof HedgehogSittingEntity && "Hedgehog".equals(Name)) {
					if (NewHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) (HealthofOld));
					if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
						_toTame.m_21828_(_owner);
				} else if (NewHedgehog instanceof HedgehogSittingEntity && !"Hedgehog".equals(Name)) {
					NewHedgehog.m_6593_(Component.m_237113_((Name)));
					if (NewHedgehog instanceof LivingEntity _entity)
						_entity.m_21153_((float) (HealthofOld));
					if (NewHedgehog instanceof TamableAnimal _toTame && Owner instanceof Player _owner)
						_toTame.m_21828_(_owner);
				}
			}
		}
	}
}

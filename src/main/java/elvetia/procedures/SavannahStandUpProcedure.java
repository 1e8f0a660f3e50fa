/*
 * Turns the clicked tamed hedgehog back into a standing HEDGEHOG_SAVANNAH when its owner interacts
 * with an empty main hand. The entity's display name and health are read first, a new entity is
 * spawned at its position facing a random way, and the original is removed on the server. The
 * replacement then gets the saved health and is tamed to the same owner, and it also takes the old
 * name as a custom name when that name is not the default "Savannah Hedgehog".
 */
package elvetia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

import elvetia.entity.HedgehogSavannahEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class SavannahStandUpProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String SittingName = "";
		Entity StandHedgehog = null;
		Entity SitOwner = null;
		double SittingHealth = 0;
		// Only reacts when the owner interacts with an empty main hand
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()
				&& entity instanceof TamableAnimal _pet && sourceentity instanceof LivingEntity _owner && _pet.m_21830_(_owner)) {
			// The name is read as plain text so it can be compared with the default string below.
			SittingName = (entity.m_5446_().getString());
			// The -1 fallback cannot be reached, because the entity already passed the
			// TamableAnimal check.
			SittingHealth = (entity instanceof LivingEntity _livingEntity ? _livingEntity.m_21223_() : -1);
			if (world instanceof ServerLevel _level) {
				// On a non-server level StandHedgehog stays null, so neither branch below runs and
				// nothing carries over.
				Entity entityToSpawn = ((EntityType<?>) WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get()).m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
						MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				StandHedgehog = entityToSpawn;
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			// The owner is read from the original entity after its removal; an owner that is not a
			// Player skips taming.
			SitOwner = (entity instanceof TamableAnimal _tamable ? _tamable.m_269323_() : null);
			if (StandHedgehog instanceof HedgehogSavannahEntity && "Savannah Hedgehog".equals(SittingName)) {
				if (StandHedgehog instanceof LivingEntity _entity) {
					_entity.m_21153_((float) SittingHealth);
				}
				if (StandHedgehog instanceof TamableAnimal _entToTame && SitOwner instanceof Player _player)
					_entToTame.m_21828_(_player);
			} else if (StandHedgehog instanceof HedgehogSavannahEntity && !("Savannah Hedgehog".equals(SittingName))) {
				// Only this branch copies the name, so the default name never becomes a custom
				// name.
				StandHedgehog.m_6593_(Component.m_237113_(SittingName));
				if (StandHedgehog instanceof LivingEntity _entity) {
					_entity.m_21153_((float) SittingHealth);
				}
				if (StandHedgehog instanceof TamableAnimal _entToTame && SitOwner instanceof Player _player)
					_entToTame.m_21828_(_player);
			}
		}
	}
}

/*
 * Reverses the sit-down procedure. When the owner clicks an owned sitting hedgehog with an empty
 * main hand, a HEDGEHOG_AMETHYST entity is spawned at its block position in a ServerLevel, and
 * m_146870_ is called on the sitting one when m_5776_ is false. The display name and health are
 * captured before that call and carried over to the new entity, along with the owner from
 * m_269323_. A name equal to "Amethyst Hedgehog" is not reapplied.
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

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class AmethystStandUpProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		String SittingName = "";
		Entity StandHedgehog = null;
		Entity SitOwner = null;
		double SittingHealth = 0;
		// Only reacts to the owner clicking with an empty main hand
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()) {
			// Unlike the sit-down procedure, the hand check and the ownership check are nested
			// here, but the result is the same: both must pass.
			if ((entity instanceof TamableAnimal _tamAtHand && sourceentity instanceof LivingEntity _livSource && _tamAtHand.m_21830_(_livSource))) {
				SittingName = (entity.m_5446_()).getString();
				// The health is kept as a double and cast back to float when set on the new
				// entity, so a value such as 7.5 carries over unchanged.
				SittingHealth = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					// StandHedgehog stays null outside a ServerLevel, which leaves both branches
					// below without effect.
					StandHedgehog = entityToSpawn;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				SitOwner = entity instanceof TamableAnimal _tamOwnerGet ? _tamOwnerGet.m_269323_() : null;
				// Both branches copy health and owner; only the second also sets the saved text as
				// a literal custom name on the standing entity.
				if ((StandHedgehog instanceof HedgehogAmethystEntity && "Amethyst Hedgehog".equals(SittingName))) {
					if (StandHedgehog instanceof LivingEntity _livingSH)
						_livingSH.m_21153_((float) (SittingHealth));
					{
						Entity _entity = StandHedgehog;
						Entity _owner = SitOwner;
						// The owner is read by m_269323_ from the sitting entity after m_146870_
						// was called on it, and m_21828_ runs only if that owner is a Player.
						if (_entity instanceof TamableAnimal _toTame && _owner instanceof Player _ownPlayer)
							_toTame.m_21828_(_ownPlayer);
					}
				} else if (StandHedgehog instanceof HedgehogAmethystEntity && !"Amethyst Hedgehog".equals(SittingName)) {
					StandHedgehog.m_6593_(Component.m_237113_(SittingName));
					if (StandHedgehog instanceof LivingEntity _livingSHN)
						_livingSHN.m_21153_((float) (SittingHealth));
					{
						Entity _entity = StandHedgehog;
						Entity _owner = SitOwner;
						if (_entity instanceof TamableAnimal _toTame && _owner instanceof Player _ownPlayer)
							_toTame.m_21828_(_ownPlayer);
					}
				}
			}
		}
	}
}

/*
 * Turns an owned hedgehog into an AmethystSittingEntity when its owner clicks it with an empty
 * main hand. The original's display name and health are read first. In a ServerLevel a new
 * AMETHYST_SITTING entity is then spawned at the original's block position, and m_146870_ is
 * called on the original when m_5776_ is false. The new entity gets the saved health and the old
 * owner, plus the saved name unless that name is "Amethyst Hedgehog".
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

import elvetia.entity.AmethystSittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class AmethystSitDownProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		Entity Owner = null;
		Entity NewHedgehog = null;
		double HealthofOld = 0;
		String Name = "";
		// Only reacts to the owner clicking with an empty main hand
		if (ItemStack.f_41583_.m_41720_() == (sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()
				&& (entity instanceof TamableAnimal _tamAtHand && sourceentity instanceof LivingEntity _livSource && _tamAtHand.m_21830_(_livSource))) {
			// The name is stored as a plain string so it can be compared with the default text and
			// reapplied as a literal Component.
			Name = (entity.m_5446_()).getString();
			HealthofOld = entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1;
			if (world instanceof ServerLevel _level) {
				// Outside a ServerLevel, NewHedgehog stays null, so neither branch below runs.
				Entity entityToSpawn = WilliamsHedgehogsModEntities.AMETHYST_SITTING.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null) {
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
				NewHedgehog = entityToSpawn;
			}
			if (!entity.m_9236_().m_5776_())
				entity.m_146870_();
			Owner = entity instanceof TamableAnimal _tamOwnerGet ? _tamOwnerGet.m_269323_() : null;
			// The default name is not copied. Any other name, for example "Bramble", is set on the
			// new entity by the second branch.
			if ((NewHedgehog instanceof AmethystSittingEntity && "Amethyst Hedgehog".equals(Name))) {
				if (NewHedgehog instanceof LivingEntity _livingNH)
					_livingNH.m_21153_((float) (HealthofOld));
				{
					Entity _entity = NewHedgehog;
					Entity _owner = Owner;
					// m_21828_ is only called when m_269323_ returned a Player; any other owner
					// leaves the new entity untouched here.
					if (_entity instanceof TamableAnimal _toTame && _owner instanceof Player _ownPlayer)
						_toTame.m_21828_(_ownPlayer);
				}
			} else if (NewHedgehog instanceof AmethystSittingEntity && !"Amethyst Hedgehog".equals(Name)) {
				NewHedgehog.m_6593_(Component.m_237113_(Name));
				if (NewHedgehog instanceof LivingEntity _livingNHN)
					_livingNHN.m_21153_((float) (HealthofOld));
				{
					Entity _entity = NewHedgehog;
					Entity _owner = Owner;
					if (_entity instanceof TamableAnimal _toTame && _owner instanceof Player _ownPlayer)
						_toTame.m_21828_(_ownPlayer);
				}
			}
		}
	}
}

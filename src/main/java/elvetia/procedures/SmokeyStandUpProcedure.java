/*
 * Replaces a tamed creature with a newly spawned HEDGEHOG_SMOKEY entity when its owner interacts
 * with it and the held-item test passes. The new entity gets the old one's health float and owner,
 * and also its name unless that name is "Tundra Hedgehog". The spawn happens only on a
 * ServerLevel, so on a client level StandHedgehog stays null and both copy branches below do
 * nothing. The old entity is removed on the server after the spawn and before its owner is read.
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

import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

public class SmokeyStandUpProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		// Both entities are required: the target is the one replaced, and the source must be its
		// owner.
		if (entity == null || sourceentity == null)
			return;
		String SittingName = "";
		Entity StandHedgehog = null;
		Entity SitOwner = null;
		double SittingHealth = 0;
		// Proceeds only when the item from the source's m_21205_ matches the item of
		// ItemStack.f_41583_; a non-living source falls back to that same constant, so it always
		// passes this test.
		if (((sourceentity instanceof LivingEntity _entGetArmor ? _entGetArmor.m_21205_() : ItemStack.f_41583_).m_41720_()) == ItemStack.f_41583_.m_41720_()) {
			if (entity instanceof TamableAnimal _tamIsTamedBy && sourceentity instanceof LivingEntity _livSource && _tamIsTamedBy.m_21830_(_livSource)) {
				SittingName = entity.m_5446_().getString();
				// A non-living target yields -1, which would be written unchanged to the new
				// entity below.
				SittingHealth = (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1);
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Gives the spawned entity a random facing between 0 and 360 degrees.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
					StandHedgehog = entityToSpawn;
				}
				if (!entity.m_9236_().m_5776_())
					entity.m_146870_();
				SitOwner = entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null;
				{
					Entity _ent = StandHedgehog;
					// A name of exactly "Tundra Hedgehog" is not copied, so the new entity keeps
					// its default name; any other name is set as a custom name in the else branch.
					if (_ent instanceof HedgehogSmokeyEntity && "Tundra Hedgehog".equals(SittingName)) {
						if (_ent instanceof LivingEntity _livingEntity10)
							_livingEntity10.m_21153_((float) SittingHealth);
						if (_ent instanceof TamableAnimal _tamEnt && SitOwner instanceof Player _owner)
							_tamEnt.m_21828_(_owner);
					} else {
						{
							Entity _ent2 = StandHedgehog;
							// The type check still guards against a null or differently typed
							// spawn before the name, health and owner are applied.
							if (_ent2 instanceof HedgehogSmokeyEntity && !"Tundra Hedgehog".equals(SittingName)) {
								_ent2.m_6593_(Component.m_237113_((SittingName)));
								if (_ent2 instanceof LivingEntity _livingEntity17)
									_livingEntity17.m_21153_((float) SittingHealth);
								if (_ent2 instanceof TamableAnimal _tamEnt && SitOwner instanceof Player _owner)
									_tamEnt.m_21828_(_owner);
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Handles a hit on an entity by a source holding the mod's brush. When the target is a tamed pet
 * of one of several kinds and doesn't already carry the brushed marker, it shows particles,
 * applies the marker plus two vanilla effects, rolls for a drop, wears the brush by one point and
 * puts it on cooldown. Each pet kind has its own block that repeats this sequence with its own
 * drop table; horses also get a different third effect. All blocks sit under the single marker
 * check at the top, so the 1200-tick marker is what spaces out repeat brushing. Particles, drops
 * and effects are produced only on the server side.
 */
package elvetia.procedures;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.entity.animal.horse.Donkey;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.animal.horse.Mule;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.init.WilliamsHedgehogsModItems;
import elvetia.init.WilliamsHedgehogsModMobEffects;
import elvetia.init.WilliamsHedgehogsModParticleTypes;

/**
 * Holds no state; every call works only from its arguments and the live entities they point to.
 */
public class BrushItemHitProcedure {
	/**
	 * entity is the one being hit and sourceentity the one whose main-hand stack must be the
	 * brush; x, y, z place the particles and drops.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		// A null target or source makes the whole call a no-op.
		if (entity == null || sourceentity == null)
			return;
		// A pet that still has the brushed effect cannot be brushed again
		if (!(entity instanceof LivingEntity _livingEntity3 && _livingEntity3.m_21023_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()))) {
			// Hedgehog block. A non-living source yields the fallback stack here, which never
			// matches the brush. The target must also be tamed and be either a
			// HedgehogSmokeyEntity or a HedgehogEntity.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WilliamsHedgehogsModItems.BRUSH.get()
					&& (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && ((entity instanceof HedgehogSmokeyEntity) || (entity instanceof HedgehogEntity))) {
				// Three particles one block above y, spread 0.5 on each axis at speed 0.3. Skipped
				// when the level is not a ServerLevel.
				if (world instanceof ServerLevel _level)
					_level.m_8767_(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), (x), (y + 1), (z), 3, 0.5, 0.5, 0.5, 0.3);
				// The brushed marker lasts 1200 ticks (60 seconds at 20 ticks per second) at
				// amplifier 1 with its visible flag on. While it lasts, the outer check rejects
				// further brushing of this pet.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get(), 1200, 1, false, true));
				// Second effect: 600 ticks at amplifier 1, with both display flags off.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
				// Third effect: 200 ticks at amplifier 0, hidden like the one above.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
				// The roll is 1 to 10 inclusive, so only 5 through 10 pass: 6 chances in 10 of a
				// quill. Both outcomes still wear the brush and set the cooldown.
				if (4 < Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) {
					{
						if (world instanceof ServerLevel _level) {
							// The quill appears at the hit position itself, not at the raised
							// particle height; the 10 is set on the entity before it is added to
							// the level.
							ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.QUILL.get())));
							entityToSpawn.m_32010_(10);
							_level.m_7967_(entityToSpawn);
						}
					}
					{
						// Wear step: the held stack takes 1 point of damage. If that call reports
						// the stack broken, it is shrunk by one and its damage reset to 0, so a
						// single brush is used up.
						ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					// Only players get the cooldown: 100 ticks (5 seconds) on the held item type,
					// which is read again after the wear step.
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
				} else {
					{
						// A failed roll gives no quill but still costs durability and the
						// cooldown.
						ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
						if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
							_ist.m_41774_(1);
							_ist.m_41721_(0);
						}
					}
					if (sourceentity instanceof Player _player)
						_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
				}
			}
			// Amethyst hedgehog block. This is a separate if, not an else, and it re-reads the
			// held stack, so it sees whatever the hedgehog block above did to that stack.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WilliamsHedgehogsModItems.BRUSH.get()) {
				{
					// Needs a tamed HedgehogAmethystEntity; the effects that follow match the
					// hedgehog block.
					if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && (entity instanceof HedgehogAmethystEntity)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), (x), (y + 1), (z), 3, 0.5, 0.5, 0.5, 0.3);
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get(), 1200, 1, false, true));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
						// Same 60% roll, but unlike the other pets both outcomes drop something: a
						// block item on a pass and a plain item on a fail.
						if (4 < Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(Blocks.f_152492_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						} else {
							{
								// The consolation drop on a failed roll, so brushing this pet
								// always yields an item.
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack(Items.f_151049_));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						}
					}
				}
			}
			// Wolf block: the same brush and tameness tests, limited to wolves.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WilliamsHedgehogsModItems.BRUSH.get()) {
				{
					if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && (entity instanceof Wolf)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), (x), (y + 1), (z), 3, 0.5, 0.5, 0.5, 0.3);
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get(), 1200, 1, false, true));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
						// A pass drops two fur items as two separate entities, and a fail drops
						// one, so a wolf always gives at least one fur.
						if (4 < Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.FUR.get())));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								// The second fur is spawned as its own entity at the same spot,
								// not as a stack of two.
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.FUR.get())));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						} else {
							{
								// One fur on a failed roll, with the same wear and cooldown as a
								// pass.
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.FUR.get())));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						}
					}
				}
			}
			// Cat block: effects as for hedgehogs, one fur on a pass and nothing on a fail.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WilliamsHedgehogsModItems.BRUSH.get()) {
				{
					if ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false) && (entity instanceof Cat)) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), (x), (y + 1), (z), 3, 0.5, 0.5, 0.5, 0.3);
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get(), 1200, 1, false, true));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 200, 0, false, false));
						if (4 < Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.FUR.get())));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						} else {
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						}
					}
				}
			}
			// Horse block: tameness comes from AbstractHorse's own flag, because horses, donkeys
			// and mules are not TamableAnimal, so the test used above would be false for them.
			if (((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_() == WilliamsHedgehogsModItems.BRUSH.get()) {
				{
					if ((entity instanceof AbstractHorse _horseIsTame ? _horseIsTame.m_30614_() : false) && ((entity instanceof Horse) || (entity instanceof Donkey) || (entity instanceof Mule))) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), (x), (y + 1), (z), 3, 0.5, 0.5, 0.5, 0.3);
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get(), 1200, 1, false, true));
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, 1, false, false));
						// Horses get a different third effect from the other pets: 600 ticks at
						// amplifier 0 in place of the 200-tick one.
						if (entity instanceof LivingEntity _entity)
							if (!_entity.m_9236_().m_5776_())
								_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 600, 0, false, false));
						// 60% chance of one fur; as with cats, a failed roll drops nothing.
						if (4 < Mth.m_216263_(RandomSource.m_216327_(), 1, 10)) {
							{
								if (world instanceof ServerLevel _level) {
									ItemEntity entityToSpawn = new ItemEntity(_level, (x), (y), (z), new ItemStack((WilliamsHedgehogsModItems.FUR.get())));
									entityToSpawn.m_32010_(10);
									_level.m_7967_(entityToSpawn);
								}
							}
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						} else {
							{
								ItemStack _ist = (sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_);
								if (_ist.m_220157_(1, RandomSource.m_216327_(), null)) {
									_ist.m_41774_(1);
									_ist.m_41721_(0);
								}
							}
							if (sourceentity instanceof Player _player)
								_player.m_36335_().m_41524_(((sourceentity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_)).m_41720_(), 100);
						}
					}
				}
			}
		}
	}
}

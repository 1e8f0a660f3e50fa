/*
 * While a tame HedgehogAmethystEntity stands on Blocks.f_50440_, each call rolls for a rare dig.
 * On a hit it slows the entity, starts the dig animation, plays a digging sound at the entity and
 * drops one of ten item stacks at x, y, z. The loot roll is made on every call but is only read
 * when the dig roll hits. Items are spawned only on a ServerLevel, so on a client a dig shows the
 * animation and sound without drops.
 */
package elvetia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import elvetia.entity.HedgehogAmethystEntity;

public class AmethystLootDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// The block below is read at the entity's own coordinates minus one in y, not at x, y, z.
		if (world.m_8055_(BlockPos.m_274561_((entity.m_20185_()), (entity.m_20186_() - 1), (entity.m_20189_()))).m_60734_() == Blocks.f_50440_
				&& entity instanceof HedgehogAmethystEntity && (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) {
			// Mth.m_216271_ includes both bounds, so random is a whole number from 1 to 10 and
			// exactly one branch below matches it. A fresh RandomSource is created for each roll.
			random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			// Digging triggers only on one exact roll out of 600000
			digchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
			// 20000 is only the winning value; any single value in 1..600000 would give the same
			// odds.
			if (20000 == digchance) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
				if (entity instanceof HedgehogAmethystEntity _datEntSetS) {
					_datEntSetS.setAnimation("animation.hedgehog.dig");
				}
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						// A null player plays the sound for all nearby players, and the location
						// without a namespace resolves under minecraft.
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1,
								1);
					} else {
						// The client branch plays the same sound only locally, with the
						// distance-delay flag off.
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1,
								1, false);
					}
				}
				// random holds only whole numbers, so exact double comparison with 1.0 and the
				// other values is reliable.
				if (1.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_152542_));
						// Each drop gets a pickup delay of 10 and the m_149678_ setup before it is
						// added to the level.
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (2.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (3.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (4.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (5.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (6.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (7.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42546_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (8.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42677_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (9.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42692_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				// All ten branches share the same spawn steps and differ only in the stack. Adding
				// loot needs both a new value here and a higher upper bound for random.
				if (10.0 == random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}

/*
 * Runs the same rare dig as SmokeyLootDigProcedure, but only for a tame SmokeySittingEntity. The
 * block one below the entity's position must be Blocks.f_50440_; then digitem and chance are
 * rolled. Only a chance of 600000 goes on to the MobEffects.f_19597_ effect, the
 * "animation.hedgehog.dig" animation, the rooted-dirt sound and one spawned item chosen by
 * digitem. Nothing is stored between calls.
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

import elvetia.entity.SmokeySittingEntity;

public class SmokeySitDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Both rolls are kept as doubles, but their values are whole numbers, so comparing them
		// with 600000 or with 1 to 10 is exact.
		double digitem = 0;
		double chance = 0;
		// The ground is read under the entity's coordinates; the x, y, z arguments are used only
		// for where the item spawns.
		if (world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50440_) {
			// The TamableAnimal pattern yields false for any other type, so only a tame
			// SmokeySittingEntity passes.
			if ((entity instanceof SmokeySittingEntity && (((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) ? true : false) == true)) {
				digitem = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
				// Only a roll equal to 600000 continues; every other roll does nothing, though
				// digitem has already been drawn.
				chance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
				if (600000 == chance) {
					// The effect is added only when the entity's level has m_5776_ false, with
					// duration 30, amplifier 999 and both flags false.
					if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
					// This uses the same animation key that HedgehogSmokeyEntity uses in
					// SmokeyLootDigProcedure.
					if (entity instanceof SmokeySittingEntity animatable)
						animatable.setAnimation("animation.hedgehog.dig");
					// Server side calls m_5594_ with a null player at the entity's block position;
					// client side calls m_7785_ at its exact coordinates.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
					// digitem chooses one of ten drops. Each branch spawns a single-item
					// ItemEntity at (x, y, z), only on a ServerLevel, after calling m_32010_(10)
					// and m_149678_(); a digitem outside 1 to 10 drops nothing.
					if (1 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					// Branches 2, 3 and 4 build their stacks from Blocks entries rather than
					// Items.
					if (2 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50073_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (3 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50072_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (4 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_152545_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (5 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42413_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (6 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (7 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42451_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (8 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42619_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					if (9 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
					// This is the last branch. The ifs are separate, but at most one can match a
					// single digitem value.
					if (10 == digitem) {
						if (world instanceof ServerLevel _level) {
							ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
							entityToSpawn.m_32010_(10);
							entityToSpawn.m_149678_();
							_level.m_7967_(entityToSpawn);
						}
					}
				}
			}
		}
	}
}

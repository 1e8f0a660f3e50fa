/*
 * Gives a tamed MetalSonicEntity standing on one block type a rare chance to dig up loot. Each
 * call rolls a 1-in-600000 chance. On success it applies a short strong effect to the entity,
 * switches it to a dig animation and plays a digging sound. It then drops one of seven item stacks
 * at its feet, picked by a second roll.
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

import elvetia.entity.MetalSonicEntity;

public class MetalSonicLootDigProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Both rolls are stored as doubles but hold whole numbers from the inclusive integer draws
		// below.
		double randomint1to7 = 0;
		double digchance = 0;
		// The block checked is one below the entity's feet, and the entity must be tamed; untamed
		// or non-tamable entities never dig.
		if (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))).m_60734_() == Blocks.f_50440_) && (entity instanceof MetalSonicEntity)
				&& (entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false)) {
			// The item roll is drawn on every qualifying call, even when the dig roll below fails.
			randomint1to7 = (Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
			// Bounds are inclusive, so only one value in 600000 passes the next test.
			digchance = (Mth.m_216271_(RandomSource.m_216327_(), 1, 600000));
			if (600000 == digchance) {
				// The effect is added only on the server: 30 ticks at amplifier 999, with ambient
				// and particles both off.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
				// The animation is set on whichever side runs this, unlike the effect and the
				// item.
				if (entity instanceof MetalSonicEntity _metalSonicEntity)
					_metalSonicEntity.setAnimation("animation.hedgehog.dig");
				// With a null player, the server plays the sound to nearby listeners, while a
				// client plays it only locally at the entity.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The roll is always 1 to 7, so exactly one branch runs, each with a one-in-seven
				// chance.
				if (randomint1to7 == 1) {
					// Items spawn only in a ServerLevel, so a client-side success shows the
					// animation and sound but yields nothing.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42437_));
						// Every branch sets up its ItemEntity the same way before adding it to the
						// level; only the item differs.
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 2) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42436_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 3) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_151053_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 4) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 5) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42415_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 6) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42546_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (randomint1to7 == 7) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42677_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}

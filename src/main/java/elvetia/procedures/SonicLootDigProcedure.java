/*
 * Gives a tamed SonicEntity standing on a Blocks.f_50440_ block a rare chance to dig up one of
 * seven items. Each call rolls a 1 in 600000 chance. On a hit it applies a mob effect on the
 * server, plays the dig animation and the "block.rooted_dirt.break" sound, and then spawns an item
 * chosen by a separate 1 to 7 roll at the entity's position. Items are spawned only on a
 * ServerLevel.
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

import elvetia.entity.SonicEntity;

public class SonicLootDigProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// Checks the block one below the entity's position; BlockPos.m_274561_ turns the double
		// coordinates into whole block coordinates.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))).m_60734_() == Blocks.f_50440_) {
			if (entity instanceof SonicEntity) {
				// A non-tamable entity counts as untamed and is skipped.
				if ((entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false)) {
					// Mth.m_216271_ bounds are inclusive, so random takes one of 1 to 7 and
					// digchance one of 1 to 600000, each with equal odds; the item roll happens on
					// every call, even when the dig fails.
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					digchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
					// Only the single value 600000 triggers the dig, so each call succeeds with
					// probability 1 in 600000.
					if (600000 == digchance) {
						// The effect lasts 30 ticks at amplifier 999 with both boolean flags off,
						// and it is added only on the server.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, (false), (false)));
						if (entity instanceof SonicEntity _datEntSetS)
							_datEntSetS.setAnimation("animation.hedgehog.dig");
						// A server level broadcasts the sound to nearby players, while a client
						// level plays it locally at the entity.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break"))), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break"))), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Each branch spawns one item stack at the entity's position with a pickup
						// delay of 10 ticks, then adds it to the level. All values 1 to 7 are
						// covered, so a successful dig on a server level drops exactly one item.
						if (random == 1) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42437_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 2) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42436_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 3) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_151053_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 4) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42616_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 5) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42415_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 6) {
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(Items.f_42546_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						} else if (random == 7) {
							// Value 7 is the top of the inclusive range, so it comes up with the
							// same 1 in 7 odds as the other values.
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
	}
}

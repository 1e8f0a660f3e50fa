/*
 * Gives a tame SilverSittingEntity resting on Blocks.f_50440_ a small chance per call to dig up
 * one item. Each qualifying call draws two numbers: digchance gates the dig, and random chooses
 * among seven item branches. A successful dig applies a brief MobEffects.f_19597_ effect off the
 * client, sets the dig animation and plays a dirt-breaking sound. On a ServerLevel it also spawns
 * one item at the entity. An entity that fails the type, tameness or block check is not touched.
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

import elvetia.entity.SilverSittingEntity;

public class SilverSitLootDigProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// The block checked is one unit below the entity's coordinates. The entity must be a
		// SilverSittingEntity that is also a TamableAnimal reporting m_21824_ as true.
		if (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == (Blocks.f_50440_)) && entity instanceof SilverSittingEntity
				&& ((entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_()))) {
			// The bounds 1 and 7 line up with the seven drop branches. The value is drawn before
			// the dig check, even when no dig follows.
			random = (Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
			digchance = (Mth.m_216271_(RandomSource.m_216327_(), 1, 600000));
			// A dig proceeds only when digchance lands exactly on its upper bound of 600000.
			if ((600000) == digchance) {
				// Uses duration 30, amplifier 999 and false for both flags. It is applied only
				// when the entity's level is not client side.
				if ((entity instanceof LivingEntity _livEnt5 && !_livEnt5.m_9236_().m_5776_()))
					_livEnt5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (30), (999), (false), (false)));
				if (entity instanceof SilverSittingEntity _datEntSetS) {
					_datEntSetS.setAnimation("animation.hedgehog.dig");
				}
				if (world instanceof Level _level) {
					// The server broadcasts the sound with no excluded player, and the client
					// branch plays it locally. The namespace-free id resolves under the minecraft
					// namespace.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Only the item differs between branches. Each spawns a single-item stack at the
				// entity's coordinates.
				if (random == (1)) {
					// Nothing drops unless the world is a ServerLevel, though the effect,
					// animation and sound still run.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42437_)));
						// The item entity gets m_32010_(10) and m_149678_() before m_7967_ adds it
						// to the level.
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (2)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42436_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (3)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_151053_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (4)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42616_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (5)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42415_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (6)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42546_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				} else if (random == (7)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42677_)));
						entityToSpawn.m_32010_((10));
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
			}
		}
	}
}

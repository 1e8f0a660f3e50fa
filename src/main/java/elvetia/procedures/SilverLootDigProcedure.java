/*
 * Gives a tame SilverEntity standing on Blocks.f_50440_ a small chance per call to dig up one
 * item. Each qualifying call draws two numbers: digchance decides whether a dig happens, and
 * random picks one of seven item branches. A successful dig applies a short MobEffects.f_19597_
 * effect on the server side, starts the dig animation and plays a dirt-breaking sound. On a
 * ServerLevel it also drops one item at the entity's position. An entity that is not tame, not a
 * SilverEntity, or not above that block is left unchanged.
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

import elvetia.entity.SilverEntity;

public class SilverLootDigProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// The block tested sits at the entity's coordinates moved down by 1, directly under its
		// position. Tameness is read through TamableAnimal.m_21824_.
		if (((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))).m_60734_() == (Blocks.f_50440_)) && entity instanceof SilverEntity
				&& ((entity instanceof TamableAnimal _tamIsTame0 && _tamIsTame0.m_21824_()))) {
			// random is drawn with bounds 1 and 7 to match the seven branches below. It is drawn
			// even on calls where the dig check then fails.
			random = (Mth.m_216271_(RandomSource.m_216327_(), 1, 7));
			digchance = (Mth.m_216271_(RandomSource.m_216327_(), 1, 600000));
			// Only a digchance equal to its upper bound 600000 continues, so a single value of the
			// drawn range triggers a dig.
			if ((600000) == digchance) {
				// The effect has duration 30, amplifier 999 and both flags false. It is skipped
				// when the entity's level is client side.
				if ((entity instanceof LivingEntity _livEnt5 && !_livEnt5.m_9236_().m_5776_()))
					_livEnt5.m_7292_(new MobEffectInstance(MobEffects.f_19597_, (30), (999), (false), (false)));
				if (entity instanceof SilverEntity _datEntSetS) {
					_datEntSetS.setAnimation("animation.hedgehog.dig");
				}
				if (world instanceof Level _level) {
					// The server plays the sound to nearby players with no excluded player, and
					// the client plays it locally. The id has no namespace, so ResourceLocation
					// places it in the minecraft namespace.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The branches differ only in the item. Every drop is a one-item stack placed at
				// the entity's exact coordinates.
				if (random == (1)) {
					// Items appear only on a ServerLevel. On any other world the effect, animation
					// and sound still happen but nothing drops.
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack((Items.f_42437_)));
						// m_32010_ receives 10 and m_149678_ is called before m_7967_ adds the
						// item entity to the level.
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

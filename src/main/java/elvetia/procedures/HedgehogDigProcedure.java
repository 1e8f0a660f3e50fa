/*
 * Gives a tamed hedgehog standing on Blocks.f_50440_ a tiny per-call chance to dig up one of ten
 * items. Three gates come first: the block one below the entity's position, the HedgehogEntity
 * type and the tamed flag. Then digchance decides whether a dig happens and random picks the drop.
 * A dig applies an effect, starts the dig animation and plays a sound, and in a ServerLevel drops
 * the item at the passed x, y, z rather than at the entity.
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

import elvetia.entity.HedgehogEntity;

public class HedgehogDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// The block test reads the entity's own position, so the x, y, z arguments only decide
		// where the drop lands.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))).m_60734_() == Blocks.f_50440_) {
			if (entity instanceof HedgehogEntity) {
				if (entity instanceof TamableAnimal _tamIsTamed && _tamIsTamed.m_21824_()) {
					// random is rolled on every pass, though it is read only after a successful
					// dig. Both values are whole numbers held in doubles, so the == tests below
					// are exact.
					random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
					digchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
					// a dig only happens on one roll out of 600000
					if (600000 == digchance) {
						// This is a 30-tick MobEffects.f_19597_ at amplifier 999 with both flags
						// false, applied only when the entity's level reports m_5776_ false.
						if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
							_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
						// Always true here after the earlier HedgehogEntity check; it only
						// supplies the cast for setAnimation.
						if (entity instanceof HedgehogEntity _datEntSetS)
							_datEntSetS.setAnimation("animation.hedgehog.dig");
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// With m_5776_ false the sound goes through m_5594_ with a null
								// first argument and a BlockPos; otherwise m_7785_ takes raw
								// coordinates and a trailing false.
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1, false);
							}
						}
						// Exactly one of these ten branches matches, since random is 1 to 10; for
						// example random 4 drops a stack of Blocks.f_152540_. Each branch builds a
						// one-stack ItemEntity, calls m_32010_(10) and m_149678_(), then adds it
						// with m_7967_.
						if (1 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_151050_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (2 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Blocks.f_50073_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (3 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Blocks.f_50072_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (4 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Blocks.f_152540_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (5 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_151053_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (6 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_151051_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (7 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42546_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (8 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42619_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (9 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42677_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
						if (10 == random) {
							if (world instanceof ServerLevel _serverLevel) {
								// In a world that is not a ServerLevel the effect, animation and
								// sound above still run but no item spawns.
								ItemEntity entityToSpawn = new ItemEntity(_serverLevel, x, y, z, new ItemStack(Items.f_42413_));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_serverLevel.m_7967_(entityToSpawn);
							}
						}
					}
				}
			}
		}
	}
}

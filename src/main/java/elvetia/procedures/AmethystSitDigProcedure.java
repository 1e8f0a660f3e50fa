/*
 * Gives a tamed AmethystSittingEntity standing over a Blocks.f_50440_ block a very small chance,
 * on each call, to dig up one item. Each call first checks three things: the block one unit below
 * the entity's coordinates, the entity's type, and m_21824_. It then draws two numbers. Only the
 * top value of the second draw triggers a dig, which applies an effect to the entity, sets the
 * "animation.hedgehog.dig" animation, plays a rooted-dirt break sound and spawns one ItemEntity
 * chosen by the first draw. No state is kept between calls.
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

import elvetia.entity.AmethystSittingEntity;

public class AmethystSitDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// All three conditions must hold, so an AmethystSittingEntity that is not a TamableAnimal,
		// or whose m_21824_ is false, never digs.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_()))).m_60734_() == Blocks.f_50440_ && entity instanceof AmethystSittingEntity && (entity instanceof TamableAnimal _tamIsTame && _tamIsTame.m_21824_())) {
			// This is drawn on every call that passes the check, even when no dig follows. The ten
			// branches below match the values 1 through 10, so each item gets the same share of
			// digs.
			random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			digchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
			// Only the single value 600000 in the range 1 to 600000 passes, so with an inclusive
			// range this is one chance in 600000 per call.
			if (600000 == digchance) {
				// The effect has duration 30 ticks and amplifier 999, with ambient and visible
				// both false. It is skipped when m_5776_ is true.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
				if (entity instanceof AmethystSittingEntity _datEntSetA)
					_datEntSetA.setAnimation("animation.hedgehog.dig");
				// m_5594_ with a null player is used when m_5776_ is false and m_7785_ otherwise,
				// both at the entity's own coordinates.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Items spawn at the x, y, z passed in, not at the entity's coordinates, and only
				// in a ServerLevel, so a dig outside one still sets the animation and plays the
				// sound but drops nothing. For example, random 4 spawns a one-item stack of
				// Items.f_151051_.
				if (1 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_152542_));
					// Every branch applies the same m_32010_(10) and m_149678_ setup before
					// m_7967_ adds the item entity to the level.
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (2 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (3 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (4 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (5 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (6 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (7 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42546_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (8 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42677_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				if (9 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42692_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
				// This is the last value of the 1-to-10 draw, and there is exactly one branch per
				// value, so each dig in a ServerLevel spawns exactly one item.
				if (10 == random && world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42415_));
					entityToSpawn.m_32010_(10);
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
			}
		}
	}
}

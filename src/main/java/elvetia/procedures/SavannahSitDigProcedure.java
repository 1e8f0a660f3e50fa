/*
 * Gives a tamed HedgehogSavannahSittingEntity standing on Blocks.f_50440_ the same rare dig as the
 * standing savannah hedgehog. A matching roll applies an effect, plays the dig animation and a
 * dirt sound at the entity, and spawns one of ten items at (x, y, z). Each call is an independent
 * roll with no stored state.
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

import elvetia.entity.HedgehogSavannahSittingEntity;

public class SavannahSitDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double random = 0;
		double digchance = 0;
		// Ground is the block one unit below the entity's own coordinates; the TamableAnimal check
		// with m_21824_ excludes untamed sitting hedgehogs.
		if ((((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() - 1), entity.m_20189_()))
				.m_60734_() == Blocks.f_50440_)
				&& entity instanceof HedgehogSavannahSittingEntity
				&& (entity instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())))) {
			// Drawn on every qualifying call even without a dig; its bounds of 1 and 10 pick among
			// the ten drop branches.
			random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			digchance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
			// Only the top value, 600000, of the 1 to 600000 draw triggers a dig. The standing
			// variant uses 20000, which gives the same one-value odds.
			if (600000 == digchance) {
				// The effect lasts 30 ticks at amplifier 999, with both flags false, and is
				// applied only when the level's m_5776_ is false.
				if (entity instanceof LivingEntity _entity)
					if (!_entity.m_9236_().m_5776_())
						_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
				if (entity instanceof HedgehogSavannahSittingEntity _datEntSetS) {
					_datEntSetS.setAnimation("animation.hedgehog.dig");
				}
				// The sound id has no namespace, so it resolves to minecraft. The sound plays at
				// the entity's position, while drops appear at the passed (x, y, z).
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null,
								BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break"))),
								SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break"))),
								SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// The branches test distinct values, so there is at most one drop per dig, and
				// only on a ServerLevel. On other levels a dig still gives the effect, animation
				// and sound, but no item.
				if ((1 == random)) {
					if (world instanceof ServerLevel _level) {
						// Each drop is a single-item stack given m_32010_(10) and m_149678_()
						// before it is added; the ten stacks and their order match
						// SavannahLootDigProcedure.
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_50352_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((2 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((3 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((4 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((5 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((6 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((7 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42546_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((8 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42677_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((9 == random)) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42692_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if ((10 == random)) {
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

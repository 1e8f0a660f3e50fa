/*
 * Gives a tame HedgehogCherryEntity standing on a specific block a 1-in-600000 chance, on each
 * call, to dig up one item. A second roll from 1 to 10 chooses which item stack is dropped at the
 * x, y, z arguments. On success the entity also gets a MobEffectInstance, a dig animation and a
 * sound at its own position. Both rolls draw from RandomSource.m_216327_(), and nothing is stored
 * between calls, so the outcome depends only on the current roll and surroundings.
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

import elvetia.entity.HedgehogCherryEntity;

public class CherryLootDigProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Random picks exactly one of the ten drop branches below. DigChance decides whether any
		// dig happens at all.
		double Random = 0;
		double DigChance = 0;
		// The block checked is the one at the entity's y minus 1. The world lookup runs before the
		// type and tame checks, so it happens for every entity passed in.
		if ((world.m_8055_(BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() - 1, entity.m_20189_())).m_60734_() == Blocks.f_50440_) && (entity instanceof HedgehogCherryEntity)
				&& ((entity instanceof TamableAnimal _tamIsTame ? _tamIsTame.m_21824_() : false))) {
			// Both values are rolled on every qualifying call, even though Random is used only
			// when the dig succeeds.
			Random = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			DigChance = Mth.m_216271_(RandomSource.m_216327_(), 1, 600000);
			// Only the single value 20000 out of the range 1 to 600000 triggers a dig. With a
			// uniform roll, that is about one success per 600000 calls.
			if (20000 == DigChance) {
				if (entity instanceof LivingEntity _livEnt && !_livEnt.m_9236_().m_5776_())
					_livEnt.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 30, 999, false, false));
				if (entity instanceof HedgehogCherryEntity _datEntSetS)
					_datEntSetS.setAnimation("animation.hedgehog.dig");
				// The sound is placed at the entity's own position, while the item below appears
				// at x, y, z, which need not be the same point.
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break")), SoundSource.NEUTRAL, 1, 1, false);
					}
				}
				// Each drop branch spawns only on a ServerLevel. On any other LevelAccessor the
				// effect, animation and sound still run, but no item appears.
				if (1 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Blocks.f_152540_));
						// All ten branches apply the same m_32010_(10) and m_149678_() calls and
						// differ only in the stack created.
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				// Random holds whole values, so the == tests against 1 through 10 match at most
				// one branch per dig.
				if (2 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151050_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (3 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42534_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (4 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151051_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (5 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_151053_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				// Branches six to ten follow the same pattern with a different item each.
				if (6 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42616_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (7 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42546_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (8 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42677_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				if (9 == Random) {
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, new ItemStack(Items.f_42692_));
						entityToSpawn.m_32010_(10);
						entityToSpawn.m_149678_();
						_level.m_7967_(entityToSpawn);
					}
				}
				// Values 1 through 10 each have a branch, so a roll in that range always yields a
				// drop on a ServerLevel.
				if (10 == Random) {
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

/*
 * Searches a 6x6x6 cube of positions around x, y, z for a target block whose SweetBerryBushBlock
 * age is above 1, then sends a HedgehogCherryEntity's navigation toward the last match. If a
 * 2-unit ray cast from the entity hits any block and the target is still the same block type, the
 * entity gets an animation. The block's drops are produced, the block is broken, and a default
 * state of that block is written back. Bone meal logic is then tried on the spot, and a chew sound
 * is played. Nothing persists between calls; Found and the Berry coordinates are local.
 */
package elvetia.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.BoneMealItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

import elvetia.entity.HedgehogCherryEntity;

public class CherryBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Found = false;
		double BerryZ = 0;
		double sx = 0;
		double sy = 0;
		double BerryX = 0;
		double sz = 0;
		double BerryY = 0;
		if (entity instanceof HedgehogCherryEntity) {
			// Each axis offset starts at -3 and takes six steps of 1, covering -3 to +2. The cube
			// therefore reaches one block further on the negative side.
			sx = -3;
			Found = false;
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						// Every match overwrites the previous one, so the position kept is the
						// last in x, then y, then z order. That is the match with the largest sx,
						// then sy, then sz.
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							Found = true;
							BerryX = x + sx;
							BerryY = y + sy;
							BerryZ = z + sz;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// Re-reads the chosen position through a state property named "age". A block without
			// that property yields -1 and fails the test.
			if ((Found)
					&& 1 < (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip
							? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_getip)
							: -1)) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// The ray starts at m_20299_(1f) and extends 2 units along m_20252_(1f). Any block
				// it hits satisfies the first test, not only the target.
				if (entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
								ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK
						&& (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_()) == Blocks.f_50685_) {
					if (entity instanceof HedgehogCherryEntity _datEntSetS)
						_datEntSetS.setAnimation("animation.hedgehog.berryharvest");
					{
						BlockPos _pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// Drops are computed from the target's state but passed the caller's x, y,
						// z position rather than _pos.
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
						world.m_46961_(_pos, false);
					}
					// The default state is written back with flag 3, so the position is reset
					// rather than left empty.
					world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
					if (world instanceof Level _level) {
						BlockPos _bpos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// A new single bone meal stack is built for each call. If either
						// BoneMealItem call returns true, level event 2005 fires at _bpos, but
						// only when m_5776_ is false.
						if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos)
								|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) {
							if (!_level.m_5776_())
								_level.m_46796_(2005, _bpos, 0);
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The sound is looked up by name on every call. The first branch
							// passes a null player; the other plays it through m_7785_ at x, y, z.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1,
									1, false);
						}
					}
				}
			}
		}
	}
}

/*
 * Drives a SonicEntity to harvest a nearby Blocks.f_50685_ block whose
 * SweetBerryBushBlock.f_57244_ value is above 1. It scans a cube of offsets around the given
 * point, paths toward the last match, and then checks a short ray from the entity. If that ray
 * hits a block while the chosen block is still there, it plays a harvest animation, drops that
 * block's loot at the given point and resets it to its default state. It then applies a bone-meal
 * growth step to the block and plays a chew sound. Finding and harvesting happen in the same call,
 * so harvesting needs the ray test to pass already.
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

import elvetia.entity.SonicEntity;

public class SonicBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double BerryZ = 0;
		double sx = 0;
		double sy = 0;
		double BerryX = 0;
		double sz = 0;
		double BerryY = 0;
		if (entity instanceof SonicEntity) {
			sx = -3;
			found = false;
			// Offsets run from -3 to +2 on each axis (six steps), so the cube is not centred and
			// +3 is never checked. Each match overwrites the previous one, so the last in x, then
			// y, then z order wins. For example, matches at offsets (-1,0,0) and (2,0,0) leave
			// BerryX = x + 2.
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							found = true;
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
			// Re-reads the chosen position and looks up a property named "age" by string; a block
			// without such an integer property yields -1 and fails the greater-than-1 test.
			if (found && 1 < ((world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip1
					? (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ))).m_61143_(_getip1)
					: -1))) {
				// Only starts movement toward the block at speed 1; the harvest below still
				// depends on the ray test in this same call.
				if (entity instanceof Mob _mobEnt)
					_mobEnt.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// The ray starts at m_20299_(1f) and extends by twice the vector m_20252_(1f); it
				// stops on block outlines and ignores fluids. Any block hit counts, not
				// necessarily the chosen one, so the second test confirms that the block is still
				// at that position.
				if ((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
						.m_6662_() == HitResult.Type.BLOCK
						&& (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ))).m_60734_() == Blocks.f_50685_) {
					if (entity instanceof SonicEntity animatable)
						animatable.setAnimation("animation.hedgehog.berryharvest");
					{
						BlockPos _pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// The drops are computed from the state read before the block is broken
						// and placed at the given point (x, y, z), not at the block itself; the
						// break call passes false.
						Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
						world.m_46961_(_pos, false);
					}
					// Replaces the broken block with the block's default state using update flag
					// 3.
					world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
					{
						BlockPos pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						if (world instanceof Level _level) {
							// The second helper runs only if the first returns false, because ||
							// short-circuits; each gets a new Items.f_42499_ stack, and level
							// event 2005 is sent only on the server.
							if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, pos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, pos, null)) {
								if (!_level.m_5776_())
									_level.m_46796_(2005, pos, 0);
							}
						}
					}
					// A server level broadcasts the sound with no excluded player, while a client
					// level plays it locally at the same point.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew"))), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, (ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew"))), SoundSource.NEUTRAL, 1, 1,
									false);
						}
					}
				}
			}
		}
	}
}

/*
 * Drives a HedgehogEntity toward a nearby Blocks.f_50685_ block whose SweetBerryBushBlock.f_57244_
 * value exceeds 1, and harvests it once a block lies on its short view ray. The scan keeps the
 * last qualifying position, the property is re-read through its "age" name, and m_21573_ is asked
 * to move the mob there. Harvesting runs Block.m_49892_ and m_46961_ on the block, re-places the
 * block's default state and tries both BoneMealItem calls. It then plays the elvetia:hedgehog.chew
 * sound at x, y, z.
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

import elvetia.entity.HedgehogEntity;

public class HedgehogBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		boolean found = false;
		double BerryX = 0;
		double BerryY = 0;
		double BerryZ = 0;
		if (entity instanceof HedgehogEntity) {
			// Scan a 6x6x6 area around the hedgehog for a sweet berry bush
			sx = -3.0;
			found = false;
			// Offsets run from -3 to +2 on each axis (six values), so 216 positions are tested
			// relative to the x, y, z arguments.
			for (int index0 = 0; index0 < 3 * 2; index0++) {
				sy = -3.0;
				for (int index1 = 0; index1 < 3 * 2; index1++) {
					sz = -3.0;
					for (int index2 = 0; index2 < 3 * 2; index2++) {
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							// Later matches overwrite earlier ones, so the chosen block is the
							// last in x-then-y-then-z order; for example, offset (1,0,0) wins over
							// (-2,0,0). found stays false when no block qualifies.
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
			// A block without an IntegerProperty named "age" yields -1, which fails the 1 < test.
			if (found && 1 < (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip4
					? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_getip4)
					: -1)) {
				if (entity instanceof Mob _mobEntity)
					_mobEntity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// Only harvest once a block is within two blocks of the hedgehog's view
				if (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK) {
					if ((world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ))).m_60734_() == Blocks.f_50685_) {
						if (entity instanceof HedgehogEntity animatable)
							animatable.setAnimation("animation.hedgehog.berryharvest");
						{
							BlockPos _pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
							// m_49892_ is given the x, y, z position rather than the bush
							// position, while m_46961_ acts on the bush itself.
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
						{
							BlockPos _bpos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
							if (world instanceof Level _level) {
								// The || short-circuits, so m_40631_ is tried only when m_40627_
								// returns false, and m_46796_ runs only when one of them succeeds
								// and m_5576_ is false.
								if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) {
									if (!_level.m_5776_())
										_level.m_46796_(2005, _bpos, 0);
								}
							}
						}
						// When m_5776_ is false, m_5594_ is called with a null player; otherwise
						// m_7785_ is called at x, y, z with the same sound and values.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1, 1);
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
}

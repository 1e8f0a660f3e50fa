/*
 * Lets a SilverEntity harvest a ripe berry bush near (x, y, z). execute scans a cube of offsets
 * for a block equal to Blocks.f_50685_ whose SweetBerryBushBlock.f_57244_ value exceeds 1, and
 * keeps one match. If that match passes a second ripeness check, a Mob is sent toward it. If a
 * short ray cast then hits a block, the bush is removed, reset and given a bone-meal attempt, and
 * a chew sound plays. Any other entity type returns with no effect.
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

import elvetia.entity.SilverEntity;

public class SilverBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean found = false;
		double XofBush = 0;
		double YofBush = 0;
		double ZofBush = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof SilverEntity) {
			sx = -3;
			// Each offset runs from -3 to 2, so the scan covers 216 positions and reaches one
			// block further on the negative side than on the positive side.
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == (Blocks.f_50685_)
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							// A later match overwrites an earlier one, so the bush kept has the
							// highest sx, then sy, then sz. For example, matches at offsets (-3,
							// 0, 0) and (2, -1, 1) keep the second.
							found = true;
							XofBush = x + sx;
							YofBush = y + sy;
							ZofBush = z + sz;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// Only ripe bushes (age above 1) are harvested
			if (found && (1 < (world.m_8055_(BlockPos.m_274561_(XofBush, YofBush, ZofBush)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip
					? world.m_8055_(BlockPos.m_274561_(XofBush, YofBush, ZofBush)).m_61143_(_getip)
					: -1))) {
				// The harvest below does not wait for this movement and can run in the same call.
				if (entity instanceof Mob _mobEntity) {
					_mobEntity.m_21573_().m_26519_(XofBush, YofBush, ZofBush, 1);
				}
				// The ray runs against block outlines with fluids ignored, from m_20299_(1) to
				// that point plus m_20252_(1) scaled by 2. Only the hit type is tested, not which
				// block was hit.
				if (entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1), entity.m_20299_(1).m_82549_(entity.m_20252_(1).m_82490_((2))), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_6662_() == HitResult.Type.BLOCK) {
					if ((world.m_8055_(BlockPos.m_274561_(XofBush, YofBush, ZofBush))).m_60734_() == (Blocks.f_50685_)) {
						if (entity instanceof SilverEntity animatable) {
							animatable.setAnimation("animation.hedgehog.berryharvest");
						}
						{
							BlockPos _pos = BlockPos.m_274561_(XofBush, YofBush, ZofBush);
							// m_49892_ gets the bush's state but the entity's (x, y, z) as its
							// position; m_46961_ is then applied to the bush itself.
							Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
							world.m_46961_(_pos, false);
						}
						// Writes the default state of Blocks.f_50685_ back at the bush position
						// with update flags 3.
						world.m_7731_(BlockPos.m_274561_(XofBush, YofBush, ZofBush), Blocks.f_50685_.m_49966_(), 3);
						if (world instanceof Level _level) {
							BlockPos _bpos = BlockPos.m_274561_(XofBush, YofBush, ZofBush);
							// A fresh stack is built for each call, and the second call runs only
							// when the first returns false. Level event 2005 is sent only off the
							// client when either call returns true.
							if ((BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bpos)
									|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bpos, null)) && !_level.m_5776_())
								_level.m_46796_(2005, _bpos, 0);
						}
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								// The server plays the sound for nearby players with no excluded
								// player, while the client branch plays it locally at the entity.
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1, 1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL,
										1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}

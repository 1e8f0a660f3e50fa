/*
 * Lets a MetalSonicEntity harvest a nearby ripe berry bush. It scans a cube around the given point
 * and steers the mob toward the last match. Once a short look-ray hits a block and the bush is
 * still there, it drops the bush's yield, resets the bush, bone-meals it once and plays a chew
 * sound.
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

import elvetia.entity.MetalSonicEntity;

public class MetalSonicBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// The berry coordinates stay 0 unless found is set, and they are read only after found is
		// checked.
		boolean found = false;
		double berryZ = 0;
		double sx = 0;
		double berryX = 0;
		double sy = 0;
		double sz = 0;
		double berryY = 0;
		if (entity instanceof MetalSonicEntity) {
			// Each axis steps six times from -3, so offsets run from -3 to +2 (216 positions), one
			// block further on the negative side.
			sx = -3;
			found = false;
			// Search the surrounding cube for a berry bush
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						// No break on a match: the last match in x, then y, then z order wins.
						// With two ripe bushes at dz -2 and +1, the +1 one is chosen.
						if ((world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz))).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							found = true;
							berryX = x + sx;
							berryY = y + sy;
							berryZ = z + sz;
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// The age is read again through the property named "age", with -1 when the block has
			// none, so the bush must still be at age 2 or more.
			if ((found)
					&& (1 < (((world.m_8055_(BlockPos.m_274561_(berryX, berryY, berryZ))).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip
							? (world.m_8055_(BlockPos.m_274561_(berryX, berryY, berryZ))).m_61143_(_getip)
							: -1)))) {
				// Movement toward the bush is requested on every call, even when the harvest below
				// waits for a later call.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(berryX, berryY, berryZ, 1);
				// The 2-block ray from the eye only has to hit some block outline, not necessarily
				// the bush.
				if ((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))).m_6662_() == HitResult.Type.BLOCK
						&& (world.m_8055_(BlockPos.m_274561_(berryX, berryY, berryZ))).m_60734_() == Blocks.f_50685_) {
					if (entity instanceof MetalSonicEntity _metalSonicEntity)
						_metalSonicEntity.setAnimation("animation.hedgehog.berryharvest");
					// The drops come from the ripe state before it is replaced, and they land at
					// the given point, not at the bush.
					Block.m_49892_((world.m_8055_(BlockPos.m_274561_(berryX, berryY, berryZ))), world, BlockPos.m_274561_(x, y, z), null);
					// False adds no second set of drops, and the default state set next restarts
					// growth.
					world.m_46961_(BlockPos.m_274561_(berryX, berryY, berryZ), false);
					world.m_7731_(BlockPos.m_274561_(berryX, berryY, berryZ), Blocks.f_50685_.m_49966_(), 3);
					{
						BlockPos _bp = BlockPos.m_274561_(berryX, berryY, berryZ);
						ItemStack _itemstack = new ItemStack(Items.f_42499_);
						if (world instanceof Level _level) {
							// Growth is tried as a crop first, then as a water plant; the particle
							// event is sent only from the server.
							if (BoneMealItem.m_40627_(_itemstack, _level, _bp) || BoneMealItem.m_40631_(_itemstack, _level, _bp, null)) {
								if (!_level.m_5776_())
									_level.m_46796_(2005, _bp, 0);
							}
						}
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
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

/*
 * Scans a cube around (x, y, z) for a Blocks.f_50685_ block whose SweetBerryBushBlock.f_57244_
 * value exceeds 1, but only when the entity is a HedgehogSmokeyEntity, then steers a Mob toward
 * the last match. If a two-block ray from the entity hits a block and the match is still
 * Blocks.f_50685_, it plays the harvest animation and runs Block.m_49892_ and m_46961_ on the
 * match. It then writes a default state back, tries both BoneMealItem calls there and plays the
 * chew sound.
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

import elvetia.entity.HedgehogSmokeyEntity;

public class SmokeyBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean BerryExists = false;
		double BerryX = 0;
		double BerryY = 0;
		double BerryZ = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof HedgehogSmokeyEntity) {
			sx = -3;
			BerryExists = false;
			// Offsets run from -3 to +2 on each axis, six steps from -3, so the cube is off-centre
			// and +3 is never checked. sx is set once above the loops, while sy and sz are reset
			// at the start of each enclosing pass.
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						// Every match overwrites the saved position, so the last match in x, then
						// y, then z order wins; for example, matches at offsets (-3, 0, 0) and (2,
						// 0, 0) leave BerryX = x + 2. A block with an f_57244_ value of 1 or less
						// is skipped.
						if (world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_(x + sx, y + sy, z + sz)).m_61143_(SweetBerryBushBlock.f_57244_)) {
							BerryExists = true;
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
		}
		// With no match, or when the entity is not a HedgehogSmokeyEntity and the scan is skipped,
		// nothing else happens.
		if (BerryExists == true) {
			// Looks up the property named "age" through the block's state definition; if it is
			// missing or is not an IntegerProperty, -1 fails the test.
			if (1 < (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip3 ? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_getip3)
					: -1)) {
				// Only a Mob gets the m_26519_ call, but any entity still reaches the ray test
				// below.
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// The ray starts at m_20299_(1f) and extends along m_20252_(1f) scaled by 2; only
				// the hit type is checked, not whether the hit block is the saved position.
				if (entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f),
								entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity))
						.m_6662_() == HitResult.Type.BLOCK) {
					// Re-reads the saved position so the later steps act only on a Blocks.f_50685_
					// block.
					if (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_() == Blocks.f_50685_) {
						if (entity instanceof HedgehogSmokeyEntity animatable)
							animatable.setAnimation("animation.hedgehog.berryharvest");
						{
							{
								// Block.m_49892_ is given (x, y, z), the position passed in, not
								// the berry position.
								BlockPos _pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
								Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
								world.m_46961_(_pos, false);
							}
							// Writes Blocks.f_50685_'s m_49966_() state to the saved position with
							// flag 3, after m_46961_ has run on it.
							world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
							if (world instanceof Level _level) {
								BlockPos pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
								// Each call gets a fresh ItemStack, so no held stack is touched;
								// event 2005 is sent only off the client and only if either call
								// returns true.
								if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, pos) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, pos, null)) {
									if (!_level.m_5776_())
										_level.m_46796_(2005, pos, 0);
								}
							}
						}
						// Server side uses m_5594_ with a null player and client side uses
						// m_7785_; both play at (x, y, z) with 1, 1 after SoundSource.NEUTRAL.
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1,
										1);
							} else {
								_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")),
										SoundSource.NEUTRAL, 1, 1, false);
							}
						}
					}
				}
			}
		}
	}
}

/*
 * Looks for a berry bush with age above 1 near a given point and, when a hedgehog's short ray hits
 * a block, harvests it. The bush's drops fall at the given point, the bush is reset, bone meal is
 * tried on it and a chewing sound plays. Only HedgehogAmethystEntity triggers anything. Drops and
 * sound use x, y, z, while the ray test uses the entity, so the two positions are used separately.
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
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.registries.ForgeRegistries;

import elvetia.entity.HedgehogAmethystEntity;

public class AmethystBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Found = false;
		double BerryX = 0;
		double BerryY = 0;
		double BerryZ = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof HedgehogAmethystEntity) {
			// Scan a 6x6x6 area around the position for a berry bush
			sx = -3;
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						// With several matches, the last one in x, then y, then z order wins,
						// because later hits overwrite the stored coordinates.
						if (world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_61143_(SweetBerryBushBlock.f_57244_)) {
							Found = true;
							BerryX = (x + sx);
							BerryY = (y + sy);
							BerryZ = (z + sz);
						}
						sz = sz + 1;
					}
					sy = sy + 1;
				}
				sx = sx + 1;
			}
			// Re-reads the "age" property by name from the block's state definition, giving -1
			// when it is absent.
			if (Found && 1 < (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip4
					? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_getip4)
					: -1)) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// The ray of length 2 only needs to hit some block; whether the bush is still at
				// the stored position is checked separately.
				if ((entity.m_9236_().m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2d)), ClipContext.Block.OUTLINE,
						ClipContext.Fluid.NONE, entity))).m_6662_() == HitResult.Type.BLOCK && world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_() == Blocks.f_50685_) {
					if (entity instanceof HedgehogAmethystEntity animatable) {
						animatable.setAnimation("animation.hedgehog.berryharvest");
					}
					{
						BlockPos _bp = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// The state is read before the block is destroyed, because destroying
						// replaces it and the drops are computed from this state.
						BlockState _bs = world.m_8055_(_bp);
						Block.m_49892_(_bs, world, BlockPos.m_274561_(x, y, z), null);
						// Passing false means the destroy call itself adds no drops, so only the
						// drops produced just above appear.
						world.m_46961_(_bp, false);
					}
					// Puts back the bush's default state, which restarts it at its default age.
					world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
					if (world instanceof Level _level) {
						BlockPos _bp = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// Level event 2005 is sent only when a bone meal attempt succeeded and
						// only on the server side.
						if (BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bp) || BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bp, null)) {
							if (!_level.m_5776_())
								_level.m_46796_(2005, _bp, 0);
						}
					}
					if (world instanceof Level _level) {
						// The server branch plays the sound to everyone nearby, while the client
						// branch plays it locally.
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("elvetia:hedgehog.chew")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z,
									ForgeRegistries.SOUND_EVENTS
											.getValue(new ResourceLocation("elvetia:hedgehog.chew")),
									SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

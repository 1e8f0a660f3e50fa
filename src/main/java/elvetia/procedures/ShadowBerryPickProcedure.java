/*
 * Makes a ShadowEntity harvest a ripe berry bush near the given position. It scans a cube of
 * offsets for a bush whose age is above 1 and starts pathing toward the last match. When a ray
 * from its eyes hits a block within two blocks and the target is still a bush, it plays the
 * harvest animation and drops the bush's loot at the given position. It then resets the bush,
 * applies bone meal to it and plays a chew sound.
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

import elvetia.entity.ShadowEntity;

public class ShadowBerryPickProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {

		if (entity == null) {
			return;
		}
		boolean found = false;
		double BerryX = 0;
		double BerryY = 0;
		double BerryZ = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		if (entity instanceof ShadowEntity) {
			// Scan a 6x6x6 area around the position for berry bushes
			sx = -3;
			found = false;
			for (int index0 = 0; index0 < 6; index0++) {
				sy = -3;
				for (int index1 = 0; index1 < 6; index1++) {
					sz = -3;
					for (int index2 = 0; index2 < 6; index2++) {
						if (world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_60734_() == Blocks.f_50685_
								&& 1 < world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz))).m_61143_(SweetBerryBushBlock.f_57244_)) {
							// Later matches overwrite earlier ones, so the target is the last ripe
							// bush in scan order (highest x, then y, then z offset).
							found = true;
							BerryX = (x + sx);
							BerryY = (y + sy);
							BerryZ = (z + sz);
						}
						sz = (sz + 1);
					}
					sy = (sy + 1);
				}
				sx = (sx + 1);
			}
			// The age is read again through the "age" property looked up by name; a block without
			// an integer "age" property yields -1 and fails the test.
			if (found && 1 < (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _getip4
					? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_getip4)
					: -1)) {
				if (entity instanceof Mob _entity)
					_entity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1);
				// Any block within two blocks along the look vector counts as a hit, so it is the
				// still-a-bush check that ties the harvest to the target.
				if (entity.m_9236_()
						.m_45547_(new ClipContext(entity.m_20299_(1f), entity.m_20299_(1f).m_82549_(entity.m_20252_(1f).m_82490_(2)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)).m_6662_() == HitResult.Type.BLOCK
						&& world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_() == Blocks.f_50685_) {
					if (entity instanceof ShadowEntity animatable) {
						animatable.setAnimation("animation.hedgehog.berryharvest");
					}
					{
						BlockPos pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// Loot drops at the given position, not at the bush, and the bush is then
						// destroyed without drops so items are not doubled.
						Block.m_49892_(world.m_8055_(pos), world, BlockPos.m_274561_(x, y, z), null);
						world.m_46961_(pos, false);
					}
					// Flag 3 updates neighbours and sends the reset default state to clients.
					world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
					if (world instanceof Level _level) {
						BlockPos _bp = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
						// Normal growth is tried first and the water-plant variant second; level
						// event 2005 fires only on the server and only if either one succeeded.
						if ((BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bp)
								|| BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bp, null)) && !_level.m_5776_())
							_level.m_46796_(2005, _bp, 0);
					}
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							// The server sends the sound to nearby players (null excludes no one),
							// and the client branch plays it only locally.
							_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")),
									SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
				}
			}
		}
	}
}

/*
 * Makes a HedgehogSavannahEntity seek out and harvest a nearby bush. It scans the positions around
 * (x, y, z) for Blocks.f_50685_ whose SweetBerryBushBlock.f_57244_ value exceeds 1, and sends a
 * Mob toward the chosen bush. Once a clip test from the entity hits a block while the bush is
 * still there, it plays the harvest animation, removes and re-places the bush, applies the
 * Items.f_42499_ bone-meal logic to it and plays a chew sound. Each call runs the scan again, and
 * no state is kept between calls.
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

import elvetia.entity.HedgehogSavannahEntity;

public class SavannahBerryPickProcedure {
    public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
        if (entity == null) {
            return;
        }
        // found and the Berry coordinates carry the scan result to the harvest steps; the Berry
        // values are read only after found is true.
        boolean found = false;
        double BerryX = 0;
        double BerryY = 0;
        double BerryZ = 0;
        double ageNumber = 0;
        double sx = 0;
        double sy = 0;
        double sz = 0;
        if ((entity instanceof HedgehogSavannahEntity)) {
            // Scan the 6x6x6 cube around the position for a berry bush
            for (sx = -3, found = false; sx < 3; sx += 1) {
                // Offsets run from -3 through 2 on each axis, so with x = 10 the scan covers 7 to
                // 12, which is 216 positions in all. The loop never breaks, so a later match
                // overwrites an earlier one. The bush kept is the last in scan order: highest sx,
                // then sy, then sz.
                for (sy = -3; sy < 3; sy += 1) {
                    for (sz = -3; sz < 3; sz += 1) {
                        if (world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz)))
                                .m_60734_() == Blocks.f_50685_
                                && 1 < world.m_8055_(BlockPos.m_274561_((x + sx), (y + sy), (z + sz)))
                                        .m_61143_(SweetBerryBushBlock.f_57244_)) {
                            found = true;
                            BerryX = (x + sx);
                            BerryY = (y + sy);
                            BerryZ = (z + sz);
                        }
                    }
                }
            }
            if (found) {
                // Reads the property named "age" through the block's state definition. If the
                // block has no IntegerProperty by that name the value is -1, which fails the next
                // check.
                ageNumber = (world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ))
                        .m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty _ip
                        ? world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_61143_(_ip)
                        : -1);
                if (1 < ageNumber) {
                    if ((entity instanceof Mob _entity)) {
                        // Only Mob entities receive the m_26519_ call at the bush coordinates with
                        // 1.0; the rest of the harvest still runs for other entities.
                        _entity.m_21573_().m_26519_(BerryX, BerryY, BerryZ, 1.0);
                    }
                    // The clip runs from m_20299_(1) to that point plus m_20252_(1) scaled by 2.0,
                    // using OUTLINE block shapes and ignoring fluids. Any block hit passes because
                    // the hit position is not compared with the bush, so the second check only
                    // confirms the bush block is still at the Berry position.
                    if ((entity.m_9236_().m_45547_(new ClipContext(
                            entity.m_20299_(1), entity.m_20299_(1).m_82549_(
                                    entity.m_20252_(1).m_82490_(2.0)),
                            ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, entity)))
                            .m_6662_() == HitResult.Type.BLOCK
                            && world.m_8055_(BlockPos.m_274561_(BerryX, BerryY, BerryZ)).m_60734_() == Blocks.f_50685_) {
                        if (entity instanceof HedgehogSavannahEntity animatable) {
                            animatable.setAnimation("animation.hedgehog.berryharvest");
                        }
                        {
                            final BlockPos _pos = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
                            // Block.m_49892_ is given the bush's state but the procedure's own (x,
                            // y, z) position, while m_46961_ then acts on the bush position
                            // itself.
                            Block.m_49892_(world.m_8055_(_pos), world, BlockPos.m_274561_(x, y, z), null);
                            world.m_46961_(_pos, false);
                        }
                        // Writing the default state of Blocks.f_50685_ back to the same position
                        // keeps a bush there after the removal step. The state it had reached is
                        // replaced by the default state rather than the block vanishing.
                        world.m_7731_(BlockPos.m_274561_(BerryX, BerryY, BerryZ), Blocks.f_50685_.m_49966_(), 3);
                        if (world instanceof Level _level) {
                            BlockPos _bp = BlockPos.m_274561_(BerryX, BerryY, BerryZ);
                            // Because of the short-circuit ||, the second BoneMealItem call runs
                            // only when the first returns false; each call gets a fresh one-item
                            // stack.
                            if ((BoneMealItem.m_40627_(new ItemStack(Items.f_42499_), _level, _bp))
                                    || (BoneMealItem.m_40631_(new ItemStack(Items.f_42499_), _level, _bp, null))) {
                                if (!_level.m_5776_()) {
                                    // Level event 2005 is issued only when m_5776_ is false and at
                                    // least one of the bone-meal calls returned true.
                                    _level.m_46796_(2005, _bp, 0);
                                }
                            }
                        }
                        if (world instanceof Level _level) {
                            if (!_level.m_5776_()) {
                                // Both branches use the same sound id, the NEUTRAL source and
                                // arguments of 1 at the procedure's (x, y, z); m_5776_ decides
                                // which of the two calls runs.
                                _level.m_5594_(null, BlockPos.m_274561_(x, y, z),
                                        (ForgeRegistries.SOUND_EVENTS
                                                .getValue(new ResourceLocation("elvetia:hedgehog.chew"))),
                                        SoundSource.NEUTRAL, 1, 1);
                            } else {
                                _level.m_7785_(x, y, z,
                                        (ForgeRegistries.SOUND_EVENTS
                                                .getValue(new ResourceLocation("elvetia:hedgehog.chew"))),
                                        SoundSource.NEUTRAL, 1, 1, false);
                            }
                        }
                    }
                }
            }
        }
    }
}

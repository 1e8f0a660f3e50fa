// Stand-in for Minecraft's LevelAccessor: plain behaviour only, not the host's code.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.block.state.BlockState;

public interface LevelAccessor {
	BlockState m_8055_(BlockPos pos);

	RandomSource m_213780_();

	boolean m_46961_(BlockPos pos, boolean dropBlock);

	boolean m_7731_(BlockPos pos, BlockState state, int flags);
}

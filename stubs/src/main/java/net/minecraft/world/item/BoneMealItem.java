// Stand-in for Minecraft's BoneMealItem: plain behaviour only, not the host's code.
package net.minecraft.world.item;

import java.util.Collections;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class BoneMealItem extends Item {
	public BoneMealItem(Item.Properties properties) {
		super(properties);
	}

	/**
	 * Raises the block's "age" by one while it is below its maximum and uses up one bone meal.
	 */
	public static boolean m_40627_(ItemStack stack, Level level, BlockPos pos) {
		BlockState state = level.m_8055_(pos);
		if (state.m_60734_().m_49965_().m_61081_("age") instanceof IntegerProperty age && state.m_61143_(age) < Collections.max(age.m_6908_())) {
			level.m_7731_(pos, state.m_61124_(age, state.m_61143_(age) + 1), 2);
			stack.m_41774_(1);
			return true;
		}
		return false;
	}

	public static boolean m_40631_(ItemStack stack, Level level, BlockPos pos, @Nullable Direction direction) {
		return false;
	}
}

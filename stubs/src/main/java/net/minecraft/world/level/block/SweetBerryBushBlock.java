// Stand-in for Minecraft's SweetBerryBushBlock: plain behaviour only, not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.properties.IntegerProperty;

public class SweetBerryBushBlock extends Block {
	public static final IntegerProperty f_57244_ = IntegerProperty.m_61631_("age", 0, 3);

	public SweetBerryBushBlock() {
		super(f_57244_);
	}

	@Override
	protected ItemStack drop(BlockState state) {
		// Fixed counts: age 3 gives 2 and age 2 gives 1, where Minecraft rolls 2 to 3 and 1 to 2;
		// ages 0 and 1 give an empty stack.
		return new ItemStack(Items.f_42780_, state.m_61143_(f_57244_) - 1);
	}
}

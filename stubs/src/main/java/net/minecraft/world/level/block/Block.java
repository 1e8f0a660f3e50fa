// Stand-in for Minecraft's Block: plain behaviour only, not the host's code.
package net.minecraft.world.level.block;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.level.block.state.properties.Property;

public class Block implements ItemLike {
	private final StateDefinition stateDefinition;
	Item item;

	public Block(Property<?>... properties) {
		this.stateDefinition = new StateDefinition(List.of(properties));
	}

	public StateDefinition m_49965_() {
		return stateDefinition;
	}

	public BlockState m_49966_() {
		Map<Property<?>, Comparable<?>> values = new HashMap<>();
		for (Property<?> property : stateDefinition.m_61092_())
			values.put(property, property.m_6908_().iterator().next());
		return new BlockState(this, values);
	}

	@Override
	public Item m_5456_() {
		return item;
	}

	/**
	 * What breaking this block in the given state drops: one of its item.
	 */
	protected ItemStack drop(BlockState state) {
		return new ItemStack(this);
	}

	/**
	 * Spawns what the block drops as an item entity at the centre of the position, on the server only.
	 */
	public static void m_49892_(BlockState state, LevelAccessor level, BlockPos pos, @Nullable BlockEntity blockEntity) {
		ItemStack drop = state.m_60734_().drop(state);
		if (level instanceof ServerLevel serverLevel && !drop.m_41619_())
			serverLevel.m_7967_(new ItemEntity(serverLevel, pos.m_123341_() + 0.5, pos.m_123342_() + 0.5, pos.m_123343_() + 0.5, drop));
	}
}

// Stand-in for Minecraft's StateDefinition: plain behaviour only, not the host's code.
package net.minecraft.world.level.block.state;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.world.level.block.state.properties.Property;

public class StateDefinition {
	private final List<Property<?>> properties;

	public StateDefinition(List<Property<?>> properties) {
		this.properties = properties;
	}

	@Nullable
	public Property<?> m_61081_(String name) {
		for (Property<?> property : properties) {
			if (property.m_61708_().equals(name))
				return property;
		}
		return null;
	}

	/**
	 * Returns the list as given, in its given order; Minecraft's StateDefinition keeps its
	 * properties sorted by name.
	 */
	public List<Property<?>> m_61092_() {
		return properties;
	}
}

// Stand-in for Minecraft's EntityDataAccessor: plain behaviour only, not the host's code.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	private final EntityDataSerializer<T> serializer;

	EntityDataAccessor(EntityDataSerializer<T> serializer) {
		this.serializer = serializer;
	}

	public EntityDataSerializer<T> m_135016_() {
		return serializer;
	}
}

// Stand-in for Minecraft's EntityDataAccessor: plain behaviour only, not the host's code.
package net.minecraft.network.syncher;

public class EntityDataAccessor<T> {
	EntityDataAccessor() {
	}
}

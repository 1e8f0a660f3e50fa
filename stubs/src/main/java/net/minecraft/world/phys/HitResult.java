// Stand-in for Minecraft's HitResult: plain behaviour only, not the host's code.
package net.minecraft.world.phys;

public abstract class HitResult {
	public abstract Type m_6662_();

	public enum Type {
		MISS, BLOCK, ENTITY
	}
}

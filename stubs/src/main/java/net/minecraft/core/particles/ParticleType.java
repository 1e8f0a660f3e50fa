// Stand-in for Minecraft's ParticleType: plain behaviour only, not the host's code.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
	protected ParticleType(boolean overrideLimiter) {
	}
}

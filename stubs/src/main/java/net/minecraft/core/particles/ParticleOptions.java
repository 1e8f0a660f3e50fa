// Stand-in for Minecraft's ParticleOptions: plain behaviour only, not the host's code.
package net.minecraft.core.particles;

public interface ParticleOptions {
}

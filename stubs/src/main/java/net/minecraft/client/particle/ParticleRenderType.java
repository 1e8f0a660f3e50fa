// Stand-in for Minecraft's ParticleRenderType: plain behaviour only, not the host's code.
package net.minecraft.client.particle;

public class ParticleRenderType {
	public static final ParticleRenderType f_107430_ = new ParticleRenderType();
}

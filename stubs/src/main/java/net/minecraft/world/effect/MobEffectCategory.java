// Stand-in for Minecraft's MobEffectCategory: plain behaviour only, not the host's code.
package net.minecraft.world.effect;

public enum MobEffectCategory {
	BENEFICIAL, HARMFUL, NEUTRAL
}

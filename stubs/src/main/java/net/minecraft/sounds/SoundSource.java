// Stand-in for Minecraft's SoundSource: plain behaviour only, not the host's code.
package net.minecraft.sounds;

public enum SoundSource {
	NEUTRAL
}

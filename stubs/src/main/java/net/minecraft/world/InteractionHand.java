// Stand-in for Minecraft's InteractionHand: plain behaviour only, not the host's code.
package net.minecraft.world;

public enum InteractionHand {
	MAIN_HAND, OFF_HAND
}

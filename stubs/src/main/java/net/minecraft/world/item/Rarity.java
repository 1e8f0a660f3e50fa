// Stand-in for Minecraft's Rarity: plain behaviour only, not the host's code.
package net.minecraft.world.item;

public enum Rarity {
	COMMON, UNCOMMON, RARE, EPIC
}

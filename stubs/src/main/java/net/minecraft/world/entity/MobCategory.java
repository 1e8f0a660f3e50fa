// Stand-in for Minecraft's MobCategory: plain behaviour only, not the host's code.
package net.minecraft.world.entity;

public enum MobCategory {
	CREATURE, MISC
}

// Stand-in for Minecraft's MobSpawnType: plain behaviour only, not the host's code.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, SPAWN_EGG, MOB_SUMMONED, BREEDING
}

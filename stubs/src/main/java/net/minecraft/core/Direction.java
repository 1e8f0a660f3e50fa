// Stand-in for Minecraft's Direction: plain behaviour only, not the host's code.
package net.minecraft.core;

public enum Direction {
	DOWN, UP, NORTH, SOUTH, WEST, EAST
}

// Stand-in for Minecraft's BlockEntity: plain behaviour only, not the host's code.
package net.minecraft.world.level.block.entity;

public class BlockEntity {
}

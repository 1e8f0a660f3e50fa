// Stand-in for Minecraft's CompoundTag: plain behaviour only, not the host's code.
package net.minecraft.nbt;

public class CompoundTag {
}

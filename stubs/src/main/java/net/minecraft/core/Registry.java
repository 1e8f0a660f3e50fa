// Stand-in for Minecraft's Registry: plain behaviour only, not the host's code.
package net.minecraft.core;

public interface Registry<T> {
}

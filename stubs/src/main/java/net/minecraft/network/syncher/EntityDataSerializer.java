// Stand-in for Minecraft's EntityDataSerializer: plain behaviour only, not the host's code.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
}

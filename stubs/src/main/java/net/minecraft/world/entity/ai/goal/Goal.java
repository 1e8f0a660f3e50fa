// Stand-in for Minecraft's Goal: plain behaviour only, not the host's code.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
}

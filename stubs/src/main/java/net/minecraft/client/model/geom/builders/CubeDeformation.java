// Stand-in for Minecraft's CubeDeformation: plain behaviour only, not the host's code.
package net.minecraft.client.model.geom.builders;

public record CubeDeformation(float grow) {
}

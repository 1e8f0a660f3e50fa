// Stand-in for Minecraft's ModelLayerLocation: plain behaviour only, not the host's code.
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public record ModelLayerLocation(ResourceLocation model, String layer) {
}

// Stand-in for Minecraft's TextureAtlasSprite: plain behaviour only, not the host's code.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
}

// Stand-in for Minecraft's ItemLike: plain behaviour only, not the host's code.
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
	Item m_5456_();
}

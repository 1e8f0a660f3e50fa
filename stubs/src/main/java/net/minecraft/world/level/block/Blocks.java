// Stand-in for Minecraft's Blocks: plain behaviour only, not the host's code.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", new Block(), Items.f_41852_);
	/**
	 * Drops come from each block's own item rather than loot tables, so breaking grass_block
	 * yields a grass_block item, not Minecraft's dirt; these blocks also carry no state
	 * properties.
	 */
	public static final Block f_50440_ = register("grass_block", new Block(), null);
	public static final Block f_50685_ = register("sweet_berry_bush", new SweetBerryBushBlock(), Items.f_42780_);
	public static final Block f_152492_ = register("amethyst_cluster", new Block(), null);
	public static final Block f_50352_ = register("terracotta", new Block(), null);
	public static final Block f_152540_ = register("spore_blossom", new Block(), null);
	public static final Block f_50072_ = register("brown_mushroom", new Block(), null);
	public static final Block f_50073_ = register("red_mushroom", new Block(), null);
	public static final Block f_152542_ = register("flowering_azalea", new Block(), null);
	public static final Block f_152545_ = register("big_dripleaf", new Block(), null);

	/**
	 * A block without an item of its own gets a BlockItem registered under the block's id.
	 */
	private static Block register(String id, Block block, Item item) {
		if (item == null) {
			item = new BlockItem(block, new Item.Properties());
			ForgeRegistries.ITEMS.register(new ResourceLocation(id), item);
		}
		block.item = item;
		return block;
	}
}

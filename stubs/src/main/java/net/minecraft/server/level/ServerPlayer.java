// Stand-in for Minecraft's ServerPlayer: plain behaviour only, not the host's code.
package net.minecraft.server.level;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.stats.ServerRecipeBook;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	private final ServerRecipeBook recipeBook = new ServerRecipeBook();

	public ServerPlayer(ServerLevel level) {
		super(level);
	}

	public ServerRecipeBook m_8952_() {
		return recipeBook;
	}

	/**
	 * Awards the recipes whose data file exists on the class path; returns how many were new.
	 */
	public int m_7902_(ResourceLocation[] recipes) {
		int awarded = 0;
		for (ResourceLocation recipe : recipes) {
			if (getClass().getClassLoader().getResource("data/" + recipe.m_135827_() + "/recipes/" + recipe.m_135815_() + ".json") != null && recipeBook.add(recipe))
				awarded++;
		}
		return awarded;
	}
}

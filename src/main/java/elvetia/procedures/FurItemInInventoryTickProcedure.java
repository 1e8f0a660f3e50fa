/*
 * Passes a ServerPlayer the recipe id elvetia:fur_to_wool through m_7902_; a null entity or a
 * non-ServerPlayer entity does nothing.
 */
package elvetia.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class FurItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("elvetia:fur_to_wool")});
	}
}

/*
 * Unlocks two recipes, named by resource location in the mod's namespace, for a server-side
 * player; any other entity gets nothing.
 */
package elvetia.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class QuillItemInInventoryProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("elvetia:quilled_chestpiece")});

		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("elvetia:quilled_arrow")});

	}
}

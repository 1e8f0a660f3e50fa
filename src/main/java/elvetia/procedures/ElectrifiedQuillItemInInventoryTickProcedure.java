/*
 * Hands a ServerPlayer the single recipe id elvetia:glimmer_sight_goggles_recipe through m_7902_;
 * a null entity or any other entity type is ignored.
 */
package elvetia.procedures;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class ElectrifiedQuillItemInInventoryTickProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity instanceof ServerPlayer _player)
			_player.m_7902_(new ResourceLocation[]{new ResourceLocation("elvetia:glimmer_sight_goggles_recipe")});
	}
}

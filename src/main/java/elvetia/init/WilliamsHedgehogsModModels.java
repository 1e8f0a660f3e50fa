/*
 * On the client only, gives the game the layer definitions for two custom models when layer
 * definitions are collected.
 */
package elvetia.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.client.model.ModelQuillArmor;
import elvetia.client.model.Modelgoggles_Converted;

/**
 *
 * registers model layer definitions
 *
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WilliamsHedgehogsModModels
{
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event)
	{
		// The method reference acts as a supplier, so createBodyLayer runs when the game asks for
		// the layer keyed by LAYER_LOCATION.
		event.registerLayerDefinition(Modelgoggles_Converted.LAYER_LOCATION, Modelgoggles_Converted::createBodyLayer);
		event.registerLayerDefinition(ModelQuillArmor.LAYER_LOCATION, ModelQuillArmor::createBodyLayer);
	}
}

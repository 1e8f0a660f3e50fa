/*
 * Maps each of the twenty-three entity types declared in WilliamsHedgehogsModEntities to its
 * renderer's constructor, on the client only. The single handler runs on the mod bus when the game
 * asks for entity renderers. It reads each public RegistryObject with get() and passes a
 * constructor reference that the game calls later to build the renderer.
 */
package elvetia.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.client.renderer.AmethystSittingRenderer;
import elvetia.client.renderer.HedgehogAmethystRenderer;
import elvetia.client.renderer.HedgehogBabyAmethystRenderer;
import elvetia.client.renderer.HedgehogBabyCherryRenderer;
import elvetia.client.renderer.HedgehogBabyRenderer;
import elvetia.client.renderer.HedgehogBabySavannahRenderer;
import elvetia.client.renderer.HedgehogCherryRenderer;
import elvetia.client.renderer.HedgehogCherrySittingRenderer;
import elvetia.client.renderer.HedgehogRenderer;
import elvetia.client.renderer.HedgehogSavannahRenderer;
import elvetia.client.renderer.HedgehogSavannahSittingRenderer;
import elvetia.client.renderer.HedgehogSittingRenderer;
import elvetia.client.renderer.HedgehogSmokeyBabyRenderer;
import elvetia.client.renderer.HedgehogSmokeyRenderer;
import elvetia.client.renderer.MetalSonicRenderer;
import elvetia.client.renderer.MetalSonicSittingRenderer;
import elvetia.client.renderer.ShadowRenderer;
import elvetia.client.renderer.ShadowSittingRenderer;
import elvetia.client.renderer.SilverRenderer;
import elvetia.client.renderer.SilverSittingRenderer;
import elvetia.client.renderer.SmokeySittingRenderer;
import elvetia.client.renderer.SonicRenderer;
import elvetia.client.renderer.SonicSittingRenderer;

/**
 * Dist.CLIENT keeps this subscriber from being registered on a dedicated server, where renderer
 * classes are not loaded.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WilliamsHedgehogsModEntityRenderers {
	/**
	 * RegisterRenderers fires after entity registration, so each get() resolves here. The lines
	 * follow the field order of WilliamsHedgehogsModEntities, one per type, and a type with no
	 * line here has no renderer for the client to use.
	 */
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG.get(), HedgehogRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_BABY.get(), HedgehogBabyRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get(), HedgehogSmokeyRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY_BABY.get(), HedgehogSmokeyBabyRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_SITTING.get(), HedgehogSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SMOKEY_SITTING.get(), SmokeySittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get(), HedgehogAmethystRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_BABY_AMETHYST.get(), HedgehogBabyAmethystRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.AMETHYST_SITTING.get(), AmethystSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SHADOW.get(), ShadowRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SHADOW_SITTING.get(), ShadowSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SONIC.get(), SonicRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SONIC_SITTING.get(), SonicSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.METAL_SONIC.get(), MetalSonicRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.METAL_SONIC_SITTING.get(), MetalSonicSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SILVER.get(), SilverRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.SILVER_SITTING.get(), SilverSittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get(), HedgehogCherryRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_BABY_CHERRY.get(), HedgehogBabyCherryRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY_SITTING.get(), HedgehogCherrySittingRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get(), HedgehogSavannahRenderer::new);
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_BABY_SAVANNAH.get(), HedgehogBabySavannahRenderer::new);
		// Every renderer here is passed by constructor reference only, so each renderer class
		// needs a constructor that accepts the single context argument the provider interface
		// supplies when the game builds it.
		event.registerEntityRenderer(WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH_SITTING.get(), HedgehogSavannahSittingRenderer::new);
	}
}

/*
 * Draws HedgehogSavannahEntity through GeckoLib's GeoEntityRenderer with a new
 * HedgehogSavannahModel, then sets the inherited f_114477_ to 0.3, as the other non-baby renderers
 * do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.model.HedgehogSavannahModel;

public class HedgehogSavannahRenderer extends GeoEntityRenderer<HedgehogSavannahEntity> {
	public HedgehogSavannahRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogSavannahModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws HedgehogSittingEntity through GeckoLib's GeoEntityRenderer with a new
 * HedgehogSittingModel, then sets the inherited f_114477_ to 0.3, matching the standing
 * HedgehogRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogSittingEntity;
import elvetia.entity.model.HedgehogSittingModel;

public class HedgehogSittingRenderer extends GeoEntityRenderer<HedgehogSittingEntity> {
	public HedgehogSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogSittingModel());
		this.f_114477_ = 0.3f;
	}
}

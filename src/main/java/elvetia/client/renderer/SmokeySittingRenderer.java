/*
 * Draws SmokeySittingEntity through GeckoLib's GeoEntityRenderer with a new SmokeySittingModel,
 * then sets the inherited f_114477_ to 0.3, matching HedgehogSmokeyRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.SmokeySittingEntity;
import elvetia.entity.model.SmokeySittingModel;

public class SmokeySittingRenderer extends GeoEntityRenderer<SmokeySittingEntity> {
	public SmokeySittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SmokeySittingModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws SonicSittingEntity through GeckoLib's GeoEntityRenderer with a new SonicSittingModel, then
 * sets the inherited f_114477_ to 0.3, matching the standing SonicRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.SonicSittingEntity;
import elvetia.entity.model.SonicSittingModel;

public class SonicSittingRenderer extends GeoEntityRenderer<SonicSittingEntity> {
	public SonicSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SonicSittingModel());
		this.f_114477_ = 0.3f;
	}
}

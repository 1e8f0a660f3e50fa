/*
 * Draws MetalSonicSittingEntity through GeckoLib's GeoEntityRenderer with a new
 * MetalSonicSittingModel, then sets the inherited f_114477_ to 0.3, matching the standing
 * MetalSonicRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.MetalSonicSittingEntity;
import elvetia.entity.model.MetalSonicSittingModel;

public class MetalSonicSittingRenderer extends GeoEntityRenderer<MetalSonicSittingEntity> {
	public MetalSonicSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MetalSonicSittingModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws MetalSonicEntity through GeckoLib's GeoEntityRenderer with a new MetalSonicModel, then
 * sets the inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.MetalSonicEntity;
import elvetia.entity.model.MetalSonicModel;

public class MetalSonicRenderer extends GeoEntityRenderer<MetalSonicEntity> {
	public MetalSonicRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new MetalSonicModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws SonicEntity through GeckoLib's GeoEntityRenderer with a new SonicModel, then sets the
 * inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.SonicEntity;
import elvetia.entity.model.SonicModel;

public class SonicRenderer extends GeoEntityRenderer<SonicEntity> {
	public SonicRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SonicModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws ShadowEntity through GeckoLib's GeoEntityRenderer with a new ShadowModel, then sets the
 * inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.ShadowEntity;
import elvetia.entity.model.ShadowModel;

public class ShadowRenderer extends GeoEntityRenderer<ShadowEntity> {
	public ShadowRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShadowModel());
		this.f_114477_ = 0.3f;
	}
}

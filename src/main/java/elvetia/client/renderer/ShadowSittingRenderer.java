/*
 * Draws ShadowSittingEntity through GeckoLib's GeoEntityRenderer with a new ShadowSittingModel,
 * then sets the inherited f_114477_ to 0.3, matching the standing ShadowRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.ShadowSittingEntity;
import elvetia.entity.model.ShadowSittingModel;

public class ShadowSittingRenderer extends GeoEntityRenderer<ShadowSittingEntity> {
	public ShadowSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new ShadowSittingModel());
		this.f_114477_ = 0.3f;
	}
}

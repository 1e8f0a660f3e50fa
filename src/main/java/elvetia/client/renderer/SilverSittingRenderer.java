/*
 * Draws SilverSittingEntity through GeckoLib's GeoEntityRenderer with a new SilverSittingModel,
 * then sets the inherited f_114477_ to 0.3, matching the standing SilverRenderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.SilverSittingEntity;
import elvetia.entity.model.SilverSittingModel;

public class SilverSittingRenderer extends GeoEntityRenderer<SilverSittingEntity> {
	public SilverSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SilverSittingModel());
		this.f_114477_ = 0.3f;
	}
}

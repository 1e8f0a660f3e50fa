/*
 * Draws SilverEntity through GeckoLib's GeoEntityRenderer with a new SilverModel, then sets the
 * inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.SilverEntity;
import elvetia.entity.model.SilverModel;

public class SilverRenderer extends GeoEntityRenderer<SilverEntity> {
	public SilverRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new SilverModel());
		this.f_114477_ = 0.3f;
	}
}

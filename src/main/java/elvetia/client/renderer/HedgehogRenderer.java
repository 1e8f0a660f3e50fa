/*
 * Draws HedgehogEntity through GeckoLib's GeoEntityRenderer with a new HedgehogModel, then sets
 * the inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogEntity;
import elvetia.entity.model.HedgehogModel;

public class HedgehogRenderer extends GeoEntityRenderer<HedgehogEntity> {
	public HedgehogRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws HedgehogSmokeyEntity through GeckoLib's GeoEntityRenderer with a new HedgehogSmokeyModel,
 * then sets the inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.entity.model.HedgehogSmokeyModel;

public class HedgehogSmokeyRenderer extends GeoEntityRenderer<HedgehogSmokeyEntity> {
	public HedgehogSmokeyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogSmokeyModel());
		this.f_114477_ = 0.3f;
	}
}

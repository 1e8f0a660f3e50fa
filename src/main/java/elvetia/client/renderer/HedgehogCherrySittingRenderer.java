/*
 * Draws HedgehogCherrySittingEntity through GeckoLib's GeoEntityRenderer with a new
 * HedgehogCherrySittingModel, then sets the inherited f_114477_ to 0.3, the same value as the
 * standing cherry renderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogCherrySittingEntity;
import elvetia.entity.model.HedgehogCherrySittingModel;

public class HedgehogCherrySittingRenderer extends GeoEntityRenderer<HedgehogCherrySittingEntity> {
	public HedgehogCherrySittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogCherrySittingModel());
		this.f_114477_ = 0.3f;
	}
}

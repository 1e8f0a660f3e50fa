/*
 * Draws HedgehogSavannahSittingEntity through GeckoLib's GeoEntityRenderer with a new
 * HedgehogSavannahSittingModel, then sets the inherited f_114477_ to 0.3, the same value as the
 * standing savannah renderer.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogSavannahSittingEntity;
import elvetia.entity.model.HedgehogSavannahSittingModel;

public class HedgehogSavannahSittingRenderer extends GeoEntityRenderer<HedgehogSavannahSittingEntity> {
	public HedgehogSavannahSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogSavannahSittingModel());
		this.f_114477_ = 0.3f;
	}
}

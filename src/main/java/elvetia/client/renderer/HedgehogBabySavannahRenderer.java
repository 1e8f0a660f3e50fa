/*
 * Draws HedgehogBabySavannahEntity through GeoEntityRenderer with a new HedgehogBabySavannahModel,
 * setting the inherited f_114477_ to 0.2, as each baby renderer does, against 0.3 elsewhere.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogBabySavannahEntity;
import elvetia.entity.model.HedgehogBabySavannahModel;

public class HedgehogBabySavannahRenderer extends GeoEntityRenderer<HedgehogBabySavannahEntity> {
	public HedgehogBabySavannahRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogBabySavannahModel());
		this.f_114477_ = 0.2f;
	}
}

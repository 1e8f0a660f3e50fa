/*
 * Draws HedgehogBabyEntity through GeoEntityRenderer with a new HedgehogBabyModel, setting the
 * inherited f_114477_ to 0.2, as each baby renderer does, against 0.3 elsewhere.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogBabyEntity;
import elvetia.entity.model.HedgehogBabyModel;

public class HedgehogBabyRenderer extends GeoEntityRenderer<HedgehogBabyEntity> {
	public HedgehogBabyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogBabyModel());
		this.f_114477_ = 0.2f;
	}
}

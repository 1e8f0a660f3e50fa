/*
 * Draws HedgehogSmokeyBabyEntity through GeoEntityRenderer with a new HedgehogSmokeyBabyModel,
 * setting the inherited f_114477_ to 0.2, as each baby renderer does, against 0.3 elsewhere.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogSmokeyBabyEntity;
import elvetia.entity.model.HedgehogSmokeyBabyModel;

public class HedgehogSmokeyBabyRenderer extends GeoEntityRenderer<HedgehogSmokeyBabyEntity> {
	public HedgehogSmokeyBabyRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogSmokeyBabyModel());
		this.f_114477_ = 0.2f;
	}
}

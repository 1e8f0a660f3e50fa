/*
 * Draws HedgehogBabyCherryEntity through GeoEntityRenderer with a new HedgehogBabyCherryModel,
 * setting the inherited f_114477_ to 0.2, as each baby renderer does, against 0.3 elsewhere.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogBabyCherryEntity;
import elvetia.entity.model.HedgehogBabyCherryModel;

public class HedgehogBabyCherryRenderer extends GeoEntityRenderer<HedgehogBabyCherryEntity> {
	public HedgehogBabyCherryRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogBabyCherryModel());
		this.f_114477_ = 0.2f;
	}
}

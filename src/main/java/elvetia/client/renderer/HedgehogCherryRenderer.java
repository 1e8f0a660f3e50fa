/*
 * Draws HedgehogCherryEntity through GeckoLib's GeoEntityRenderer with a new HedgehogCherryModel,
 * then sets the inherited f_114477_ to 0.3, as the other non-baby renderers do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.model.HedgehogCherryModel;

public class HedgehogCherryRenderer extends GeoEntityRenderer<HedgehogCherryEntity> {
	public HedgehogCherryRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogCherryModel());
		this.f_114477_ = 0.3f;
	}
}

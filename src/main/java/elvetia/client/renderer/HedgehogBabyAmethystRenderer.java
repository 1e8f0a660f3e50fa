/*
 * Draws HedgehogBabyAmethystEntity through GeoEntityRenderer with a new HedgehogBabyAmethystModel,
 * setting the inherited f_114477_ to 0.2, as each baby renderer does, against 0.3 elsewhere.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogBabyAmethystEntity;
import elvetia.entity.model.HedgehogBabyAmethystModel;

public class HedgehogBabyAmethystRenderer extends GeoEntityRenderer<HedgehogBabyAmethystEntity> {
	public HedgehogBabyAmethystRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogBabyAmethystModel());
		this.f_114477_ = 0.2f;
	}
}

/*
 * Draws HedgehogAmethystEntity through GeckoLib's GeoEntityRenderer with a new
 * HedgehogAmethystModel, then sets the inherited f_114477_ to 0.3, as the other non-baby renderers
 * do.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.model.HedgehogAmethystModel;

public class HedgehogAmethystRenderer extends GeoEntityRenderer<HedgehogAmethystEntity> {
	public HedgehogAmethystRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new HedgehogAmethystModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Draws AmethystSittingEntity through GeckoLib's GeoEntityRenderer with a new
 * AmethystSittingModel, then sets the inherited f_114477_ to 0.3, as every non-baby renderer here
 * does.
 */
package elvetia.client.renderer;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.AmethystSittingEntity;
import elvetia.entity.model.AmethystSittingModel;

public class AmethystSittingRenderer extends GeoEntityRenderer<AmethystSittingEntity> {
	public AmethystSittingRenderer(EntityRendererProvider.Context renderManager) {
		super(renderManager, new AmethystSittingModel());
		this.f_114477_ = 0.3f;
	}
}

/*
 * Gives GeckoLib the three resources for rendering an AmethystSittingEntity: the hedgehog
 * animation and geometry files, which never change, and a texture chosen per entity from its
 * getTexture() name.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.AmethystSittingEntity;

public class AmethystSittingModel extends GeoModel<AmethystSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(AmethystSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AmethystSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(AmethystSittingEntity entity) {
		// A null name still builds a location, with the path textures/entities/null.png.
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

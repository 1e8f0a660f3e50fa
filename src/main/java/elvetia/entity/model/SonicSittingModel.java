/*
 * Gives GeckoLib the resources for a SonicSittingEntity: the same hedgehog animation and geometry
 * files as SonicModel, and a texture path assembled from the entity's texture name.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.SonicSittingEntity;

public class SonicSittingModel extends GeoModel<SonicSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(SonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * A name that already ends in .png would resolve to a .png.png file, since the suffix is
	 * always appended.
	 */
	@Override
	public ResourceLocation getTextureResource(SonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

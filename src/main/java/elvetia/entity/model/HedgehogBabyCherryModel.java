/*
 * Resolves GeckoLib resources for a HedgehogBabyCherryEntity; the animation and geometry point at
 * the hedgehogbaby files regardless of the entity, and only the texture depends on it.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogBabyCherryEntity;

public class HedgehogBabyCherryModel extends GeoModel<HedgehogBabyCherryEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogBabyCherryEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehogbaby.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogBabyCherryEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehogbaby.geo.json");
	}

	/**
	 * The texture name becomes the file stem, so "cherry" resolves to textures/entities/cherry.png
	 * in the elvetia namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogBabyCherryEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

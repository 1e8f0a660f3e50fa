/*
 * Provides the resource locations GeckoLib loads for a HedgehogBabySavannahEntity: constant
 * hedgehogbaby animation and geometry paths, plus a texture path assembled from the entity's
 * getTexture() result.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogBabySavannahEntity;

public class HedgehogBabySavannahModel extends GeoModel<HedgehogBabySavannahEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogBabySavannahEntity entity) { return new ResourceLocation("elvetia", "animations/hedgehogbaby.animation.json"); }

	@Override
	public ResourceLocation getModelResource(HedgehogBabySavannahEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehogbaby.geo.json");
	}

	/**
	 * A null texture name does not fail; string joining turns it into textures/entities/null.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogBabySavannahEntity entity) {
		// For example, getTexture() returning "b" resolves to textures/entities/b.png in the
		// elvetia namespace.
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

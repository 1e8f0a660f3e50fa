/*
 * Returns GeckoLib resources for a HedgehogCherrySittingEntity, reusing the hedgehog animation and
 * geometry files that HedgehogCherryModel also uses, with the texture varying per entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogCherrySittingEntity;

public class HedgehogCherrySittingModel extends GeoModel<HedgehogCherrySittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogCherrySittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogCherrySittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * The texture path is textures/entities/, then the getTexture() result, then .png, always in
	 * the elvetia namespace.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogCherrySittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

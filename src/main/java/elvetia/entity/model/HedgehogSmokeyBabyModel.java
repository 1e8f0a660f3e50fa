/*
 * Resolves render resources for a HedgehogSmokeyBabyEntity for GeckoLib, using the hedgehogbaby
 * animation and geometry files rather than the hedgehog ones, with the texture taken from the
 * entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogSmokeyBabyEntity;

public class HedgehogSmokeyBabyModel extends GeoModel<HedgehogSmokeyBabyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogSmokeyBabyEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehogbaby.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogSmokeyBabyEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehogbaby.geo.json");
	}

	/**
	 * If getTexture() returns "smokey", the location is elvetia:textures/entities/smokey.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogSmokeyBabyEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

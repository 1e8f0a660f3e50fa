/*
 * Feeds GeckoLib the locations it needs to draw a HedgehogCherryEntity; animation and geometry are
 * the fixed hedgehog files, and the texture follows the entity's getTexture() name.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogCherryEntity;

public class HedgehogCherryModel extends GeoModel<HedgehogCherryEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogCherryEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogCherryEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * For "cherry", the result is elvetia:textures/entities/cherry.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogCherryEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Lets GeckoLib render a HedgehogEntity by naming the hedgehog animation and geometry files, which
 * are the same for all instances, and a texture file chosen through getTexture().
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogEntity;

public class HedgehogModel extends GeoModel<HedgehogEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * Upper-case letters or spaces in the texture name make the ResourceLocation constructor
	 * throw.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

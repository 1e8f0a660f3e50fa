/*
 * Tells GeckoLib where to find the hedgehogbaby animation, the hedgehogbaby geometry and a
 * per-entity texture when rendering a HedgehogBabyEntity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogBabyEntity;

public class HedgehogBabyModel extends GeoModel<HedgehogBabyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogBabyEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehogbaby.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogBabyEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehogbaby.geo.json");
	}

	/**
	 * A new location is built on each call, so a changed getTexture() value shows up in the next
	 * location returned.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogBabyEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Points GeckoLib at the hedgehog animation and geometry files for every HedgehogSittingEntity,
 * and at a texture whose file name the entity decides through getTexture().
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogSittingEntity;

public class HedgehogSittingModel extends GeoModel<HedgehogSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * A name already ending in .png would become .png.png, since the suffix is always added.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogSittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

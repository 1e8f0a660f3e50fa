/*
 * Supplies GeckoLib with animation, geometry and texture locations for a
 * HedgehogSavannahSittingEntity; the first two are hard-coded to the hedgehog files, so only the
 * texture can differ between entities.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogSavannahSittingEntity;

public class HedgehogSavannahSittingModel extends GeoModel<HedgehogSavannahSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogSavannahSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogSavannahSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * A new ResourceLocation is created on each call from the current getTexture() value.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogSavannahSittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

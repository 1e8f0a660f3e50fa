/*
 * Answers GeckoLib's three resource lookups for a HedgehogSavannahEntity; two are constant
 * hedgehog paths, and the third derives the texture file from the entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogSavannahEntity;

public class HedgehogSavannahModel extends GeoModel<HedgehogSavannahEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogSavannahEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogSavannahEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * getTexture() returning "savannah" yields elvetia:textures/entities/savannah.png, with the
	 * .png suffix appended here.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogSavannahEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

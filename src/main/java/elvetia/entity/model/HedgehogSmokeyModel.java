/*
 * Gives GeckoLib the hedgehog animation and geometry used for each HedgehogSmokeyEntity, and a
 * texture path built from the entity's own getTexture() value.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogSmokeyEntity;

public class HedgehogSmokeyModel extends GeoModel<HedgehogSmokeyEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogSmokeyEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogSmokeyEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * A null name is joined as the text null, so the lookup targets textures/entities/null.png
	 * instead of failing here.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogSmokeyEntity entity) {
		// A texture name of "c" resolves to elvetia:textures/entities/c.png.
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

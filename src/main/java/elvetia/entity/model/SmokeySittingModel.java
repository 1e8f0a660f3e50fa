/*
 * Answers GeckoLib's animation, geometry and texture lookups for a SmokeySittingEntity, using the
 * hedgehog files for the first two and the entity's getTexture() value for the third.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.SmokeySittingEntity;

public class SmokeySittingModel extends GeoModel<SmokeySittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(SmokeySittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SmokeySittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * For example, "smokey" yields elvetia:textures/entities/smokey.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SmokeySittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

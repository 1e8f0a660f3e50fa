/*
 * Returns GeckoLib resource locations for a ShadowSittingEntity; animation and geometry ignore the
 * entity and point at the hedgehog files, while the texture depends on getTexture().
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.ShadowSittingEntity;

public class ShadowSittingModel extends GeoModel<ShadowSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShadowSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShadowSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * Each call builds a new location from the entity's current texture name.
	 */
	@Override
	public ResourceLocation getTextureResource(ShadowSittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

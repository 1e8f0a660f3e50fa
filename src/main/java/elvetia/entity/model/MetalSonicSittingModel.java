/*
 * Provides GeckoLib with the fixed hedgehog animation and geometry paths for a
 * MetalSonicSittingEntity, and a texture path derived from the entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.MetalSonicSittingEntity;

public class MetalSonicSittingModel extends GeoModel<MetalSonicSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(MetalSonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalSonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * The getTexture() result sits between textures/entities/ and .png, so "metal" yields
	 * elvetia:textures/entities/metal.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MetalSonicSittingEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

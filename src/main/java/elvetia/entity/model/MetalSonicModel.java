/*
 * Maps a MetalSonicEntity to GeckoLib resources; it uses the same hedgehog animation and geometry
 * as HedgehogModel and reads only the texture name from the entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.MetalSonicEntity;

public class MetalSonicModel extends GeoModel<MetalSonicEntity> {
	@Override
	public ResourceLocation getAnimationResource(MetalSonicEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MetalSonicEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * Characters that a resource path disallows in that name cause the constructor to throw.
	 */
	@Override
	public ResourceLocation getTextureResource(MetalSonicEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

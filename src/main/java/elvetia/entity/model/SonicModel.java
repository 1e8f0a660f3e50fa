/*
 * Tells GeckoLib which hedgehog animation and geometry files and which texture to use for a
 * SonicEntity; only the texture varies by entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.SonicEntity;

public class SonicModel extends GeoModel<SonicEntity> {
	@Override
	public ResourceLocation getAnimationResource(SonicEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SonicEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * getTexture() returning "sonic" produces elvetia:textures/entities/sonic.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SonicEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

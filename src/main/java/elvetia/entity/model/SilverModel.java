/*
 * Lets GeckoLib render a SilverEntity with the hedgehog animation and geometry files, and a
 * texture file whose name comes from the entity.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.SilverEntity;

public class SilverModel extends GeoModel<SilverEntity> {
	@Override
	public ResourceLocation getAnimationResource(SilverEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SilverEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * The name is used as given, so upper case or spaces make ResourceLocation throw.
	 */
	@Override
	public ResourceLocation getTextureResource(SilverEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Supplies GeckoLib with fixed hedgehog animation and geometry locations for a
 * HedgehogAmethystEntity, while the texture location is rebuilt on each call from the entity's
 * getTexture() value.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogAmethystEntity;

public class HedgehogAmethystModel extends GeoModel<HedgehogAmethystEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogAmethystEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogAmethystEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * The name is joined into a ResourceLocation path, so characters such a path rejects, like
	 * upper case or spaces, make the constructor throw.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogAmethystEntity entity) {
		// A texture name like "a" gives elvetia:textures/entities/a.png.
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

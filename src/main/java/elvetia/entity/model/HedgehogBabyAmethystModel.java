/*
 * Maps a HedgehogBabyAmethystEntity to its render resources for GeckoLib: the hedgehogbaby
 * animation and geometry files, which are identical for every entity of this type, and a texture
 * picked by the entity's getTexture() string.
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.HedgehogBabyAmethystEntity;

public class HedgehogBabyAmethystModel extends GeoModel<HedgehogBabyAmethystEntity> {
	@Override
	public ResourceLocation getAnimationResource(HedgehogBabyAmethystEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehogbaby.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HedgehogBabyAmethystEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehogbaby.geo.json");
	}

	/**
	 * Only this method reads the entity; getTexture() returning "amethyst" gives
	 * elvetia:textures/entities/amethyst.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HedgehogBabyAmethystEntity entity) {
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

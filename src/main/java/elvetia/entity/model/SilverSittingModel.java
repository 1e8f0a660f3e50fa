/*
 * Supplies GeckoLib with constant hedgehog animation and geometry locations for a
 * SilverSittingEntity, and a per-entity texture location built from getTexture().
 */
package elvetia.entity.model;

import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

import elvetia.entity.SilverSittingEntity;

public class SilverSittingModel extends GeoModel<SilverSittingEntity> {
	@Override
	public ResourceLocation getAnimationResource(SilverSittingEntity entity) {
		return new ResourceLocation("elvetia", "animations/hedgehog.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SilverSittingEntity entity) {
		return new ResourceLocation("elvetia", "geo/hedgehog.geo.json");
	}

	/**
	 * A null texture name does not throw here; it becomes the path textures/entities/null.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SilverSittingEntity entity) {
		// For example, "d" from getTexture() gives elvetia:textures/entities/d.png.
		return new ResourceLocation("elvetia", "textures/entities/" + entity.getTexture() + ".png");
	}
}

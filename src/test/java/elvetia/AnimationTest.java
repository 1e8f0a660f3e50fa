/*
 * Checks how a one-shot animation travels from setAnimation through to the rendered GeckoLib
 * controller. Each test spawns an entity through TestWorld and advances it with TestWorld.tick. It
 * then calls render, which draws the entity once and reads the current raw animation of the
 * controller named "procedureController". The first test expects a moving hedgehog to play the
 * name once and then hold nothing. The second expects a sitting hedgehog to fall back to its
 * looping sit animation.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.fml.ModLoader;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class AnimationTest {
	/**
	 * Built with the same thenPlay and thenLoop calls that the entities' predicates use.
	 */
	private static final RawAnimation DIG = RawAnimation.begin().thenPlay("animation.hedgehog.dig");
	private static final RawAnimation SIT = RawAnimation.begin().thenLoop("animation.hedgehog.sit");

	@SuppressWarnings("unchecked")
	private static <T extends Entity & GeoEntity> RawAnimation render(T entity) {
		// Builds a renderer from the factory registered for the entity's m_6095_ value and renders
		// once, which runs the controller's predicate.
		GeoEntityRenderer<T> renderer = (GeoEntityRenderer<T>) ModLoader.RENDERERS.getRenderers().get(entity.m_6095_()).m_174009_(new EntityRendererProvider.Context());
		renderer.render(entity, 0, 0);
		// The manager is found by the entity's m_19879_ value, and the controller by the name
		// every entity registers.
		return entity.getAnimatableInstanceCache().getManagerForId(entity.m_19879_()).getAnimationControllers().get("procedureController").getCurrentRawAnimation();
	}

	@Test
	void aSyncedAnimationIsTakenOnceAndPlayedOnceByTheController() {
		ServerLevel level = TestWorld.level();
		HedgehogEntity hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		hedgehog.setAnimation("animation.hedgehog.dig");
		TestWorld.tick(level, 1);
		// After one tick the test expects the synced value to be back at "undefined" and the name
		// to sit in animationprocedure, the field the controller reads.
		assertEquals("undefined", hedgehog.getSyncedAnimation());
		assertEquals("animation.hedgehog.dig", hedgehog.animationprocedure);
		assertEquals(DIG, render(hedgehog));
		// By the second render the dig has finished, so the test expects no current animation and
		// the field reset to "empty".
		assertNull(render(hedgehog));
		assertEquals("empty", hedgehog.animationprocedure);
	}

	@Test
	void aSittingHedgehogGoesBackToSittingAfterAProcedureAnimation() {
		ServerLevel level = TestWorld.level();
		HedgehogSittingEntity hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG_SITTING.get());
		// Before any name is set, the fallback sit loop is expected to be current.
		assertEquals(SIT, render(hedgehog));
		hedgehog.setAnimation("animation.hedgehog.dig");
		TestWorld.tick(level, 1);
		assertEquals(DIG, render(hedgehog));
		// Once the dig ends, the test expects the controller to be back on the sit loop.
		assertEquals(SIT, render(hedgehog));
	}
}

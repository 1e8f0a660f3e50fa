/*
 * Checks, in a fresh level for each case, which sound events four mod mob types record and how
 * long the brushed pet particle stays alive. Each test calls TestWorld.level first, so
 * ModLoader.load has run before any registered object is read with get(). Each test then calls the
 * entity or particle methods directly and compares what the level or particle reports with
 * expected values.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.init.WilliamsHedgehogsModParticleTypes;

class SoundsAndParticleTest {
	/**
	 * Looks up a sound event by its path in the elvetia namespace. The expected path lists below
	 * are mapped through this lookup, so they compare with level.sounds as SoundEvent objects.
	 */
	private static SoundEvent sound(String path) {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia", path));
	}

	@Test
	void eachKindIsHeardIdleHurtAndDying() {
		// Runs only so the mod is loaded before Map.of below reads the registered entity types;
		// the returned level is discarded.
		TestWorld.level();
		// Each list holds four paths for three calls, so the 100-point m_6469_ call must add two
		// sounds. METAL_SONIC shows the last one is its own hedgehog.mecha.death path, while
		// HEDGEHOG and SONIC reuse a hurt path there. Order and duplicates count, because the
		// lists are compared with equals.
		Map<EntityType<? extends Mob>, List<String>> sounds = Map.of(
				WilliamsHedgehogsModEntities.HEDGEHOG.get(), List.of("hedgehog.idle", "hedgehog.hurt", "hedgehog.hurt", "hedgehog.hurt"),
				WilliamsHedgehogsModEntities.HEDGEHOG_BABY.get(), List.of("hedgehog.baby.idle", "hedgehog.baby.hurt", "hedgehog.baby.hurt", "hedgehog.baby.hurt"),
				WilliamsHedgehogsModEntities.SONIC.get(), List.of("hedgehog.idle", "hedgehog.ringdrop", "hedgehog.ringdrop", "hedgehog.hurt"),
				WilliamsHedgehogsModEntities.METAL_SONIC.get(), List.of("hedgehog.mecha.idle", "hedgehog.mecha.hurt", "hedgehog.mecha.hurt", "hedgehog.mecha.death"));
		sounds.forEach((type, heard) -> {
			// Each type gets a new level, so level.sounds never holds another mob's sounds; this
			// matters because Map.of iterates in no fixed order.
			ServerLevel level = TestWorld.level();
			Mob mob = TestWorld.spawn(level, type);
			mob.m_8032_();
			mob.m_6469_(new DamageSource(null), 1);
			mob.m_6469_(new DamageSource(null), 100);
			// m_213877_ is the flag the level tick uses to drop entities, so the 100-point call
			// must leave the mob marked that way.
			assertTrue(mob.m_213877_());
			assertEquals(heard.stream().map(SoundsAndParticleTest::sound).toList(), level.sounds);
		});
	}

	@Test
	@SuppressWarnings("unchecked")
	void theBrushedPetParticleStaysFortyTicks() {
		TestWorld.level();
		SimpleParticleType type = WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get();
		// Reads the provider registered for this particle type and casts it to the sprite-based
		// registration, which is why the unchecked warning is suppressed.
		ParticleEngine.SpriteParticleRegistration<SimpleParticleType> registration = (ParticleEngine.SpriteParticleRegistration<SimpleParticleType>) ModLoader.PARTICLE_PROVIDERS.getProviders().get(type);
		// The sprite set returns a new blank sprite for any random source. The particle starts at
		// height 65, above the grass floor at 63, with speed 1 on each axis.
		Particle particle = registration.m_107419_(random -> new TextureAtlasSprite()).m_6966_(type, new ClientLevel(), 0, 65, 0, 1, 1, 1);
		// With the base Particle tick, which compares age with lifetime before incrementing, these
		// two assertions hold only for a lifetime of 40. Calls 1 to 40 see ages 0 to 39, and call
		// 41 sees 40 and sets the removed flag.
		for (int tick = 0; tick < 40; tick++)
			particle.m_5989_();
		assertTrue(particle.m_107276_());
		particle.m_5989_();
		assertFalse(particle.m_107276_());
	}
}

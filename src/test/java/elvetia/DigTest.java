/*
 * Checks the dig procedures by calling them directly instead of ticking: each test runs a
 * procedure on a tamed digger until the level records a sound, then expects the rooted-dirt break
 * sound, exactly one item entity and one effect on the digger. The last test calls the procedure
 * on an untamed one and on a tamed one with a different block below it, and expects no sound and
 * no item.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.procedures.HedgehogDigProcedure;
import elvetia.procedures.HedgehogSittingDigProcedure;
import elvetia.procedures.ShadowLootDigProcedure;

/**
 * A dig happens one time in 600000, so each test repeats the procedure that the entity's tick runs until the dig sound is
 * heard, within a bound that misses with a chance below one in a million.
 */
class DigTest {
	/**
	 * At one in 600000 per call, ten million calls all missing has a chance of about e^-16.7,
	 * roughly 5.8e-8.
	 */
	private static final int CALLS = 10_000_000;

	private static void digUntilHeard(ServerLevel level, Runnable dig) {
		// Stopping at the first recorded sound means exactly one dig has happened when the
		// assertions run.
		for (int call = 0; call < CALLS && level.sounds.isEmpty(); call++)
			dig.run();
	}

	private static void assertDugOneItem(ServerLevel level, TamableAnimal digger) {
		assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("block.rooted_dirt.break"))), level.sounds);
		List<ItemEntity> drops = TestWorld.all(level, ItemEntity.class);
		assertEquals(1, drops.size());
		assertTrue(digger.m_21023_(MobEffects.f_19597_));
	}

	@Test
	void aTamedHedgehogOnGrassSometimesDigsUpAnItem() {
		ServerLevel level = TestWorld.level();
		ServerPlayer owner = TestWorld.player(level);
		HedgehogEntity hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		hedgehog.m_21828_(owner);
		// The hedgehog's current coordinates are read on every call and passed in.
		digUntilHeard(level, () -> HedgehogDigProcedure.execute(level, hedgehog.m_20185_(), hedgehog.m_20186_(), hedgehog.m_20189_(), hedgehog));
		assertDugOneItem(level, hedgehog);
		assertEquals("animation.hedgehog.dig", hedgehog.getSyncedAnimation());
	}

	@Test
	void aSittingHedgehogDigsWithItsDigAnimation() {
		ServerLevel level = TestWorld.level();
		ServerPlayer owner = TestWorld.player(level);
		HedgehogSittingEntity hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG_SITTING.get());
		hedgehog.m_21828_(owner);
		digUntilHeard(level, () -> HedgehogSittingDigProcedure.execute(level, hedgehog.m_20185_(), hedgehog.m_20186_(), hedgehog.m_20189_(), hedgehog));
		assertDugOneItem(level, hedgehog);
		assertEquals("animation.hedgehog.dig", hedgehog.getSyncedAnimation());
	}

	@Test
	void aTamedShadowOnGrassSometimesDigsUpLoot() {
		ServerLevel level = TestWorld.level();
		ServerPlayer owner = TestWorld.player(level);
		TamableAnimal shadow = TestWorld.spawn(level, WilliamsHedgehogsModEntities.SHADOW.get());
		shadow.m_21828_(owner);
		digUntilHeard(level, () -> ShadowLootDigProcedure.execute(level, shadow));
		assertDugOneItem(level, shadow);
	}

	@Test
	void anUntamedOneOrOneOffTheGrassNeverDigs() {
		ServerLevel level = TestWorld.level();
		ServerPlayer owner = TestWorld.player(level);
		HedgehogEntity untamed = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		// Moved to (2.5, 64, 2.5) so the untamed one stands apart from the tamed one at (0.5, 64,
		// 0.5).
		untamed.m_6034_(2.5, 64, 2.5);
		HedgehogEntity offGrass = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		offGrass.m_21828_(owner);
		// Replaces the block under (0.5, 64, 0.5), so the tamed hedgehog there is no longer on
		// grass.
		level.m_7731_(new BlockPos(0, 63, 0), Blocks.f_50352_.m_49966_(), 3);
		// For a tamed one on grass, three million calls would miss every dig with a chance of only
		// e^-5, about 0.7 percent, so silence here points to the conditions rather than luck.
		for (int call = 0; call < 3_000_000; call++) {
			HedgehogDigProcedure.execute(level, 2.5, 64, 2.5, untamed);
			HedgehogDigProcedure.execute(level, 0.5, 64, 0.5, offGrass);
		}
		assertTrue(level.sounds.isEmpty());
		assertTrue(TestWorld.all(level, ItemEntity.class).isEmpty());
	}
}

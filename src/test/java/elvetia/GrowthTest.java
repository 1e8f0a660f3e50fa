/*
 * Checks that each baby kind in ADULTS turns into its adult type after 24000 ticks: at 24000 the
 * baby is still the only TamableAnimal, and one tick later a single adult stands in its place with
 * the baby's custom name, health and owner. The other tests cover a baby with no custom name and a
 * wild adult at the baby's spot, which must come out of the change with no name and no owner.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraftforge.registries.RegistryObject;

import elvetia.init.WilliamsHedgehogsModEntities;

class GrowthTest {
	/**
	 * Map.of keeps no iteration order, so the five kinds run in any order; each one asks TestWorld
	 * for its own level.
	 */
	private static final Map<RegistryObject<? extends EntityType<? extends TamableAnimal>>, RegistryObject<? extends EntityType<? extends TamableAnimal>>> ADULTS = Map.of(
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY, WilliamsHedgehogsModEntities.HEDGEHOG,
			WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY_BABY, WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_AMETHYST, WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_CHERRY, WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_SAVANNAH, WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH);

	@Test
	void eachBabyGrowsIntoItsAdultAfter24000TicksKeepingNameHealthAndOwner() {
		ADULTS.forEach((babyType, adult) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal baby = TestWorld.spawn(level, babyType.get());
			baby.m_21828_(owner);
			baby.m_6593_(Component.m_237113_("Nibbles"));
			baby.m_21153_(5);
			// 24000 ticks are not enough: the same baby object must still be the only
			// TamableAnimal, and the next tick must do the change.
			TestWorld.tick(level, 24000);
			assertEquals(List.of(baby), TestWorld.all(level, TamableAnimal.class));
			TestWorld.tick(level, 1);
			List<TamableAnimal> grown = TestWorld.all(level, TamableAnimal.class);
			assertEquals(1, grown.size());
			assertEquals(adult.get(), grown.get(0).m_6095_());
			assertEquals("Nibbles", grown.get(0).m_5446_().getString());
			assertEquals(5, grown.get(0).m_21223_());
			assertTrue(grown.get(0).m_21830_(owner));
		});
	}

	@Test
	void aDefaultNamedBabyGrowsIntoADefaultNamedAdult() {
		ADULTS.forEach((babyType, adult) -> {
			ServerLevel level = TestWorld.level();
			TestWorld.spawn(level, babyType.get());
			// 24001 ticks in one call cross the same boundary as 24000 followed by 1.
			TestWorld.tick(level, 24001);
			List<TamableAnimal> grown = TestWorld.all(level, TamableAnimal.class);
			assertEquals(adult.get(), grown.get(0).m_6095_());
			// The baby had no custom name, so the adult must have none either, not one copied from
			// its default display name.
			assertNull(grown.get(0).m_7770_());
		});
	}

	@Test
	void anotherAdultStandingWhereTheBabyGrowsUpKeepsItsOwnState() {
		ADULTS.forEach((babyType, adult) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal baby = TestWorld.spawn(level, babyType.get());
			baby.m_21828_(owner);
			baby.m_6593_(Component.m_237113_("Nibbles"));
			TestWorld.tick(level, 24000);
			// The wild adult is moved onto the baby's exact position just before the growth tick,
			// so the change must not pick it up as the grown baby.
			TamableAnimal wild = TestWorld.spawn(level, adult.get());
			wild.m_6034_(baby.m_20185_(), baby.m_20186_(), baby.m_20189_());
			TestWorld.tick(level, 1);
			List<TamableAnimal> grown = TestWorld.all(level, TamableAnimal.class);
			// Removing the wild adult leaves just the entity that came from the baby.
			grown.remove(wild);
			assertEquals(1, grown.size());
			assertEquals("Nibbles", grown.get(0).m_5446_().getString());
			assertTrue(grown.get(0).m_21830_(owner));
			// The wild adult still has no custom name and is not tamed.
			assertNull(wild.m_7770_());
			assertFalse(wild.m_21824_());
		});
	}
}

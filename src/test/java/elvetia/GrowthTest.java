package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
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

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class GrowthTest {
	private static final Map<EntityType<? extends TamableAnimal>, Class<? extends TamableAnimal>> ADULTS = Map.of(
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY.get(), HedgehogEntity.class,
			WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY_BABY.get(), HedgehogSmokeyEntity.class,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_AMETHYST.get(), HedgehogAmethystEntity.class,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_CHERRY.get(), HedgehogCherryEntity.class,
			WilliamsHedgehogsModEntities.HEDGEHOG_BABY_SAVANNAH.get(), HedgehogSavannahEntity.class);

	@Test
	void eachBabyGrowsIntoItsAdultAfter24000TicksKeepingNameHealthAndOwner() {
		ADULTS.forEach((babyType, adult) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal baby = TestWorld.spawn(level, babyType);
			baby.m_21828_(owner);
			baby.m_6593_(Component.m_237113_("Nibbles"));
			baby.m_21153_(5);
			TestWorld.tick(level, 24000);
			assertEquals(List.of(baby), TestWorld.all(level, TamableAnimal.class));
			TestWorld.tick(level, 1);
			List<TamableAnimal> grown = TestWorld.all(level, TamableAnimal.class);
			assertEquals(1, grown.size());
			assertEquals(adult, grown.get(0).getClass());
			assertEquals("Nibbles", grown.get(0).m_5446_().getString());
			assertEquals(5, grown.get(0).m_21223_());
			assertTrue(grown.get(0).m_21830_(owner));
		});
	}

	@Test
	void aDefaultNamedBabyGrowsIntoADefaultNamedAdult() {
		ADULTS.forEach((babyType, adult) -> {
			ServerLevel level = TestWorld.level();
			TestWorld.spawn(level, babyType);
			TestWorld.tick(level, 24001);
			List<TamableAnimal> grown = TestWorld.all(level, TamableAnimal.class);
			assertEquals(adult, grown.get(0).getClass());
			assertNull(grown.get(0).m_7770_());
		});
	}
}

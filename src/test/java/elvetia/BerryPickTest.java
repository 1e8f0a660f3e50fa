/*
 * Tests that each standing kind in PICKERS harvests a ripe bush: the bush's age goes from 3 to 1,
 * one item stack of two lands at (0, 64, 0), one chew sound and one level event are recorded, and
 * the picker's animation changes a tick later. Each server test plants the bush, spawns the
 * picker, then ticks until the age changes or 40 ticks pass. The client case calls the entity's
 * own tick method instead and expects the same age change with no drops and no level events.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SweetBerryBushBlock;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import elvetia.entity.HedgehogEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class BerryPickTest {
	private static final BlockPos BUSH = new BlockPos(2, 64, 0);
	private static final List<RegistryObject<? extends EntityType<?>>> PICKERS = List.of(WilliamsHedgehogsModEntities.HEDGEHOG, WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY,
			WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST, WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY, WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH,
			WilliamsHedgehogsModEntities.SHADOW, WilliamsHedgehogsModEntities.SONIC, WilliamsHedgehogsModEntities.METAL_SONIC, WilliamsHedgehogsModEntities.SILVER);

	/**
	 * Only the age property of the bush block's default state is set; these tests use 3 for a ripe
	 * bush and 1 for an unripe one.
	 */
	private static void plantBush(Level level, int age) {
		level.m_7731_(BUSH, Blocks.f_50685_.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, age), 3);
	}

	private static int bushAge(Level level) {
		return level.m_8055_(BUSH).m_61143_(SweetBerryBushBlock.f_57244_);
	}

	@Test
	void eachStandingKindHarvestsARipeBushWithinReach() {
		for (RegistryObject<? extends EntityType<?>> type : PICKERS) {
			ServerLevel level = TestWorld.level();
			plantBush(level, 3);
			Entity picker = TestWorld.spawn(level, type.get());
			// The loop stops as soon as the age leaves 3, so the assertions see the level right
			// after the harvest; 40 ticks is the cap before the age check fails.
			for (int tick = 0; tick < 40 && bushAge(level) == 3; tick++)
				TestWorld.tick(level, 1);
			// The kind's id is the failure message, because one test walks all nine kinds.
			assertEquals(1, bushAge(level), type.getId().toString());
			List<ItemEntity> drops = TestWorld.all(level, ItemEntity.class);
			assertEquals(1, drops.size());
			assertEquals(Items.f_42780_, drops.get(0).m_32055_().m_41720_());
			assertEquals(2, drops.get(0).m_32055_().m_41613_());
			// The drop's x, y and z are turned back into a block position and compared with (0,
			// 64, 0), not with BUSH.
			assertEquals(new BlockPos(0, 64, 0), BlockPos.m_274561_(drops.get(0).m_20185_(), drops.get(0).m_20186_(), drops.get(0).m_20189_()));
			assertEquals(List.of(ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.chew"))), level.sounds);
			assertEquals(List.of(2005), level.levelEvents);
			// The animation is only checked after one more tick following the harvest.
			TestWorld.tick(level, 1);
			assertEquals("animation.hedgehog.berryharvest", TestWorld.animationprocedure(picker));
		}
	}

	@Test
	void anUnripeBushLaterInTheScanDoesNotHideARipeOne() {
		// Placed next to the ripe bush at (2, 64, 1) with age 1; it must not stop the ripe one
		// being picked, and its own age must stay 1.
		BlockPos unripe = new BlockPos(2, 64, 1);
		for (RegistryObject<? extends EntityType<?>> type : PICKERS) {
			ServerLevel level = TestWorld.level();
			plantBush(level, 3);
			level.m_7731_(unripe, Blocks.f_50685_.m_49966_().m_61124_(SweetBerryBushBlock.f_57244_, 1), 3);
			TestWorld.spawn(level, type.get());
			for (int tick = 0; tick < 40 && bushAge(level) == 3; tick++)
				TestWorld.tick(level, 1);
			assertEquals(1, bushAge(level), type.getId().toString());
			assertEquals(1, level.m_8055_(unripe).m_61143_(SweetBerryBushBlock.f_57244_));
		}
	}

	@Test
	void anUnripeBushIsLeftAlone() {
		ServerLevel level = TestWorld.level();
		plantBush(level, 1);
		TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		TestWorld.tick(level, 40);
		assertEquals(1, bushAge(level));
		assertTrue(TestWorld.all(level, ItemEntity.class).isEmpty());
		assertTrue(level.sounds.isEmpty());
	}

	@Test
	void onTheClientTheHarvestDropsNothing() {
		// The returned level is discarded; only the call itself is made before the ClientLevel is
		// built.
		TestWorld.level();
		ClientLevel level = new ClientLevel();
		plantBush(level, 3);
		HedgehogEntity hedgehog = WilliamsHedgehogsModEntities.HEDGEHOG.get().m_20615_(level);
		hedgehog.m_6034_(0.5, 64, 0.5);
		level.m_7967_(hedgehog);
		// Nothing ticks the client level here, so the hedgehog's tick method is called directly,
		// up to 40 times.
		for (int tick = 0; tick < 40 && bushAge(level) == 3; tick++)
			hedgehog.m_8119_();
		// On the client the age still drops to 1, but no item entity and no level event may
		// appear.
		assertEquals(1, bushAge(level));
		assertTrue(TestWorld.all(level, ItemEntity.class).isEmpty());
		assertTrue(level.levelEvents.isEmpty());
	}
}

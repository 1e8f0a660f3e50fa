/*
 * Checks how m_36157_ interactions with a main-hand stack of Items.f_42780_ or Items.f_42619_
 * change the mod's TamableAnimal types, read back through m_21824_, m_21830_ and m_27593_. For
 * pairs, m_27563_ is also called, and the offspring's class is checked. Each case builds its own
 * level and player, so stack counts and entity lists never carry over between cases. The remaining
 * stack size, read back from the player, tells whether an interaction consumed items.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

import elvetia.entity.HedgehogBabyAmethystEntity;
import elvetia.entity.HedgehogBabyCherryEntity;
import elvetia.entity.HedgehogBabyEntity;
import elvetia.entity.HedgehogBabySavannahEntity;
import elvetia.entity.HedgehogSmokeyBabyEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class TamingAndBreedingTest {
	@Test
	void sweetBerriesTameAHedgehogForItsFeeder() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		TamableAnimal hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_, 64));
		// fed counts interactions. The loop stops as soon as m_21824_ turns true, or after 64
		// interactions, one per item, so it cannot spin forever if the flag never flips.
		int fed = 0;
		while (!hedgehog.m_21824_() && fed < 64) {
			player.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
			fed++;
		}
		assertTrue(hedgehog.m_21824_());
		assertTrue(hedgehog.m_21830_(player));
		// Each interaction must have used exactly one item. For example, if m_21824_ turns true on
		// the third interaction, fed is 3 and 61 items must remain.
		assertEquals(64 - fed, player.m_21205_().m_41613_());
		// The same interactions must not also leave m_27593_ set.
		assertFalse(hedgehog.m_27593_());
	}

	@Test
	void otherFoodNeitherTamesNorIsEaten() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		TamableAnimal hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42619_, 30));
		// Thirty interactions with thirty items: the count must stay 30, so none is consumed, and
		// m_21824_ must stay false.
		for (int click = 0; click < 30; click++)
			player.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		assertFalse(hedgehog.m_21824_());
		assertEquals(30, player.m_21205_().m_41613_());
	}

	@Test
	void twoTamedAdultsFedBerriesBreedTheirOwnBaby() {
		// Maps each adult type to the class its offspring must have. Each entry builds its own
		// level, so TestWorld.all sees only that pair's child, whatever order Map.of iterates in.
		Map<EntityType<? extends TamableAnimal>, Class<? extends TamableAnimal>> babies = Map.of(WilliamsHedgehogsModEntities.HEDGEHOG.get(), HedgehogBabyEntity.class,
				WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get(), HedgehogSmokeyBabyEntity.class, WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get(), HedgehogBabyAmethystEntity.class,
				WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get(), HedgehogBabyCherryEntity.class, WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get(), HedgehogBabySavannahEntity.class);
		babies.forEach((type, baby) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer player = TestWorld.player(level);
			TamableAnimal mother = TestWorld.spawn(level, type);
			TamableAnimal father = TestWorld.spawn(level, type);
			// m_21828_ is called on both parents first. The last test shows that a HEDGEHOG
			// without this call keeps m_27593_ false after the same interaction.
			mother.m_21828_(player);
			father.m_21828_(player);
			// Two items, one for each parent's interaction.
			player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_, 2));
			player.m_36157_(mother, InteractionHand.MAIN_HAND);
			player.m_36157_(father, InteractionHand.MAIN_HAND);
			assertTrue(mother.m_27593_() && father.m_27593_());
			// m_27563_ is called directly with the level and the partner rather than through
			// ticks. Exactly one instance of the offspring class must then lie in TestWorld's
			// search box around the origin.
			mother.m_27563_(level, father);
			List<? extends TamableAnimal> born = TestWorld.all(level, baby);
			assertEquals(1, born.size());
			assertInstanceOf(baby, born.get(0));
			assertFalse(mother.m_27593_());
		});
	}

	@Test
	void untamedOnesAndKindsWithoutBabiesDoNotFallInLove() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		// SONIC gets m_21828_ like the parents above, yet must still keep m_27593_ false; it has
		// no entry in the babies map.
		TamableAnimal sonic = TestWorld.spawn(level, WilliamsHedgehogsModEntities.SONIC.get());
		sonic.m_21828_(player);
		// This HEDGEHOG skips m_21828_, the one setup step that differs from the breeding case.
		TamableAnimal untamed = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42780_, 64));
		player.m_36157_(sonic, InteractionHand.MAIN_HAND);
		player.m_36157_(untamed, InteractionHand.MAIN_HAND);
		assertFalse(sonic.m_27593_());
		assertFalse(untamed.m_27593_());
	}
}

/*
 * Tests the brush on pets: each attempt gets a level and player from TestWorld, lets a setup
 * function spawn and maybe tame a pet, puts a brush in the main hand, interacts with the pet and
 * reads every item entity in the level as the drops. Because a drop is random for some pets,
 * brushUntilADrop repeats brushOnce, and every pet brushed along the way is collected so
 * assertBrushed can check effects on all of them. Later tests cover the 1200-tick lockout, wear on
 * the brush, and the main-hand attribute modifiers.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.function.BiFunction;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.animal.Cat;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.Horse;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.init.WilliamsHedgehogsModItems;
import elvetia.init.WilliamsHedgehogsModMobEffects;
import elvetia.init.WilliamsHedgehogsModParticleTypes;

class BrushTest {
	/**
	 * Built once for the class through TestWorld.vanilla from each vanilla constructor and
	 * registry path, since the mod's registries don't hold these types.
	 */
	private static final EntityType<Wolf> WOLF = TestWorld.vanilla(Wolf::new, "wolf");
	private static final EntityType<Cat> CAT = TestWorld.vanilla(Cat::new, "cat");
	private static final EntityType<Horse> HORSE = TestWorld.vanilla(Horse::new, "horse");

	/**
	 * In a new world, the player brushes a pet that the setup has tamed (or not) and gets what was dropped.
	 */
	private static List<Item> brushOnce(BiFunction<ServerLevel, ServerPlayer, LivingEntity> setup, List<LivingEntity> brushed) {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		LivingEntity pet = setup.apply(level, player);
		// The brush has to be in the main hand before the interaction, since the interaction is
		// what gets brushed.
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(WilliamsHedgehogsModItems.BRUSH.get()));
		player.m_5706_(pet);
		// The pet is recorded even when nothing drops, so assertBrushed also covers the attempts
		// that gave no item.
		brushed.add(pet);
		List<Item> drops = new ArrayList<>();
		// A stack adds its item once per count, so a stack of two fur becomes [fur, fur]; this is
		// how the wolf test tells one fur from two.
		for (ItemEntity drop : TestWorld.all(level, ItemEntity.class)) {
			for (int count = 0; count < drop.m_32055_().m_41613_(); count++)
				drops.add(drop.m_32055_().m_41720_());
		}
		return drops;
	}

	/**
	 * Brushes new pets until one drops something, as a drop comes on a roll of about six in ten.
	 */
	private static List<Item> brushUntilADrop(BiFunction<ServerLevel, ServerPlayer, LivingEntity> setup, List<LivingEntity> brushed) {
		List<Item> drops = List.of();
		// With a drop about six times in ten, forty misses in a row has a chance of 0.4^40, about
		// 1.2e-16; if it happens the empty list is returned and the caller's equality check fails.
		for (int attempt = 0; attempt < 40 && drops.isEmpty(); attempt++)
			drops = brushOnce(setup, brushed);
		return drops;
	}

	private static BiFunction<ServerLevel, ServerPlayer, LivingEntity> tamed(EntityType<? extends TamableAnimal> type) {
		// The pet is spawned and then m_21828_ is called with the player, the same step the tests
		// use before brushing a pet that should count as tamed.
		return (level, player) -> {
			TamableAnimal pet = TestWorld.spawn(level, type);
			pet.m_21828_(player);
			return pet;
		};
	}

	private static void assertBrushed(Collection<LivingEntity> pets) {
		for (LivingEntity pet : pets) {
			// Each pet must carry both the mod's brushed effect and a second, vanilla effect.
			assertTrue(pet.m_21023_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()));
			assertTrue(pet.m_21023_(MobEffects.f_19617_));
		}
	}

	@Test
	void aTamedHedgehogOrTundraHedgehogIsBrushedForAQuill() {
		for (EntityType<? extends TamableAnimal> type : List.of(WilliamsHedgehogsModEntities.HEDGEHOG.get(), WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get())) {
			List<LivingEntity> brushed = new ArrayList<>();
			// List equality means exactly one quill item with a count of one, nothing else.
			assertEquals(List.of(WilliamsHedgehogsModItems.QUILL.get()), brushUntilADrop(tamed(type), brushed));
			assertBrushed(brushed);
			// These checks read the pet from the first attempt; its brushed effect must last
			// exactly 1200 ticks, the same wait the lockout and wear tests use.
			assertTrue(brushed.get(0).m_21023_(MobEffects.f_19600_));
			assertEquals(1200, brushed.get(0).m_21124_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()).m_19557_());
			assertEquals(List.of(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get()), brushed.get(0).m_9236_().particles);
		}
	}

	@Test
	void aTamedAmethystHedgehogAlwaysGivesAClusterOrAShard() {
		// A single brushOnce with no retry, because this kind is expected to drop on every stroke.
		List<Item> drops = brushOnce(tamed(WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get()), new ArrayList<>());
		assertEquals(1, drops.size());
		// The one drop must be one of the two items in the set, either one being accepted.
		assertTrue(Set.of(Blocks.f_152492_.m_5456_(), Items.f_151049_).contains(drops.get(0)));
	}

	@Test
	void aTamedWolfGivesOneOrTwoFur() {
		List<LivingEntity> brushed = new ArrayList<>();
		List<Item> drops = brushOnce(tamed(WOLF), brushed);
		assertTrue(drops.size() == 1 || drops.size() == 2);
		assertTrue(drops.stream().allMatch(item -> item == WilliamsHedgehogsModItems.FUR.get()));
		assertBrushed(brushed);
	}

	@Test
	void tamedCatsAndHorsesGiveFur() {
		List<LivingEntity> brushed = new ArrayList<>();
		assertEquals(List.of(WilliamsHedgehogsModItems.FUR.get()), brushUntilADrop(tamed(CAT), brushed));
		// Horse is not a TamableAnimal, so tamed() can't build it; the setup calls m_30651_(true)
		// on it instead.
		BiFunction<ServerLevel, ServerPlayer, LivingEntity> tamedHorse = (level, player) -> {
			Horse horse = TestWorld.spawn(level, HORSE);
			horse.m_30651_(true);
			return horse;
		};
		assertEquals(List.of(WilliamsHedgehogsModItems.FUR.get()), brushUntilADrop(tamedHorse, brushed));
		assertBrushed(brushed);
		// The last pet in the list is the horse from the final attempt, checked for one more
		// effect.
		assertTrue(brushed.get(brushed.size() - 1).m_21023_(MobEffects.f_19596_));
	}

	@Test
	void untamedPetsGetNothing() {
		List<LivingEntity> brushed = new ArrayList<>();
		// These setups only spawn, with no owner call, so each pet counts as untamed.
		assertTrue(brushOnce((level, player) -> TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get()), brushed).isEmpty());
		assertTrue(brushOnce((level, player) -> TestWorld.spawn(level, WOLF), brushed).isEmpty());
		assertTrue(brushOnce((level, player) -> TestWorld.spawn(level, HORSE), brushed).isEmpty());
		for (LivingEntity pet : brushed)
			assertFalse(pet.m_21023_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()));
	}

	@Test
	void aBrushedPetCannotBeBrushedAgainUntilTheEffectEnds() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		TamableAnimal pet = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get());
		pet.m_21828_(player);
		player.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(WilliamsHedgehogsModItems.BRUSH.get()));
		// The second stroke comes straight after the first; the amethyst kind always drops, so a
		// single item entity shows the second stroke gave nothing.
		player.m_5706_(pet);
		player.m_5706_(pet);
		assertEquals(1, TestWorld.all(level, ItemEntity.class).size());
		// 1200 ticks is the brushed effect's duration asserted above, so after this the effect
		// must be gone and a third stroke drops again.
		TestWorld.tick(level, 1200);
		assertFalse(pet.m_21023_(WilliamsHedgehogsModMobEffects.BRUSHED_PET.get()));
		player.m_5706_(pet);
		assertEquals(2, TestWorld.all(level, ItemEntity.class).size());
	}

	@Test
	void theBrushWearsWithEachStrokeAndBreaks() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		TamableAnimal pet = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get());
		pet.m_21828_(player);
		ItemStack brush = new ItemStack(WilliamsHedgehogsModItems.BRUSH.get());
		// Starting at damage 46: the first stroke takes it to 48, the second, made while the pet
		// is still brushed, to 49, and the third after the wait leaves the main hand empty.
		brush.m_41721_(46);
		player.m_8061_(EquipmentSlot.MAINHAND, brush);
		player.m_5706_(pet);
		assertEquals(48, brush.m_41773_());
		player.m_5706_(pet);
		assertEquals(49, brush.m_41773_());
		TestWorld.tick(level, 1200);
		player.m_5706_(pet);
		assertTrue(player.m_21205_().m_41619_());
	}

	@Test
	void theBrushInTheMainHandLowersAttackDamageAndSpeed() {
		TestWorld.level();
		Item brush = WilliamsHedgehogsModItems.BRUSH.get();
		// The main hand carries one modifier of -1.0 on one attribute and one of -2.4 on the
		// other; the off hand carries none.
		assertEquals(List.of(-1.0), brush.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22281_).stream().map(AttributeModifier::m_22218_).toList());
		assertEquals(List.of(-2.4), brush.m_7167_(EquipmentSlot.MAINHAND).get(Attributes.f_22283_).stream().map(AttributeModifier::m_22218_).toList());
		assertTrue(brush.m_7167_(EquipmentSlot.OFFHAND).isEmpty());
	}
}

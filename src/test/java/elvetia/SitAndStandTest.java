/*
 * Tests the swap between each standing kind and the sitting kind paired with it in KINDS: on the
 * server, an interaction from the owner with an empty hand removes the clicked entity and leaves
 * one new entity of the other type, which keeps the custom name, health and owner; clicking that
 * one swaps it back. The other tests check that wild ones of both forms are left alone, that a
 * default name stays default, and that a client level, a stranger or an item in hand leaves the
 * entity as it is.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.registries.RegistryObject;

import elvetia.entity.HedgehogEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class SitAndStandTest {
	private static final Map<RegistryObject<? extends EntityType<? extends TamableAnimal>>, RegistryObject<? extends EntityType<? extends TamableAnimal>>> KINDS = Map.of(
			WilliamsHedgehogsModEntities.HEDGEHOG, WilliamsHedgehogsModEntities.HEDGEHOG_SITTING,
			WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY, WilliamsHedgehogsModEntities.SMOKEY_SITTING,
			WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST, WilliamsHedgehogsModEntities.AMETHYST_SITTING,
			WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY, WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY_SITTING,
			WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH, WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH_SITTING);

	/**
	 * Interacts with clicked, requires it to be removed, then takes every TamableAnimal except
	 * those in others and requires exactly one of the expected type, which it returns for the next
	 * click.
	 */
	private static TamableAnimal clickAndFind(ServerLevel level, ServerPlayer player, TamableAnimal clicked, EntityType<?> expected, List<TamableAnimal> others) {
		player.m_36157_(clicked, InteractionHand.MAIN_HAND);
		assertTrue(clicked.m_213877_());
		List<TamableAnimal> all = TestWorld.all(level, TamableAnimal.class);
		all.removeAll(others);
		assertEquals(1, all.size());
		assertEquals(expected, all.get(0).m_6095_());
		return all.get(0);
	}

	@Test
	void theOwnersEmptyHandSwapsEachKindToSittingAndBackKeepingNameHealthAndOwner() {
		KINDS.forEach((type, sittingType) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal standing = TestWorld.spawn(level, type.get());
			standing.m_21828_(owner);
			standing.m_6593_(Component.m_237113_("Spike"));
			standing.m_21153_(7);
			TamableAnimal sitting = clickAndFind(level, owner, standing, sittingType.get(), List.of());
			// Clicking the sitting entity must bring back the standing type.
			TamableAnimal stoodUp = clickAndFind(level, owner, sitting, type.get(), List.of());
			// Both forms are checked, so a name, health or owner lost on either swap fails the
			// test.
			for (TamableAnimal swapped : List.of(sitting, stoodUp)) {
				assertEquals("Spike", swapped.m_5446_().getString());
				assertEquals(7, swapped.m_21223_());
				assertTrue(swapped.m_21830_(owner));
			}
		});
	}

	@Test
	void wildOnesOfBothFormsAtTheSameSpotKeepTheirOwnState() {
		KINDS.forEach((type, sittingType) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			// The two wild ones, one of each form, are passed as others so the lookup skips them;
			// they must neither take the tamed one's state nor give it theirs.
			List<TamableAnimal> wild = List.of(TestWorld.spawn(level, sittingType.get()), TestWorld.spawn(level, type.get()));
			TamableAnimal standing = TestWorld.spawn(level, type.get());
			standing.m_21828_(owner);
			standing.m_6593_(Component.m_237113_("Spike"));
			TamableAnimal sitting = clickAndFind(level, owner, standing, sittingType.get(), wild);
			TamableAnimal stoodUp = clickAndFind(level, owner, sitting, type.get(), wild);
			for (TamableAnimal swapped : List.of(sitting, stoodUp)) {
				assertEquals("Spike", swapped.m_5446_().getString());
				assertTrue(swapped.m_21830_(owner));
			}
			for (TamableAnimal other : wild) {
				assertNull(other.m_7770_());
				assertFalse(other.m_21824_());
			}
		});
	}

	@Test
	void aDefaultNamedOneGetsNoCustomNameWhenItSits() {
		KINDS.forEach((type, sittingType) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal standing = TestWorld.spawn(level, type.get());
			standing.m_21828_(owner);
			TamableAnimal sitting = clickAndFind(level, owner, standing, sittingType.get(), List.of());
			assertNull(sitting.m_7770_());
			// No custom name is set, yet the sitting form must show the same display name as the
			// standing one.
			assertEquals(standing.m_5446_().getString(), sitting.m_5446_().getString());
		});
	}

	@Test
	void onTheClientAClickSpawnsAndRemovesNothing() {
		// The returned level is discarded; only the call itself is made before the ClientLevel is
		// built.
		TestWorld.level();
		ClientLevel level = new ClientLevel();
		Player owner = new Player(level);
		level.m_7967_(owner);
		HedgehogEntity hedgehog = WilliamsHedgehogsModEntities.HEDGEHOG.get().m_20615_(level);
		level.m_7967_(hedgehog);
		hedgehog.m_21828_(owner);
		owner.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		// The owner's click on the client must not remove the hedgehog or add a sitting one.
		assertFalse(hedgehog.m_213877_());
		assertEquals(List.of(hedgehog), TestWorld.all(level, TamableAnimal.class));
	}

	@Test
	void aStrangerOrAFullHandChangesNothing() {
		ServerLevel level = TestWorld.level();
		ServerPlayer owner = TestWorld.player(level);
		ServerPlayer stranger = TestWorld.player(level);
		TamableAnimal hedgehog = TestWorld.spawn(level, WilliamsHedgehogsModEntities.HEDGEHOG.get());
		hedgehog.m_21828_(owner);
		// First a player who is not the owner clicks, then the owner clicks with an item in the
		// main hand.
		stranger.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		owner.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42413_));
		owner.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		// After both clicks the same hedgehog is still there and is the only TamableAnimal.
		assertFalse(hedgehog.m_213877_());
		assertEquals(List.of(hedgehog), TestWorld.all(level, TamableAnimal.class));
	}
}

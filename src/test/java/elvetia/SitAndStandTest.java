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

import elvetia.entity.AmethystSittingEntity;
import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.HedgehogCherrySittingEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.HedgehogSavannahSittingEntity;
import elvetia.entity.HedgehogSittingEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.entity.SmokeySittingEntity;
import elvetia.init.WilliamsHedgehogsModEntities;

class SitAndStandTest {
	private static final Map<EntityType<? extends TamableAnimal>, List<Class<? extends TamableAnimal>>> KINDS = Map.of(
			WilliamsHedgehogsModEntities.HEDGEHOG.get(), List.of(HedgehogEntity.class, HedgehogSittingEntity.class),
			WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get(), List.of(HedgehogSmokeyEntity.class, SmokeySittingEntity.class),
			WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get(), List.of(HedgehogAmethystEntity.class, AmethystSittingEntity.class),
			WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get(), List.of(HedgehogCherryEntity.class, HedgehogCherrySittingEntity.class),
			WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get(), List.of(HedgehogSavannahEntity.class, HedgehogSavannahSittingEntity.class));

	private static TamableAnimal clickAndFind(ServerLevel level, ServerPlayer player, TamableAnimal clicked, Class<? extends TamableAnimal> expected) {
		player.m_36157_(clicked, InteractionHand.MAIN_HAND);
		assertTrue(clicked.m_213877_());
		List<TamableAnimal> all = TestWorld.all(level, TamableAnimal.class);
		assertEquals(1, all.size());
		assertEquals(expected, all.get(0).getClass());
		return all.get(0);
	}

	@Test
	void theOwnersEmptyHandSwapsEachKindToSittingAndBackKeepingNameHealthAndOwner() {
		KINDS.forEach((type, forms) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal standing = TestWorld.spawn(level, type);
			standing.m_21828_(owner);
			standing.m_6593_(Component.m_237113_("Spike"));
			standing.m_21153_(7);
			TamableAnimal sitting = clickAndFind(level, owner, standing, forms.get(1));
			TamableAnimal stoodUp = clickAndFind(level, owner, sitting, forms.get(0));
			for (TamableAnimal swapped : List.of(sitting, stoodUp)) {
				assertEquals("Spike", swapped.m_5446_().getString());
				assertEquals(7, swapped.m_21223_());
				assertTrue(swapped.m_21830_(owner));
			}
		});
	}

	@Test
	void aDefaultNamedOneGetsNoCustomNameWhenItSits() {
		KINDS.forEach((type, forms) -> {
			ServerLevel level = TestWorld.level();
			ServerPlayer owner = TestWorld.player(level);
			TamableAnimal standing = TestWorld.spawn(level, type);
			standing.m_21828_(owner);
			TamableAnimal sitting = clickAndFind(level, owner, standing, forms.get(1));
			assertNull(sitting.m_7770_());
			assertEquals(standing.m_5446_().getString(), sitting.m_5446_().getString());
		});
	}

	@Test
	void onTheClientAClickSpawnsAndRemovesNothing() {
		TestWorld.level();
		ClientLevel level = new ClientLevel();
		Player owner = new Player(level);
		level.m_7967_(owner);
		HedgehogEntity hedgehog = WilliamsHedgehogsModEntities.HEDGEHOG.get().m_20615_(level);
		level.m_7967_(hedgehog);
		hedgehog.m_21828_(owner);
		owner.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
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
		stranger.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		owner.m_8061_(EquipmentSlot.MAINHAND, new ItemStack(Items.f_42413_));
		owner.m_36157_(hedgehog, InteractionHand.MAIN_HAND);
		assertFalse(hedgehog.m_213877_());
		assertEquals(List.of(hedgehog), TestWorld.all(level, TamableAnimal.class));
	}
}

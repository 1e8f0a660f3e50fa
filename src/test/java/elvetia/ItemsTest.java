/*
 * Tests the mod's items: carrying the quill items unlocks four recipes after one tick, the charged
 * helmet gives a 300-tick effect to a wearer but not to a player who only carries it, both armour
 * pieces sit in their slots with models and textures found as class-path assets, and the muffin is
 * food with fixed values.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import net.minecraft.client.model.HumanoidModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import elvetia.init.WilliamsHedgehogsModItems;

class ItemsTest {
	/**
	 * Collects the client extensions the item registers and asks the first for the humanoid model
	 * in the piece's own slot; at least one extension must be added, or get(0) throws.
	 */
	private static HumanoidModel<?> wornModel(Item armour, ServerPlayer wearer) {
		List<IClientItemExtensions> extensions = new ArrayList<>();
		armour.initializeClient(extensions::add);
		ArmorItem piece = (ArmorItem) armour;
		return extensions.get(0).getHumanoidArmorModel(wearer, new ItemStack(armour), piece.m_40402_(), null);
	}

	private static boolean onClassPath(String location) {
		ResourceLocation texture = new ResourceLocation(location);
		// A location "a:b/c.png" becomes the resource path "assets/a/b/c.png"; a missing file
		// gives null and so false.
		return ItemsTest.class.getClassLoader().getResource("assets/" + texture.m_135827_() + "/" + texture.m_135815_()) != null;
	}

	@Test
	void carryingAQuillFurOrElectrifiedQuillUnlocksTheirRecipes() {
		ServerLevel level = TestWorld.level();
		ServerPlayer player = TestWorld.player(level);
		player.m_150109_().m_36054_(new ItemStack(WilliamsHedgehogsModItems.QUILL.get()));
		player.m_150109_().m_36054_(new ItemStack(WilliamsHedgehogsModItems.FUR.get()));
		player.m_150109_().m_36054_(new ItemStack(WilliamsHedgehogsModItems.ELECTRIFIED_QUILL.get()));
		// One tick lets the unlocks happen; each recipe id is the failure message.
		TestWorld.tick(level, 1);
		for (String recipe : List.of("elvetia:quilled_chestpiece", "elvetia:quilled_arrow", "elvetia:fur_to_wool", "elvetia:glimmer_sight_goggles_recipe"))
			assertTrue(player.m_8952_().m_12711_(new ResourceLocation(recipe)), recipe);
	}

	@Test
	void theChargedQuillHelmetGivesNightVisionOnlyWhenWorn() {
		ServerLevel level = TestWorld.level();
		ServerPlayer carrier = TestWorld.player(level);
		ServerPlayer wearer = TestWorld.player(level);
		// The carrier holds the helmet in its inventory and the wearer has it in the head slot, so
		// only wearing should count.
		carrier.m_150109_().m_36054_(new ItemStack(WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get()));
		wearer.m_8061_(EquipmentSlot.HEAD, new ItemStack(WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get()));
		TestWorld.tick(level, 1);
		MobEffectInstance nightVision = wearer.m_21124_(MobEffects.f_19611_);
		assertNotNull(nightVision);
		// The wearer's effect must last exactly 300 ticks.
		assertEquals(300, nightVision.m_19557_());
		assertFalse(carrier.m_21023_(MobEffects.f_19611_));
	}

	@Test
	void bothArmourPiecesAreWornInTheirSlotWithTheirOwnLayerAndTexture() {
		ServerPlayer wearer = TestWorld.player(TestWorld.level());
		ArmorItem chestplate = (ArmorItem) WilliamsHedgehogsModItems.QUILLED_CHESTPLATE.get();
		ArmorItem helmet = (ArmorItem) WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get();
		assertEquals(EquipmentSlot.CHEST, chestplate.m_40402_());
		assertEquals(EquipmentSlot.HEAD, helmet.m_40402_());
		// Both values must be above zero.
		assertTrue(chestplate.m_40404_() > 0 && chestplate.m_41462_() > 0);
		HumanoidModel<?> chest = wornModel(chestplate, wearer);
		// The chest model and the head model give opposite answers for the same two parts, so each
		// piece has its own layer setup.
		assertFalse(chest.f_102810_.m_171326_());
		assertTrue(chest.f_102808_.m_171326_());
		HumanoidModel<?> head = wornModel(helmet, wearer);
		assertFalse(head.f_102808_.m_171326_());
		assertTrue(head.f_102810_.m_171326_());
		assertTrue(onClassPath(chestplate.getArmorTexture(new ItemStack(chestplate), wearer, EquipmentSlot.CHEST, null)));
		assertTrue(onClassPath(helmet.getArmorTexture(new ItemStack(helmet), wearer, EquipmentSlot.HEAD, null)));
	}

	@Test
	void theBerryMuffinIsFood() {
		TestWorld.level();
		Item muffin = WilliamsHedgehogsModItems.BERRY_MUFFIN.get();
		assertTrue(muffin.m_41472_());
		// Compared with exact values 4 and 0.3f.
		assertEquals(4, muffin.m_41473_().m_38744_());
		assertEquals(0.3f, muffin.m_41473_().m_38745_());
	}
}

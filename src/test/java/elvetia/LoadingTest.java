/*
 * Checks what mod loading leaves in place once TestWorld.level() has run: the counts of elvetia
 * entries in the entity, item and sound registries, a default attribute set and a GeckoLib
 * renderer for every elvetia entity type with its texture, model and animation files on the class
 * path, the contents of five creative tabs, that each spawn egg spawns one entity of its class,
 * and that the five egg kinds get a placement rule that passes at one spot and fails at another.
 */
package elvetia;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegistryObject;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.init.WilliamsHedgehogsModItems;

class LoadingTest {
	/**
	 * Counts only keys in the elvetia namespace, so vanilla entries in the same registry don't
	 * change the totals.
	 */
	private static long count(ForgeRegistry<?> registry) {
		return registry.getKeys().stream().filter(key -> key.m_135827_().equals("elvetia")).count();
	}

	private static boolean onClassPath(ResourceLocation location) {
		// Looks the location up as a class-path resource under "assets/<namespace>/<path>".
		return LoadingTest.class.getClassLoader().getResource("assets/" + location.m_135827_() + "/" + location.m_135815_()) != null;
	}

	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	void loadingRegistersEveryEntityWithAttributesRendererAndModelAndTheOtherEntries() {
		ServerLevel level = TestWorld.level();
		List<ResourceLocation> types = ForgeRegistries.ENTITY_TYPES.getKeys().stream().filter(key -> key.m_135827_().equals("elvetia")).toList();
		// A new entity type raises this count and must also pass the renderer, model and animation
		// checks below.
		assertEquals(23, types.size());
		for (ResourceLocation key : types) {
			EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(key);
			assertNotNull(DefaultAttributes.m_22297_(type), key.toString());
			// The renderer provider for the type builds a renderer from a new context and the
			// result is cast, so a type with no provider fails with a null pointer and a
			// non-GeckoLib renderer fails the cast.
			GeoEntityRenderer renderer = (GeoEntityRenderer) ModLoader.RENDERERS.getRenderers().get(type).m_174009_(new EntityRendererProvider.Context());
			// An entity instance is made because the texture, model and animation lookups all take
			// the entity.
			Entity entity = type.m_20615_(level);
			GeoModel model = renderer.getGeoModel();
			assertTrue(onClassPath(renderer.getTextureLocation(entity)), key.toString());
			assertTrue(onClassPath(model.getModelResource((GeoEntity) entity)), key.toString());
			assertTrue(onClassPath(model.getAnimationResource((GeoEntity) entity)), key.toString());
		}
		// 12 items and 10 sound events in the elvetia namespace.
		assertEquals(12, count(ForgeRegistries.ITEMS));
		assertEquals(10, count(ForgeRegistries.SOUND_EVENTS));
		assertNotNull(ForgeRegistries.MOB_EFFECTS.getValue(new ResourceLocation("elvetia:brushed_pet")));
		assertNotNull(ForgeRegistries.PARTICLE_TYPES.getValue(new ResourceLocation("elvetia:brushed_pet_particle")));
	}

	@Test
	void theCreativeTabsListTheModsItems() {
		TestWorld.level();
		assertEquals(List.of(WilliamsHedgehogsModItems.HEDGEHOG_SPAWN_EGG.get(), WilliamsHedgehogsModItems.HEDGEHOG_SMOKEY_SPAWN_EGG.get(), WilliamsHedgehogsModItems.HEDGEHOG_AMETHYST_SPAWN_EGG.get(),
				WilliamsHedgehogsModItems.HEDGEHOG_CHERRY_SPAWN_EGG.get(), WilliamsHedgehogsModItems.HEDGEHOG_SAVANNAH_SPAWN_EGG.get()), ModLoader.TABS.get(CreativeModeTabs.f_256731_).getEntries());
		assertEquals(List.of(WilliamsHedgehogsModItems.QUILL.get(), WilliamsHedgehogsModItems.ELECTRIFIED_QUILL.get()), ModLoader.TABS.get(CreativeModeTabs.f_256968_).getEntries());
		assertEquals(List.of(WilliamsHedgehogsModItems.QUILLED_CHESTPLATE.get(), WilliamsHedgehogsModItems.CHARGED_QUILL_EQUIPMENT_HELMET.get()), ModLoader.TABS.get(CreativeModeTabs.f_256797_).getEntries());
		assertEquals(List.of(WilliamsHedgehogsModItems.BRUSH.get()), ModLoader.TABS.get(CreativeModeTabs.f_256869_).getEntries());
		assertEquals(List.of(WilliamsHedgehogsModItems.BERRY_MUFFIN.get()), ModLoader.TABS.get(CreativeModeTabs.f_256839_).getEntries());
	}

	@Test
	void eachSpawnEggSpawnsItsKind() {
		Map<RegistryObject<Item>, Class<?>> eggs = Map.of(WilliamsHedgehogsModItems.HEDGEHOG_SPAWN_EGG, HedgehogEntity.class, WilliamsHedgehogsModItems.HEDGEHOG_SMOKEY_SPAWN_EGG,
				HedgehogSmokeyEntity.class, WilliamsHedgehogsModItems.HEDGEHOG_AMETHYST_SPAWN_EGG, HedgehogAmethystEntity.class, WilliamsHedgehogsModItems.HEDGEHOG_CHERRY_SPAWN_EGG,
				HedgehogCherryEntity.class, WilliamsHedgehogsModItems.HEDGEHOG_SAVANNAH_SPAWN_EGG, HedgehogSavannahEntity.class);
		eggs.forEach((egg, kind) -> {
			ServerLevel level = TestWorld.level();
			// m_43228_(null) gives the egg's entity type, which is then spawned at (1, 64, 1);
			// each egg must be a ForgeSpawnEggItem for the cast to hold.
			Entity spawned = ((ForgeSpawnEggItem) egg.get()).m_43228_(null).m_262496_(level, new BlockPos(1, 64, 1), MobSpawnType.SPAWN_EGG);
			assertInstanceOf(kind, spawned);
			// The spawned entity must be the only entity in the level.
			assertEquals(List.of(spawned), TestWorld.all(level, Entity.class));
		});
	}

	@Test
	void commonSetupGivesTheFiveEggKindsTheirGroundSpawnRule() {
		ServerLevel level = TestWorld.level();
		RandomSource random = RandomSource.m_216327_();
		for (EntityType<?> type : List.of(WilliamsHedgehogsModEntities.HEDGEHOG.get(), WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY.get(), WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST.get(),
				WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY.get(), WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH.get())) {
			// Each egg kind's rule passes at (0, 64, 0) and fails at (10, 64, 10) in the same
			// level.
			assertTrue(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(0, 64, 0), random));
			assertFalse(SpawnPlacements.m_217074_(type, level, MobSpawnType.NATURAL, new BlockPos(10, 64, 10), random));
		}
		// SONIC passes at (10, 64, 10), where the egg kinds fail, so it does not share their rule.
		assertTrue(SpawnPlacements.m_217074_(WilliamsHedgehogsModEntities.SONIC.get(), level, MobSpawnType.NATURAL, new BlockPos(10, 64, 10), random));
	}
}

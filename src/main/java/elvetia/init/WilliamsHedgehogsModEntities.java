/*
 * Declares twenty-three entity types as lazily built registry entries and, during mod loading,
 * runs a static init() on each entity class and supplies each type's attribute set. The static
 * fields fill REGISTRY through register() as the class loads, and each type is built later, when
 * the registry event invokes its supplier. Two mod-bus handlers then act on those entries. init()
 * defers every entity init() call through enqueueWork during common setup. registerAttributes()
 * resolves every RegistryObject with get() and pairs it with that class's createAttributes()
 * result, and the renderer class reads the same public fields.
 */
package elvetia.init;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import elvetia.entity.AmethystSittingEntity;
import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogBabyAmethystEntity;
import elvetia.entity.HedgehogBabyCherryEntity;
import elvetia.entity.HedgehogBabyEntity;
import elvetia.entity.HedgehogBabySavannahEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.HedgehogCherrySittingEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.HedgehogSavannahSittingEntity;
import elvetia.entity.HedgehogSittingEntity;
import elvetia.entity.HedgehogSmokeyBabyEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.entity.MetalSonicEntity;
import elvetia.entity.MetalSonicSittingEntity;
import elvetia.entity.ShadowEntity;
import elvetia.entity.ShadowSittingEntity;
import elvetia.entity.SilverEntity;
import elvetia.entity.SilverSittingEntity;
import elvetia.entity.SmokeySittingEntity;
import elvetia.entity.SonicEntity;
import elvetia.entity.SonicSittingEntity;

/**
 * Holds every entity type of the mod in one deferred register under the "elvetia"
 * namespace, and listens on the mod event bus for common setup and attribute creation. Adding a
 * type touches four places: a field here, an init() call, an attribute line, and a renderer line
 * in WilliamsHedgehogsModEntityRenderers.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class WilliamsHedgehogsModEntities {
	/**
	 * Must stay above every field that calls register(). Static initializers run top to bottom and
	 * register() reads REGISTRY, so moving this line lower would make those calls see null and
	 * throw while the class loads. Entries are keyed under the "elvetia" namespace, so the name
	 * "hedgehog" becomes elvetia:hedgehog.
	 */
	public static final DeferredRegister<EntityType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, "elvetia");
	/**
	 * Every entry shares this chain: CREATURE category, velocity updates on, tracking range 64 and
	 * update interval 3, then m_20699_ with two floats. The constructor reference appears twice,
	 * and Java binds each occurrence to whichever constructor of HedgehogEntity fits the parameter
	 * it is passed to, so the class must offer a constructor for both. Calling get() on this field
	 * before registration has run fails, which is why it is read only inside the event handlers.
	 */
	public static final RegistryObject<EntityType<HedgehogEntity>> HEDGEHOG = register("hedgehog",
			EntityType.Builder.<HedgehogEntity>m_20704_(HedgehogEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogEntity::new).m_20699_(0.5f, 0.5f));
	/**
	 * Baby types pass 0.3f, 0.3f to m_20699_, against 0.5f, 0.5f for the adult types such as
	 * HEDGEHOG.
	 */
	public static final RegistryObject<EntityType<HedgehogBabyEntity>> HEDGEHOG_BABY = register("hedgehog_baby",
			EntityType.Builder.<HedgehogBabyEntity>m_20704_(HedgehogBabyEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogBabyEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Same builder values as HEDGEHOG; only the entity class and the registry name differ.
	 */
	public static final RegistryObject<EntityType<HedgehogSmokeyEntity>> HEDGEHOG_SMOKEY = register("hedgehog_smokey",
			EntityType.Builder.<HedgehogSmokeyEntity>m_20704_(HedgehogSmokeyEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogSmokeyEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HedgehogSmokeyBabyEntity>> HEDGEHOG_SMOKEY_BABY = register("hedgehog_smokey_baby",
			EntityType.Builder.<HedgehogSmokeyBabyEntity>m_20704_(HedgehogSmokeyBabyEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogSmokeyBabyEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Sitting types pass 0.5f, 0.25f to m_20699_. The first value matches the adults and the
	 * second is half of it, and these are the only entries where the two floats differ.
	 */
	public static final RegistryObject<EntityType<HedgehogSittingEntity>> HEDGEHOG_SITTING = register("hedgehog_sitting",
			EntityType.Builder.<HedgehogSittingEntity>m_20704_(HedgehogSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogSittingEntity::new).m_20699_(0.5f, 0.25f));
	/**
	 * The registry name, not the field name, is the key the game uses, so the two need not match
	 * in form; this one drops the hedgehog_ prefix that HEDGEHOG_SITTING's name keeps.
	 */
	public static final RegistryObject<EntityType<SmokeySittingEntity>> SMOKEY_SITTING = register("smokey_sitting",
			EntityType.Builder.<SmokeySittingEntity>m_20704_(SmokeySittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SmokeySittingEntity::new).m_20699_(0.5f, 0.25f));
	public static final RegistryObject<EntityType<HedgehogAmethystEntity>> HEDGEHOG_AMETHYST = register("hedgehog_amethyst",
			EntityType.Builder.<HedgehogAmethystEntity>m_20704_(HedgehogAmethystEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogAmethystEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HedgehogBabyAmethystEntity>> HEDGEHOG_BABY_AMETHYST = register("hedgehog_baby_amethyst",
			EntityType.Builder.<HedgehogBabyAmethystEntity>m_20704_(HedgehogBabyAmethystEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogBabyAmethystEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Like SMOKEY_SITTING, this registry name has no hedgehog_ prefix, while the cherry and
	 * savannah sitting types keep it.
	 */
	public static final RegistryObject<EntityType<AmethystSittingEntity>> AMETHYST_SITTING = register("amethyst_sitting",
			EntityType.Builder.<AmethystSittingEntity>m_20704_(AmethystSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(AmethystSittingEntity::new).m_20699_(0.5f, 0.25f));
	/**
	 * From here through SILVER_SITTING the entries come in adult and sitting pairs, with no baby
	 * type.
	 */
	public static final RegistryObject<EntityType<ShadowEntity>> SHADOW = register("shadow",
			EntityType.Builder.<ShadowEntity>m_20704_(ShadowEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<ShadowSittingEntity>> SHADOW_SITTING = register("shadow_sitting",
			EntityType.Builder.<ShadowSittingEntity>m_20704_(ShadowSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(ShadowSittingEntity::new).m_20699_(0.5f, 0.25f));
	public static final RegistryObject<EntityType<SonicEntity>> SONIC = register("sonic",
			EntityType.Builder.<SonicEntity>m_20704_(SonicEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SonicEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SonicSittingEntity>> SONIC_SITTING = register("sonic_sitting",
			EntityType.Builder.<SonicSittingEntity>m_20704_(SonicSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SonicSittingEntity::new).m_20699_(0.5f, 0.25f));
	public static final RegistryObject<EntityType<MetalSonicEntity>> METAL_SONIC = register("metal_sonic",
			EntityType.Builder.<MetalSonicEntity>m_20704_(MetalSonicEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MetalSonicEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<MetalSonicSittingEntity>> METAL_SONIC_SITTING = register("metal_sonic_sitting",
			EntityType.Builder.<MetalSonicSittingEntity>m_20704_(MetalSonicSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(MetalSonicSittingEntity::new).m_20699_(0.5f, 0.25f));
	public static final RegistryObject<EntityType<SilverEntity>> SILVER = register("silver",
			EntityType.Builder.<SilverEntity>m_20704_(SilverEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SilverEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<SilverSittingEntity>> SILVER_SITTING = register("silver_sitting",
			EntityType.Builder.<SilverSittingEntity>m_20704_(SilverSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(SilverSittingEntity::new).m_20699_(0.5f, 0.25f));
	/**
	 * The cherry and savannah groups each declare adult, baby and sitting entries, in that order.
	 */
	public static final RegistryObject<EntityType<HedgehogCherryEntity>> HEDGEHOG_CHERRY = register("hedgehog_cherry",
			EntityType.Builder.<HedgehogCherryEntity>m_20704_(HedgehogCherryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogCherryEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HedgehogBabyCherryEntity>> HEDGEHOG_BABY_CHERRY = register("hedgehog_baby_cherry",
			EntityType.Builder.<HedgehogBabyCherryEntity>m_20704_(HedgehogBabyCherryEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogBabyCherryEntity::new).m_20699_(0.3f, 0.3f));
	public static final RegistryObject<EntityType<HedgehogCherrySittingEntity>> HEDGEHOG_CHERRY_SITTING = register("hedgehog_cherry_sitting",
			EntityType.Builder.<HedgehogCherrySittingEntity>m_20704_(HedgehogCherrySittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogCherrySittingEntity::new).m_20699_(0.5f, 0.25f));
	public static final RegistryObject<EntityType<HedgehogSavannahEntity>> HEDGEHOG_SAVANNAH = register("hedgehog_savannah",
			EntityType.Builder.<HedgehogSavannahEntity>m_20704_(HedgehogSavannahEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogSavannahEntity::new).m_20699_(0.5f, 0.5f));
	public static final RegistryObject<EntityType<HedgehogBabySavannahEntity>> HEDGEHOG_BABY_SAVANNAH = register("hedgehog_baby_savannah",
			EntityType.Builder.<HedgehogBabySavannahEntity>m_20704_(HedgehogBabySavannahEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogBabySavannahEntity::new).m_20699_(0.3f, 0.3f));
	/**
	 * Last field; init(), registerAttributes() and the renderer class each list the same
	 * twenty-three types in this same order.
	 */
	public static final RegistryObject<EntityType<HedgehogSavannahSittingEntity>> HEDGEHOG_SAVANNAH_SITTING = register("hedgehog_savannah_sitting",
			EntityType.Builder.<HedgehogSavannahSittingEntity>m_20704_(HedgehogSavannahSittingEntity::new, MobCategory.CREATURE).setShouldReceiveVelocityUpdates(true).setTrackingRange(64).setUpdateInterval(3)
					.setCustomClientFactory(HedgehogSavannahSittingEntity::new).m_20699_(0.5f, 0.25f));

	/**
	 * The builder is created when the class loads, but the type is built only inside the supplier,
	 * when the registry event calls it. One registryname serves as the key and as the argument to
	 * m_20712_, so the two cannot drift apart.
	 */
	private static <T extends Entity> RegistryObject<EntityType<T>> register(String registryname, EntityType.Builder<T> entityTypeBuilder) {
		// The registry name must be unique within REGISTRY. DeferredRegister rejects a duplicate
		// name with an exception when register is called, and here that call happens during static
		// initialization of this class.
		return REGISTRY.register(registryname, () -> entityTypeBuilder.m_20712_(registryname));
	}

	/**
	 * Subscribed on the mod bus through the class annotation, which registers static handlers, so
	 * this method must stay static.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		// Common setup handlers may run in parallel across mods. enqueueWork defers this single
		// runnable until afterwards, on the main thread, so the init() calls run one after another
		// in the listed order. If one throws, the calls after it in the lambda do not run.
		event.enqueueWork(() -> {
			HedgehogEntity.init();
			HedgehogBabyEntity.init();
			HedgehogSmokeyEntity.init();
			HedgehogSmokeyBabyEntity.init();
			HedgehogSittingEntity.init();
			SmokeySittingEntity.init();
			HedgehogAmethystEntity.init();
			HedgehogBabyAmethystEntity.init();
			AmethystSittingEntity.init();
			ShadowEntity.init();
			ShadowSittingEntity.init();
			SonicEntity.init();
			SonicSittingEntity.init();
			MetalSonicEntity.init();
			MetalSonicSittingEntity.init();
			SilverEntity.init();
			SilverSittingEntity.init();
			HedgehogCherryEntity.init();
			HedgehogBabyCherryEntity.init();
			HedgehogCherrySittingEntity.init();
			HedgehogSavannahEntity.init();
			HedgehogBabySavannahEntity.init();
			// Each entity class behind a registry field has exactly one call in this lambda, and a
			// class left out would never have its init() run by this handler.
			HedgehogSavannahSittingEntity.init();
		});
	}

	/**
	 * Fires after registration, so each get() below resolves to the built type. event.put accepts
	 * only living entity types, so every type declared above is one. A type registered but left
	 * out of this method gets no attribute entry from it.
	 */
	@SubscribeEvent
	public static void registerAttributes(EntityAttributeCreationEvent event) {
		// createAttributes() on the entity class yields the value on which m_22265_ is called, and
		// the result is stored against HEDGEHOG's type. The field and the class should name the
		// same entity, because the compiler checks only that the type is a living entity.
		event.put(HEDGEHOG.get(), HedgehogEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_BABY.get(), HedgehogBabyEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_SMOKEY.get(), HedgehogSmokeyEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_SMOKEY_BABY.get(), HedgehogSmokeyBabyEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_SITTING.get(), HedgehogSittingEntity.createAttributes().m_22265_());
		event.put(SMOKEY_SITTING.get(), SmokeySittingEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_AMETHYST.get(), HedgehogAmethystEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_BABY_AMETHYST.get(), HedgehogBabyAmethystEntity.createAttributes().m_22265_());
		event.put(AMETHYST_SITTING.get(), AmethystSittingEntity.createAttributes().m_22265_());
		event.put(SHADOW.get(), ShadowEntity.createAttributes().m_22265_());
		event.put(SHADOW_SITTING.get(), ShadowSittingEntity.createAttributes().m_22265_());
		event.put(SONIC.get(), SonicEntity.createAttributes().m_22265_());
		event.put(SONIC_SITTING.get(), SonicSittingEntity.createAttributes().m_22265_());
		event.put(METAL_SONIC.get(), MetalSonicEntity.createAttributes().m_22265_());
		event.put(METAL_SONIC_SITTING.get(), MetalSonicSittingEntity.createAttributes().m_22265_());
		event.put(SILVER.get(), SilverEntity.createAttributes().m_22265_());
		event.put(SILVER_SITTING.get(), SilverSittingEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_CHERRY.get(), HedgehogCherryEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_BABY_CHERRY.get(), HedgehogBabyCherryEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_CHERRY_SITTING.get(), HedgehogCherrySittingEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_SAVANNAH.get(), HedgehogSavannahEntity.createAttributes().m_22265_());
		event.put(HEDGEHOG_BABY_SAVANNAH.get(), HedgehogBabySavannahEntity.createAttributes().m_22265_());
		// Last of the twenty-three puts, matching HEDGEHOG_SAVANNAH_SITTING, the last field.
		event.put(HEDGEHOG_SAVANNAH_SITTING.get(), HedgehogSavannahSittingEntity.createAttributes().m_22265_());
	}
}

/*
 * Declares the mod's items on one deferred item register under the elvetia namespace, each as a
 * RegistryObject whose supplier builds the item only when registration runs. Spawn eggs point at
 * entity RegistryObjects, and the creative tab handler reads these same fields to place the items.
 */
package elvetia.init;

import net.minecraft.world.item.Item;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import elvetia.item.BerryMuffinItem;
import elvetia.item.BrushItem;
import elvetia.item.ChargedQuillEquipmentItem;
import elvetia.item.ElectrifiedQuillItem;
import elvetia.item.FurItem;
import elvetia.item.QuillItem;
import elvetia.item.QuilledItem;

/**
 *
 * Registers all items
 *
 */
public class WilliamsHedgehogsModItems
{
	/**
	 * Entries exist only once this register is attached to the mod event bus; calling get() on a
	 * field before registration finishes fails, and registering one name twice is rejected.
	 */
	public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "elvetia");

	//Entity spawn eggs
	public static final RegistryObject<Item> HEDGEHOG_SPAWN_EGG = REGISTRY.register("hedgehog_spawn_egg", () -> new ForgeSpawnEggItem(WilliamsHedgehogsModEntities.HEDGEHOG, -6724096, -13434880, new Item.Properties()));
	/**
	 * Passing the entity RegistryObject, itself a supplier, lets the egg resolve its entity type
	 * lazily; the two ints are the egg's base and spot colours.
	 */
	public static final RegistryObject<Item> HEDGEHOG_SMOKEY_SPAWN_EGG = REGISTRY.register("hedgehog_smokey_spawn_egg", () -> new ForgeSpawnEggItem(WilliamsHedgehogsModEntities.HEDGEHOG_SMOKEY, -4212038, -16316922, new Item.Properties()));

	/**
	 * The name becomes the id elvetia:quill, which the item's model, texture and lang entries must
	 * match.
	 */
	public static final RegistryObject<Item> QUILL = REGISTRY.register("quill", () -> new QuillItem());
	public static final RegistryObject<Item> QUILLED_CHESTPLATE = REGISTRY.register("quilled_chestplate", () -> new QuilledItem.Chestplate());
	public static final RegistryObject<Item> BRUSH = REGISTRY.register("brush", () -> new BrushItem());
	public static final RegistryObject<Item> FUR = REGISTRY.register("fur", () -> new FurItem());
	public static final RegistryObject<Item> ELECTRIFIED_QUILL = REGISTRY.register("electrified_quill", () -> new ElectrifiedQuillItem());
	public static final RegistryObject<Item> CHARGED_QUILL_EQUIPMENT_HELMET = REGISTRY.register("charged_quill_equipment_helmet", () -> new ChargedQuillEquipmentItem.Helmet());
	/**
	 * Field order here does not set tab order; WilliamsHedgehogsModTabs adds the eggs in its own
	 * sequence.
	 */
	public static final RegistryObject<Item> HEDGEHOG_AMETHYST_SPAWN_EGG = REGISTRY.register("hedgehog_amethyst_spawn_egg", () -> new ForgeSpawnEggItem(WilliamsHedgehogsModEntities.HEDGEHOG_AMETHYST, -7443763, -78617, new Item.Properties()));
	public static final RegistryObject<Item> HEDGEHOG_CHERRY_SPAWN_EGG = REGISTRY.register("hedgehog_cherry_spawn_egg", () -> new ForgeSpawnEggItem(WilliamsHedgehogsModEntities.HEDGEHOG_CHERRY, -39271, -13057, new Item.Properties()));
	public static final RegistryObject<Item> HEDGEHOG_SAVANNAH_SPAWN_EGG = REGISTRY.register("hedgehog_savannah_spawn_egg", () -> new ForgeSpawnEggItem(WilliamsHedgehogsModEntities.HEDGEHOG_SAVANNAH, -10866675, -6254, new Item.Properties()));
	public static final RegistryObject<Item> BERRY_MUFFIN = REGISTRY.register("berry_muffin", () -> new BerryMuffinItem());
}

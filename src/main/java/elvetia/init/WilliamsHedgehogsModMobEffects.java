/*
 * Registers one mob effect, elvetia:brushed_pet, on a deferred register; the supplier creates the
 * effect instance when the effect registry is filled.
 */
package elvetia.init;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

import elvetia.potion.BrushedPetMobEffect;

/**
 *
 * registers all modded potion effects
 *
 */
public class WilliamsHedgehogsModMobEffects
{
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS, "elvetia");

	/**
	 * get() on this field works only after registration has run.
	 */
	public static final RegistryObject<MobEffect> BRUSHED_PET = REGISTRY.register("brushed_pet", () -> new BrushedPetMobEffect());
}

/*
 * Registers one particle type, elvetia:brushed_pet_particle, whose client rendering is hooked up
 * in WilliamsHedgehogsModParticles.
 */
package elvetia.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 *
 * Registers particle types
 *
 */
public class WilliamsHedgehogsModParticleTypes
{
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "elvetia");

	/**
	 * SimpleParticleType carries no extra options, so spawning it needs only the type itself.
	 */
	public static final RegistryObject<SimpleParticleType> BRUSHED_PET_PARTICLE = REGISTRY.register("brushed_pet_particle", () -> new SimpleParticleType(false));
}

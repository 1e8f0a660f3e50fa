/*
 * On the client only, links the brushed pet particle type to its sprite-based provider when
 * particle providers are collected.
 */
package elvetia.init;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.client.particle.BrushedPetParticleParticle;

/**
 *
 * Registers the particle providers for the mod's particle types
 *
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class WilliamsHedgehogsModParticles
{
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event)
	{
		// get() succeeds here because particle types are registered before this event fires;
		// provider receives the sprite set loaded for this type.
		event.registerSpriteSet(WilliamsHedgehogsModParticleTypes.BRUSHED_PET_PARTICLE.get(), BrushedPetParticleParticle::provider);
	}
}

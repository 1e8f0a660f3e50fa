package elvetia;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.init.WilliamsHedgehogsModItems;
import elvetia.init.WilliamsHedgehogsModMobEffects;
import elvetia.init.WilliamsHedgehogsModParticleTypes;
import elvetia.init.WilliamsHedgehogsModSounds;
import elvetia.init.WilliamsHedgehogsModTabs;

/**
 * The class Forge constructs when it loads the mod. Each deferred register is attached to the mod
 * event bus here, so its entries are created when the registry events fire.
 */
@Mod("elvetia")
public class WilliamsHedgehogsMod {
	public WilliamsHedgehogsMod() {
		IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
		WilliamsHedgehogsModSounds.REGISTRY.register(bus);
		WilliamsHedgehogsModItems.REGISTRY.register(bus);
		WilliamsHedgehogsModEntities.REGISTRY.register(bus);
		WilliamsHedgehogsModTabs.REGISTRY.register(bus);
		WilliamsHedgehogsModMobEffects.REGISTRY.register(bus);
		WilliamsHedgehogsModParticleTypes.REGISTRY.register(bus);
	}
}

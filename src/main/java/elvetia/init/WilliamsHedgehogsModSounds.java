/*
 * Declares the mod's sound events on a deferred register under the elvetia namespace. Each entry's
 * supplier builds a SoundEvent through SoundEvent.m_262824_ from a ResourceLocation equal to the
 * entry's own id, so the registry key and the event's location agree.
 */
package elvetia.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 *
 * Registers all new sound events
 *
 */
public class WilliamsHedgehogsModSounds
{
	/**
	 * Nothing here exists until this register is attached to the mod event bus; get() before then
	 * fails.
	 */
	public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, "elvetia");

	/**
	 * The name hedgehog.mecha.idle yields the id elvetia:hedgehog.mecha.idle, the key looked up in
	 * the elvetia sounds.json; dots are legal in resource paths.
	 */
	public static final RegistryObject<SoundEvent> HEDGEHOG_MECHA_IDLE = REGISTRY.register("hedgehog.mecha.idle", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.mecha.idle")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_CHEW = REGISTRY.register("hedgehog.chew", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.chew")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_IDLE = REGISTRY.register("hedgehog.idle", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.idle")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_BABY_IDLE = REGISTRY.register("hedgehog.baby.idle", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.baby.idle")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_BABY_HURT = REGISTRY.register("hedgehog.baby.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.baby.hurt")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_HURT = REGISTRY.register("hedgehog.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.hurt")));
	/**
	 * If the two copies of an id ever differ, the registry key and the location the event reports
	 * no longer match.
	 */
	public static final RegistryObject<SoundEvent> HEDGEHOG_RINGDROP = REGISTRY.register("hedgehog.ringdrop", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.ringdrop")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_MECHA_DEATH = REGISTRY.register("hedgehog.mecha.death", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.mecha.death")));
	public static final RegistryObject<SoundEvent> HEDGEHOG_MECHA_HURT = REGISTRY.register("hedgehog.mecha.hurt", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.mecha.hurt")));
	/**
	 * New sounds follow the same pattern: repeat the id in both places under the
	 * elvetia namespace.
	 */
	public static final RegistryObject<SoundEvent> HEDGEHOG_BRUSH = REGISTRY.register("hedgehog.brush", () -> SoundEvent.m_262824_(new ResourceLocation("elvetia", "hedgehog.brush")));
}

// Stand-in for Forge's ForgeRegistries: plain behaviour only, not the host's code.
package net.minecraftforge.registries;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
	public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>("sound_event");
	public static final ForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>("mob_effect");
	public static final ForgeRegistry<EntityType<?>> ENTITY_TYPES = new ForgeRegistry<>("entity_type");
	public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>("item");
	public static final ForgeRegistry<ParticleType<?>> PARTICLE_TYPES = new ForgeRegistry<>("particle_type");

	static {
		// Holds only this one vanilla sound; Forge's registries hold every vanilla entry.
		ResourceLocation rootedDirtBreak = new ResourceLocation("block.rooted_dirt.break");
		SOUND_EVENTS.register(rootedDirtBreak, SoundEvent.m_262824_(rootedDirtBreak));
	}
}

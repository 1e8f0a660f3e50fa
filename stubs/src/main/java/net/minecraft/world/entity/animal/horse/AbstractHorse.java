// Stand-in for Minecraft's AbstractHorse: plain behaviour only, not the host's code.
package net.minecraft.world.entity.animal.horse;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.level.Level;

public abstract class AbstractHorse extends Animal {
	private boolean tamed;

	protected AbstractHorse(EntityType<? extends AbstractHorse> type, Level level) {
		super(type, level);
	}

	public boolean m_30614_() {
		return tamed;
	}

	public void m_30651_(boolean tamed) {
		this.tamed = tamed;
	}

	/**
	 * Breeding gives no offspring, also for Donkey, unlike Minecraft's donkey.
	 */
	@Override
	public AgeableMob m_142606_(ServerLevel level, AgeableMob partner) {
		return null;
	}
}

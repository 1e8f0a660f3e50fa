// Stand-in for Minecraft's ServerLevel: plain behaviour only, not the host's code.
package net.minecraft.server.level;

import java.util.List;
import java.util.function.BooleanSupplier;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
	public ServerLevel() {
		super(false);
	}

	public <T extends ParticleOptions> int m_8767_(T type, double x, double y, double z, int count, double xDist, double yDist, double zDist, double speed) {
		particles.add(type);
		return count;
	}

	/**
	 * Ticks each living entity that is not removed, over a copy of the list, then drops the removed ones.
	 */
	public void m_8793_(BooleanSupplier hasTimeLeft) {
		for (Entity entity : List.copyOf(entities)) {
			if (entity instanceof LivingEntity living && !living.m_213877_())
				living.m_8119_();
		}
		entities.removeIf(Entity::m_213877_);
	}
}

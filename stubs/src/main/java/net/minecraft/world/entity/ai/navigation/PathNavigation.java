// Stand-in for Minecraft's PathNavigation: plain behaviour only, not the host's code.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Keeps one target and, each tick, steps the mob straight towards it along the ground, turned to face it.
 */
public class PathNavigation {
	private final Mob mob;
	private double targetX;
	private double targetZ;
	private double speedModifier;
	private boolean moving;

	public PathNavigation(Mob mob) {
		this.mob = mob;
	}

	public boolean m_26519_(double x, double y, double z, double speed) {
		this.targetX = x;
		this.targetZ = z;
		this.speedModifier = speed;
		this.moving = true;
		return true;
	}

	public void m_7638_() {
		double step = speedModifier * mob.m_21133_(Attributes.f_22279_);
		if (!moving || step <= 0)
			return;
		double dx = targetX - mob.m_20185_();
		double dz = targetZ - mob.m_20189_();
		double distance = Math.sqrt(dx * dx + dz * dz);
		if (distance > 1.0E-4)
			mob.m_146922_((float) Math.toDegrees(Math.atan2(dz, dx)) - 90);
		if (distance <= step) {
			mob.m_6034_(targetX, mob.m_20186_(), targetZ);
			moving = false;
		} else {
			mob.m_6034_(mob.m_20185_() + dx / distance * step, mob.m_20186_(), mob.m_20189_() + dz / distance * step);
		}
	}
}

// Stand-in for Minecraft's DamageSource: plain behaviour only, not the host's code.
package net.minecraft.world.damagesource;

import javax.annotation.Nullable;

import net.minecraft.world.entity.Entity;

public class DamageSource {
	public DamageSource(@Nullable Entity attacker) {
	}
}

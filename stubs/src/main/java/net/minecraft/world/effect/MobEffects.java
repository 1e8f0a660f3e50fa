// Stand-in for Minecraft's MobEffects: plain behaviour only, not the host's code.
package net.minecraft.world.effect;

/**
 * Plain unregistered instances; Minecraft registers each effect in its registry.
 */
public class MobEffects {
	public static final MobEffect f_19596_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x33ebff);
	public static final MobEffect f_19597_ = new MobEffect(MobEffectCategory.HARMFUL, 0x8bafe0);
	public static final MobEffect f_19600_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xffc700);
	public static final MobEffect f_19611_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0xc2ff66);
	public static final MobEffect f_19617_ = new MobEffect(MobEffectCategory.BENEFICIAL, 0x2552a5);
}

/*
 * Neutral mob effect with colour value -205 whose per-tick check returns true for any duration and
 * amplifier.
 */
package elvetia.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class BrushedPetMobEffect extends MobEffect {
	public BrushedPetMobEffect() {
		super(MobEffectCategory.NEUTRAL, -205);
	}

	@Override
	public boolean m_6584_(int duration, int amplifier) {
		return true;
	}

}

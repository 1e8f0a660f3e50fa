// Stand-in for Minecraft's RandomSource: plain behaviour only, not the host's code.
package net.minecraft.util;

import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

/**
 * A Java linear congruential source; create() seeds each new one from a global seed sequence mixed with the clock.
 */
public class RandomSource {
	private static final AtomicLong SEED_SEQUENCE = new AtomicLong(8682522807148012L);
	private final Random random;

	private RandomSource(long seed) {
		this.random = new Random(seed);
	}

	public static RandomSource m_216327_() {
		return new RandomSource(SEED_SEQUENCE.updateAndGet(seed -> seed * 1181783497276652981L) ^ System.nanoTime());
	}

	public int m_188503_(int bound) {
		return random.nextInt(bound);
	}

	public float m_188501_() {
		return random.nextFloat();
	}

	public double m_188500_() {
		return random.nextDouble();
	}
}

// Stand-in for GeckoLib's RawAnimation: plain behaviour only, not the library's code.
package software.bernie.geckolib.core.animation;

import java.util.Objects;

public final class RawAnimation {
	private String animationName;
	private boolean loop;

	private RawAnimation() {
	}

	public static RawAnimation begin() {
		return new RawAnimation();
	}

	public RawAnimation thenPlay(String animationName) {
		// Replaces any earlier stage, unlike GeckoLib, which appends each stage to a queue.
		this.animationName = animationName;
		this.loop = false;
		return this;
	}

	public RawAnimation thenLoop(String animationName) {
		this.animationName = animationName;
		this.loop = true;
		return this;
	}

	boolean loops() {
		return loop;
	}

	@Override
	public boolean equals(Object other) {
		return other instanceof RawAnimation animation && Objects.equals(animationName, animation.animationName) && loop == animation.loop;
	}

	@Override
	public int hashCode() {
		return Objects.hash(animationName, loop);
	}
}

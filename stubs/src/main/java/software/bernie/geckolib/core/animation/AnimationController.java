// Stand-in for GeckoLib's AnimationController: plain behaviour only, not the library's code.
package software.bernie.geckolib.core.animation;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.object.PlayState;

/**
 * Holds the animation its handler set. The animation files have no keyframes, so an animation played once has finished by
 * the next render step.
 */
public class AnimationController<T extends GeoEntity> {
	private final T animatable;
	private final String name;
	private final AnimationStateHandler<T> handler;
	private RawAnimation currentAnimation;
	private boolean finished;

	public AnimationController(T animatable, String name, int transitionTickTime, AnimationStateHandler<T> handler) {
		this.animatable = animatable;
		this.name = name;
		this.handler = handler;
	}

	public String getName() {
		return name;
	}

	public RawAnimation getCurrentRawAnimation() {
		return currentAnimation;
	}

	public void setAnimation(RawAnimation animation) {
		if (!animation.equals(currentAnimation)) {
			this.currentAnimation = animation;
			this.finished = false;
		}
	}

	public boolean hasAnimationFinished() {
		return finished;
	}

	/**
	 * One render step: asks the handler what to play; a STOP clears the animation.
	 */
	public void process() {
		this.finished = currentAnimation != null && !currentAnimation.loops();
		if (handler.handle(new AnimationState<>(animatable, this)) == PlayState.STOP)
			this.currentAnimation = null;
	}

	public interface AnimationStateHandler<A extends GeoEntity> {
		PlayState handle(AnimationState<A> state);
	}
}

// Stand-in for GeckoLib's PlayState: plain behaviour only, not the library's code.
package software.bernie.geckolib.core.object;

public enum PlayState {
	CONTINUE, STOP
}

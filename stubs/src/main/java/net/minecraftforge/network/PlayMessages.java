// Stand-in for Forge's PlayMessages: plain behaviour only, not the host's code.
package net.minecraftforge.network;

public class PlayMessages {
	public static class SpawnEntity {
	}
}

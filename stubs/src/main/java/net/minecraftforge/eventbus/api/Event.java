// Stand-in for Forge's Event: plain behaviour only, not the host's code.
package net.minecraftforge.eventbus.api;

public class Event {
}

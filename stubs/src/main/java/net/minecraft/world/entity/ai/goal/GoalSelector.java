// Stand-in for Minecraft's GoalSelector: plain behaviour only, not the host's code.
package net.minecraft.world.entity.ai.goal;

import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the goals by priority; the stand-in host does not run them.
 */
public class GoalSelector {
	private final Map<Integer, Goal> goals = new TreeMap<>();

	public void m_25352_(int priority, Goal goal) {
		goals.put(priority, goal);
	}
}

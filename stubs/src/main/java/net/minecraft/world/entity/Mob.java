// Stand-in for Minecraft's Mob: plain behaviour only, not the host's code.
package net.minecraft.world.entity;

import javax.annotation.Nullable;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class Mob extends LivingEntity {
	public final GoalSelector f_21345_ = new GoalSelector();
	private final PathNavigation navigation = new PathNavigation(this);

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
		m_8099_();
	}

	public static AttributeSupplier.Builder m_21552_() {
		// Only max health is set; Minecraft's version also adds follow range and attack knockback.
		return new AttributeSupplier.Builder().m_22268_(Attributes.f_22276_, 20);
	}

	protected void m_8099_() {
	}

	public PathNavigation m_21573_() {
		return navigation;
	}

	public void m_21530_() {
	}

	@Nullable
	protected SoundEvent m_7515_() {
		return null;
	}

	/**
	 * The ambient sound, as the host plays it now and then.
	 */
	public void m_8032_() {
		playSound(m_7515_());
	}

	@Override
	public final InteractionResult m_6096_(Player player, InteractionHand hand) {
		return m_6071_(player, hand);
	}

	protected InteractionResult m_6071_(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	@Override
	public void m_8107_() {
		// The AI step only moves towards the navigation target; the goals added to the selector
		// never run here.
		navigation.m_7638_();
	}
}

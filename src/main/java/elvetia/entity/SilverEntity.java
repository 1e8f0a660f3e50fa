/*
 * Defines a tamable GeckoLib creature that floats, follows its owner and wanders, with a one-shot
 * animation set by procedures. ANIMATION and TEXTURE are synced string keys, and the controller
 * reads only the local animationprocedure field. Interaction can only tame: an untamed entity
 * given the matching item may call m_21828_. Each m_6075_ call runs the parent logic, then the
 * loot-dig and berry-pick procedures in that order. No offspring is produced, and init registers
 * nothing.
 */
package elvetia.entity;

import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.FollowOwnerGoal;
import net.minecraft.world.entity.ai.goal.RandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.PlayMessages;
import net.minecraftforge.registries.ForgeRegistries;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.util.GeckoLibUtil;

import elvetia.init.WilliamsHedgehogsModEntities;
import elvetia.procedures.SilverBerryPickProcedure;
import elvetia.procedures.SilverLootDigProcedure;

public class SilverEntity extends TamableAnimal implements GeoEntity {
	/**
	 * These are synced string keys. setAnimation writes ANIMATION and getSyncedAnimation reads it,
	 * getTexture reads TEXTURE, and m_8097_ seeds both.
	 */
	public static final EntityDataAccessor<String> ANIMATION = SynchedEntityData.m_135353_(SilverEntity.class, EntityDataSerializers.f_135030_);
	public static final EntityDataAccessor<String> TEXTURE = SynchedEntityData.m_135353_(SilverEntity.class, EntityDataSerializers.f_135030_);
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);
	/**
	 * Holds the pending one-shot animation name, with "empty" meaning none. It is kept apart from
	 * the synced ANIMATION key, and nothing here copies between them.
	 */
	public String animationprocedure = "empty";

	/**
	 * The packet is not read; the registered SILVER type is used.
	 */
	public SilverEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(WilliamsHedgehogsModEntities.SILVER.get(), world);
	}

	public SilverEntity(EntityType<SilverEntity> type, Level world) {
		super(type, world);
		this.m_21530_();
	}

	@Override
	protected void m_8097_() {
		super.m_8097_();
		this.m_20088_().m_135372_(ANIMATION, "undefined");
		// ANIMATION starts as "undefined" and TEXTURE as "silver".
		this.m_20088_().m_135372_(TEXTURE, "silver");
	}

	public void setAnimation(String animation) {
		this.m_20088_().m_135381_(ANIMATION, animation);
	}

	public String getSyncedAnimation() {
		return this.m_20088_().m_135370_(ANIMATION);
	}

	public String getTexture() {
		return this.m_20088_().m_135370_(TEXTURE);
	}

	@Override
	protected void m_8099_() {
		super.m_8099_();
		// Priorities 0 to 2: FloatGoal, then FollowOwnerGoal, then RandomStrollGoal at 0.8.
		// FollowOwnerGoal runs at speed 1, starts beyond 10 blocks, stops within 2 and does not
		// fly. There is no breeding goal.
		this.f_21345_.m_25352_(0, new FloatGoal(this));
		this.f_21345_.m_25352_(1, new FollowOwnerGoal(this, 1, 10, 2, false));
		this.f_21345_.m_25352_(2, new RandomStrollGoal(this, 0.8));
	}

	@Override
	protected SoundEvent m_7515_() {
		// Each getter looks its sound up in the Forge registry with a new ResourceLocation on
		// every call.
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.idle"));
	}

	@Override
	protected SoundEvent m_7975_(DamageSource ds) {
		// The damage-source getter returns "hedgehog.ringdrop", and the following getter returns
		// "hedgehog.hurt".
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.ringdrop"));
	}

	@Override
	protected SoundEvent m_5592_() {
		return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("elvetia:hedgehog.hurt"));
	}

	@Override
	public InteractionResult m_6071_(Player sourceentity, InteractionHand hand) {
		ItemStack itemstack = sourceentity.m_21120_(hand);
		// retval comes from m_5776_ of the level and is returned whether or not the branch runs.
		InteractionResult retval = InteractionResult.m_19078_(this.m_9236_().m_5776_());
		// Only an untamed entity given a stack that passes m_6898_ gets m_142075_. m_21828_
		// follows just when m_188503_(3) is 0, and every other interaction changes nothing here.
		if (!this.m_21824_() && this.m_6898_(itemstack)) {
			this.m_142075_(sourceentity, hand, itemstack);
			if (this.f_19796_.m_188503_(3) == 0)
				this.m_21828_(sourceentity);
		}
		return retval;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		// The loot-dig procedure gets the level and this entity. The berry-pick procedure gets
		// those plus the current x, y, z.
		SilverLootDigProcedure.execute(this.m_9236_(), this);
		SilverBerryPickProcedure.execute(this.m_9236_(), this.m_20185_(), this.m_20186_(), this.m_20189_(), this);
	}

	@Override
	public boolean m_6898_(ItemStack stack) {
		// True only for Items.f_42780_; empty and other stacks give false.
		return stack.m_41720_() == Items.f_42780_;
	}

	@Override
	public AgeableMob m_142606_(ServerLevel serverWorld, AgeableMob ageable) {
		// Returns null, so breeding yields no child of this type.
		return null;
	}

	/**
	 * Registers no spawn placement.
	 */
	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_, then sets f_22279_ to 0.3 and f_22276_ to 10.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0.3);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		return builder;
	}

	private PlayState procedurePredicate(AnimationState<SilverEntity> event) {
		// an animation set by a procedure plays once, then the controller goes back to its idle state
		if (!this.animationprocedure.equals("empty")) {
			event.getController().setAnimation(RawAnimation.begin().thenPlay(this.animationprocedure));
			// The pending name is reapplied and held with CONTINUE until the controller reports it
			// finished. Then the field resets to "empty" and control falls to STOP.
			if (!event.getController().hasAnimationFinished())
				return PlayState.CONTINUE;
			this.animationprocedure = "empty";
		}
		// With nothing pending, STOP leaves the controller without a clip until a procedure sets a
		// name.
		return PlayState.STOP;
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// Registers one "procedureController" with a 4-tick transition, driven by
		// procedurePredicate.
		data.add(new AnimationController<>(this, "procedureController", 4, this::procedurePredicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		// Returns the per-instance cache made by GeckoLibUtil.createInstanceCache at field
		// initialisation.
		return this.cache;
	}
}

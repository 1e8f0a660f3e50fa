/*
 * Hands a pending animation name over to each of the listed mod entities on every living-entity
 * tick. Forge calls the one static handler for every living entity. The handler tests the entity
 * against each listed entity class in turn. For each match, it reads the synced animation name. If
 * the name is anything other than the sentinel "undefined", the handler resets it through
 * setAnimation and stores it in the entity's public animationprocedure field. No state is kept
 * here: all of it lives on the entities.
 */
package elvetia.init;

import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

import elvetia.entity.AmethystSittingEntity;
import elvetia.entity.HedgehogAmethystEntity;
import elvetia.entity.HedgehogBabyAmethystEntity;
import elvetia.entity.HedgehogBabyCherryEntity;
import elvetia.entity.HedgehogBabyEntity;
import elvetia.entity.HedgehogBabySavannahEntity;
import elvetia.entity.HedgehogCherryEntity;
import elvetia.entity.HedgehogCherrySittingEntity;
import elvetia.entity.HedgehogEntity;
import elvetia.entity.HedgehogSavannahEntity;
import elvetia.entity.HedgehogSavannahSittingEntity;
import elvetia.entity.HedgehogSittingEntity;
import elvetia.entity.HedgehogSmokeyBabyEntity;
import elvetia.entity.HedgehogSmokeyEntity;
import elvetia.entity.MetalSonicEntity;
import elvetia.entity.MetalSonicSittingEntity;
import elvetia.entity.ShadowEntity;
import elvetia.entity.ShadowSittingEntity;
import elvetia.entity.SilverEntity;
import elvetia.entity.SilverSittingEntity;
import elvetia.entity.SmokeySittingEntity;
import elvetia.entity.SonicEntity;
import elvetia.entity.SonicSittingEntity;

@Mod.EventBusSubscriber
public class EntityAnimationFactory {
	// Moves a pending synced animation into the entity's animation procedure and clears the synced value
	@SubscribeEvent
	public static void onEntityTick(LivingEvent.LivingTickEvent event) {
		// Guards the whole handler, so a missing event or entity skips every check below instead
		// of failing on the first instanceof.
		if (event != null && event.getEntity() != null) {
			// The checks are separate if statements, not else-if, so every block whose class
			// matches the entity runs, not just the first one. Each block uses a pattern variable
			// so the entity-specific getSyncedAnimation, setAnimation and animationprocedure
			// members can be reached without a cast.
			if (event.getEntity() instanceof HedgehogEntity hedgehog) {
				// The name is copied into a local before the reset below, so the value survives
				// the reset and can still be assigned afterwards.
				String animation = hedgehog.getSyncedAnimation();
				// "undefined" is the sentinel meaning nothing is pending; the comparison is on the
				// literal's equals, so the case must match exactly.
				if (!animation.equals("undefined")) {
					// The reset comes before the hand-off so the same name is not read back as
					// pending on the next tick. For example, a synced "walk" becomes "undefined"
					// here, animationprocedure becomes "walk", and on the following tick the test
					// above fails and animationprocedure stays "walk".
					hedgehog.setAnimation("undefined");
					// The field is assigned only when a new name arrives, so between hand-offs it
					// keeps the last name passed on rather than being cleared.
					hedgehog.animationprocedure = animation;
				}
			}
			// The same read, reset and assign sequence repeats for each entity class, so a new
			// animated entity needs its own block following this pattern.
			if (event.getEntity() instanceof HedgehogBabyEntity hedgehogBaby) {
				String animation = hedgehogBaby.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogBaby.setAnimation("undefined");
					hedgehogBaby.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogSmokeyEntity hedgehogSmokey) {
				String animation = hedgehogSmokey.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogSmokey.setAnimation("undefined");
					hedgehogSmokey.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogSmokeyBabyEntity hedgehogSmokeyBaby) {
				String animation = hedgehogSmokeyBaby.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogSmokeyBaby.setAnimation("undefined");
					hedgehogSmokeyBaby.animationprocedure = animation;
				}
			}
			// The sitting variants are handled as separate classes from their standing
			// counterparts and get their own block, with the same "undefined" sentinel.
			if (event.getEntity() instanceof HedgehogSittingEntity hedgehogSitting) {
				String animation = hedgehogSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogSitting.setAnimation("undefined");
					hedgehogSitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SmokeySittingEntity smokeySitting) {
				String animation = smokeySitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					smokeySitting.setAnimation("undefined");
					smokeySitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogAmethystEntity hedgehogAmethyst) {
				String animation = hedgehogAmethyst.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogAmethyst.setAnimation("undefined");
					hedgehogAmethyst.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogBabyAmethystEntity hedgehogBabyAmethyst) {
				String animation = hedgehogBabyAmethyst.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogBabyAmethyst.setAnimation("undefined");
					hedgehogBabyAmethyst.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof AmethystSittingEntity amethystSitting) {
				String animation = amethystSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					amethystSitting.setAnimation("undefined");
					amethystSitting.animationprocedure = animation;
				}
			}
			// The character entities from here down follow the pattern unchanged. A new block must
			// keep the read-before-reset order, or the pending name is lost.
			if (event.getEntity() instanceof ShadowEntity shadow) {
				String animation = shadow.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					shadow.setAnimation("undefined");
					shadow.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof ShadowSittingEntity shadowSitting) {
				String animation = shadowSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					shadowSitting.setAnimation("undefined");
					shadowSitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SonicEntity sonic) {
				String animation = sonic.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					sonic.setAnimation("undefined");
					sonic.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SonicSittingEntity sonicSitting) {
				String animation = sonicSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					sonicSitting.setAnimation("undefined");
					sonicSitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MetalSonicEntity metalSonic) {
				String animation = metalSonic.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					metalSonic.setAnimation("undefined");
					metalSonic.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof MetalSonicSittingEntity metalSonicSitting) {
				String animation = metalSonicSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					metalSonicSitting.setAnimation("undefined");
					metalSonicSitting.animationprocedure = animation;
				}
			}
			// The plain and sitting forms again each need an explicit block, since nothing here
			// matches on a shared parent class.
			if (event.getEntity() instanceof SilverEntity silver) {
				String animation = silver.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					silver.setAnimation("undefined");
					silver.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof SilverSittingEntity silverSitting) {
				String animation = silverSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					silverSitting.setAnimation("undefined");
					silverSitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogCherryEntity hedgehogCherry) {
				String animation = hedgehogCherry.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogCherry.setAnimation("undefined");
					hedgehogCherry.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogBabyCherryEntity hedgehogBabyCherry) {
				String animation = hedgehogBabyCherry.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogBabyCherry.setAnimation("undefined");
					hedgehogBabyCherry.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogCherrySittingEntity hedgehogCherrySitting) {
				String animation = hedgehogCherrySitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogCherrySitting.setAnimation("undefined");
					hedgehogCherrySitting.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogSavannahEntity hedgehogSavannah) {
				String animation = hedgehogSavannah.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogSavannah.setAnimation("undefined");
					hedgehogSavannah.animationprocedure = animation;
				}
			}
			if (event.getEntity() instanceof HedgehogBabySavannahEntity hedgehogBabySavannah) {
				String animation = hedgehogBabySavannah.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogBabySavannah.setAnimation("undefined");
					hedgehogBabySavannah.animationprocedure = animation;
				}
			}
			// This is the last check. An entity matching none of the classes passes through the
			// handler without any change.
			if (event.getEntity() instanceof HedgehogSavannahSittingEntity hedgehogSavannahSitting) {
				String animation = hedgehogSavannahSitting.getSyncedAnimation();
				if (!animation.equals("undefined")) {
					hedgehogSavannahSitting.setAnimation("undefined");
					hedgehogSavannahSitting.animationprocedure = animation;
				}
			}
		}
	}
}

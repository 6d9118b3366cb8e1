/*
 * Poses a ModelBiped on each setRotationAngles call by overwriting rotation fields of its parts to
 * match the active emote. An emote is active for any entity when the boolean of its name is set in
 * the entity's getEntityData compound, and, when isOurPlayer holds, also while the matching event
 * class's previous held counter is above zero. Two separate if-else chains run one after the
 * other, so at most one emote from each applies, and writes in the second chain replace
 * overlapping ones from the first.
 */
package com.zendezo.emotes.emotes;

import com.zendezo.emotes.event.FailEvent;
import com.zendezo.emotes.event.FposeEvent;
import com.zendezo.emotes.event.HandingEvent;
import com.zendezo.emotes.event.HbackEvent;
import com.zendezo.emotes.event.HugEvent;
import com.zendezo.emotes.event.KnockEvent;
import com.zendezo.emotes.event.NoEvent;
import com.zendezo.emotes.event.SelfieEvent;
import com.zendezo.emotes.event.WaveEvent;
import com.zendezo.emotes.event.YesEvent;
import com.zendezo.emotes.event.YposeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;

public class EmoteHanddler {

	/**
	 * Every heldPercent blend below reads this field; as one static it holds only the value from
	 * the latest call, for whichever entity was posed last.
	 */
	private static float thirdPersonPartialTicks;
	public static void setRotationAngles(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity, ModelBiped modelPlayer) {
	
		// This frame's partial tick, so our player's held counters blend between ticks.
		thirdPersonPartialTicks = Minecraft.func_71410_x().func_184121_ak();
		// True only when the entity's id equals that of field_71439_g; only then are the static
		// held counters in the event classes consulted and the blended fraction kept.
		boolean isOurPlayer = entity.func_145782_y()== Minecraft.func_71410_x().field_71439_g.func_145782_y();
		
		// Tick count scaled to one unit per eight ticks and blended toward the next tick's value
		// by the partial tick, so motion is smooth between ticks; e.g. count 20 at partial 0.5
		// gives 2.5 + 0.0625 = 2.5625.
		float ticks = entity.field_70173_aa / 8.0F;
		float ticks2 = (entity.field_70173_aa + 1) / 8.0F;
		ticks += (ticks2 - ticks) * Minecraft.func_71410_x().func_184121_ak();
		// For a non-negative count this wraps into 0 up to 2, a sixteen-tick period; 2.5625
		// becomes 0.5625.
		ticks = ticks % 2;
		// triangle wave between -0.5 and 0.5, used for nodding and head shaking
		float move = ticks - .5F;
		
		// The second half of the period runs back down: ticks 0.5625 gives move 0.0625, while 1.25
		// gives 1.5 - 1.25 = 0.25 and 1.9 gives -0.4.
		if (ticks > 1)
			move = 1.5F - ticks;
		
		// Earlier tests win, so hug beats handing, fail, hback and fpose when several are active.
		if (entity.getEntityData().func_74767_n("hug") || (isOurPlayer && HugEvent.prevHugHeld > 0)) {
			// The blend of the previous and current counters is divided by the maximum; e.g. prev
			// 5, current 6, partial 0.5 and max 10 give 0.55, so the angles below come out at
			// -49.5 degrees.
			float heldPercent = (HugEvent.prevHugHeld + (HugEvent.hugHeld-HugEvent.prevHugHeld)*thirdPersonPartialTicks)/HugEvent.MAX_Hug_HELD;
			// Other entities have no local counters, so they always get the full pose.
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-90 * heldPercent);
			modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-90 * heldPercent);
		}else if (entity.getEntityData().func_74767_n("handing") || (isOurPlayer && HandingEvent.prevHandingHeld > 0)) {
			float heldPercent = (HandingEvent.prevHandingHeld + (HandingEvent.handingHeld-HandingEvent.prevHandingHeld)*thirdPersonPartialTicks)/HandingEvent.MAX_Handing_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-90 * heldPercent);
		}else if (entity.getEntityData().func_74767_n("fail") || (isOurPlayer && FailEvent.prevFailHeld > 0)) {
			float heldPercent = (FailEvent.prevFailHeld + (FailEvent.failHeld-FailEvent.prevFailHeld)*thirdPersonPartialTicks)/FailEvent.MAX_Fail_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			// These angles are fixed, so this pose shows at full strength from the first frame
			// whatever heldPercent is.
			modelPlayer.field_178723_h.field_78795_f = -2.193538F;
			modelPlayer.field_178723_h.field_78796_g = -.7063936F;
			modelPlayer.field_78116_c.field_78795_f= 0.4461433F;
			modelPlayer.field_78116_c.field_78796_g = 0.5007752F;
			modelPlayer.field_178720_f.field_78795_f = 0.4461433F;
			modelPlayer.field_178720_f.field_78796_g = 0.5007752F;
		}else if (entity.getEntityData().func_74767_n("hback") || (isOurPlayer && HbackEvent.prevHbackHeld > 0)) {
			float heldPercent = (HbackEvent.prevHbackHeld + (HbackEvent.hbackHeld-HbackEvent.prevHbackHeld)*thirdPersonPartialTicks)/HbackEvent.MAX_Hback_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			// This first angle stays at 30 degrees while the others grow with heldPercent.
			modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(30);
			modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(35 * heldPercent);
			modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(-15 * heldPercent);
			modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(30 * heldPercent);
			modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(-35 * heldPercent);
			modelPlayer.field_178724_i.field_78808_h = (float) Math.toRadians(15 * heldPercent);
		}else if (entity.getEntityData().func_74767_n("fpose") || (isOurPlayer && FposeEvent.prevFposeHeld > 0)) {
			float heldPercent = (FposeEvent.prevFposeHeld + (FposeEvent.fposeHeld-FposeEvent.prevFposeHeld)*thirdPersonPartialTicks)/FposeEvent.MAX_Fpose_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-30 * heldPercent);
			modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(-35 * heldPercent);
			modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(-15 * heldPercent);
			modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-30 * heldPercent);
			modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(35 * heldPercent);
			modelPlayer.field_178724_i.field_78808_h = (float) Math.toRadians(15 * heldPercent);
		}
		
		
		
		// This chain runs whatever the first chose; if both match, the fields written here, such
		// as field_178723_h's field_78795_f after hug, end up with these values.
		if (entity.getEntityData().func_74767_n("ypose") || (isOurPlayer && YposeEvent.prevYposeHeld > 0)) {
			float heldPercent = (YposeEvent.prevYposeHeld + (YposeEvent.yposeHeld-YposeEvent.prevYposeHeld)*thirdPersonPartialTicks)/YposeEvent.MAX_Ypose_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_178723_h.field_78795_f = (float) Math.toRadians(-135 * heldPercent);
			modelPlayer.field_178723_h.field_78796_g = (float) Math.toRadians(75 * heldPercent);
			modelPlayer.field_178724_i.field_78795_f = (float) Math.toRadians(-135 * heldPercent);
			modelPlayer.field_178724_i.field_78796_g = (float) Math.toRadians(-75 * heldPercent);
		}else if (entity.getEntityData().func_74767_n("wave") || (isOurPlayer && WaveEvent.prevWaveHeld > 0)) {
			float heldPercent = (WaveEvent.prevWaveHeld + (WaveEvent.waveHeld-WaveEvent.prevWaveHeld)*thirdPersonPartialTicks)/WaveEvent.MAX_Wave_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_178723_h.field_78795_f = -.1F;
			modelPlayer.field_178723_h.field_78796_g = 1.570796F;
			// Swings with the raw tick count, not the partial-tick blend: π - 1 ± 0.5, about 1.64
			// to 2.64 radians.
			modelPlayer.field_178723_h.field_78808_h = (float) ((Math.PI - 1) - Math.sin(entity.field_70173_aa * .27F) * .5);
			modelPlayer.field_178724_i.field_78808_h = -0.3346075F;
		}else if (entity.getEntityData().func_74767_n("knock") || (isOurPlayer && KnockEvent.prevKnockHeld > 0)) {
			float heldPercent = (KnockEvent.prevKnockHeld + (KnockEvent.knockHeld-KnockEvent.prevKnockHeld)*thirdPersonPartialTicks)/KnockEvent.MAX_Knock_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			// The same swing centred on π, so it moves between about 2.64 and 3.64 radians.
			modelPlayer.field_178723_h.field_78795_f = (float) (Math.PI - Math.sin(entity.field_70173_aa * .27F) * .5);
		}else if (entity.getEntityData().func_74767_n("selfie") || (isOurPlayer && SelfieEvent.prevSelfieHeld > 0)) {
			float heldPercent = (SelfieEvent.prevSelfieHeld + (SelfieEvent.selfieHeld-SelfieEvent.prevSelfieHeld)*thirdPersonPartialTicks)/SelfieEvent.MAX_Selfie_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_78116_c.field_78795_f = -.5205006F;
			modelPlayer.field_78116_c.field_78796_g = -0.5576792F;
			// Only this angle grows with heldPercent; the rest of the pose is applied at once.
			modelPlayer.field_178723_h.field_78808_h = (float) Math.toRadians(60 * heldPercent);
			modelPlayer.field_178724_i.field_78795_f = -2.342252F;
			modelPlayer.field_178724_i.field_78796_g = -0.5948578F;
			modelPlayer.field_178720_f.field_78795_f = -.5205006F;
			modelPlayer.field_178720_f.field_78796_g = -.5576792F;
		}else if (entity.getEntityData().func_74767_n("no") || (isOurPlayer && NoEvent.prevNoHeld > 0)) {
			float heldPercent = (NoEvent.prevNoHeld + (NoEvent.noHeld-NoEvent.prevNoHeld)*thirdPersonPartialTicks)/NoEvent.MAX_No_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			// Both parts turn on field_78796_g by the triangle wave, up to half a radian each way;
			// the yes branch below drives field_78795_f instead.
			modelPlayer.field_78116_c.field_78796_g = move;
			modelPlayer.field_178720_f.field_78796_g = move;
		} else if (entity.getEntityData().func_74767_n("yes") || (isOurPlayer && YesEvent.prevYesHeld > 0)) {
			float heldPercent = (YesEvent.prevYesHeld + (YesEvent.yesHeld-YesEvent.prevYesHeld)*thirdPersonPartialTicks)/YesEvent.MAX_Yes_HELD;
			if (!isOurPlayer)
				heldPercent = 1.0F;
			modelPlayer.field_78116_c.field_78795_f = move;
			modelPlayer.field_178720_f.field_78795_f = move;
		}
	}
}

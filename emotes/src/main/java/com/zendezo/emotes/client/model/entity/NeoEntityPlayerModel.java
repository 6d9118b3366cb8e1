/*
 * Adds emote poses on top of the standard player pose. Each pose call runs the superclass pose,
 * then poses the wrapped classicModel with the same arguments, then EmoteHanddler, then a hug
 * block and an else-if chain that overwrite rotations on this model's parts only. An emote is
 * drawn when the entity's data holds its flag, or, for the local player, while that emote's static
 * held counter is above zero. The partial tick saved by func_78086_a blends each counter's
 * previous and current values.
 */
package com.zendezo.emotes.client.model.entity;

import com.zendezo.emotes.emotes.EmoteHanddler;
import com.zendezo.emotes.event.FailEvent;
import com.zendezo.emotes.event.FposeEvent;
import com.zendezo.emotes.event.HandingEvent;
import com.zendezo.emotes.event.HugEvent;
import com.zendezo.emotes.event.KnockEvent;
import com.zendezo.emotes.event.NoEvent;
import com.zendezo.emotes.event.PointEvent;
import com.zendezo.emotes.event.SelfieEvent;
import com.zendezo.emotes.event.WaveEvent;
import com.zendezo.emotes.event.YesEvent;
import com.zendezo.emotes.event.YposeEvent;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public class NeoEntityPlayerModel extends ModelPlayer {
    /**
     * Receives every func_78087_a call with the same arguments, and none of the emote code here
     * writes to it. It must not be null, since that call is unconditional.
     */
    private ModelBase classicModel;
    /**
     * Partial tick from the latest func_78086_a call, and 0 before any such call. If func_78087_a
     * runs without a fresh one, the held-count blend uses the old value.
     */
    private float thirdPersonPartialTicks;

    public NeoEntityPlayerModel(ModelBase classicModel, float modelSize, boolean smallArmsIn) {
        super(modelSize, smallArmsIn);
        this.classicModel = classicModel;
    }

    @Override
    public void func_78086_a(EntityLivingBase entitylivingbaseIn, float limbSwing, float limbSwingAmount, float partialTickTime) {
        super.func_78086_a(entitylivingbaseIn, limbSwing, limbSwingAmount, partialTickTime);
        this.thirdPersonPartialTicks = partialTickTime;
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        // The superclass pose comes first so every later stage can overwrite it; whichever stage
        // writes a field last decides its value.
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        this.classicModel.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // Poses every emote flag, hback among them; the branches below still decide the emotes
        // they know.
        EmoteHanddler.setRotationAngles(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn, this);

        //if entity is our player
        boolean isOurPlayer =  entityIn.func_145782_y() == Minecraft.func_71410_x().field_71439_g.func_145782_y();

        // Back-and-forth value in [-0.5, 0.5] over a 16-tick cycle, used by the nod and shake emotes
        float ticks = entityIn.field_70173_aa / 8f;
        // ticks2 - ticks is always 1/8, so the next line adds func_184121_ak() eighths of a step,
        // smoothing ticks between whole field_70173_aa values.
        float ticks2 = (entityIn.field_70173_aa + 1) / 8f;
        ticks = ticks + (ticks2 - ticks) * Minecraft.func_71410_x().func_184121_ak();
        ticks = ticks % 2;
        // For example, field_70173_aa 4 gives ticks 0.5 and move 0, and 8 gives ticks 1 and move
        // 0.5. At 12, ticks is 1.5, takes the branch below and gives move 0; at 16, ticks wraps to
        // 0 and move is -0.5.
        float move = ticks - 0.5F;
        if (ticks > 1) {
            move = 1.5F - ticks;
        }
        // This block sits outside the else-if chain, so hug can combine with another emote. A
        // chain branch that sets the same rotations replaces the hug values, while rotations it
        // leaves alone keep them.
        if ((entityIn.getEntityData().func_74767_n("hug")) || (isOurPlayer && HugEvent.prevHugHeld > 0)) {
            // Previous count plus partial tick times the step, divided by the maximum. For
            // example, prev 4, held 5, partial 0.5 and max 10 give 0.45, so the rotations below
            // become -40.5 degrees.
            float heldPercent = (HugEvent.prevHugHeld + (HugEvent.hugHeld - HugEvent.prevHugHeld) * this.thirdPersonPartialTicks) / HugEvent.MAX_Hug_HELD;
            // The static counters follow only the local player, so another player with the flag
            // set is drawn at the full pose.
            if (!isOurPlayer)
                heldPercent = 1;
            this.field_178723_h.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            this.field_178732_b.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            this.field_178724_i.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            this.field_178734_a.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
        }
        // Only the first matching branch of this chain runs, in the order ypose, handing, wave,
        // fpose, fail, selfie, point, knock, no, yes.
        if ((entityIn.getEntityData().func_74767_n("ypose")) || (isOurPlayer && YposeEvent.prevYposeHeld > 0)) {
            float heldPercent = (YposeEvent.prevYposeHeld + (YposeEvent.yposeHeld - YposeEvent.prevYposeHeld) * this.thirdPersonPartialTicks) / YposeEvent.MAX_Ypose_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            // field_78796_g gets +75 degrees on this pair and -75 on the field_178724_i pair. At
            // heldPercent 0.5 this gives -67.5 for field_78795_f and ±37.5 for field_78796_g.
            this.field_178723_h.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
            this.field_178723_h.field_78796_g = (float) Math.toRadians(75.0F * heldPercent);
            this.field_178732_b.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
            this.field_178732_b.field_78796_g = (float) Math.toRadians(75.0F * heldPercent);
            this.field_178724_i.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
            this.field_178724_i.field_78796_g = (float) Math.toRadians(-75.0F * heldPercent);
            this.field_178734_a.field_78795_f = (float) Math.toRadians(-135.0F * heldPercent);
            this.field_178734_a.field_78796_g = (float) Math.toRadians(-75.0F * heldPercent);
        }
        else if ((entityIn.getEntityData().func_74767_n("handing")) || (isOurPlayer && HandingEvent.prevHandingHeld > 0)) {
            // Only the field_178723_h and field_178732_b pair move here; the other pair keeps what
            // earlier code set, such as the hug angle.
            float heldPercent = (HandingEvent.prevHandingHeld + (HandingEvent.handingHeld - HandingEvent.prevHandingHeld) * this.thirdPersonPartialTicks) / HandingEvent.MAX_Handing_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            this.field_178723_h.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
            this.field_178732_b.field_78795_f = (float) Math.toRadians(-90.0F * heldPercent);
        }
        else if ((entityIn.getEntityData().func_74767_n("wave")) || (isOurPlayer && WaveEvent.prevWaveHeld > 0)) {
            float heldPercent = (WaveEvent.prevWaveHeld + (WaveEvent.waveHeld - WaveEvent.prevWaveHeld) * this.thirdPersonPartialTicks) / WaveEvent.MAX_Wave_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            this.field_178723_h.field_78795_f = -0.1F;
            this.field_178723_h.field_78796_g = 1.570796F;
            // Swings as π - 1 - 0.5·sin(0.27·field_70173_aa), between about 1.64 and 2.64 radians,
            // with a full cycle about every 23 steps. It reads the raw field_70173_aa, so unlike
            // move it is not smoothed between steps.
            this.field_178723_h.field_78808_h = (float) (Math.PI - 1 - Math.sin(entityIn.field_70173_aa * 0.27f) * 0.5);
            this.field_178724_i.field_78808_h = -0.3346075F;
            this.field_178732_b.field_78795_f = -0.1F;
            this.field_178732_b.field_78796_g = 1.570796F;
            this.field_178732_b.field_78808_h = (float) (Math.PI - 1 - Math.sin(entityIn.field_70173_aa * 0.27f) * 0.5);
            this.field_178734_a.field_78808_h = -0.3346075F;
        }
        else if ((entityIn.getEntityData().func_74767_n("fpose")) || (isOurPlayer && FposeEvent.prevFposeHeld > 0)) {
            float heldPercent = (FposeEvent.prevFposeHeld + (FposeEvent.fposeHeld - FposeEvent.prevFposeHeld) * this.thirdPersonPartialTicks) / FposeEvent.MAX_Fpose_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Arms
            this.field_178723_h.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
            this.field_178723_h.field_78796_g = (float) Math.toRadians(-35.0F * heldPercent);
            this.field_178723_h.field_78808_h = (float) Math.toRadians(-15.0F * heldPercent);
            // Mirrors the first pair: the same field_78795_f, with opposite signs on field_78796_g
            // and field_78808_h. At heldPercent 0.5 this gives -15, 17.5 and 7.5 degrees.
            this.field_178724_i.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
            this.field_178724_i.field_78796_g = (float) Math.toRadians(35.0F * heldPercent);
            this.field_178724_i.field_78808_h = (float) Math.toRadians(15.0F * heldPercent);
            //Sleeve layers follow the arms
            this.field_178732_b.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
            this.field_178732_b.field_78796_g = (float) Math.toRadians(-35.0F * heldPercent);
            this.field_178732_b.field_78808_h = (float) Math.toRadians(-15.0F * heldPercent);
            this.field_178734_a.field_78795_f = (float) Math.toRadians(-30.0F * heldPercent);
            this.field_178734_a.field_78796_g = (float) Math.toRadians(35.0F * heldPercent);
            this.field_178734_a.field_78808_h = (float) Math.toRadians(15.0F * heldPercent);
        }
        else if ((entityIn.getEntityData().func_74767_n("fail")) || (isOurPlayer && FailEvent.prevFailHeld > 0)) {
            float heldPercent = (FailEvent.prevFailHeld + (FailEvent.failHeld - FailEvent.prevFailHeld) * this.thirdPersonPartialTicks) / FailEvent.MAX_Fail_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Right hand in air
            this.field_178723_h.field_78795_f = -2.193538F;
            this.field_178723_h.field_78796_g = -0.7063936F;
            //Head tilt and turn
            this.field_78116_c.field_78795_f = 0.4461433F;
            this.field_78116_c.field_78796_g = 0.5007752F;
            //Sleeve and hat layers follow
            this.field_178732_b.field_78795_f = -2.193538F;
            this.field_178732_b.field_78796_g = -0.7063936F;
            this.field_178720_f.field_78795_f = 0.4461433F;
            this.field_178720_f.field_78796_g = 0.5007752F;
        }
        else if ((entityIn.getEntityData().func_74767_n("selfie")) || (isOurPlayer && SelfieEvent.prevSelfieHeld > 0)) {
            float heldPercent = (SelfieEvent.prevSelfieHeld + (SelfieEvent.selfieHeld - SelfieEvent.prevSelfieHeld) * this.thirdPersonPartialTicks) / SelfieEvent.MAX_Selfie_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Head tilt and turn
            this.field_78116_c.field_78795_f = -0.5205006F;
            this.field_78116_c.field_78796_g = -0.5576792F;
            //Hands for a selfie
            this.field_178723_h.field_78808_h = (float) Math.toRadians(60.0F * heldPercent);
            this.field_178724_i.field_78795_f = -2.342252F; // Hand move up and down
            this.field_178724_i.field_78796_g = -0.5948578F; // Hand move left and right
            //Hat layer follows the head
            this.field_178720_f.field_78795_f = -0.5205006F;
            this.field_178720_f.field_78796_g = -0.5576792F;
            //Sleeve layers follow the hands
            this.field_178732_b.field_78808_h = (float) Math.toRadians(60.0F * heldPercent);
            this.field_178734_a.field_78795_f = -2.342252F;
            this.field_178734_a.field_78796_g = -0.5948578F;
        }
        else if ((entityIn.getEntityData().func_74767_n("point")) || (isOurPlayer && PointEvent.prevPointHeld > 0)) {
            float heldPercent = (PointEvent.prevPointHeld + (PointEvent.pointHeld - PointEvent.prevPointHeld) * this.thirdPersonPartialTicks) / PointEvent.MAX_Point_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Arms
            this.field_178723_h.field_78795_f = (float) Math.toRadians(30D);
            this.field_178723_h.field_78796_g = (float) Math.toRadians(35D);
            this.field_178723_h.field_78808_h = (float) Math.toRadians(-15D);
            this.field_178724_i.field_78795_f = (float) Math.toRadians(30D);
            this.field_178724_i.field_78796_g = (float) Math.toRadians(-35D);
            this.field_178724_i.field_78808_h = (float) Math.toRadians(15D);
            //Sleeve layers follow the arms
            this.field_178732_b.field_78795_f = (float) Math.toRadians(30D);
            this.field_178732_b.field_78796_g = (float) Math.toRadians(35D);
            this.field_178732_b.field_78808_h = (float) Math.toRadians(-15D);
            this.field_178734_a.field_78795_f = (float) Math.toRadians(30D);
            this.field_178734_a.field_78796_g = (float) Math.toRadians(-35D);
            this.field_178734_a.field_78808_h = (float) Math.toRadians(15D);
        }
        else if ((entityIn.getEntityData().func_74767_n("knock")) || (isOurPlayer && KnockEvent.prevKnockHeld > 0)) {
            float heldPercent = (KnockEvent.prevKnockHeld + (KnockEvent.knockHeld - KnockEvent.prevKnockHeld) * this.thirdPersonPartialTicks) / KnockEvent.MAX_Knock_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            // π - 0.5·sin(0.27·field_70173_aa) keeps field_78795_f between about 2.64 and 3.64
            // radians, on the same period as the wave.
            this.field_178723_h.field_78795_f = (float) (Math.PI - Math.sin(entityIn.field_70173_aa * 0.27f) * 0.5);
            this.field_178732_b.field_78795_f = (float) (Math.PI - Math.sin(entityIn.field_70173_aa * 0.27f) * 0.5);
        }
        else if ((entityIn.getEntityData().func_74767_n("no")) || (isOurPlayer && NoEvent.prevNoHeld > 0)) {
            float heldPercent = (NoEvent.prevNoHeld + (NoEvent.noHeld - NoEvent.prevNoHeld) * this.thirdPersonPartialTicks) / NoEvent.MAX_No_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Head turn right & left
            this.field_78116_c.field_78796_g = move;
            this.field_178720_f.field_78796_g = move;
        }
        else if ((entityIn.getEntityData().func_74767_n("yes")) || (isOurPlayer && YesEvent.prevYesHeld > 0)) {
            float heldPercent = (YesEvent.prevYesHeld + (YesEvent.yesHeld - YesEvent.prevYesHeld) * this.thirdPersonPartialTicks) / YesEvent.MAX_Yes_HELD;
            if (!isOurPlayer)
                heldPercent = 1;
            //Head nod up & down
            this.field_78116_c.field_78795_f = move;
            this.field_178720_f.field_78795_f = move;
        }
    }
}

/*
 * A biped model of size 1 that first computes its own pose, then looks up the renderer for the
 * same entity and takes that renderer's player model. It then passes six of that model's parts,
 * each with this model's same-named field, to func_178685_a.
 */
package com.zendezo.emotes.client.model.entity;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.entity.Entity;

public class NeoEntityPlayerArmorModel extends ModelBiped {
    public NeoEntityPlayerArmorModel() {
        super(1);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entityIn) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn);
        // The cast requires the renderer found for entityIn to be a RenderPlayer; for any other
        // entity this throws ClassCastException.
        RenderPlayer render = (RenderPlayer) Minecraft.func_71410_x().func_175598_ae().func_78713_a(entityIn);
        ModelPlayer modelPlayer = render.func_177087_b();

        func_178685_a(modelPlayer.field_178723_h, field_178723_h);
        func_178685_a(modelPlayer.field_178724_i, field_178724_i);
        func_178685_a(modelPlayer.field_78116_c, field_78116_c);
        func_178685_a(modelPlayer.field_178720_f, field_178720_f);
        func_178685_a(modelPlayer.field_178721_j, field_178721_j);
        func_178685_a(modelPlayer.field_178722_k, field_178722_k);
    }
}

// Stand-in for Minecraft's ModelBase.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class ModelBase {
    /** Living animations, before the rotation angles of a frame. */
    public void func_78086_a(EntityLivingBase entity, float limbSwing, float limbSwingAmount, float partialTickTime) {
    }

    /** Sets the rotation angles of a frame. */
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
    }

    /** Copies one part's angles onto another. */
    public static void func_178685_a(ModelRenderer source, ModelRenderer dest) {
        dest.field_78795_f = source.field_78795_f;
        dest.field_78796_g = source.field_78796_g;
        dest.field_78808_h = source.field_78808_h;
    }

    /** Poses this model for one frame of a standing entity looking straight ahead, as rendering does. */
    public void pose(EntityLivingBase entity, float partialTicks) {
        // Swing and head angles always stay 0, unlike Minecraft's renderer.
        func_78086_a(entity, 0.0F, 0.0F, partialTicks);
        func_78087_a(0.0F, 0.0F, entity.field_70173_aa + partialTicks, 0.0F, 0.0F, 0.0625F, entity);
    }
}

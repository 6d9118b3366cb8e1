// Stand-in for Minecraft's ModelPlayer: a biped with sleeves over its arms.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelPlayer extends ModelBiped {
    /** Right and left sleeve. */
    public ModelRenderer field_178732_b = new ModelRenderer();
    public ModelRenderer field_178734_a = new ModelRenderer();

    /**
     * Both arguments are ignored here; in Minecraft they set part size and slim arms.
     */
    public ModelPlayer(float modelSize, boolean smallArms) {
        super(modelSize);
    }

    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        super.func_78087_a(limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entity);
        func_178685_a(field_178723_h, field_178732_b);
        func_178685_a(field_178724_i, field_178734_a);
    }
}

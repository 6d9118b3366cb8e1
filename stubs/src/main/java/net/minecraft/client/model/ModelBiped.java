// Stand-in for Minecraft's ModelBiped: head, headwear, arms and legs.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;

public class ModelBiped extends ModelBase {
    /** Head, headwear, right arm, left arm, right leg, left leg. */
    public ModelRenderer field_78116_c = new ModelRenderer();
    public ModelRenderer field_178720_f = new ModelRenderer();
    public ModelRenderer field_178723_h = new ModelRenderer();
    public ModelRenderer field_178724_i = new ModelRenderer();
    public ModelRenderer field_178721_j = new ModelRenderer();
    public ModelRenderer field_178722_k = new ModelRenderer();

    public ModelBiped(float modelSize) {
    }

    /** Puts every part back to rest, then turns the head and headwear (angles in degrees). */
    @Override
    public void func_78087_a(float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch, float scaleFactor, Entity entity) {
        // Arms rest at exactly 0 here. Minecraft's arms sway slightly with ageInTicks.
        ModelRenderer rest = new ModelRenderer();
        for (ModelRenderer part : new ModelRenderer[] {field_78116_c, field_178723_h, field_178724_i, field_178721_j, field_178722_k}) {
            func_178685_a(rest, part);
        }
        field_78116_c.field_78796_g = (float) Math.toRadians(netHeadYaw);
        field_78116_c.field_78795_f = (float) Math.toRadians(headPitch);
        func_178685_a(field_78116_c, field_178720_f);
    }
}

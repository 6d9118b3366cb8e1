// Stand-in for Minecraft's ModelRenderer: one model part's rotation angles, in radians.
package net.minecraft.client.model;

public class ModelRenderer {
    /** Rotation about x, y and z. */
    public float field_78795_f;
    public float field_78796_g;
    public float field_78808_h;
}

// Stand-in for Minecraft's RenderPlayer: a player model with an armor layer.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;

public class RenderPlayer extends RenderLivingBase {
    public RenderPlayer(boolean smallArms) {
        field_77045_g = new ModelPlayer(0.0F, smallArms);
        field_177097_h.add(new LayerBipedArmor());
    }

    public ModelPlayer func_177087_b() {
        return (ModelPlayer) field_77045_g;
    }
}

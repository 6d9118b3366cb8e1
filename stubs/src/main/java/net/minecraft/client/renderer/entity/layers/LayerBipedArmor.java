// Stand-in for Minecraft's LayerBipedArmor.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;

public class LayerBipedArmor extends LayerArmorBase {
    public LayerBipedArmor() {
        // Minecraft also builds a separate leggings model here.
        field_177186_d = new ModelBiped(1.0F);
    }
}

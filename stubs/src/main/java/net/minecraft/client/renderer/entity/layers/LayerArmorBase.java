// Stand-in for Minecraft's LayerArmorBase: armor drawn with a model of its own.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;

public abstract class LayerArmorBase implements LayerRenderer<EntityLivingBase> {
    protected ModelBiped field_177186_d;

    @Override
    public void render(EntityLivingBase entity, float partialTicks) {
        field_177186_d.pose(entity, partialTicks);
    }
}

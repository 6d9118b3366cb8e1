// Stand-in for Minecraft's RenderLivingBase: a main model and layers drawn over it.
package net.minecraft.client.renderer.entity;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;

public abstract class RenderLivingBase {
    protected ModelBase field_77045_g;
    protected List<LayerRenderer<EntityLivingBase>> field_177097_h = new ArrayList<>();

    /** One frame: poses the main model, then each layer's model. */
    public void doRender(EntityLivingBase entity, float partialTicks) {
        field_77045_g.pose(entity, partialTicks);
        for (LayerRenderer<EntityLivingBase> layer : field_177097_h) {
            layer.render(entity, partialTicks);
        }
    }
}

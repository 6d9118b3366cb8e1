// Stand-in for Minecraft's LayerRenderer: something drawn over an entity's main model.
package net.minecraft.client.renderer.entity.layers;

import net.minecraft.entity.EntityLivingBase;

public interface LayerRenderer<E extends EntityLivingBase> {
    /** Poses this layer's model for one frame. */
    void render(E entity, float partialTicks);
}

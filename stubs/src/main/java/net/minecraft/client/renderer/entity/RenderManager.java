// Stand-in for Minecraft's RenderManager: the player renderers of each skin, made at start-up.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class RenderManager {
    private final Map<String, RenderPlayer> field_178636_l = new HashMap<>();

    public RenderManager() {
        field_178636_l.put("default", new RenderPlayer(false));
        field_178636_l.put("slim", new RenderPlayer(true));
    }

    /** The renderer of an entity: every player here wears the default skin; null for others. */
    public RenderLivingBase func_78713_a(Entity entity) {
        return entity instanceof EntityPlayer ? field_178636_l.get("default") : null;
    }
}

// Stand-in for Minecraft's client world: the entities our client knows, by id.
package net.minecraft.client.multiplayer;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.entity.Entity;

public class WorldClient {
    private final Map<Integer, Entity> entities = new LinkedHashMap<>();

    /** The entity with that id, or null. */
    public Entity func_73045_a(int id) {
        return entities.get(id);
    }

    public void add(Entity entity) {
        entities.put(entity.func_145782_y(), entity);
    }

    public Collection<Entity> entities() {
        return entities.values();
    }
}

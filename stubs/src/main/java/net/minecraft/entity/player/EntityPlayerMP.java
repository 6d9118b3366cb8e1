// Stand-in for Minecraft's EntityPlayerMP: a player on the server.
package net.minecraft.entity.player;

import net.minecraft.world.WorldServer;

public class EntityPlayerMP extends EntityPlayer {
    private final WorldServer world = new WorldServer();

    public EntityPlayerMP(int id) {
        super(id);
    }

    /** The server world the player is in. */
    public WorldServer func_71121_q() {
        return world;
    }
}

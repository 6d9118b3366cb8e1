// Stand-in for Minecraft's EntityPlayerSP: our own player on the client.
package net.minecraft.client.entity;

import net.minecraft.entity.player.EntityPlayer;

public class EntityPlayerSP extends EntityPlayer {
    public EntityPlayerSP(int id) {
        super(id);
    }
}

// Stand-in for Minecraft's EntityPlayer; on our client it also stands for other players.
package net.minecraft.entity.player;

import net.minecraft.entity.EntityLivingBase;

public class EntityPlayer extends EntityLivingBase {
    public EntityPlayer(int id) {
        super(id);
    }
}

/*
 * Carries an entity id and a boolean from server to clients. On the client thread it looks the id
 * up in field_71441_e and, if the result is an EntityPlayer, hands the boolean, keyed hback, to
 * that entity's data. Any other result is ignored.
 */
package com.zendezo.emotes.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHbackUpdate implements IMessage, IMessageHandler<MessageHbackUpdate, IMessage>
{
    private int playerId;
    private boolean hback;
    
    public MessageHbackUpdate() {}
    
    public MessageHbackUpdate(int playerId, boolean hback)
    {
        this.playerId = playerId;
        this.hback = hback;
    }
    
    @Override
    public void toBytes(ByteBuf buf)
    {
        // The order here, int then boolean, must match fromBytes, or the fields read back
        // misaligned.
        buf.writeInt(playerId);
        buf.writeBoolean(hback);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        playerId = buf.readInt();
        hback = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageHbackUpdate message, MessageContext ctx)
    {
        // Called on the network thread: handled again on the client thread, which owns the world,
        // and dropped while no world is loaded.
        if (!Minecraft.func_71410_x().func_152345_ab())
        {
            Minecraft.func_71410_x().func_152344_a(() -> onMessage(message, ctx));
            return null;
        }
        if (Minecraft.func_71410_x().field_71441_e == null)
        {
            return null;
        }
        Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
        // instanceof is also false for null, so a lookup that finds no entity is skipped.
        if (entity instanceof EntityPlayer)
        {
            entity.getEntityData().func_74757_a("hback", message.hback);
        }
        return null;
    }

}

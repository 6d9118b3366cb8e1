/*
 * Client-to-server packet carrying one "ypose" flag. The server sets the flag in the sender's
 * entity data. It then sends a MessageYposeUpdate with the sender's entity id to clients near the
 * sender, keeping their view of that player in step.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageYpose implements IMessage, IMessageHandler<MessageYpose, IMessage>
{
    private boolean ypose;

    /**
     * Lets the network layer build an empty instance that fromBytes then fills.
     */
    public MessageYpose()
    {

    }

    public MessageYpose(boolean ypose)
    {
        this.ypose = ypose;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // The flag is the packet's only field, so the packet body is one byte long.
        buf.writeBoolean(this.ypose);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.ypose = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageYpose message, MessageContext ctx)
    {
        // Called on the network thread: handled again on the server thread, which owns the player.
        if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab())
        {
            // The queued lambda runs this method again on the server thread, where the check above
            // passes and the flag is applied.
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
            return null;
        }
        EntityPlayer player = ctx.getServerHandler().field_147369_b;

        player.getEntityData().func_74757_a("ypose", message.ypose);
        // Clients outside the 64-block radius, or in another dimension, are not sent this update.
        PacketHandler.INSTANCE.sendToAllAround(new MessageYposeUpdate(player.func_145782_y(), message.ypose),  new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));

        return null;
    }
}

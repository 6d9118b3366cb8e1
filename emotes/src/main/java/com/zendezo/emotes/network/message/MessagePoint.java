/*
 * Client-to-server packet carrying one "point" flag. The server stores the flag in the sending
 * player's entity data. It then relays the flag, tagged with that player's entity id, as a
 * MessagePointUpdate to clients near the player.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessagePoint implements IMessage, IMessageHandler<MessagePoint, IMessage>
{
    private boolean point;

    /**
     * The network layer creates an empty instance with this constructor and then fills it through
     * fromBytes.
     */
    public MessagePoint()
    {

    }

    public MessagePoint(boolean point)
    {
        this.point = point;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // One byte on the wire, and fromBytes must read back exactly this field.
        buf.writeBoolean(this.point);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.point = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessagePoint message, MessageContext ctx)
    {
        // Called on the network thread: handled again on the server thread, which owns the player.
        if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab())
        {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
            return null;
        }
        EntityPlayer player = ctx.getServerHandler().field_147369_b;

        player.getEntityData().func_74757_a("point", message.point);
        // Targets clients within 64 blocks of the player's position and in the player's dimension,
        // so players farther away never receive the new flag.
        PacketHandler.INSTANCE.sendToAllAround(new MessagePointUpdate(player.func_145782_y(), message.point),  new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));

        return null;
    }
}

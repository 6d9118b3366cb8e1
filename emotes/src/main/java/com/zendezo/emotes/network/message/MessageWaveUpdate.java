/*
 * Server-to-client packet that applies a player's "wave" flag on the receiving client. The handler
 * moves to the client thread, checks that a world is loaded, resolves the entity id and stores the
 * flag in that player's entity data.
 */
package com.zendezo.emotes.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageWaveUpdate implements IMessage, IMessageHandler<MessageWaveUpdate, IMessage>
{
    private int playerId;
    private boolean wave;

    /**
     * Lets the network layer instantiate the message before fromBytes fills both fields.
     */
    public MessageWaveUpdate()
    {

    }

    public MessageWaveUpdate(int playerId, boolean wave)
    {
        this.playerId = playerId;
        this.wave = wave;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // The int id is written before the flag, and fromBytes reads them back in that order.
        buf.writeInt(this.playerId);
        buf.writeBoolean(this.wave);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.playerId = buf.readInt();
        this.wave = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageWaveUpdate message, MessageContext ctx)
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
        // The id is resolved on this client. An id that is unknown there yields no entity, and the
        // update then has no effect.
        Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
        if (entity instanceof EntityPlayer)
        {
            entity.getEntityData().func_74757_a("wave", message.wave);
        }

        return null;
    }
}

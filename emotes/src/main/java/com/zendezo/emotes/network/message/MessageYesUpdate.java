/*
 * Server-to-client packet that updates the "yes" flag of one player on the receiving client. The
 * entity id sent by the server is looked up in the client world. The flag is written only when the
 * id resolves to a player.
 */
package com.zendezo.emotes.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageYesUpdate implements IMessage, IMessageHandler<MessageYesUpdate, IMessage>
{
    private int playerId;
    private boolean yes;

    /**
     * Used by the network layer to create the message before decoding it with fromBytes.
     */
    public MessageYesUpdate()
    {

    }

    public MessageYesUpdate(int playerId, boolean yes)
    {
        this.playerId = playerId;
        this.yes = yes;
    }

    @Override
    public void toBytes(ByteBuf buf)
    {
        // The layout is a four-byte entity id followed by a one-byte flag, and the two methods
        // must agree on it.
        buf.writeInt(this.playerId);
        buf.writeBoolean(this.yes);
    }

    @Override
    public void fromBytes(ByteBuf buf)
    {
        this.playerId = buf.readInt();
        this.yes = buf.readBoolean();
    }

    @Override
    public IMessage onMessage(MessageYesUpdate message, MessageContext ctx)
    {
        // Called on the network thread: handled again on the client thread, which owns the world,
        // and dropped while no world is loaded.
        if (!Minecraft.func_71410_x().func_152345_ab())
        {
            Minecraft.func_71410_x().func_152344_a(() -> onMessage(message, ctx));
            return null;
        }
        // With no world loaded there is nothing to look the id up in, so the packet is discarded.
        if (Minecraft.func_71410_x().field_71441_e == null)
        {
            return null;
        }
        Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
        // A missing entity gives null, which fails instanceof, so unknown ids are skipped without
        // error.
        if (entity instanceof EntityPlayer)
        {
            entity.getEntityData().func_74757_a("yes", message.yes);
        }

        return null;
    }
}

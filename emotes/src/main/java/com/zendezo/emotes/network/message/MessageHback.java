/*
 * Carries one boolean from client to server. The server hands it, keyed hback, to the sending
 * player's entity data, then forwards it with that player's entity id as MessageHbackUpdate to
 * clients within 64 blocks.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHback implements IMessage, IMessageHandler<MessageHback, IMessage>
{
    private boolean hback;
    
    /**
     * Forge builds the message through this no-argument constructor before fromBytes fills it.
     */
    public MessageHback() {}
    
    public MessageHback(boolean hback)
    {
        this.hback = hback;
    }
    
	@Override
	public void toBytes(ByteBuf buf) 
	{
		// A single boolean, which fromBytes must read back in the same form.
		buf.writeBoolean(hback);
	}

	@Override
	public void fromBytes(ByteBuf buf) 
	{
		hback = buf.readBoolean();
	}
	
    @Override
    public IMessage onMessage(MessageHback message, MessageContext ctx)
    {
        // Called on the network thread: handled again on the server thread, which owns the player.
        if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab())
        {
            ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
            return null;
        }
        EntityPlayer player = ctx.getServerHandler().field_147369_b;
        player.getEntityData().func_74757_a("hback", message.hback);
        // The sender is at the centre of this range, so its own client gets the update too.
        PacketHandler.INSTANCE.sendToAllAround(new MessageHbackUpdate(player.func_145782_y(), message.hback), 
                new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64));
        return null;
    }

}

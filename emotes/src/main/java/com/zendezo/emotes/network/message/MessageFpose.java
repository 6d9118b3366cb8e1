/*
 * Sends the "fpose" flag from a client to the server. The server hands it, keyed "fpose", to the
 * sender's entity data and passes it on as a MessageFposeUpdate to players nearby. The class acts
 * as its own handler.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFpose implements IMessage, IMessageHandler<MessageFpose, IMessage> {

	/**
	 * The entire payload, one byte on the wire; toBytes and fromBytes must stay in step.
	 */
	private boolean fpose;
	
	public MessageFpose(){}
	
	public MessageFpose(boolean fpose) {
		this.fpose = fpose;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(fpose);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.fpose = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageFpose message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("fpose", message.fpose);
		// With TargetPoint's order of dimension, x, y, z and range, every player within 64 blocks
		// in the sender's dimension receives this, the sender too. The id from func_145782_y()
		// lets receivers find the player.
		PacketHandler.INSTANCE.sendToAllAround(new MessageFposeUpdate(player.func_145782_y(), message.fpose), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

/*
 * Moves the "knock" flag from a client to the server. The server hands it, keyed "knock", to the
 * sender's entity data and passes it on as a MessageKnockUpdate to players around. The class is
 * its own handler.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageKnock implements IMessage, IMessageHandler<MessageKnock, IMessage> {

	/**
	 * The sole payload field, sent as one byte; toBytes and fromBytes have to match.
	 */
	private boolean knock;
	
	public MessageKnock(){}
	
	public MessageKnock(boolean knock) {
		this.knock = knock;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(knock);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.knock = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageKnock message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("knock", message.knock);
		// TargetPoint's parameters are dimension, x, y, z and range, so every player within 64
		// blocks in the sender's dimension is reached, the sender at distance 0 included.
		// func_145782_y() lets clients find the player.
		PacketHandler.INSTANCE.sendToAllAround(new MessageKnockUpdate(player.func_145782_y(), message.knock), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

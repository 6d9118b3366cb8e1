/*
 * Carries the "hug" flag from a client to the server. The server passes it, keyed "hug", to the
 * sending player's entity data and broadcasts a MessageHugUpdate to nearby players. One class is
 * both the message and its handler.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHug implements IMessage, IMessageHandler<MessageHug, IMessage> {

	/**
	 * The full payload, a single byte; toBytes and fromBytes must keep the same layout.
	 */
	private boolean hug;
	
	public MessageHug(){}
	
	public MessageHug(boolean hug) {
		this.hug = hug;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(hug);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.hug = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageHug message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("hug", message.hug);
		// With TargetPoint's dimension, x, y, z and range, players within 64 blocks in the
		// sender's dimension get this, including the sender. func_145782_y() tells the client
		// handler which player it concerns.
		PacketHandler.INSTANCE.sendToAllAround(new MessageHugUpdate(player.func_145782_y(), message.hug), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

/*
 * Takes the "handing" emote flag from a client to the server. There it is passed, keyed "handing",
 * to the sending player's entity data and relayed as a MessageHandingUpdate to players in range.
 * Message and handler are one class.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageHanding implements IMessage, IMessageHandler<MessageHanding, IMessage> {

	/**
	 * The only field on the wire: one byte written by toBytes and read by fromBytes.
	 */
	private boolean handing;
	
	public MessageHanding(){}
	
	public MessageHanding(boolean handing) {
		this.handing = handing;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(handing);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.handing = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageHanding message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("handing", message.handing);
		// TargetPoint is dimension, x, y, z, range, so the relay reaches players within 64 blocks
		// in the same dimension, the sender among them at distance 0. func_145782_y() identifies
		// the sender for the client lookup.
		PacketHandler.INSTANCE.sendToAllAround(new MessageHandingUpdate(player.func_145782_y(), message.handing), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

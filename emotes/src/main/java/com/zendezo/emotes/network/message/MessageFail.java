/*
 * Carries the "fail" emote flag from client to server. The server passes the flag, keyed "fail",
 * to the sending player's entity data and relays it as a MessageFailUpdate to nearby players. One
 * class serves as both message and handler.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFail implements IMessage, IMessageHandler<MessageFail, IMessage> {
	
	/**
	 * This flag is the whole payload: toBytes writes it as one byte and fromBytes reads that byte
	 * back.
	 */
	private boolean fail;
	
	public MessageFail(){}
	
	public MessageFail(boolean fail) {
		this.fail = fail;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(fail);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.fail = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageFail message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("fail", message.fail);
		// TargetPoint takes dimension, x, y, z and range, so players within 64 blocks in the
		// sender's dimension get the update, including the sender at distance 0. func_145782_y()
		// goes along so the client handler can look this player up.
		PacketHandler.INSTANCE.sendToAllAround(new MessageFailUpdate(player.func_145782_y(), message.fail), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

/*
 * Carries the "no" emote flag from a client to the server. The server passes it, keyed "no", to
 * the sending player's entity data and relays it as a MessageNoUpdate to nearby players. Message
 * and handler share this class.
 */
package com.zendezo.emotes.network.message;

import com.zendezo.emotes.network.PacketHandler;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageNo implements IMessage, IMessageHandler<MessageNo, IMessage> {

	/**
	 * The whole payload, one byte on the wire; toBytes and fromBytes must agree.
	 */
	private boolean no;
	
	public MessageNo(){}
	
	public MessageNo(boolean no) {
		this.no = no;
	}

	@Override
	public void toBytes(ByteBuf buf) {
		buf.writeBoolean(no);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.no = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageNo message, MessageContext ctx) {
		// Called on the network thread: handled again on the server thread, which owns the player.
		if (!ctx.getServerHandler().field_147369_b.func_71121_q().func_152345_ab()) {
			ctx.getServerHandler().field_147369_b.func_71121_q().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		player.getEntityData().func_74757_a("no", message.no);
		// TargetPoint takes dimension, x, y, z and range, so players within 64 blocks in the same
		// dimension receive the update, the sender too. func_145782_y() names the sender for the
		// lookup on the client.
		PacketHandler.INSTANCE.sendToAllAround(new MessageNoUpdate(player.func_145782_y(), message.no), 
				new NetworkRegistry.TargetPoint(player.field_71093_bK, player.field_70165_t, player.field_70163_u, player.field_70161_v, 64.0D));
		
		return null;
	}

}

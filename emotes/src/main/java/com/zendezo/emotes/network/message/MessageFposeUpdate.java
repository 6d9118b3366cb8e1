/*
 * Runs on the client for the update that MessageFpose sends out. It looks up the entity by the id
 * the server sent and, only for a player, gives the "fpose" flag to that entity's data.
 */
package com.zendezo.emotes.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFposeUpdate implements IMessage, IMessageHandler<MessageFposeUpdate, IMessage> {

	private int playerId;
	private boolean fpose;
	
	public MessageFposeUpdate(){}
	
	public MessageFposeUpdate(int playerId, boolean fpose)
	{
		this.playerId = playerId;
		this.fpose = fpose;
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
		// The encoding is 5 bytes: a 4-byte int id followed by a one-byte boolean. fromBytes reads
		// in exactly this order.
		buf.writeInt(playerId);
		buf.writeBoolean(fpose);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.playerId = buf.readInt();
		this.fpose = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageFposeUpdate message, MessageContext ctx) {
		// Called on the network thread: handled again on the client thread, which owns the world,
		// and dropped while no world is loaded.
		if (!Minecraft.func_71410_x().func_152345_ab()) {
			Minecraft.func_71410_x().func_152344_a(() -> onMessage(message, ctx));
			return null;
		}
		if (Minecraft.func_71410_x().field_71441_e == null) {
			return null;
		}
		Entity entity = Minecraft.func_71410_x().field_71441_e.func_73045_a(message.playerId);
		// A missing entity makes the lookup result null, and instanceof rejects null, so stale or
		// non-player ids change nothing.
		if(entity instanceof EntityPlayer)
		{
			entity.getEntityData().func_74757_a("fpose", message.fpose);
		}
		return null;
	}

}

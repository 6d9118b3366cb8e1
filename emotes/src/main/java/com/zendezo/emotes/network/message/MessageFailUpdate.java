/*
 * Applies on the client the "fail" flag relayed by MessageFail. It finds the entity whose id the
 * server sent and, if that entity is a player, passes the flag keyed "fail" to its entity data.
 */
package com.zendezo.emotes.network.message;

import io.netty.buffer.ByteBuf;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.common.network.simpleimpl.IMessageHandler;
import net.minecraftforge.fml.common.network.simpleimpl.MessageContext;

public class MessageFailUpdate implements IMessage, IMessageHandler<MessageFailUpdate, IMessage> {

	private int playerId;
	private boolean fail;
	
	public MessageFailUpdate(){}
	
	public MessageFailUpdate(int playerId, boolean fail)
	{
		this.playerId = playerId;
		this.fail = fail;
	}
	
	@Override
	public void toBytes(ByteBuf buf) {
		// The wire order is a 4-byte int and then a one-byte boolean. fromBytes must read in this
		// same order, or both values come out wrong.
		buf.writeInt(playerId);
		buf.writeBoolean(fail);
	}

	@Override
	public void fromBytes(ByteBuf buf) {
		this.playerId = buf.readInt();
		this.fail = buf.readBoolean();
	}

	@Override
	public IMessage onMessage(MessageFailUpdate message, MessageContext ctx) {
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
		// instanceof is also false for null, so an id with no entity in the client world, or one
		// naming a non-player, is skipped.
		if(entity instanceof EntityPlayer)
		{
			entity.getEntityData().func_74757_a("fail", message.fail);
		}
		return null;
	}

}

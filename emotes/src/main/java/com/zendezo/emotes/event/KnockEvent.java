/*
 * Turns the knock state into server messages and a tick-by-tick counter. onKeyInput sends
 * MessageKnock(true) when knock first turns on and MessageKnock(false) whenever the check is
 * false. onTick then walks knockHeld between 0 and 8, and the object keeps the connection type of
 * its latest server connection.
 */
package com.zendezo.emotes.event;

import com.zendezo.emotes.init.ModKeys;
import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageKnock;

import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.common.network.FMLNetworkEvent;

public class KnockEvent {
	public static boolean knock = false;
	public static final int MAX_Knock_HELD = 8;
	public static int knockHeld = 0;
	public static int prevKnockHeld = 0;
	public static float firstPersonPartialTicks;
	/**
	 * Holds the string from the most recent ClientConnectedToServerEvent this instance received,
	 * and is null before the first one.
	 */
	public String connectionType;

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (ModKeys.knock.func_151470_d()) {
			if (!knock) {
				PacketHandler.INSTANCE.sendToServer(new MessageKnock(true));
				knock = true;
			}
		} else {
			PacketHandler.INSTANCE.sendToServer(new MessageKnock(false));
			knock = false;
		}
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Forge posts this at the start and at the end of each tick; the ramp steps at the end only.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		prevKnockHeld = knockHeld;
		// With knock set and knockHeld at 7, this step reaches 8. On the next tick the bound check
		// fails and the value stays put.
		if (knock && (knockHeld < MAX_Knock_HELD)) {
			knockHeld++;
		} else if (!knock && (knockHeld > 0)) {
			knockHeld--;
		}
	}

	@SubscribeEvent
	public void onRender(RenderHandEvent event) {
		firstPersonPartialTicks = event.getPartialTicks();
	}

	@SubscribeEvent
	public void onConnect(FMLNetworkEvent.ClientConnectedToServerEvent event) {
		this.connectionType = event.getConnectionType();
	}
}

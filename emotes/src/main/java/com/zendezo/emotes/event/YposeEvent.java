/*
 * Tracks the ypose state on the client and reports each switch on, and each key event that finds
 * it off, to the server with MessageYpose. The end of each client tick moves yposeHeld one step
 * toward 8 or 0, and onRender stores the latest partial tick.
 */
package com.zendezo.emotes.event;

import com.zendezo.emotes.init.ModKeys;
import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageYpose;

import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class YposeEvent {
	public static boolean ypose = false;
	public static final int MAX_Ypose_HELD = 8;
	public static int yposeHeld = 0;
	public static int prevYposeHeld = 0;
	public static float firstPersonPartialTicks;

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (ModKeys.ypose.func_151470_d()) {
			if (!ypose) {
				PacketHandler.INSTANCE.sendToServer(new MessageYpose(true));
				ypose = true;
			}
		} else {
			PacketHandler.INSTANCE.sendToServer(new MessageYpose(false));
			ypose = false;
		}
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Forge posts this at the start and at the end of each tick; the ramp steps at the end only.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		prevYposeHeld = yposeHeld;
		// If ypose is set at yposeHeld 2, this tick gives 3. If ypose is clear at 2, the else
		// branch gives 1. At 0 with ypose clear, nothing changes.
		if (ypose && (yposeHeld < MAX_Ypose_HELD)) {
			yposeHeld++;
		} else if (!ypose && (yposeHeld > 0)) {
			yposeHeld--;
		}
	}

	@SubscribeEvent
	public void onRender(RenderHandEvent event) {
		firstPersonPartialTicks = event.getPartialTicks();
	}
}

/*
 * Keeps wave state on the client, sends it to the server on key events, and steps waveHeld toward
 * 8 or 0 at the end of each tick. The previous counter value and the last hand-render partial tick
 * are kept alongside it in static fields.
 */
package com.zendezo.emotes.event;

import com.zendezo.emotes.init.ModKeys;
import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageWave;

import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class WaveEvent {
	public static boolean wave = false;
	public static final int MAX_Wave_HELD = 8;
	public static int waveHeld = 0;
	public static int prevWaveHeld = 0;
	public static float firstPersonPartialTicks;

	@SubscribeEvent
	public void onKeyInput(InputEvent.KeyInputEvent event) {
		if (ModKeys.wave.func_151470_d()) {
			if (!wave) {
				PacketHandler.INSTANCE.sendToServer(new MessageWave(true));
				wave = true;
			}
		} else {
			PacketHandler.INSTANCE.sendToServer(new MessageWave(false));
			wave = false;
		}
	}

	@SubscribeEvent
	public void onTick(TickEvent.ClientTickEvent event) {
		// Forge posts this at the start and at the end of each tick; the ramp steps at the end only.
		if (event.phase != TickEvent.Phase.END) {
			return;
		}
		// After a release with waveHeld at 8, this tick leaves prev at 8 and the current value at
		// 7. The next tick gives 7 and 6, until both settle at 0.
		prevWaveHeld = waveHeld;
		if (wave && (waveHeld < MAX_Wave_HELD)) {
			waveHeld++;
		} else if (!wave && (waveHeld > 0)) {
			waveHeld--;
		}
	}

	@SubscribeEvent
	public void onRender(RenderHandEvent event) {
		firstPersonPartialTicks = event.getPartialTicks();
	}
}

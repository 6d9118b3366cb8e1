/*
 * Tracks on the client whether the hback key is held, reports it to the server, and ramps a
 * counter between 0 and MAX_Hback_HELD one step per client tick. The handlers share state through
 * static fields: the key handler sets hback and the tick handler reads it.
 */
package com.zendezo.emotes.event;

import com.zendezo.emotes.init.ModKeys;
import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageHback;

import net.minecraftforge.client.event.RenderHandEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class HbackEvent 
{
	/**
	 * Set only after the true packet is sent, so holding the key sends true once.
	 */
	public static boolean hback = false;
	public static final int MAX_Hback_HELD = 8;
	public static int hbackHeld = 0;
    public static int prevHbackHeld = 0;
    
    public static float firstPersonPartialTicks;
    
    @SubscribeEvent
    public void onKeyInput(InputEvent.KeyInputEvent event)
    {
        if (ModKeys.hback.func_151470_d())
        {
            if (!hback)
            {
                PacketHandler.INSTANCE.sendToServer(new MessageHback(true));
                hback = true;
            }
        }
        else
        {
            PacketHandler.INSTANCE.sendToServer(new MessageHback(false));
            hback = false;
        }
    }
    
    @SubscribeEvent
    public void onTick(TickEvent.ClientTickEvent event)
    {
        // Forge posts this at the start and at the end of each tick; the ramp steps at the end only.
        if (event.phase != TickEvent.Phase.END)
            return;
        prevHbackHeld = hbackHeld;
        // Held from 0, the counter reads 1 through 8 over eight ticks and then stays at 8;
        // released, it drops by one each tick back to 0.
        if (hback && hbackHeld < MAX_Hback_HELD)
            hbackHeld++;
        else if (!hback && hbackHeld > 0)
            hbackHeld--;
    }

    @SubscribeEvent
    public void onRender(RenderHandEvent event)
    {
        firstPersonPartialTicks = event.getPartialTicks();
    }
}

/*
 * Starts EmotionsMod on the client side and checks that it picks ClientProxy and performs the
 * whole client setup that Game asserts.
 */
package com.zendezo.emotes;

import static org.junit.Assert.assertTrue;

import com.zendezo.emotes.proxy.ClientProxy;

import org.junit.Test;

import net.minecraftforge.fml.relauncher.Side;

public class EmotionsModClientTest {

	@Test
	public void registerRendersGivesTheClientSetup() throws ReflectiveOperationException {
		Game.start(EmotionsMod.class, Side.CLIENT);
		assertTrue(EmotionsMod.proxy instanceof ClientProxy);
		Game.assertClientSetup();
	}
}

/*
 * Starts ZendezoEmotesMod as a dedicated server and checks that its proxy is exactly CommonProxy,
 * not a subclass, and that it registers no key bindings.
 */
package com.zendezo.emotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendezo.emotes.proxy.CommonProxy;

import org.junit.Test;

import net.minecraftforge.fml.relauncher.Side;

public class ZendezoEmotesModServerTest {

	@Test
	public void aDedicatedServerStartsWithTheCommonProxy() throws ReflectiveOperationException {
		Game.start(ZendezoEmotesMod.class, Side.SERVER);
		assertEquals(CommonProxy.class, ZendezoEmotesMod.proxy.getClass());
		assertTrue(Game.MC.controls.isEmpty());
	}
}

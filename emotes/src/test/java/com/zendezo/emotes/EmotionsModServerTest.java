/*
 * Starts EmotionsMod as a dedicated server and checks the server-side outcome. It uses
 * CommonProxy, registers the hug message for the server side and adds no key bindings. Both skin
 * renderers keep the stock player and armor model classes.
 */
package com.zendezo.emotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageHug;
import com.zendezo.emotes.proxy.CommonProxy;

import org.junit.Test;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraftforge.fml.relauncher.Side;

public class EmotionsModServerTest {

	@Test
	public void aDedicatedServerRegistersMessagesButNoKeysOrRenders() throws ReflectiveOperationException {
		Game.start(EmotionsMod.class, Side.SERVER);
		// Exact class equality, because an instanceof check would also accept a subclass of
		// CommonProxy.
		assertEquals(CommonProxy.class, EmotionsMod.proxy.getClass());
		assertTrue(PacketHandler.INSTANCE.isRegistered(MessageHug.class, Side.SERVER));
		assertTrue(Game.MC.controls.isEmpty());
		for (String skin : new String[] {"default", "slim"}) {
			assertEquals(ModelPlayer.class, Game.mainModel(Game.renderer(skin)).getClass());
			assertEquals(ModelBiped.class, Game.armorModel(Game.renderer(skin)).getClass());
		}
	}
}

/*
 * Plays ZendezoEmotesMod through the shared client game and checks each stage, from key presses to
 * messages, flags, counters and rendered angles. Input goes through MC.pressKey, releaseKey, tick
 * and render. Results are read back as boolean flags in entity data, as hold counters fetched by
 * reflection and as model part angles. The game starts once for the whole class, so held keys,
 * flags, counters and entity ages carry over between tests. Tests therefore count messages as
 * differences and clear the flags they set. Messages take effect only at a tick, so every
 * assertion on a flag follows at least one MC.tick.
 */
package com.zendezo.emotes;

import static com.zendezo.emotes.Game.MC;
import static com.zendezo.emotes.Game.assertDegrees;
import static com.zendezo.emotes.Game.assertRadians;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.zendezo.emotes.event.HbackEvent;
import com.zendezo.emotes.event.HugEvent;
import com.zendezo.emotes.init.ModKeys;
import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.network.message.MessageHback;
import com.zendezo.emotes.network.message.MessageHug;
import com.zendezo.emotes.network.message.MessageHugUpdate;
import com.zendezo.emotes.network.message.MessageWave;

import org.junit.BeforeClass;
import org.junit.Test;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

/**
 * ZendezoEmotesMod started on the client as Forge does, then played: our own emotes, the relay of
 * other players' emotes, and the poses the model renders.
 */
public class ZendezoEmotesModTest {

	/**
	 * Runs once before all tests in this class, not before each, which is why later tests must
	 * undo what earlier ones leave behind.
	 */
	@BeforeClass
	public static void start() throws ReflectiveOperationException {
		Game.start(ZendezoEmotesMod.class, Side.CLIENT);
	}

	/**
	 * Player 2's frames are also read through this, which works only while player 2 and our player
	 * map to the same renderer.
	 */
	private static RenderPlayer ourRenderer() {
		return (RenderPlayer) MC.func_175598_ae().func_78713_a(MC.field_71439_g);
	}

	/**
	 * The server's received list only grows across tests, so callers compare counts taken before
	 * and after an action.
	 */
	private static long received(Class<?> type) {
		return PacketHandler.INSTANCE.receivedByServer.stream().filter(type::isInstance).count();
	}

	/**
	 * Our player's server-side entity data; an emote key that was never set reads as false.
	 */
	private static boolean serverFlag(String emote) {
		return MC.connection.field_147369_b.getEntityData().func_74767_n(emote);
	}

	/**
	 * Each MC.tick runs queued tasks first, then the tick events, and ages every entity by one
	 * tick.
	 */
	private static void ticks(int count) {
		for (int i = 0; i < count; i++) {
			MC.tick();
		}
	}

	@Test
	public void startSetsUpChannelKeysAndRenderers() throws ClassNotFoundException {
		Game.assertClientSetup();
	}

	@Test
	public void hugGoesToTheServerAndPosesOurPlayer() {
		long sent = received(MessageHug.class);
		// Code 30 is distinct from the codes other tests bind, so only hug becomes held.
		ModKeys.hug.setKeyCode(30);
		MC.pressKey(30);
		MC.pressKey(99);
		// A second key event while hug is held sends nothing more.
		assertEquals(sent + 1, received(MessageHug.class));

		// Four ticks with hug held: the message is handled on the server, relayed back, and the
		// hold counter steps once per tick to 4.
		ticks(4);
		// The server takes the message at the next tick and relays it to our client.
		assertTrue(serverFlag("hug"));
		assertTrue(MC.field_71439_g.getEntityData().func_74767_n("hug"));
		assertEquals(4, HugEvent.hugHeld);
		// Between ticks the pose is blended: (3 + (4 - 3) * 0.5) / 8 of the way up.
		MC.render(MC.field_71439_g, 0.5F);
		// -90 * 3.5 / 8 = -39.375 degrees on the arm part.
		assertDegrees(ourRenderer().func_177087_b().field_178723_h, -90 * 3.5 / 8, 0, 0);

		ticks(6);
		// After ten held ticks the counter has stopped at its cap rather than reaching 10.
		assertEquals(HugEvent.MAX_Hug_HELD, HugEvent.hugHeld);
		// A partial tick of 0 leaves no blending, so the full pose shows: both arms and both
		// sleeves at -90 degrees, and the armor arms match.
		MC.render(MC.field_71439_g, 0.0F);
		ModelPlayer model = ourRenderer().func_177087_b();
		ModelBiped armor = Game.armorModel(ourRenderer());
		assertDegrees(model.field_178723_h, -90, 0, 0);
		assertDegrees(model.field_178724_i, -90, 0, 0);
		assertDegrees(model.field_178732_b, -90, 0, 0);
		assertDegrees(model.field_178734_a, -90, 0, 0);
		assertDegrees(armor.field_178723_h, -90, 0, 0);
		assertDegrees(armor.field_178724_i, -90, 0, 0);

		MC.releaseKey(99);
		MC.releaseKey(30);
		// Ten ticks after release bring both flags off and step the counter back to 0, so the same
		// model objects render at rest.
		ticks(10);
		assertFalse(serverFlag("hug"));
		assertFalse(MC.field_71439_g.getEntityData().func_74767_n("hug"));
		assertEquals(0, HugEvent.hugHeld);
		MC.render(MC.field_71439_g, 0.0F);
		assertDegrees(model.field_178723_h, 0, 0, 0);
		assertDegrees(model.field_178734_a, 0, 0, 0);
		assertDegrees(armor.field_178724_i, 0, 0, 0);
	}

	@Test
	public void hbackGoesToTheServerAndPosesOurPlayer() {
		long sent = received(MessageHback.class);
		ModKeys.hback.setKeyCode(31);
		MC.pressKey(31);
		assertEquals(sent + 1, received(MessageHback.class));

		// Nine ticks are enough for prevHbackHeld, the value before the last tick, to have already
		// reached the cap.
		ticks(9);
		assertTrue(serverFlag("hback"));
		assertTrue(MC.field_71439_g.getEntityData().func_74767_n("hback"));
		assertEquals(HbackEvent.MAX_Hback_HELD, HbackEvent.prevHbackHeld);
		MC.render(MC.field_71439_g, 0.0F);
		ModelPlayer model = ourRenderer().func_177087_b();
		ModelBiped armor = Game.armorModel(ourRenderer());
		// The left side mirrors the right: the x angle is the same, while the y and z signs flip.
		assertDegrees(model.field_178723_h, 30, 35, -15);
		assertDegrees(model.field_178724_i, 30, -35, 15);
		assertDegrees(armor.field_178723_h, 30, 35, -15);
		assertDegrees(armor.field_178724_i, 30, -35, 15);

		MC.releaseKey(31);
		ticks(10);
		assertFalse(serverFlag("hback"));
		assertFalse(MC.field_71439_g.getEntityData().func_74767_n("hback"));
		MC.render(MC.field_71439_g, 0.0F);
		assertDegrees(model.field_178723_h, 0, 0, 0);
		assertDegrees(model.field_178724_i, 0, 0, 0);
		assertDegrees(armor.field_178723_h, 0, 0, 0);
		assertDegrees(armor.field_178724_i, 0, 0, 0);
	}

	@Test
	public void emotesOfPlayersNearbyReachOurClient() {
		// Our client's copy of player 2, which sits ten blocks from us.
		Entity near = MC.field_71441_e.func_73045_a(2);
		PacketHandler.INSTANCE.sendToServerFrom(Game.near, new MessageHug(true));
		MC.tick();
		// One tick carries the message to the server and its update back to our client.
		assertTrue(near.getEntityData().func_74767_n("hug"));
		// Another player's pose shows in full at once.
		MC.render(near, 0.0F);
		// Player 2 is rendered, but the parts are read through our player's renderer, which is the
		// same object here.
		assertDegrees(ourRenderer().func_177087_b().field_178723_h, -90, 0, 0);
		assertDegrees(Game.armorModel(ourRenderer()).field_178724_i, -90, 0, 0);
		PacketHandler.INSTANCE.sendToServerFrom(Game.near, new MessageHug(false));
		MC.tick();
		assertFalse(near.getEntityData().func_74767_n("hug"));

		// Beyond 64 blocks, or in another dimension, the update is not sent to us.
		for (NetHandlerPlayServer away : new NetHandlerPlayServer[] {Game.far, Game.elsewhere}) {
			PacketHandler.INSTANCE.sendToServerFrom(away, new MessageWave(true));
			MC.tick();
			assertTrue(away.field_147369_b.getEntityData().func_74767_n("wave"));
			assertFalse(MC.field_71441_e.func_73045_a(away.field_147369_b.func_145782_y()).getEntityData().func_74767_n("wave"));
			// No tick follows, so this clearing message waits for whichever tick runs next, in
			// this test or a later one.
			PacketHandler.INSTANCE.sendToServerFrom(away, new MessageWave(false));
		}

		// An update for a player our world doesn't hold is ignored.
		PacketHandler.INSTANCE.sendToServerFrom(Game.unseen, new MessageWave(true));
		MC.tick();
		// Player 4 is still absent from our world afterwards, and the tick completed without an
		// exception escaping.
		assertNull(MC.field_71441_e.func_73045_a(4));
		PacketHandler.INSTANCE.sendToServerFrom(Game.unseen, new MessageWave(false));
	}

	/** An emote's hold counter on our client, or with prev its value before the last tick. */
	private static int held(String emote, boolean prev) throws ReflectiveOperationException {
		String name = Game.capitalized(emote);
		// For example, wave reads WaveEvent.waveHeld, or WaveEvent.prevWaveHeld with prev;
		// getInt(null) works only because the field is static.
		return Class.forName("com.zendezo.emotes.event." + name + "Event").getField(prev ? "prev" + name + "Held" : emote + "Held").getInt(null);
	}

	@Test
	public void eachHeldKeyStepsItsCounterOnceATick() throws ReflectiveOperationException {
		for (int i = 0; i < Game.EMOTES.length; i++) {
			String emote = Game.EMOTES[i];
			((KeyBinding) ModKeys.class.getField(emote).get(null)).setKeyCode(40 + i);
			MC.pressKey(40 + i);
			ticks(2);
			// Two held ticks: the counter stands at 2 and was 1 before the last tick.
			assertEquals(emote, 2, held(emote, false));
			assertEquals(emote, 1, held(emote, true));
			MC.releaseKey(40 + i);
			ticks(1);
			// One tick after release the counter has dropped by one, from 2 to 1; the extra tick
			// below lets it fall again before the next emote starts.
			assertEquals(emote, 1, held(emote, false));
			ticks(1);
		}
	}

	@Test
	public void messagesTakeEffectOnTheGameThreadAtItsNextTick() throws ReflectiveOperationException {
		Entity near = MC.field_71441_e.func_73045_a(2);
		// Dimension 0, centred on our player at 0,64,0 with a 64-block range, so the update
		// reaches our client.
		NetworkRegistry.TargetPoint here = new NetworkRegistry.TargetPoint(0, 0, 64, 0, 64);
		for (String emote : Game.EMOTES) {
			// Both arrive on a network thread: the server's flag and our client's copy wait for the tick.
			PacketHandler.INSTANCE.sendToServerFrom(Game.near, Game.message(emote, "").getConstructor(boolean.class).newInstance(true));
			// The Update constructor takes the entity id first, and 2 is player 2.
			PacketHandler.INSTANCE.sendToAllAround(Game.message(emote, "Update").getConstructor(int.class, boolean.class).newInstance(2, true), here);
			assertFalse(emote, Game.near.field_147369_b.getEntityData().func_74767_n(emote));
			assertFalse(emote, near.getEntityData().func_74767_n(emote));
			MC.tick();
			assertTrue(emote, Game.near.field_147369_b.getEntityData().func_74767_n(emote));
			assertTrue(emote, near.getEntityData().func_74767_n(emote));
			// Clearing it through the server also relays a false update, which the assertion after
			// the next tick checks on our client.
			PacketHandler.INSTANCE.sendToServerFrom(Game.near, Game.message(emote, "").getConstructor(boolean.class).newInstance(false));
			MC.tick();
			assertFalse(emote, near.getEntityData().func_74767_n(emote));
		}

		// With no world loaded, as after leaving a game, an update is dropped.
		WorldClient world = MC.field_71441_e;
		// With the world null, tick also skips aging entities.
		MC.field_71441_e = null;
		try {
			PacketHandler.INSTANCE.sendToAllAround(new MessageHugUpdate(2, true), here);
			MC.tick();
		} finally {
			// Restored in finally, so a failure inside cannot leave later tests without a world.
			MC.field_71441_e = world;
		}
		// After the world is back, player 2's flag is still false, so the update was dropped
		// rather than kept for later.
		assertFalse(near.getEntityData().func_74767_n("hug"));
	}

	/** Renders player 2 with exactly the given emote flags set. */
	private static ModelPlayer pose(int ticksLived, String... emotes) {
		Entity near = MC.field_71441_e.func_73045_a(2);
		for (String emote : Game.EMOTES) {
			// Clears every emote first, so flags left over from earlier calls or tests cannot mix
			// into the pose.
			near.getEntityData().func_74757_a(emote, false);
		}
		for (String emote : emotes) {
			near.getEntityData().func_74757_a(emote, true);
		}
		// Time-based poses read the entity's age, which ticks would otherwise keep raising.
		near.field_70173_aa = ticksLived;
		MC.render(near, 0.0F);
		return ourRenderer().func_177087_b();
	}

	@Test
	public void eachEmotePosesItsParts() {
		ModelPlayer m = pose(0, "hug");
		assertDegrees(m.field_178723_h, -90, 0, 0);
		assertDegrees(m.field_178724_i, -90, 0, 0);
		assertDegrees(m.field_178732_b, -90, 0, 0);
		assertDegrees(m.field_178734_a, -90, 0, 0);

		m = pose(0, "ypose");
		assertDegrees(m.field_178723_h, -135, 75, 0);
		assertDegrees(m.field_178724_i, -135, -75, 0);
		assertDegrees(m.field_178732_b, -135, 75, 0);
		assertDegrees(m.field_178734_a, -135, -75, 0);

		m = pose(0, "handing");
		assertDegrees(m.field_178723_h, -90, 0, 0);
		assertDegrees(m.field_178732_b, -90, 0, 0);
		assertDegrees(m.field_178724_i, 0, 0, 0);

		m = pose(2, "wave");
		// At 2 ticks: pi - 1 - sin(0.54) * 0.5 is about 2.1416 - 0.2571 = 1.8845 radians.
		double swing = Math.PI - 1 - Math.sin(2 * 0.27f) * 0.5;
		assertRadians(m.field_178723_h, -0.1, 1.570796, swing);
		assertRadians(m.field_178732_b, -0.1, 1.570796, swing);
		assertRadians(m.field_178724_i, 0, 0, -0.3346075);
		assertRadians(m.field_178734_a, 0, 0, -0.3346075);

		m = pose(0, "fpose");
		assertDegrees(m.field_178723_h, -30, -35, -15);
		assertDegrees(m.field_178724_i, -30, 35, 15);
		assertDegrees(m.field_178732_b, -30, -35, -15);
		assertDegrees(m.field_178734_a, -30, 35, 15);

		m = pose(0, "fail");
		assertRadians(m.field_178723_h, -2.193538, -0.7063936, 0);
		assertRadians(m.field_178732_b, -2.193538, -0.7063936, 0);
		assertRadians(m.field_78116_c, 0.4461433, 0.5007752, 0);
		assertRadians(m.field_178720_f, 0.4461433, 0.5007752, 0);

		m = pose(0, "selfie");
		assertRadians(m.field_78116_c, -0.5205006, -0.5576792, 0);
		assertRadians(m.field_178720_f, -0.5205006, -0.5576792, 0);
		assertDegrees(m.field_178723_h, 0, 0, 60);
		assertDegrees(m.field_178732_b, 0, 0, 60);
		assertRadians(m.field_178724_i, -2.342252, -0.5948578, 0);
		assertRadians(m.field_178734_a, -2.342252, -0.5948578, 0);

		m = pose(0, "point");
		assertDegrees(m.field_178723_h, 30, 35, -15);
		assertDegrees(m.field_178724_i, 30, -35, 15);
		assertDegrees(m.field_178732_b, 30, 35, -15);
		assertDegrees(m.field_178734_a, 30, -35, 15);

		m = pose(2, "knock");
		// At 2 ticks: pi - 0.2571 is about 2.8845 radians.
		assertRadians(m.field_178723_h, Math.PI - Math.sin(2 * 0.27f) * 0.5, 0, 0);
		assertRadians(m.field_178732_b, Math.PI - Math.sin(2 * 0.27f) * 0.5, 0, 0);

		// At 2 ticks lived the head's triangle wave stands at 2 / 8 - 0.5.
		m = pose(2, "no");
		assertRadians(m.field_78116_c, 0, -0.25, 0);
		assertRadians(m.field_178720_f, 0, -0.25, 0);
		// Past half its cycle the wave falls back: 12 ticks give 1.5 - 12 / 8.
		m = pose(12, "yes");
		assertRadians(m.field_78116_c, 0, 0, 0);
		// 1.5 - 10 / 8 = 0.25.
		m = pose(10, "yes");
		assertRadians(m.field_78116_c, 0.25, 0, 0);
		assertRadians(m.field_178720_f, 0.25, 0, 0);

		m = pose(0, "hback");
		assertDegrees(m.field_178723_h, 30, 35, -15);
		assertDegrees(m.field_178724_i, 30, -35, 15);
		// Renders once with no flags, leaving player 2 without any emote for later tests.
		pose(0);
	}

	@Test
	public void laterEmotesOverrideOrYieldByTheirOrder() {
		// Hug stands apart, so ypose turns its arms.
		ModelPlayer m = pose(0, "hug", "ypose");
		assertDegrees(m.field_178723_h, -135, 75, 0);
		// In the chain the first flag wins: ypose before wave.
		m = pose(0, "ypose", "wave");
		assertDegrees(m.field_178723_h, -135, 75, 0);
		assertDegrees(m.field_178724_i, -135, -75, 0);
		pose(0);
	}
}

/*
 * Builds the shared game the mod tests run in, plus helpers that reach into renderers, messages
 * and model parts. start logs our player in, adds four other players and keeps their server
 * connections in static fields. Only then does it load a mod class for one side. MC is a single
 * instance, so its world and connection list persist across start calls and grow with each one.
 * The renderer, model and message helpers find private fields and classes by name. A renamed field
 * or class therefore fails the lookup with an exception before any assertion runs.
 */
package com.zendezo.emotes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zendezo.emotes.client.model.entity.NeoEntityPlayerArmorModel;
import com.zendezo.emotes.client.model.entity.NeoEntityPlayerModel;
import com.zendezo.emotes.network.PacketHandler;

import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.ModLoader;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

/**
 * The game the tests play in: our player 1 at 0,64,0; player 2 ten blocks away, 3 a hundred away,
 * 4 five away but not yet in our world, 5 five away in another dimension.
 */
final class Game {
	/**
	 * The one Minecraft instance; every test, start call and helper acts on it, so state carries
	 * from one test to the next.
	 */
	static final Minecraft MC = Minecraft.func_71410_x();
	/**
	 * Twelve names; assertClientSetup expects exactly this many key bindings, and message classes,
	 * event classes and binding descriptions are all derived from these spellings.
	 */
	static final String[] EMOTES = {"hug", "handing", "wave", "fpose", "ypose", "fail", "knock", "no", "yes", "point", "selfie", "hback"};
	/**
	 * Server-side connections of players 2 to 5, set by start; tests send messages through them as
	 * if from those players' own clients.
	 */
	static NetHandlerPlayServer near;
	static NetHandlerPlayServer far;
	static NetHandlerPlayServer unseen;
	static NetHandlerPlayServer elsewhere;

	private Game() {
	}

	static void start(Class<?> modClass, Side side) throws ReflectiveOperationException {
		// Our player must be logged in first, since logIn sets MC.connection, which the tests read
		// for our server-side flags.
		MC.logIn(1, 0, 0, 64, 0);
		near = MC.addPlayer(2, 0, 10, 64, 0, true);
		far = MC.addPlayer(3, 0, 100, 64, 0, true);
		unseen = MC.addPlayer(4, 0, 5, 64, 0, false);
		elsewhere = MC.addPlayer(5, -1, 5, 64, 0, true);
		// Players already exist when the mod loads, so both its setup and the first tick see the
		// full game.
		ModLoader.load(modClass, side);
	}

	static RenderPlayer renderer(String skin) {
		// Reads the render manager's private map from skin name to player renderer; Map.get gives
		// null for any name other than the ones registered.
		Map<String, RenderPlayer> skins = ObfuscationReflectionHelper.getPrivateValue(RenderManager.class, MC.func_175598_ae(), "field_178636_l");
		return skins.get(skin);
	}

	static ModelBase mainModel(RenderPlayer renderer) {
		// The private main-model field of RenderLivingBase, which the mod's client setup replaces.
		return ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderer, "field_77045_g");
	}

	static ModelBiped armorModel(RenderPlayer renderer) {
		// Takes layer 0, so this relies on the armor layer being the first layer the renderer
		// added.
		List<LayerArmorBase> layers = ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderer, "field_177097_h");
		return ObfuscationReflectionHelper.getPrivateValue(LayerArmorBase.class, layers.get(0), "field_177186_d");
	}

	/** The emote's name as its classes spell it, hug as Hug. */
	static String capitalized(String emote) {
		// An empty name throws StringIndexOutOfBoundsException at charAt(0).
		return Character.toUpperCase(emote.charAt(0)) + emote.substring(1);
	}

	static Class<? extends IMessage> message(String emote, String suffix) throws ClassNotFoundException {
		// For example hug with suffix Update resolves MessageHugUpdate; a missing class throws
		// ClassNotFoundException, and a class that is not an IMessage throws ClassCastException
		// from asSubclass.
		return Class.forName("com.zendezo.emotes.network.message.Message" + capitalized(emote) + suffix).asSubclass(IMessage.class);
	}

	/** The client setup: the mod's channel, its key bindings and both renderers' models. */
	static void assertClientSetup() throws ClassNotFoundException {
		assertEquals("valtielemotes", PacketHandler.INSTANCE.name);
		// Exact count, so a duplicate or extra binding fails here even when every emote's own
		// binding exists.
		assertEquals(EMOTES.length, MC.controls.size());
		for (String emote : EMOTES) {
			// Each emote needs its plain message handled on the server side and its Update message
			// on the client side.
			assertTrue(emote, PacketHandler.INSTANCE.isRegistered(message(emote, ""), Side.SERVER));
			assertTrue(emote, PacketHandler.INSTANCE.isRegistered(message(emote, "Update"), Side.CLIENT));
			assertTrue(emote, MC.controls.stream().anyMatch(key -> key.getDescription().equals("key." + emote) && key.getCategory().equals("key.categories.Animations")));
		}
		for (String skin : new String[] {"default", "slim"}) {
			assertTrue(skin, mainModel(renderer(skin)) instanceof NeoEntityPlayerModel);
			assertTrue(skin, armorModel(renderer(skin)) instanceof NeoEntityPlayerArmorModel);
		}
	}

	/** Asserts a part's angles, given in degrees. */
	static void assertDegrees(ModelRenderer part, double x, double y, double z) {
		// For example -90 degrees becomes about -1.5708 radians before the comparison.
		assertRadians(part, Math.toRadians(x), Math.toRadians(y), Math.toRadians(z));
	}

	static void assertRadians(ModelRenderer part, double x, double y, double z) {
		// Model parts store floats, so each angle is compared within 1e-5 radians; the first
		// argument names the failing axis.
		assertEquals("x", x, part.field_78795_f, 1e-5);
		assertEquals("y", y, part.field_78796_g, 1e-5);
		assertEquals("z", z, part.field_78808_h, 1e-5);
	}
}

package com.zendezo.emotes.init;

import org.lwjgl.input.Keyboard;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

/**
 * Client-only key bindings for the emote animations.
 */
public class ModKeys {
	public static KeyBinding hug;
	public static KeyBinding handing;
	public static KeyBinding wave;
	public static KeyBinding fpose;
	public static KeyBinding knock;
	public static KeyBinding ypose;
	public static KeyBinding fail;
	public static KeyBinding no;
	public static KeyBinding yes;
	public static KeyBinding hback;
	public static KeyBinding selfie;
	
	/**
	 * KEY_NONE leaves every emote unbound until the player picks a key. The first and last strings
	 * are translation keys, so the category groups all entries under one controls heading.
	 */
	public static void init() {
		hug = new KeyBinding("key.hug", Keyboard.KEY_NONE, "key.categories.Animations");
		handing = new KeyBinding("key.handing", Keyboard.KEY_NONE, "key.categories.Animations");
		wave = new KeyBinding("key.wave", Keyboard.KEY_NONE, "key.categories.Animations");
		fpose = new KeyBinding("key.fpose", Keyboard.KEY_NONE, "key.categories.Animations");
		knock = new KeyBinding("key.knock", Keyboard.KEY_NONE, "key.categories.Animations");
		ypose = new KeyBinding("key.ypose", Keyboard.KEY_NONE, "key.categories.Animations");
		fail = new KeyBinding("key.fail", Keyboard.KEY_NONE, "key.categories.Animations");
		no = new KeyBinding("key.no", Keyboard.KEY_NONE, "key.categories.Animations");
		yes = new KeyBinding("key.yes", Keyboard.KEY_NONE, "key.categories.Animations");
		hback = new KeyBinding("key.hback", Keyboard.KEY_NONE, "key.categories.Animations");
		selfie = new KeyBinding("key.selfie", Keyboard.KEY_NONE, "key.categories.Animations");
	}
	
	/**
	 * Must run after init(); before that every field is still null and gets registered as null.
	 * Register each binding once, or it appears twice in the controls list.
	 */
	public static void register() {
		ClientRegistry.registerKeyBinding(hug);
		ClientRegistry.registerKeyBinding(handing);
		ClientRegistry.registerKeyBinding(wave);
		ClientRegistry.registerKeyBinding(fpose);
		ClientRegistry.registerKeyBinding(knock);
		ClientRegistry.registerKeyBinding(ypose);
		ClientRegistry.registerKeyBinding(fail);
		ClientRegistry.registerKeyBinding(no);
		ClientRegistry.registerKeyBinding(yes);
		ClientRegistry.registerKeyBinding(hback);
		ClientRegistry.registerKeyBinding(selfie);	
	}

}

/*
 * Builds twelve emote key bindings and registers them with Forge's ClientRegistry, keeping each
 * one in a public static field for other code to read. register passes on the objects that init
 * creates, so init must run first; until it does, every field is still null. ClientRegistry sits
 * in Forge's client package, so register is part of client-side setup.
 */
package com.zendezo.emotes.init;

import net.minecraft.client.settings.KeyBinding;
import net.minecraftforge.fml.client.registry.ClientRegistry;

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
	public static KeyBinding point;
	public static KeyBinding hback;
	public static KeyBinding selfie;
	
	public static void init()
	{
		// Arguments are translation key, default key code and category. All twelve share key code
		// 0 and "key.categories.Animations", so they are listed together under one category.
		hug = new KeyBinding("key.hug", 0, "key.categories.Animations");
		handing = new KeyBinding("key.handing", 0, "key.categories.Animations");
		wave = new KeyBinding("key.wave", 0, "key.categories.Animations");
		fpose = new KeyBinding("key.fpose", 0, "key.categories.Animations");
		knock = new KeyBinding("key.knock", 0, "key.categories.Animations");
		ypose = new KeyBinding("key.ypose", 0, "key.categories.Animations");
		fail = new KeyBinding("key.fail", 0, "key.categories.Animations");
		no = new KeyBinding("key.no", 0, "key.categories.Animations");
		yes = new KeyBinding("key.yes", 0, "key.categories.Animations");
		point = new KeyBinding("key.point", 0, "key.categories.Animations");
		hback = new KeyBinding("key.hback", 0, "key.categories.Animations");
		selfie = new KeyBinding("key.selfie", 0, "key.categories.Animations");
		
	}
	
	/**
	 * Registers the bindings in the same order init creates them. A binding added to init needs
	 * its own line here as well.
	 */
	public static void register()
	{
		ClientRegistry.registerKeyBinding(hug);
		ClientRegistry.registerKeyBinding(handing);
		ClientRegistry.registerKeyBinding(wave);
		ClientRegistry.registerKeyBinding(fpose);
		ClientRegistry.registerKeyBinding(knock);
		ClientRegistry.registerKeyBinding(ypose);
		ClientRegistry.registerKeyBinding(fail);
		ClientRegistry.registerKeyBinding(no);
		ClientRegistry.registerKeyBinding(yes);
		ClientRegistry.registerKeyBinding(point);
		ClientRegistry.registerKeyBinding(hback);
		ClientRegistry.registerKeyBinding(selfie);
	}
	
}

package com.zendezo.emotes.proxy;

/**
 * The proxy Forge creates on a dedicated server; ClientProxy extends it for the client.
 */
public class CommonProxy implements IProxy {
	
	/**
	 * A dedicated server has nothing to render.
	 */
	public void registerRenders() {
	}
	
	/**
	 * Nor any keys or models to set up.
	 */
	@Override
	public void init() {
	}
	
	/**
	 * Empty, so a dedicated server's renderers keep ModelPlayer and ModelBiped.
	 */
	@Override
	public void postInit() {
	}
	
}

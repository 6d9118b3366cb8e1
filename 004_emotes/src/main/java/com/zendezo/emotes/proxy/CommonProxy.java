package com.zendezo.emotes.proxy;

/**
 * The proxy Forge creates on a dedicated server; ClientProxy extends it for the client.
 */
public class CommonProxy {
	
	/**
	 * A dedicated server has nothing to render.
	 */
	public void registerRenders() {
	}
	
}

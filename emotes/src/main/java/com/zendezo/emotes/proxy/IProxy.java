/*
 * Declares the two setup stages, init and postInit, that proxies implement.
 */
package com.zendezo.emotes.proxy;

public interface IProxy {
	
	void init();
	void postInit();
	
}

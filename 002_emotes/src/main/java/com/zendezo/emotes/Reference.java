package com.zendezo.emotes;

public class Reference
{

	public static final String MOD_ID = "emotes";
	public static final String MOD_NAME = "Orvanne\u00ef\u00bf\u00bds Emotes Mod";
	public static final String MOD_VERSION = "2.7.2";
	/**
	 * Version range with both brackets inclusive, so only 1.12.1 is accepted.
	 */
	public static final String MC_VERSION = "[1.12.1]";
	public static final String CLIENT_PROXY = "com.zendezo.emotes.proxy.ClientProxy";
	public static final String SERVER_PROXY = "com.zendezo.emotes.proxy.CommonProxy";
	/**
	 * Loads after RenderPlayerAPI and refuses to start without version 1.0 or later.
	 */
	public static final String DEPENDENCIES = "required-after:RenderPlayerAPI@[1.0,)";
	
}

package com.zendezo.emotes;

public class Reference {
    public static final String MOD_ID = "emotes";
    public static final String MOD_NAME = "Brennickï¿½s Emotes Mod";
    public static final String MOD_VERSION = "2.7.2";
    /**
     * Bracketed range accepting exactly 1.10.2.
     */
    public static final String MC_VERSION = "[1.10.2]";
    public static final String CLIENT_PROXY = "com.zendezo.emotes.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.zendezo.emotes.proxy.CommonProxy";
    /**
     * Loads this mod after RenderPlayerAPI and refuses to start without version 1.0 or newer.
     */
    public static final String DEPENDENCIES = "required-after:RenderPlayerAPI@[1.0,)";

}

package com.zendezo.emotes;

public class Reference
{
    public static final String MOD_ID = "emotes";
    public static final String MOD_NAME = "Marden\u00ef\u00bf\u00bds Emotes Mod";
    public static final String MOD_VERSION = "2.7.2";
    public static final String MC_VERSION = "[1.11]";
    /**
     * Forge loads these by reflection, so a package or class rename breaks startup.
     */
    public static final String CLIENT_PROXY = "com.zendezo.emotes.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.zendezo.emotes.proxy.CommonProxy";
    /**
     * The mod loads only after RenderPlayerAPI version 1.0 or later and fails without it.
     */
    public static final String DEPENDENCIES = "required-after:RenderPlayerAPI@[1.0,)";
}

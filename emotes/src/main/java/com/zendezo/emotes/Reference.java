/*
 * Constant strings read by the @Mod and @SidedProxy annotations: the mod's id, name, version and
 * accepted game version range, and the fully qualified proxy class names for each side.
 */
package com.zendezo.emotes;

public class Reference {

    public static final String MOD_ID = "valtielemotes";
    public static final String MOD_NAME = "Corvinï¿½s Emotes Mod";
    public static final String MOD_VERSION = "2.0.1";
    public static final String MC_VERSION = "[1.12.2]";

    public static final String PROXY_CLIENT = "com.zendezo.emotes.proxy.ClientProxy";
    public static final String CLIENT_PROXY = "com.zendezo.emotes.proxy.ClientProxy";
    public static final String SERVER_PROXY = "com.zendezo.emotes.proxy.CommonProxy";
    public static final String DEPENDENCIES = "required-after:RenderPlayerAPI@[1.0,)";
}

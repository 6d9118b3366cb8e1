/*
 * Entry point that Forge loads through the @Mod annotation. Packet handling is set up at
 * pre-initialization, and the side-chosen proxy then runs its init and postInit in the two later
 * lifecycle events.
 */
package com.zendezo.emotes;

import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.proxy.IProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, version = Reference.MOD_VERSION, acceptedMinecraftVersions = Reference.MC_VERSION)
public class ZendezoEmotesMod {

    @Mod.Instance(Reference.MOD_ID)
    public static ZendezoEmotesMod instance;

    /**
     * The client proxy sets up keys and renders; on a dedicated server the common proxy sets up
     * nothing.
     */
    @SidedProxy(clientSide = Reference.PROXY_CLIENT, serverSide = Reference.SERVER_PROXY)
    public static IProxy proxy;

    /**
     * PacketHandler.init runs in the first lifecycle event, so it is done before proxy.init or
     * proxy.postInit are called.
     */
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        PacketHandler.init();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.init();
    }

    @Mod.EventHandler
    public void postInit(FMLPostInitializationEvent event) {
        proxy.postInit();
    }
}

/*
 * Forge entry point for the mod. Forge fills the static instance and the side-specific proxy, then
 * calls the lifecycle handlers in order, so network packets are registered in pre-initialization
 * before the proxy registers renders in initialization.
 */
package com.zendezo.emotes;

import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID, name = Reference.MOD_NAME, acceptedMinecraftVersions = Reference.MC_VERSION,  dependencies = Reference.DEPENDENCIES)
public class EmotionsMod {

    @Mod.Instance(Reference.MOD_ID)
    public static EmotionsMod instance;

    /**
     * Forge injects the class named by CLIENT_PROXY or SERVER_PROXY depending on the running side,
     * so registerRenders in init runs that side's version.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
    public static CommonProxy proxy;

    @Mod.EventHandler

    public void preInit(FMLPreInitializationEvent event) {
        PacketHandler.init();
        
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.registerRenders();
    }
    
    @Mod.EventHandler
    public void PostInit(FMLPostInitializationEvent event) {
    	
    }
}

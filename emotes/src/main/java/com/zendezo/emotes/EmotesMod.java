/*
 * Forge mod entry point: pre-initialization sets up packet handling, then initialization registers
 * renders through a side-specific proxy.
 */
package com.zendezo.emotes;

import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.Mod.EventHandler;
import net.minecraftforge.fml.common.Mod.Instance;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(
        modid = Reference.MOD_ID,
        name = Reference.MOD_NAME,
        acceptedMinecraftVersions = Reference.MC_VERSION,
        dependencies = Reference.DEPENDENCIES)
public class EmotesMod {
    /**
     * Forge injects the loaded mod object here, matched by mod id.
     */
    @Instance(Reference.MOD_ID)
    public static EmotesMod instance;

    /**
     * Forge picks the client or server proxy class named in Reference by side, so init calls
     * side-correct code.
     */
    @SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
    public static CommonProxy proxy;

    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Packet setup runs in pre-initialization, before init registers renders.
        PacketHandler.init();
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
        proxy.registerRenders();        
    }

    /**
     * Post-initialization takes no action.
     */
    @EventHandler
    public void PostInit(FMLPostInitializationEvent event) {
    }
}

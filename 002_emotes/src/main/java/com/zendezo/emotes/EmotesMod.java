package com.zendezo.emotes;

import com.zendezo.emotes.network.PacketHandler;
import com.zendezo.emotes.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = Reference.MOD_ID,
		name = Reference.MOD_NAME,
		acceptedMinecraftVersions = Reference.MC_VERSION,
		dependencies = Reference.DEPENDENCIES)

public class EmotesMod
{

	@Mod.Instance(Reference.MOD_ID)
	public static EmotesMod instance;
	
	/**
	 * Forge injects ClientProxy on the client and CommonProxy on a dedicated server, so
	 * client-only classes stay off the server.
	 */
	@SidedProxy(clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
	public static CommonProxy proxy;
	   
	@Mod.EventHandler
	public void preInit(FMLPreInitializationEvent event)
	{
		// Packets are registered in preInit so both sides have them before any can be sent.
		PacketHandler.init();
	}
	
	@Mod.EventHandler
	public void init(FMLInitializationEvent event)
	{
		// Goes through the proxy, so render setup runs only where the client proxy is loaded.
		proxy.registerRenders();
	}
	
	@Mod.EventHandler
	public void PostInit(FMLPostInitializationEvent evemt)
    {

    }
	
}

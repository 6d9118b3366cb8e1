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

@Mod (modid = Reference.MOD_ID, name = Reference.MOD_NAME, acceptedMinecraftVersions = Reference.MC_VERSION, dependencies = Reference.DEPENDENCIES)
public class EmotesMod {

	@Instance (Reference.MOD_ID)
	public static EmotesMod instance;
	
	// Forge fills this field from the class named for the running side, so client-only code stays
	// behind the proxy.
	@SidedProxy (clientSide = Reference.CLIENT_PROXY, serverSide = Reference.SERVER_PROXY)
	public static CommonProxy proxy;
	
    // Packet channels are registered in preInit so they exist before init and before any emote
    // packet is sent.
    @EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        // Network
        PacketHandler.init();
    }

    @EventHandler
    public void init(FMLInitializationEvent event) {
        // Render registration goes through the proxy so rendering classes never load on a
        // dedicated server.
        proxy.registerRenders();
    }

    @EventHandler
    public void PostInit(FMLPostInitializationEvent evemt) {}
}

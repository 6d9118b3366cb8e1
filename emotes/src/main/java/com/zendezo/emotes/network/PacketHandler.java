/*
 * Opens the single channel the emote messages use and registers a request type and an Update type
 * for each of the twelve emotes. Requests are registered for Side.SERVER, so their handlers run on
 * the server; each Update is registered for Side.CLIENT and handled on the client. The request
 * handlers send their updates through INSTANCE, so init has to have run before any emote message
 * is sent.
 */
package com.zendezo.emotes.network;

import com.zendezo.emotes.network.message.MessageFail;
import com.zendezo.emotes.network.message.MessageFailUpdate;
import com.zendezo.emotes.network.message.MessageFpose;
import com.zendezo.emotes.network.message.MessageFposeUpdate;
import com.zendezo.emotes.network.message.MessageHanding;
import com.zendezo.emotes.network.message.MessageHandingUpdate;
import com.zendezo.emotes.network.message.MessageHback;
import com.zendezo.emotes.network.message.MessageHbackUpdate;
import com.zendezo.emotes.network.message.MessageHug;
import com.zendezo.emotes.network.message.MessageHugUpdate;
import com.zendezo.emotes.network.message.MessageKnock;
import com.zendezo.emotes.network.message.MessageKnockUpdate;
import com.zendezo.emotes.network.message.MessageNo;
import com.zendezo.emotes.network.message.MessageNoUpdate;
import com.zendezo.emotes.network.message.MessagePoint;
import com.zendezo.emotes.network.message.MessagePointUpdate;
import com.zendezo.emotes.network.message.MessageSelfie;
import com.zendezo.emotes.network.message.MessageSelfieUpdate;
import com.zendezo.emotes.network.message.MessageWave;
import com.zendezo.emotes.network.message.MessageWaveUpdate;
import com.zendezo.emotes.network.message.MessageYes;
import com.zendezo.emotes.network.message.MessageYesUpdate;
import com.zendezo.emotes.network.message.MessageYpose;
import com.zendezo.emotes.network.message.MessageYposeUpdate;

import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraftforge.fml.relauncher.Side;

public class PacketHandler {

	/**
	 * Forge matches channels by this name, so client and server must both use "valtielemotes".
	 */
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("valtielemotes");
	
	/**
	 * Every call names the same class twice, once as handler and once as message. Forge makes its
	 * own handler instance from that class, which is why each onMessage reads the decoded message
	 * argument rather than its own fields. Ids come in pairs, with the request on an even id n and
	 * its Update on n + 1, running from Hug at 0 and 1 to Hback at 22 and 23.
	 */
	public static void init()
	{
		// every message type needs its own discriminator on the channel
		INSTANCE.registerMessage(MessageHug.class, MessageHug.class, 0, Side.SERVER);
		// Updates travel from server to client, hence Side.CLIENT here against Side.SERVER for the
		// request on the line above.
		INSTANCE.registerMessage(MessageHugUpdate.class, MessageHugUpdate.class, 1, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageHanding.class, MessageHanding.class, 2, Side.SERVER);
		INSTANCE.registerMessage(MessageHandingUpdate.class, MessageHandingUpdate.class, 3, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageWave.class, MessageWave.class, 4, Side.SERVER);
		INSTANCE.registerMessage(MessageWaveUpdate.class, MessageWaveUpdate.class, 5, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageFpose.class, MessageFpose.class, 6, Side.SERVER);
		INSTANCE.registerMessage(MessageFposeUpdate.class, MessageFposeUpdate.class, 7, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageYpose.class, MessageYpose.class, 8, Side.SERVER);
		INSTANCE.registerMessage(MessageYposeUpdate.class, MessageYposeUpdate.class, 9, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageFail.class, MessageFail.class, 10, Side.SERVER);
		INSTANCE.registerMessage(MessageFailUpdate.class, MessageFailUpdate.class, 11, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageNo.class, MessageNo.class, 12, Side.SERVER);
		INSTANCE.registerMessage(MessageNoUpdate.class, MessageNoUpdate.class, 13, Side.CLIENT);
		
		INSTANCE.registerMessage(MessagePoint.class, MessagePoint.class, 14, Side.SERVER);
		INSTANCE.registerMessage(MessagePointUpdate.class, MessagePointUpdate.class, 15, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageYes.class, MessageYes.class, 16, Side.SERVER);
		INSTANCE.registerMessage(MessageYesUpdate.class, MessageYesUpdate.class, 17, Side.CLIENT);
		
		INSTANCE.registerMessage(MessageSelfie.class, MessageSelfie.class, 18, Side.SERVER);
		INSTANCE.registerMessage(MessageSelfieUpdate.class, MessageSelfieUpdate.class, 19, Side.CLIENT);
		
		// Knock has 20 and 21 even though its key binding is listed earlier; append new
		// emotes at the end rather than inserting.
		INSTANCE.registerMessage(MessageKnock.class, MessageKnock.class, 20, Side.SERVER);
		INSTANCE.registerMessage(MessageKnockUpdate.class, MessageKnockUpdate.class, 21, Side.CLIENT);
		
		// Hback holds 22 and 23, the highest ids in use, so the next emote would take 24 and 25.
		INSTANCE.registerMessage(MessageHback.class, MessageHback.class, 22, Side.SERVER);
		INSTANCE.registerMessage(MessageHbackUpdate.class, MessageHbackUpdate.class, 23, Side.CLIENT);
		
	}
	
}

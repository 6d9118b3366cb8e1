// Stand-in for Forge's SimpleNetworkWrapper. One process plays both sides: a message is written to
// bytes, read back into a fresh instance and handed to the handler registered for the other side,
// on a network thread as Netty does; the sender waits for the handler to return.
package net.minecraftforge.fml.common.network.simpleimpl;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.relauncher.Side;

public class SimpleNetworkWrapper {
    public final String name;
    /** Host side: every message the server received on this channel, in order. */
    public final List<IMessage> receivedByServer = new ArrayList<>();
    private final Set<Integer> discriminators = new HashSet<>();
    private final Map<Side, Map<Class<?>, IMessageHandler<IMessage, ?>>> handlers = new EnumMap<>(Side.class);

    public SimpleNetworkWrapper(String name) {
        this.name = name;
        handlers.put(Side.CLIENT, new HashMap<>());
        handlers.put(Side.SERVER, new HashMap<>());
    }

    @SuppressWarnings("unchecked")
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> messageHandler, Class<REQ> requestMessageType, int discriminator, Side side) {
        // A discriminator used twice throws here, even when it is for the other side, while
        // Forge's codec accepts it.
        if (!discriminators.add(discriminator)) {
            throw new IllegalArgumentException("Discriminator " + discriminator + " is already used on channel " + name);
        }
        handlers.get(side).put(requestMessageType, (IMessageHandler<IMessage, ?>) newInstance(messageHandler));
    }

    /** Host side: whether the message class is registered to be handled on that side. */
    public boolean isRegistered(Class<? extends IMessage> messageType, Side side) {
        return handlers.get(side).containsKey(messageType);
    }

    /** Sends from our client, through its connection. */
    public void sendToServer(IMessage message) {
        sendToServerFrom(Minecraft.func_71410_x().connection, message);
    }

    /** Host side: sends as the client behind that connection would. */
    public void sendToServerFrom(NetHandlerPlayServer connection, IMessage message) {
        IMessageHandler<IMessage, ?> handler = handler(message, Side.SERVER);
        IMessage received = transfer(message);
        receivedByServer.add(received);
        deliver(handler, received, connection);
    }

    /** Sends to the client of each player within the point's range in its dimension. */
    public void sendToAllAround(IMessage message, NetworkRegistry.TargetPoint point) {
        IMessageHandler<IMessage, ?> handler = handler(message, Side.CLIENT);
        Minecraft minecraft = Minecraft.func_71410_x();
        for (NetHandlerPlayServer connection : minecraft.serverConnections) {
            EntityPlayerMP player = connection.field_147369_b;
            double dx = player.field_70165_t - point.x;
            double dy = player.field_70163_u - point.y;
            double dz = player.field_70161_v - point.z;
            boolean inRange = player.field_71093_bK == point.dimension && dx * dx + dy * dy + dz * dz < point.range * point.range;
            // Only our connection has a client behind it in this process.
            if (inRange && connection == minecraft.connection) {
                deliver(handler, transfer(message), connection);
            }
        }
    }

    private IMessageHandler<IMessage, ?> handler(IMessage message, Side side) {
        IMessageHandler<IMessage, ?> handler = handlers.get(side).get(message.getClass());
        if (handler == null) {
            throw new IllegalArgumentException(message.getClass().getName() + " is not registered for " + side + " on channel " + name);
        }
        return handler;
    }

    /** Calls the handler on a network thread of its own and waits; what it throws is thrown here. */
    private static void deliver(IMessageHandler<IMessage, ?> handler, IMessage message, NetHandlerPlayServer connection) {
        RuntimeException[] thrown = new RuntimeException[1];
        Thread network = new Thread(() -> {
            try {
                // The handler's reply is dropped here, while Forge sends a non-null reply back to
                // the sender.
                handler.onMessage(message, new MessageContext(connection));
            } catch (RuntimeException e) {
                thrown[0] = e;
            }
        }, "Netty IO");
        network.start();
        try {
            network.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        if (thrown[0] != null) {
            // In Forge the send returns before the handler runs, and the handler's exception never
            // reaches the sender.
            throw thrown[0];
        }
    }

    private static IMessage transfer(IMessage message) {
        ByteBuf buf = Unpooled.buffer();
        message.toBytes(buf);
        IMessage received = newInstance(message.getClass());
        received.fromBytes(buf);
        return received;
    }

    private static <T> T newInstance(Class<T> type) {
        try {
            return type.getConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for Minecraft's client, which here also holds the server's connections: one process
// plays both sides. Members in plain words are the host's part, for the example and the tests.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.client.multiplayer.WorldClient;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    /** Our player. */
    public EntityPlayerSP field_71439_g;
    /** The client's world, null when none is loaded. */
    public WorldClient field_71441_e = new WorldClient();
    /** The controls list. */
    public final List<KeyBinding> controls = new ArrayList<>();
    /** The server's connections, one a player. */
    public final List<NetHandlerPlayServer> serverConnections = new ArrayList<>();
    /** Our player's connection, the only one with a client behind it. */
    public NetHandlerPlayServer connection;
    private final RenderManager renderManager = new RenderManager();
    private final Set<Integer> heldKeys = new HashSet<>();
    private float renderPartialTicks;
    /** The game thread, the one that made the game; tasks from other threads wait for its tick. */
    private final Thread thread = Thread.currentThread();
    private final Queue<Runnable> scheduledTasks = new ConcurrentLinkedQueue<>();

    public static Minecraft func_71410_x() {
        return INSTANCE;
    }

    public RenderManager func_175598_ae() {
        return renderManager;
    }

    /**
     * This is the partial tick last passed to render. Minecraft returns its timer's.
     */
    public float func_184121_ak() {
        return renderPartialTicks;
    }

    /** Runs the task now on the game thread, or from any other thread at the next tick. */
    public void func_152344_a(Runnable task) {
        if (func_152345_ab()) {
            task.run();
        } else {
            scheduledTasks.add(task);
        }
    }

    /** Whether the caller is on the game thread. */
    public boolean func_152345_ab() {
        return Thread.currentThread() == thread;
    }

    public boolean isKeyHeld(int keyCode) {
        return heldKeys.contains(keyCode);
    }

    public void pressKey(int keyCode) {
        heldKeys.add(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    public void releaseKey(int keyCode) {
        heldKeys.remove(keyCode);
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    /**
     * One client tick: the tasks scheduled since the last one run, then the tick event's start, every
     * entity in our world, if one is loaded, lives a tick longer, and the tick event's end.
     */
    public void tick() {
        for (Runnable task = scheduledTasks.poll(); task != null; task = scheduledTasks.poll()) {
            task.run();
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        if (field_71441_e != null) {
            for (Entity entity : field_71441_e.entities()) {
                // Here an entity only counts ticks. Minecraft also runs each entity's own update.
                entity.field_70173_aa++;
            }
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
    }

    /** Renders one frame of the entity with its renderer. */
    public void render(Entity entity, float partialTicks) {
        renderPartialTicks = partialTicks;
        renderManager.func_78713_a(entity).doRender((EntityLivingBase) entity, partialTicks);
    }

    /** Logs our player in: the server gets the player and its connection, our world the player. */
    public void logIn(int id, int dimension, double x, double y, double z) {
        connection = addPlayer(id, dimension, x, y, z, false);
        field_71439_g = new EntityPlayerSP(id);
        field_71441_e.add(field_71439_g);
    }

    /** Another player joins the server with a connection of its own; our world holds it when seen. */
    public NetHandlerPlayServer addPlayer(int id, int dimension, double x, double y, double z, boolean seen) {
        EntityPlayerMP player = new EntityPlayerMP(id);
        player.field_71093_bK = dimension;
        player.field_70165_t = x;
        player.field_70163_u = y;
        player.field_70161_v = z;
        NetHandlerPlayServer playerConnection = new NetHandlerPlayServer(player);
        serverConnections.add(playerConnection);
        if (seen) {
            field_71441_e.add(new EntityPlayer(id));
        }
        return playerConnection;
    }
}

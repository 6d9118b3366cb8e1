// Stand-in for Minecraft's WorldServer: a server world. One process plays both sides, so its tasks
// run on the game thread that our client runs on.
package net.minecraft.world;

import net.minecraft.client.Minecraft;

public class WorldServer {
    /** Runs the task now on the game thread, or from any other thread at the next tick. */
    public void func_152344_a(Runnable task) {
        Minecraft.func_71410_x().func_152344_a(task);
    }

    /** Whether the caller is on the game thread. */
    public boolean func_152345_ab() {
        return Minecraft.func_71410_x().func_152345_ab();
    }
}

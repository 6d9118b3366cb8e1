// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    /** Posted once a client tick. */
    public static class ClientTickEvent extends TickEvent {
    }
}

// Stand-in for Forge's TickEvent.
package net.minecraftforge.fml.common.gameevent;

public class TickEvent {
    /** When in a tick the event is posted. */
    public enum Phase {
        START, END
    }

    public final Phase phase;

    public TickEvent(Phase phase) {
        this.phase = phase;
    }

    /** Posted twice a client tick, once for each phase. */
    public static class ClientTickEvent extends TickEvent {
        public ClientTickEvent(Phase phase) {
            super(phase);
        }
    }
}

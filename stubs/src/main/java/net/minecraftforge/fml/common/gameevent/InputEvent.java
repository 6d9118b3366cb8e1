// Stand-in for Forge's InputEvent.
package net.minecraftforge.fml.common.gameevent;

public class InputEvent {
    /** Posted when a key goes down or up. */
    public static class KeyInputEvent extends InputEvent {
    }
}

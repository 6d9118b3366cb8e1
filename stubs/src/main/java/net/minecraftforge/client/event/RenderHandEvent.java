// Stand-in for Forge's RenderHandEvent.
package net.minecraftforge.client.event;

/**
 * Unlike Forge's, this event cannot be canceled.
 */
public class RenderHandEvent {
    private final float partialTicks;

    public RenderHandEvent(float partialTicks) {
        this.partialTicks = partialTicks;
    }

    public float getPartialTicks() {
        return partialTicks;
    }
}

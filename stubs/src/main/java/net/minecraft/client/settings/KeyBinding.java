// Stand-in for Minecraft's KeyBinding: a described key code in a controls category.
package net.minecraft.client.settings;

import net.minecraft.client.Minecraft;

public class KeyBinding {
    private final String description;
    private final String category;
    private int keyCode;

    public KeyBinding(String description, int keyCode, String category) {
        this.description = description;
        this.keyCode = keyCode;
        this.category = category;
    }

    /** True while its key is held; key code 0 is no key. */
    public boolean func_151470_d() {
        return keyCode != 0 && Minecraft.func_71410_x().isKeyHeld(keyCode);
    }

    public String getDescription() {
        return description;
    }

    public String getCategory() {
        return category;
    }

    /** Binds it to a key, as the controls menu does. */
    public void setKeyCode(int keyCode) {
        this.keyCode = keyCode;
    }
}

// Plays the host's part, Minecraft's and Forge's, with the stand-in in stubs/: sets up a small game,
// loads one @Mod class as Forge does and plays the named emotes, printing what the mod does.
package com.zendezo.emotes.example;

import com.zendezo.emotes.network.PacketHandler;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelPlayer;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.network.NetHandlerPlayServer;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.ModLoader;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.network.simpleimpl.IMessage;
import net.minecraftforge.fml.relauncher.Side;

public final class EmotesExample {
    /**
     * The one shared game instance; every step below acts on it.
     */
    private static final Minecraft MC = Minecraft.func_71410_x();

    private EmotesExample() {
    }

    public static void main(String[] args) throws Exception {
        // At least a mod class and one emote are needed; modClass gives null for an unknown class
        // name or one without @Mod.
        Class<?> modClass = args.length < 2 ? null : modClass(args[0]);
        if (modClass == null) {
            // usage ends the process with status 2, so a null class never reaches the loading
            // below.
            usage();
        }
        // Our player at 0,64,0; player 2 ten blocks away, 3 a hundred away, 4 five away but not
        // yet in our world.
        MC.logIn(1, 0, 0, 64, 0);
        // Only three others, with ids 2, 3 and 4, and no player in another dimension.
        NetHandlerPlayServer[] others = {
            MC.addPlayer(2, 0, 10, 64, 0, true), MC.addPlayer(3, 0, 100, 64, 0, true), MC.addPlayer(4, 0, 5, 64, 0, false)};
        Object mod = ModLoader.load(modClass, Side.CLIENT);

        // Not null, since modClass accepts only classes carrying @Mod.
        Mod info = modClass.getAnnotation(Mod.class);
        System.out.println("mod " + info.modid() + ": " + info.name());
        for (Field field : modClass.getDeclaredFields()) {
            if (field.isAnnotationPresent(SidedProxy.class)) {
                // Without setAccessible, the proxy field must be accessible from here; for a
                // static field the mod argument is ignored.
                System.out.println("proxy " + field.get(mod).getClass().getName());
            }
        }
        for (KeyBinding key : MC.controls) {
            System.out.println("key binding " + key.getDescription() + " in " + key.getCategory());
        }
        Map<String, RenderPlayer> skins = ObfuscationReflectionHelper.getPrivateValue(RenderManager.class, MC.func_175598_ae(), "field_178636_l");
        for (String skin : new String[] {"default", "slim"}) {
            ModelBase model = ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, skins.get(skin), "field_77045_g");
            System.out.println(skin + " renderer: model " + model.getClass().getName() + ", armor model " + armorModel(skins.get(skin)).getClass().getName());
        }

        // Every emote name is checked before any is played, so a bad name stops the run after the
        // setup output and before any emote output.
        for (int i = 1; i < args.length; i++) {
            if (binding(args[i]) == null) {
                usage();
            }
        }
        for (int i = 1; i < args.length; i++) {
            String emote = args[i];
            // Key codes follow argument order: for arguments hug wave, hug gets 30 and wave 31.
            int keyCode = 29 + i;
            binding(emote).setKeyCode(keyCode);
            System.out.println();
            System.out.println(emote + ", bound to key " + keyCode);
            MC.pressKey(keyCode);
            // The key stays held through ten ticks, then through ten more after release, so each
            // state is printed once it has settled.
            playTenTicks(emote, "held");
            MC.releaseKey(keyCode);
            playTenTicks(emote, "released");

            // The other players send the emote, as their own clients would, then stop it; the
            // server and our client take a message at the next tick.
            Class<?> message = Class.forName("com.zendezo.emotes.network.message.Message" + capitalized(emote));
            // Each player sends true, a tick runs, the result is printed, then false and another
            // tick, so the next player starts from a cleared flag.
            for (NetHandlerPlayServer connection : others) {
                PacketHandler.INSTANCE.sendToServerFrom(connection, (IMessage) message.getConstructor(boolean.class).newInstance(true));
                MC.tick();
                int id = connection.field_147369_b.func_145782_y();
                Entity seen = MC.field_71441_e.func_73045_a(id);
                // Player 4 is not in our world, so this prints no flag; player 3 is, but at 100
                // blocks its flag on our client stays false.
                if (seen == null) {
                    System.out.println("  player " + id + " sends it: not in our world");
                } else {
                    MC.render(seen, 0.0F);
                    System.out.println("  player " + id + " sends it: flag on our client " + seen.getEntityData().func_74767_n(emote) + angles(seen));
                }
                PacketHandler.INSTANCE.sendToServerFrom(connection, (IMessage) message.getConstructor(boolean.class).newInstance(false));
                MC.tick();
            }
        }
    }

    private static Class<?> modClass(String name) {
        try {
            Class<?> modClass = Class.forName(name);
            // Loading the class runs its static initializers; a class that loads but lacks @Mod is
            // treated the same as a missing one.
            return modClass.isAnnotationPresent(Mod.class) ? modClass : null;
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static void usage() {
        System.err.println("usage: EmotesExample <@Mod class> <emote>... with emotes among hug handing wave fpose ypose fail knock no yes point selfie hback");
        System.exit(2);
    }

    private static KeyBinding binding(String emote) {
        // The first binding whose description is key. followed by the emote; null when the mod
        // registered none, as with the common proxy or an unknown name.
        return MC.controls.stream().filter(key -> key.getDescription().equals("key." + emote)).findFirst().orElse(null);
    }

    private static String capitalized(String emote) {
        return Character.toUpperCase(emote.charAt(0)) + emote.substring(1);
    }

    private static ModelBiped armorModel(RenderPlayer renderer) {
        // Relies on the armor layer being the renderer's first layer.
        List<LayerArmorBase> layers = ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderer, "field_177097_h");
        return ObfuscationReflectionHelper.getPrivateValue(LayerArmorBase.class, layers.get(0), "field_177186_d");
    }

    private static void playTenTicks(String emote, String state) throws ReflectiveOperationException {
        for (int tick = 0; tick < 10; tick++) {
            MC.tick();
        }
        // A partial tick of 0 shows the full pose of this state rather than a blend between two
        // ticks.
        MC.render(MC.field_71439_g, 0.0F);
        // For example wave reads the static field waveHeld of WaveEvent.
        int held = Class.forName("com.zendezo.emotes.event." + capitalized(emote) + "Event").getField(emote + "Held").getInt(null);
        System.out.println("  " + state + ", 10 ticks: server flag " + MC.connection.field_147369_b.getEntityData().func_74767_n(emote)
                + ", client flag " + MC.field_71439_g.getEntityData().func_74767_n(emote) + ", hold counter " + held + angles(MC.field_71439_g));
    }

    /** The angles, in degrees, of the model and armor model last rendered for the entity. */
    private static String angles(Entity entity) {
        RenderPlayer renderer = (RenderPlayer) MC.func_175598_ae().func_78713_a(entity);
        ModelPlayer model = renderer.func_177087_b();
        ModelBiped armor = armorModel(renderer);
        return "\n    arms " + degrees(model.field_178723_h) + " " + degrees(model.field_178724_i)
                + ", sleeves " + degrees(model.field_178732_b) + " " + degrees(model.field_178734_a)
                + ", head " + degrees(model.field_78116_c)
                + ", armor arms " + degrees(armor.field_178723_h) + " " + degrees(armor.field_178724_i);
    }

    private static String degrees(ModelRenderer part) {
        // Each angle is rounded to whole degrees: about -1.5708 radians prints as -90.
        return String.format("(%.0f %.0f %.0f)", Math.toDegrees(part.field_78795_f), Math.toDegrees(part.field_78796_g), Math.toDegrees(part.field_78808_h));
    }
}

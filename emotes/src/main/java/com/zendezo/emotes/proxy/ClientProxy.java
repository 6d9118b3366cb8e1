/*
 * Sets up the client: registers twelve emote event handlers and the mod's key bindings on the
 * Forge event bus, then swaps parts of the player renderers through reflection. postInit reads a
 * map of RenderPlayer instances from the RenderManager and handles the "default" and "slim"
 * entries. For each entry, it wraps the existing body model in a NeoEntityPlayerModel and puts a
 * NeoEntityPlayerArmorModel into the armor layer. registerRenders runs init and then postInit.
 */
package com.zendezo.emotes.proxy;

import com.zendezo.emotes.client.model.entity.NeoEntityPlayerArmorModel;
import com.zendezo.emotes.client.model.entity.NeoEntityPlayerModel;
import com.zendezo.emotes.event.FailEvent;
import com.zendezo.emotes.event.FposeEvent;
import com.zendezo.emotes.event.HandingEvent;
import com.zendezo.emotes.event.HbackEvent;
import com.zendezo.emotes.event.HugEvent;
import com.zendezo.emotes.event.KnockEvent;
import com.zendezo.emotes.event.NoEvent;
import com.zendezo.emotes.event.PointEvent;
import com.zendezo.emotes.event.SelfieEvent;
import com.zendezo.emotes.event.WaveEvent;
import com.zendezo.emotes.event.YesEvent;
import com.zendezo.emotes.event.YposeEvent;
import com.zendezo.emotes.init.ModKeys;

import java.lang.reflect.Field;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.client.renderer.entity.layers.LayerArmorBase;
import net.minecraft.client.renderer.entity.layers.LayerBipedArmor;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.ObfuscationReflectionHelper;
import net.minecraftforge.fml.relauncher.ReflectionHelper;

public class ClientProxy extends CommonProxy implements IProxy {
	
	/**
	 * Runs both setup stages back to back, with init before postInit.
	 */
	@Override
	public void registerRenders() {
		init();
		postInit();
	}
	
	@Override
	public void init() {
		// Each handler is a fresh instance, and registering it on the Forge bus lets its
		// subscribed methods receive events.
		MinecraftForge.EVENT_BUS.register(new HugEvent());
		MinecraftForge.EVENT_BUS.register(new HandingEvent());
		MinecraftForge.EVENT_BUS.register(new WaveEvent());
		MinecraftForge.EVENT_BUS.register(new FposeEvent());
		MinecraftForge.EVENT_BUS.register(new YposeEvent());
		MinecraftForge.EVENT_BUS.register(new FailEvent());
		MinecraftForge.EVENT_BUS.register(new KnockEvent());
		MinecraftForge.EVENT_BUS.register(new NoEvent());
		MinecraftForge.EVENT_BUS.register(new YesEvent());
		MinecraftForge.EVENT_BUS.register(new PointEvent());
		MinecraftForge.EVENT_BUS.register(new SelfieEvent());
		MinecraftForge.EVENT_BUS.register(new HbackEvent());
		ModKeys.init();
		ModKeys.register();
	}
	
	@Override
	public void postInit() {
		// The fields are private, so reflection is needed.
		Map<String, RenderPlayer> skinMap = ObfuscationReflectionHelper.getPrivateValue(RenderManager.class, Minecraft.func_71410_x().func_175598_ae(), new String[]{"field_178636_l"});
		
		// If the map is null, all model changes are skipped and both renderers stay as they were.
		if (skinMap != null) {
			RenderPlayer defaultRender = skinMap.get("default");
			// The slim flag is false for the "default" entry and true for the "slim" entry.
			setupPlayerModelOverride(defaultRender, false);
			setupArmorModelOverride(defaultRender);
	
			RenderPlayer slimRender = skinMap.get("slim");
			setupPlayerModelOverride(slimRender, true);
			setupArmorModelOverride(slimRender);
		}
	}
	
	/**
	 * Reads the current model from field_77045_g of RenderLivingBase and wraps it in a
	 * NeoEntityPlayerModel built with 0.0F and the slim flag. It then writes the wrapper back into
	 * that same field, so this RenderPlayer renders through the wrapper from then on.
	 */
	public void setupPlayerModelOverride(RenderPlayer renderPlayer, boolean slim) {
		ModelBase classicModel = ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderPlayer, new String[]{"field_77045_g"});
		ObfuscationReflectionHelper.setPrivateValue(RenderLivingBase.class, renderPlayer, new NeoEntityPlayerModel(classicModel, 0.0F, slim), new String[]{"field_77045_g"});
	}

	/**
	 * Replaces field_177186_d on the first LayerBipedArmor in the renderer's layer list with a new
	 * NeoEntityPlayerArmorModel. If the list is null or holds no such layer, nothing changes.
	 */
	public void setupArmorModelOverride(RenderPlayer renderPlayer) {
		List<LayerRenderer<EntityLivingBase>> layers = ObfuscationReflectionHelper.getPrivateValue(RenderLivingBase.class, renderPlayer, new String[]{"field_177097_h"});
		if (layers != null) {
			LayerRenderer<EntityLivingBase> armorLayer = layers.stream().filter(layer -> layer instanceof LayerBipedArmor).findFirst().orElse(null);
			if (armorLayer != null) {
				// The lookup targets LayerArmorBase because that class declares the field, and
				// remapFieldNames converts the listed name before the lookup.
				Field field = ReflectionHelper.findField(LayerArmorBase.class, ObfuscationReflectionHelper.remapFieldNames(LayerArmorBase.class.getName(), new String[]{"field_177186_d"}));
				field.setAccessible(true);
				try {
					field.set(armorLayer, new NeoEntityPlayerArmorModel());
				} catch (IllegalAccessException e) {
					e.printStackTrace();
				}
			}
		}
	}
	
}

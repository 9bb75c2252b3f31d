// Stand-in for Minecraft's client; main plays the game, reading the README's commands.
package net.minecraft;

import java.lang.reflect.Method;
import java.util.Scanner;

import me.dordaza.heartindicatorcompact.HeartIndicatorCompactMod;
import me.dordaza.heartindicatorcompact.mixin.PlayerEntityRendererMixin;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;

import org.joml.Quaternionf;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

public class class_310 {
	private static final class_310 INSTANCE = new class_310();
	
	public class_742 field_1724 = new class_742(1, 20);
	public final Options field_1690 = new Options();
	public final class_327 field_1772 = new class_327();
	
	public static class_310 method_1551() {
		return INSTANCE;
	}
	
	public Dispatcher method_1561() {
		return new Dispatcher();
	}
	
	public static class Options {
		/**
		 * Always returns the fallback here, unlike Minecraft, which returns the text background
		 * opacity setting unless that setting applies to chat only.
		 */
		public float method_19343(float fallback) {
			return fallback;
		}
	}
	
	public static class Dispatcher {
		/**
		 * Always the identity rotation here, unlike Minecraft, which returns the camera's current
		 * rotation.
		 */
		public Quaternionf method_24197() {
			return new Quaternionf();
		}
	}
	
	public static void main(String[] args) throws Exception {
		new HeartIndicatorCompactMod().onInitializeClient();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] words = line.split(" ");
			if (words[0].equals("player")) {
				class_742 player = new class_742(Integer.parseInt(words[1]), Float.parseFloat(words[2]));
				class_10055 state = new class_10055();
				state.field_53528 = player.id;
				state.field_53333 = state.field_53461 = line.endsWith("invisible");
				state.field_53332 = Math.pow(Double.parseDouble(words[3]), 2);
				state.field_53330 = 1.8F;
				PlayerEntityRendererMixin renderer = new PlayerEntityRendererMixin() {};
				CallbackInfo ci = new CallbackInfo("render", false);
				hook("method_62604").invoke(renderer, player, state, 1F, ci);
				hook("method_4213").invoke(renderer, state, null, new class_4587(), null, 0xF000F0, ci);
			} else {
				for (String word : words) {
					for (class_304 key : KeyBindingHelper.KEYS) {
						if (key.name.endsWith("." + word)) {
							key.presses++;
						}
					}
				}
				ClientTickEvents.END_CLIENT_TICK.forEach(listener -> listener.accept(INSTANCE));
			}
		}
	}
	
	// The handler Mixin injects into the target.
	private static Method hook(String target) {
		for (Method method : PlayerEntityRendererMixin.class.getDeclaredMethods()) {
			Inject inject = method.getAnnotation(Inject.class);
			if (inject != null && inject.method()[0].equals(target)) {
				method.setAccessible(true);
				return method;
			}
		}
		return null;
	}
}

/*
 * Registers three key bindings in one shared category when the class loads, then loads Config and
 * hooks the end of every client tick. Each tick drains the toggle, move-up and move-down bindings,
 * flipping the rendering flag or shifting the heart overlay's Y offset by one pixel, and reports
 * the new state to the local player when one exists. Config.load() runs before the tick listener
 * is registered, so the handlers read loaded values.
 */
package me.dordaza.heartindicatorcompact;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

import org.lwjgl.glfw.GLFW;

public class HeartIndicatorCompactMod implements ClientModInitializer {
	public static final String MOD_ID = "heartindicatorcompact";
	public static final String CONFIG_FILE = "heartindicatorcompact.json";
	public static final String KEY_CATEGORY = "key.categories." + MOD_ID;
	
	/**
	 * Static initializers register these through KeyBindingHelper as soon as the class loads;
	 * their names follow key.<MOD_ID>.<action>.
	 */
	public static final class_304 TOGGLE_KEY_BINDING = KeyBindingHelper.registerKeyBinding(new class_304(
			"key." + MOD_ID + ".toggle",
			class_3675.field_16237.method_1444(),
			KEY_CATEGORY
	));
	public static final class_304 MOVE_UP_KEY_BINDING = KeyBindingHelper.registerKeyBinding(new class_304(
			"key." + MOD_ID + ".move_up",
			GLFW.GLFW_KEY_UP,
			KEY_CATEGORY
	));
	public static final class_304 MOVE_DOWN_KEY_BINDING = KeyBindingHelper.registerKeyBinding(new class_304(
			"key." + MOD_ID + ".move_down",
			GLFW.GLFW_KEY_DOWN,
			KEY_CATEGORY
	));
	
	@Override
	public void onInitializeClient() {
		
		Config.load();
		
		ClientTickEvents.END_CLIENT_TICK.register(client -> {
			// The while loop repeats for each true result of method_1436, so several presses in
			// one tick toggle several times.
			while (TOGGLE_KEY_BINDING.method_1436()) {
				Config.setRenderingEnabled(!Config.getRenderingEnabled());
				// The setting changes even with no player present; only the message is skipped.
				if (client.field_1724 != null) {
					client.field_1724.method_7353(class_2561.method_43470((Config.getRenderingEnabled() ? "Enabled" : "Disabled") + " Heart Indicators"), true);
				}
			}
			
			while (MOVE_UP_KEY_BINDING.method_1436()) {
				// The returned offset is shown in the message, so the message always reflects the
				// value after the step.
				int offset = Config.addHeartOverlayYOffsetPixels(1);
				if (client.field_1724 != null) {
					client.field_1724.method_7353(class_2561.method_43470("Move Up: " + offset + "px"), true);
				}
			}
			
			while (MOVE_DOWN_KEY_BINDING.method_1436()) {
				int offset = Config.addHeartOverlayYOffsetPixels(-1);
				if (client.field_1724 != null) {
					client.field_1724.method_7353(class_2561.method_43470("Move Down: " + offset + "px"), true);
				}
			}
		});
	}
}

/*
 * Keeps the mod's two settings in one static instance, read from a JSON file by load and written
 * back as JSON after each change. load must run before any getter or setter, because instance
 * starts null.
 */
package me.dordaza.heartindicatorcompact;

import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.Gson;

/**
 * Both settings, saved to config/ on every change.
 */
public class Config {
	private static final Path PATH = Path.of("config", HeartIndicatorCompactMod.CONFIG_FILE);
	private static Config instance;
	
	private boolean renderingEnabled = true;
	private int heartOverlayYOffsetPixels;
	
	public static void load() {
		instance = new Config();
		try {
			// Gson builds through the no-arg constructor, so keys missing from the file keep their
			// field defaults; an empty file gives null, which the check below turns into defaults.
			Config read = new Gson().fromJson(Files.readString(PATH), Config.class);
			if (read != null) {
				instance = read;
			}
		} catch (Exception e) {
			// A missing or unreadable file leaves the defaults.
		}
	}
	
	private static void save() {
		try {
			Files.createDirectories(PATH.getParent());
			Files.writeString(PATH, new Gson().toJson(instance));
		} catch (Exception e) {
			// A failed write is only printed, and the new value stays in memory.
			e.printStackTrace();
		}
	}
	
	public static boolean getRenderingEnabled() {
		return instance.renderingEnabled;
	}
	
	public static void setRenderingEnabled(boolean enabled) {
		instance.renderingEnabled = enabled;
		save();
	}
	
	public static int getHeartOverlayYOffsetPixels() {
		return instance.heartOverlayYOffsetPixels;
	}
	
	public static int addHeartOverlayYOffsetPixels(int pixels) {
		instance.heartOverlayYOffsetPixels += pixels;
		save();
		return instance.heartOverlayYOffsetPixels;
	}
}

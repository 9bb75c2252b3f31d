// Stand-in for Minecraft's text renderer; prints each draw.
package net.minecraft;

import org.joml.Matrix4f;
import org.joml.Vector3f;

public class class_327 {
	/**
	 * Six pixels per character here, unlike Minecraft's per-glyph widths.
	 */
	public int method_27525(class_2561 text) {
		return text.string.length() * 6;
	}
	
	public void method_27522(class_2561 text, float x, float y, int color, boolean shadow, Matrix4f matrix, class_4597 vertexConsumers, class_6415 layer, int background, int light) {
		Vector3f origin = matrix.transformPosition(x, y, 0, new Vector3f());
		System.out.printf("%s %06x %08x %08x %s %.3f %.3f %.3f%n", text.string, text.color, color, background, layer, origin.x, origin.y, origin.z);
	}
	
	public enum class_6415 {
		field_33993, field_33994
	}
}

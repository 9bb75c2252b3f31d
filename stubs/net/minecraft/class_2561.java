// Stand-in for Minecraft's text.
package net.minecraft;

public class class_2561 {
	String string;
	int color;
	
	public static class_2561 method_43470(String string) {
		class_2561 text = new class_2561();
		text.string = string;
		return text;
	}
	
	public class_2561 method_54663(int color) {
		this.color = color;
		return this;
	}
}

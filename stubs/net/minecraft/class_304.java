// Stand-in for Minecraft's key binding, counting presses.
package net.minecraft;

public class class_304 {
	final String name;
	int presses;
	
	/**
	 * Code and category are dropped, unlike Minecraft.
	 */
	public class_304(String name, int code, String category) {
		this.name = name;
	}
	
	public boolean method_1436() {
		if (presses == 0) {
			return false;
		}
		presses--;
		return true;
	}
}

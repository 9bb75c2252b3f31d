// Stand-in for Minecraft's input keys.
package net.minecraft;

public class class_3675 {
	public static final Key field_16237 = new Key();
	
	public static class Key {
		public int method_1444() {
			return -1;
		}
	}
}

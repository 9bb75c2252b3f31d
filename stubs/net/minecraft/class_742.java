// Stand-in for Minecraft's client-side player.
package net.minecraft;

public class class_742 {
	final int id;
	final float health;
	
	class_742(int id, float health) {
		this.id = id;
		this.health = health;
	}
	
	public float method_6032() {
		return health;
	}
	
	public int method_5628() {
		return id;
	}
	
	/**
	 * Prints instead of showing it, unlike Minecraft.
	 */
	public void method_7353(class_2561 message, boolean actionBar) {
		System.out.println((actionBar ? "action bar: " : "chat: ") + message.string);
	}
}

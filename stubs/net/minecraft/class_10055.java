// Stand-in for Minecraft's player render state.
package net.minecraft;

public class class_10055 {
	public int field_53528;
	public boolean field_53333;
	public boolean field_53461;
	public double field_53332;
	public float field_53330;
	public Position field_53338;
	
	public static class Position {
		public double field_1352, field_1351, field_1350;
	}
}

/*
 * Runs the stubbed client's main loop on scripted input lines and compares all it prints with the
 * expected action bar messages and label draw lines. Each test starts with the settings file
 * deleted, so no saved state carries over between tests.
 */
package me.dordaza.heartindicatorcompact;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import net.minecraft.class_310;
import net.minecraft.class_742;

import org.junit.Before;
import org.junit.Test;

public class HeartIndicatorCompactModTest {
	/**
	 * Two draw lines for each labelled player: the shadow layer first, then the plain one. The
	 * single format argument is the label's y origin, which %1$s reuses.
	 */
	private static final String LABEL = "13 \u2764 ff5555 20ffffff 3f000000 field_33994 -0.300 %s 0.000\n13 \u2764 ff5555 ffffffff 00000000 field_33993 -0.300 %1$s 0.000\n";
	
	private static void check(String input, String output) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		class_310.main(null);
		assertEquals(output, out.toString("UTF-8"));
	}
	
	@Before
	public void deleteSettings() {
		new File("config", HeartIndicatorCompactMod.CONFIG_FILE).delete();
	}
	
	@Test
	public void labelsOtherPlayersNearby() throws Exception {
		// Only player 2 is expected to get a label. Id 1 is the client's own player, 3 is
		// invisible, and 4 stands 64.1 away against 2's 64. Health 12.2 shows as 13.
		check("player 1 9 0\nplayer 2 12.2 64\nplayer 3 9 3 invisible\nplayer 4 9 64.1\n", String.format(LABEL, "2.550"));
	}
	
	@Test
	public void toggleKey() throws Exception {
		check("toggle\nplayer 2 13 5\ntoggle\n", "action bar: Disabled Heart Indicators\naction bar: Enabled Heart Indicators\n");
	}
	
	@Test
	public void moveKeys() throws Exception {
		check("move_up\nplayer 2 13 5\nmove_down\n", "action bar: Move Up: 1px\n" + String.format(LABEL, "2.575") + "action bar: Move Down: 0px\n");
	}
	
	@Test
	public void settingsHoldAcrossRestarts() throws Exception {
		// With no player, the first run's toggle and move_up print nothing. The second run's
		// Enabled and 2px then show that both changes were saved and reloaded.
		class_742 player = class_310.method_1551().field_1724;
		class_310.method_1551().field_1724 = null;
		check("toggle move_up\n", "");
		class_310.method_1551().field_1724 = player;
		check("toggle move_up\n", "action bar: Enabled Heart Indicators\naction bar: Move Up: 2px\n");
	}
}

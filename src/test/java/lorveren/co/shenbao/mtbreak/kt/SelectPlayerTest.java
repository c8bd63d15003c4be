/*
 * Taps on a GameHost drive gameSelectPlayer, and the checks read its m_popup_state and the global
 * save fields. They cover buying a locked character, notices for characters that can't be bought,
 * and stat upgrades paid with points. The coordinates target the 800x480 landscape layout set in
 * @Config, and each 200 ms wait separates a tap from the next tap that depends on its popup.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 3: choosing, unlocking and upgrading characters with points. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class SelectPlayerTest {

	@Test
	public void unlockWithPointsIsSavedAndNoticesForTheOthers() {
		GameHost host = new GameHost();
		host.toMenu();
		gameSelectPlayer select = host.toSelection();
		host.tap(101, 274); // character 2 is locked: the buy popup
		host.waitMs(200);
		assertEquals(3, select.m_popup_state);
		host.tap(273, 365);
		host.waitMs(200);
		// With no points the buy ends in popup 5. The close tap at 400,365 returns the popup state
		// to 0, and the character stays locked.
		assertEquals(5, select.m_popup_state); // not enough points
		host.tap(400, 365);
		assertEquals(0, select.m_popup_state);
		assertFalse(global.gOpenState_character[2]);

		global.gGamePoint.setValue(40000);
		host.tap(101, 274);
		host.waitMs(200);
		host.tap(273, 365);
		assertTrue(global.gOpenState_character[2]);
		// Buying from 40000 leaves 10000, so character 2 costs 30000. The two file checks below
		// show the unlock and the points are saved at once.
		assertEquals(10000, global.gGamePoint.getValue());
		// The open flags lead character_info.sav, with flags 0 and 2 set after the purchase.
		assertTrue(new String(global.data_load("character_info.sav")).startsWith("1,0,1,0,0,0,0,0,"));
		assertEquals("10000,0,0,0,0", new String(global.data_load("game_info.sav")));
		host.tap(101, 274); // now open: it is chosen
		assertEquals(2, global.gPlayerType);

		// Characters 1 and 5 open popups 3 and 4. The confirm tap leaves either popup as it is,
		// only the close tap clears it, and nothing is bought, so the points stay at 10000.
		for (int character : new int[] { 1, 5 }) { // notices only, one button
			host.tap(character == 1 ? 254 : 154, character == 1 ? 184 : 364);
			host.waitMs(200);
			assertEquals(character == 1 ? 3 : 4, select.m_popup_state);
			host.tap(273, 365);
			assertEquals(character == 1 ? 3 : 4, select.m_popup_state);
			host.tap(400, 365);
			assertEquals(0, select.m_popup_state);
			assertFalse(global.gOpenState_character[character]);
		}
		assertEquals(10000, global.gGamePoint.getValue());
		host.close();
	}

	@Test
	public void upgradeCostsPointsOrShowsNotEnoughAndBackReturnsToTheMenu() {
		GameHost host = new GameHost();
		host.toMenu();
		gameSelectPlayer select = host.toSelection();
		global.gGamePoint.setValue(3500);
		host.tap(724, 228);
		assertEquals(1, select.m_popup_state);
		host.tap(685, 163);
		host.waitMs(200);
		assertEquals(2, select.m_popup_state);
		host.tap(518, 365); // no
		assertEquals(1, select.m_popup_state);
		host.tap(685, 163);
		host.waitMs(200);
		host.tap(273, 365); // yes: level 1 of the first stat costs 1000
		assertEquals(1, global.gUpgradeData_01[0]);
		// 3500 points cover the 1000 for level 1, leaving 2500, and game_info.sav is written
		// straight away.
		assertEquals(2500, global.gGamePoint.getValue());
		assertEquals("2500,0,0,0,0", new String(global.data_load("game_info.sav")));
		host.tap(685, 163);
		host.waitMs(200);
		host.tap(273, 365); // level 2 costs 3000
		host.waitMs(200);
		// 2500 is short of the 3000 that level 2 costs, so popup 6 shows and neither the level nor
		// the points change.
		assertEquals(6, select.m_popup_state);
		assertEquals(1, global.gUpgradeData_01[0]);
		assertEquals(2500, global.gGamePoint.getValue());
		host.tap(400, 365);
		assertEquals(0, select.m_popup_state);
		// The back tap must bring the game to state 3 within five seconds.
		host.tap(727, 67);
		host.waitForState(3, 5000);
		host.close();
	}
}

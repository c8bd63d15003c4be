/*
 * Checks the main menu through GameHost. Each test builds a fresh host, reaches the menu with
 * toMenu and taps fixed points on the 800x480 surface. It then reads gameMainMenu's popup and page
 * fields or the started intents, and closes the host to stop the drawing thread. The options test
 * also reads the saved option file, and the exit test swaps in ExitRefused for the one tap that
 * ends the app.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 2, 8, 9, 10 and 11: the main menu's start button and its popups. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class MenuTest {

	@Test
	public void startButtonOpensCharacterSelection() {
		GameHost host = new GameHost();
		host.toMenu();
		// This is the same tap and target state that toSelection uses, without its wait for the
		// screen to settle.
		host.tap(585, 218);
		host.waitForState(5, 5000);
		host.close();
	}

	@Test
	public void helpPagesBothWaysAndTheLastPageCallsAndMails() {
		GameHost host = new GameHost();
		gameMainMenu menu = host.toMenu();
		host.tap(426, 425);
		assertEquals(2, menu.m_popup_state);
		// Help pages run from 0 to 4 here: going back from 0 gives 4, and four forward taps from 0
		// reach 4 again.
		host.tap(325, 438); // << from the first page wraps to the last
		assertEquals(4, menu.m_help_curpage);
		host.tap(482, 438); // >> from the last wraps to the first
		assertEquals(0, menu.m_help_curpage);
		host.tap(400, 175); // the call button does nothing before the last page
		// getNextStartedActivity takes the intent off the queue, so null means nothing was
		// started, and the later checks see only the new intents.
		assertEquals(null, shadowOf(host.activity).getNextStartedActivity());
		for (int i = 0; i < 4; i++)
			host.tap(482, 438);
		assertEquals(4, menu.m_help_curpage);
		host.tap(400, 175);
		Intent call = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:080-000-0000", call.getDataString());
		host.tap(400, 250);
		Intent mail = shadowOf(host.activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, mail.getAction());
		assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT).contains("01000000000"));
		host.tap(622, 45);
		assertEquals(0, menu.m_popup_state);
		host.close();
	}

	@Test
	public void trophyListScrollsWithinItsBoundsAndCloses() {
		GameHost host = new GameHost();
		gameMainMenu menu = host.toMenu();
		host.tap(566, 425);
		assertEquals(7, menu.m_popup_state);
		// Each drag moves 280 pixels upward, so one drag gives 280. Nine drags would give 2520,
		// but the list stops at 1600, and one drag down brings it back to 1320. The 1f tolerance
		// absorbs rounding in the move steps.
		host.drag(400, 420, 400, 140);
		assertEquals(280f, menu.m_scroll_y, 1f);
		for (int i = 0; i < 8; i++)
			host.drag(400, 420, 400, 140);
		assertEquals(1600f, menu.m_scroll_y, 1f);
		host.drag(400, 140, 400, 420);
		assertEquals(1320f, menu.m_scroll_y, 1f);
		host.tap(622, 45);
		assertEquals(0, menu.m_popup_state);
		host.close();
	}

	@Test
	public void optionsToggleAtOnceAndAreSavedOnOkAndOnBack() {
		GameHost host = new GameHost();
		gameMainMenu menu = host.toMenu();
		host.tap(706, 425);
		assertEquals(4, menu.m_popup_state);
		host.tap(260, 178);
		host.tap(400, 178);
		host.tap(545, 178);
		// Each toggle changes its global at once, yet nothing is written until the popup closes.
		assertFalse(global.gOnBGM || global.gOnSoundEffect || global.gOnVibrator);
		assertFalse(global.isData("option_info.sav"));
		host.tap(622, 45);
		assertEquals(0, menu.m_popup_state);
		// Closing with the button writes all three options as off.
		assertEquals("0,0,0", new String(global.data_load("option_info.sav")));
		host.tap(706, 425);
		host.tap(400, 178);
		host.back();
		assertEquals(0, menu.m_popup_state);
		// Back saves too: with only the second toggle turned on again, the file reads 0,1,0.
		assertEquals("0,1,0", new String(global.data_load("option_info.sav")));
		host.close();
	}

	@Test
	public void backOpensTheExitPopupNoReturnsAndYesEndsTheApp() {
		GameHost host = new GameHost();
		gameMainMenu menu = host.toMenu();
		host.back();
		assertEquals(15, menu.m_popup_state);
		host.tap(518, 365);
		assertEquals(0, menu.m_popup_state);
		host.back();
		SecurityManager before = System.getSecurityManager();
		// ExitRefused turns System.exit into a SecurityException carrying the status, so the
		// message proves exit 0. fail runs only if the tap returned without an exit.
		System.setSecurityManager(new GameHost.ExitRefused());
		try {
			host.tap(273, 365);
			fail("the app did not end");
		} catch (SecurityException e) {
			assertEquals("exit 0", e.getMessage());
		} finally {
			// Restored at once, so later tests and close run under the old manager.
			System.setSecurityManager(before);
		}
		host.close();
	}
}

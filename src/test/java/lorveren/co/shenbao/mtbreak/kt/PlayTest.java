package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;

import java.util.HashSet;
import java.util.Random;
import java.util.Set;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 4, 5 and 6: a mission run, its items and super mode, and the pause. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class PlayTest {

	/** Closes the item popup and the tutorial, and waits through the ready countdown. */
	static void startRun(GameHost host, gamePlay p) {
		assertEquals(15, p.m_popup_state);
		host.tap(768, 32);
		host.waitMs(300);
		host.tap(400, 240);
		for (int i = 0; i < 100 && !(p.m_state == 1 && p.m_helper_onAction); i++)
			host.waitMs(100);
		assertEquals(1, p.m_state);
	}

	static boolean hittable(gamePlay p) {
		return p.m_helper_aniStep == 1 && p.m_helper_alpha > 60 && p.m_block_state == 0;
	}

	static boolean isBoardOrCoin(int type) {
		return type < 4 || type == 8 || type == 10 || type > 10;
	}

	/** One tap, or two in quick succession for a double board (types 11 to 14). */
	static void hit(GameHost host, gamePlay p) {
		boolean twice = p.m_block_type > 10;
		host.touch(MotionEvent.ACTION_DOWN, 400, 240);
		host.touch(MotionEvent.ACTION_UP, 400, 240);
		if (twice) {
			host.waitMs(40);
			host.touch(MotionEvent.ACTION_DOWN, 400, 240);
			host.touch(MotionEvent.ACTION_UP, 400, 240);
		}
	}

	/**
	 * Plays until done: taps each board and coin as it comes (every block with tapAll) and the
	 * next mission's banner.
	 */
	static void play(GameHost host, gamePlay p, BooleanSupplier done, boolean tapAll) {
		boolean tapped = false;
		int block = p.m_playdata_blockCount;
		for (int i = 0; i < 3000 && !done.getAsBoolean() && (p.m_state == 1 || p.m_state == 11); i++) {
			if (p.m_state == 11 && p.m_onPopupTutorial)
				host.tap(400, 240);
			if (p.m_playdata_blockCount != block || p.m_state == 11)
				tapped = false;
			block = p.m_playdata_blockCount;
			if (p.m_state == 1 && !tapped && hittable(p) && (tapAll || isBoardOrCoin(p.m_block_type))) {
				tapped = true;
				hit(host, p);
			}
			host.waitMs(20);
		}
	}

	static void waitForState(GameHost host, gamePlay p, int state, int maxMs) {
		for (int t = 0; t < maxMs && p.m_state != state; t += 100)
			host.waitMs(100);
		assertEquals(state, p.m_state);
	}

	@Test
	public void runBreaksBoardsFillsTheGaugeForSuperModeThenAMissLeadsToResultShopAndMenu() {
		GameHost host = new GameHost();
		host.toMenu();
		global.gUpgradeData_03[0] = 2;
		gamePlay p = host.toGame();
		startRun(host, p);
		// level 0's six boards and on until the super mode gauge is full
		play(host, p, () -> p.m_playdata_breakCount_01 >= 6 && p.m_game_burnning_count > 19, false);
		assertTrue(p.m_playdata_maxCombo >= 1);
		for (int i = 0; i < 50 && !p.m_game_onBurning; i++) {
			if (p.m_state == 1 && p.m_GameStop_state == 0 && p.m_helper_onAction)
				host.tap(755, 50); // the super mode icon
			else
				play(host, p, () -> p.m_state == 1, false); // past a mission banner
			host.waitMs(40);
		}
		assertTrue(p.m_game_onBurning);
		for (int i = 0; i < 400 && (p.m_game_onBurning || p.m_game_isBurning); i++)
			host.waitMs(100);
		// what the run scored, which the result turns into points at the upgrade's rate
		p.m_playdata_getPoint = 120;
		global.gGamePoint.setValue(0);
		// super mode runs out; with no tap the next block passes, a miss, and the result follows
		waitForState(host, p, 4, 60000);
		for (int i = 0; i < 100 && p.m_result_displayStep <= 6; i++)
			host.waitMs(100);
		int shown = global.gGamePoint.getValue();
		assertTrue(shown >= 24);
		assertEquals(shown, Integer.parseInt(new String(global.data_load("game_info.sav")).split(",")[0]));
		host.tap(60, 355); // the shop: buying a pack goes to billing, which answers unpaid
		assertEquals(10, p.m_popup_state);
		host.tap(119, 183);
		host.waitMs(200);
		assertEquals(11, p.m_popup_state);
		host.tap(273, 360);
		host.waitMs(200);
		assertEquals("支付失败。", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
		assertEquals(10, p.m_popup_state);
		host.tap(768, 32);
		assertEquals(0, p.m_popup_state);
		host.tap(693, 430); // the menu
		host.waitForState(3, 8000);
		// a character bought after a game: its purchase goes to the server, not to a new load
		gameSelectPlayer selection = host.toSelection();
		host.tap(154, 364); // character 5, locked: its notice
		host.waitMs(200);
		host.tap(400, 365);
		global.gPurchaseState = 1;
		host.waitMs(1500);
		assertTrue(host.view.CVThread.isAlive());
		assertEquals(0, selection.getState());
		assertTrue(global.gOpenState_character[5]);
		assertEquals(5, host.view.getGameState());
		host.close();
	}

	@Test
	public void levelsEightAndNineGoOnFromLevelSevensShuffleAndANewInitStartsAtTheFirstMission() {
		classMission m = new classMission();
		m.init();
		Set<Integer> kinds = new HashSet<>();
		for (int level = 7; level <= 9; level++) {
			m.setMission(level);
			for (int slot = 0; slot < 3; slot++) {
				int type = m.getMissionType(slot);
				if (level > 7)
					assertTrue("level " + level + " type " + type, type > 10 && type <= 20);
				kinds.add(type % 10);
			}
		}
		assertEquals(9, kinds.size());
		for (int i = 0; i < 3; i++)
			m.setNextMission();
		m.init();
		m.setMission(1);
		assertEquals(0, m.getMissionLevel());
		assertTrue(m.getMissionCount_max() > 0);
	}

	@Test
	public void theOpeningInterruptWaitsItsRandomDelay() {
		gamePlay p = new gamePlay();
		global.gOnSoundEffect = false;
		p.m_rd = new Random() {
			@Override
			public int nextInt(int bound) {
				return bound / 2;
			}
		};
		int t = 0;
		for (; t < 30000 && p.m_game_interrupt_type == -1; t += 100)
			p.proc_interrupt(100);
		assertEquals(1, p.m_game_interrupt_type);
		assertTrue("fired at " + t, t > 17000);
	}

	@Test
	public void hittingAnAnimalOrABombEndsTheRunAndRetryStartsAnother() {
		GameHost host = new GameHost();
		host.toMenu();
		gamePlay p = host.toGame();
		startRun(host, p);
		play(host, p, () -> p.m_GameStop_state != 0, true);
		assertTrue(p.m_GameStop_state == 2 || p.m_GameStop_state == 3); // an animal (2) or a bomb (3)
		assertFalse(isBoardOrCoin(p.m_block_type));
		waitForState(host, p, 9, 5000); // the continue screen
		host.tap(275, 334); // no: the result
		waitForState(host, p, 4, 8000);
		for (int i = 0; i < 100 && p.m_result_displayStep <= 6; i++)
			host.waitMs(100);
		host.tap(712, 325); // retry: a new run from the item popup
		assertEquals(0, p.m_state);
		assertEquals(15, p.m_popup_state);
		host.close();
	}

	@Test
	public void allThreeItemsAreBoughtWithPointsBeforeTheRunAndTheSuperItemStartsSuperMode() {
		GameHost host = new GameHost();
		host.toMenu();
		gamePlay p = host.toGame();
		host.tap(564, 60); // all three
		assertEquals(4, p.m_popup_state);
		host.tap(273, 360);
		assertEquals(13, p.m_popup_state); // not enough points
		host.tap(625, 122);
		assertEquals(15, p.m_popup_state);
		global.gGamePoint.setValue(5000);
		host.tap(564, 60);
		host.tap(273, 360);
		assertTrue(p.m_onItem_onemore && p.m_onItem_mist && p.m_onItem_thunder);
		assertEquals("0,", new String(global.data_load("game_info.sav")).substring(0, 2));
		host.tap(680, 137); // one more is held already: no offer
		assertEquals(15, p.m_popup_state);

		global.gItemCount_onSurperMode.setValue(1);
		startRun(host, p);
		host.tap(655, 50); // the super item
		assertTrue(p.m_game_onBurning);
		assertEquals(0, global.gItemCount_onSurperMode.getValue());
		host.close();
	}

	@Test
	public void oneItemBoughtThenPauseResumesThroughTheCountdownOpensOptionsAndQuitsToTheMenu() {
		GameHost host = new GameHost();
		host.toMenu();
		gamePlay p = host.toGame();
		global.gGamePoint.setValue(2500);
		host.tap(680, 363); // thunder, 2000 points
		assertEquals(3, p.m_popup_state);
		host.tap(273, 360);
		assertTrue(p.m_onItem_thunder && !p.m_onItem_mist);
		assertEquals(500, global.gGamePoint.getValue());
		startRun(host, p);
		host.tap(760, 385);
		assertEquals(2, p.m_state);
		host.tap(515, 289);
		assertEquals(0, p.m_state);
		waitForState(host, p, 1, 6000);
		host.tap(760, 385);
		host.tap(310, 330); // options
		assertEquals(7, p.m_popup_state);
		host.tap(260, 246);
		assertFalse(global.gOnBGM);
		host.tap(622, 95);
		assertEquals(0, p.m_popup_state);
		host.tap(266, 168); // to the menu
		host.waitMs(200);
		assertEquals(2, p.m_popup_state);
		host.tap(273, 360);
		host.waitForState(3, 8000);
		host.close();
	}
}

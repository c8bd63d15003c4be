/*
 * These tests cover persistence and shared drawing helpers. They check a progress round trip
 * through the .sav files across two GameHost instances, and the save written when a mission
 * clears. They check the shipped block tables for game modes 1 and 2, that myCanvas's shared Paint
 * does not keep fake bold between calls, and that drawNumToImage_clip takes a digit from its own
 * frame. The game tests set fields of the static global class directly and read the saved files
 * back with global.data_load.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 13 and what the jobs rest on: the save files, the block data, the shared text paint. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class SavedDataTest {

	@Test
	public void progressSurvivesARestart() {
		GameHost host = new GameHost();
		host.toMenu();
		// Fields of several kinds change here, so each of the five save calls below has something
		// new to write, including one option.
		global.gGamePoint.setValue(12345);
		global.gItemCount_onSurperMode.setValue(7);
		global.gItemCount_resurrectionCoin.setValue(3);
		global.gOpenState_character[3] = true;
		global.gUpgradeData_02[3] = 4;
		global.gClearMissionCount = 4;
		global.gTrophyState[5] = 1;
		global.gAccrueHit_total.setValue(99);
		global.gOnVibrator = false;
		global.saveData_gameInfo();
		global.saveData_characterInfo();
		global.saveData_missionInfo();
		global.saveData_trophyInfo();
		global.saveData_optionInfo();
		// game_info.sav is expected to hold the points and the two item counts set above, then two
		// zeros, comma-separated. option_info.sav must read exactly "1,1,0".
		assertEquals("12345,7,3,0,0", new String(global.data_load("game_info.sav")));
		assertEquals("1,1,0", new String(global.data_load("option_info.sav")));
		host.close();

		// The restart is expected to load the files again. The mission count coming back as 5
		// rather than the 4 set above shows that a load happened.
		GameHost restarted = new GameHost();
		restarted.toMenu();
		assertEquals(12345, global.gGamePoint.getValue());
		assertEquals(7, global.gItemCount_onSurperMode.getValue());
		assertEquals(3, global.gItemCount_resurrectionCoin.getValue());
		assertTrue(global.gOpenState_character[3]);
		// Character 4 was never opened, so only the opened entry may come back true.
		assertFalse(global.gOpenState_character[4]);
		assertEquals(4, global.gUpgradeData_02[3]);
		assertEquals(5, global.gClearMissionCount); // stored as the next mission
		assertEquals(1, global.gTrophyState[5]);
		assertEquals(99, global.gAccrueHit_total.getValue());
		assertFalse(global.gOnVibrator);
		assertTrue(global.gOnBGM);
		restarted.close();
	}

	@Test
	public void missionClearSavesThePointsItAdds() {
		GameHost host = new GameHost();
		host.toMenu();
		global.gGamePoint.setValue(1000);
		global.gUpgradeData_03[0] = 2;
		// A gamePlay is built by hand with mission 0, 120 points gained and an elapsed time of
		// 2001, and proc_clearmission(0) is then called directly without any play.
		gamePlay p = new gamePlay();
		p.m_mission = new classMission();
		p.m_mission.init();
		p.m_mission.setMission(0);
		p.m_playdata_getPoint = 120;
		p.m_nextMission_elapsedTime = 2001;
		p.proc_clearmission(0);
		// After the clear the test expects state 4 and points up from 1000 to at least 1024. The
		// first field of game_info.sav must equal the in-memory total, so the clear both adds the
		// points and saves them.
		assertEquals(4, p.m_state);
		assertTrue(global.gGamePoint.getValue() >= 1024);
		assertEquals(global.gGamePoint.getValue(),
				Integer.parseInt(new String(global.data_load("game_info.sav")).split(",")[0]));
		host.close();
	}

	@Test
	public void shippedBlockDataGivesEveryLevelAPlayableRow() {
		// Only the resources are set here; no GameHost is started for this test.
		global.gResources = RuntimeEnvironment.getApplication().getResources();
		for (int mode : new int[] { 1, 2 }) {
			global.gGameMode = mode;
			gamePlay p = new gamePlay();
			p.readData_block();
			assertTrue(p.m_gamedata_chance_01.length >= 33);
			boolean animals = false;
			for (int level = 0; level <= 32; level++) {
				int boards = p.m_gamedata_chance_01[level] + p.m_gamedata_chance_02[level]
						+ p.m_gamedata_chance_03[level] + p.m_gamedata_chance_04[level];
				int special = p.m_gamedata_chance_06[level];
				// For each level from 0 to 32, the four board chances must add to at most 4 when
				// the special entry is non-zero, and at most 6 otherwise. For example, special 5
				// with chances 1,1,1,1 passes, but special 0 with a total of 7 fails.
				assertTrue(special > 0 ? boards <= 4 : boards <= 6);
				// The special value must be 0, 4 to 7, or 9.
				assertTrue(special == 0 || (special >= 4 && special <= 7) || special == 9);
				animals |= special >= 4 && special <= 7;
				assertTrue(p.m_gamedata_breakTime[level] >= 700);
				if (level > 0)
					assertTrue(p.m_gamedata_breakTime[level] <= p.m_gamedata_breakTime[level - 1]);
			}
			// Each mode needs at least one level whose special value is from 4 to 7.
			assertTrue(animals);
		}
	}

	@Test
	public void boldTextDoesNotCarryOverToTheNextText() {
		myCanvas canvas = new myCanvas();
		android.graphics.Canvas target = new android.graphics.Canvas(
				android.graphics.Bitmap.createBitmap(100, 40, android.graphics.Bitmap.Config.ARGB_8888));
		// This is the canvas's own shared Paint, so each check reads the state that the last draw
		// call left on it.
		Paint paint = canvas.getPaint();
		canvas.drawTxt(target, "bold", 0, 20, 12, 0xff000000, true, 0);
		assertTrue(paint.isFakeBoldText());
		canvas.drawTxt(target, "plain", 0, 20, 12, 0xff000000, false, 0);
		assertFalse(paint.isFakeBoldText());
		// drawChar and drawTxt_parsing_01 are checked the same way as drawTxt: a bold call
		// followed by a plain call must leave fake bold off.
		canvas.drawChar(target, "ab", 0, 0, 20, 12, 0xff000000, true);
		canvas.drawChar(target, "ab", 1, 0, 20, 12, 0xff000000, false);
		assertFalse(paint.isFakeBoldText());
		canvas.drawTxt_parsing_01(target, "a@b", 0, 20, 12, 14, true, 0);
		canvas.drawTxt_parsing_01(target, "a@b", 0, 20, 12, 14, false, 0);
		assertFalse(paint.isFakeBoldText());
	}

	@Test
	public void aDigitIsCutFromItsFrameOfTheStripWhateverTheGap() {
		// ten 20 px frames, each its own colour, drawn 15 px apart
		android.graphics.Bitmap strip = android.graphics.Bitmap.createBitmap(200, 10,
				android.graphics.Bitmap.Config.ARGB_8888);
		Paint fill = new Paint();
		for (int d = 0; d < 10; d++) {
			// Frame d gets blue value d*25 over x from d*20 to d*20+20, so frame 7 spans x 140 to
			// 160 in colour 0xff0000af.
			fill.setColor(0xff000000 | (d * 25));
			new android.graphics.Canvas(strip).drawRect(d * 20, 0, d * 20 + 20, 10, fill);
		}
		android.graphics.Bitmap target = android.graphics.Bitmap.createBitmap(40, 10,
				android.graphics.Bitmap.Config.ARGB_8888);
		new myCanvas().drawNumToImage_clip(new android.graphics.Canvas(target), strip, 7, 0, 0, 1, 15, false, 10, 0, 0);
		// Digit 7 is drawn with the 15 the comment above calls the gap. Pixel 10 of the target
		// must still be frame 7's colour, so the cut follows the 20 px frame, not the gap.
		assertEquals(0xff000000 | (7 * 25), target.getPixel(10, 5));
	}
}

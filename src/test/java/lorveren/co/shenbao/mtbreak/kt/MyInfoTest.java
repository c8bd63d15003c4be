/*
 * Walks one profile through registration and then editing against a GameServer started on a free
 * port. At each step it checks the toasts, the popup states, the server's record and my_info.sav.
 * Text fields are filled through GameHost.type on the latest input dialog. The gallery picture
 * goes through GameHost.photo and ShadowGallery, which decodes the PNG the test registers. The
 * second half reopens the saved profile and edits it, and the finally block stops the server
 * whatever fails.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import gameserver.GameServer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 12: registering, viewing and editing the profile, with the game server stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = { GameHost.ShadowGameSurface.class,
		GameHost.ShadowGallery.class })
public class MyInfoTest {

	@Test
	public void registerCheckViewAndEditTheProfile() throws Exception {
		// The port must be set before GameHost starts the game, so that the game's requests reach
		// this server.
		global.gServer_Port = StartTest.freePort();
		GameServer server = GameServer.start(global.gServer_Port, "stubs/gameserver/items.csv");
		try {
			GameHost host = new GameHost();
			gameMainMenu menu = host.toMenu();
			host.tap(68, 334);
			host.waitMs(200);
			assertEquals(10, menu.m_popup_state); // no profile yet: the notice
			host.tap(400, 365);
			assertEquals(8, menu.m_popup_state);
			// Validation goes field by field: an empty save stops first at the account, and after
			// a checked name, at sex.
			host.tap(400, 443); // save with nothing filled in
			assertEquals("请输入账号.", ShadowToast.getTextOfLatestToast());
			host.tap(486, 129);
			// The nickname dialog limits input by bytes through ByteLengthFilter, which keeps the
			// longest part of an edit that fits.
			assertTrue(host.inputField().getFilters()[0] instanceof ByteLengthFilter);
			host.type("Tester");
			host.tap(680, 100); // check the nickname on the server
			// The nickname check is answered by the server, so the game gets time to receive the
			// reply before the toast is read.
			host.waitMs(1500);
			assertEquals("可以使用的账号.", ShadowToast.getTextOfLatestToast());
			host.tap(400, 443);
			assertEquals("请输入性别.", ShadowToast.getTextOfLatestToast());
			host.tap(478, 211); // sex
			host.tap(486, 252); // area list
			host.tap(500, 300);
			host.tap(436, 350); // message
			host.type("Hello there");
			host.tap(270, 190); // picture from the gallery
			// peek leaves the request queued, so photo can still take it with
			// getNextStartedActivityForResult.
			assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(host.activity).peekNextStartedActivityForResult().intent.getAction());
			// The picture is one solid colour, so any pixel of the scaled small copy the server
			// stores must still be that colour, as checked at 37,37.
			Bitmap picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
			picture.eraseColor(0xff3366cc);
			ByteArrayOutputStream png = new ByteArrayOutputStream();
			picture.compress(Bitmap.CompressFormat.PNG, 100, png);
			host.photo(Uri.parse("content://gallery/1"), new ByteArrayInputStream(png.toByteArray()));
			assertNotNull(global.gMyInfo.getPhotoData_small());
			host.tap(400, 443);
			host.waitMs(1500);
			assertEquals(0, menu.m_popup_state);
			// profiles is keyed by the user ID the game holds after saving.
			GameServer.Profile stored = server.profiles.get(global.gMyInfo.getUserID());
			assertEquals("Tester", stored.nickname);
			assertEquals("Hello there", stored.message);
			// One tap on the sex button gives 1.
			assertEquals(1, stored.sex);
			assertTrue(stored.area > 0);
			Bitmap storedPicture = BitmapFactory.decodeByteArray(stored.photoSmall, 0, stored.photoSmall.length);
			assertEquals(0xff3366cc, storedPicture.getPixel(37, 37));
			// The save file starts with the nickname followed by a comma.
			assertTrue(new String(global.data_load("my_info.sav"), "UTF-8").startsWith("Tester,"));

			host.tap(68, 334);
			host.waitMs(200);
			assertEquals(5, menu.m_popup_state); // the saved profile
			host.tap(486, 170); // the Kakao ID: editing
			assertEquals(9, menu.m_popup_state);
			host.type("kakao1");
			host.tap(436, 350); // the message to edit is shown, and closing the dialog keeps it
			assertEquals("Hello there", host.inputField().getText().toString());
			// Cancelling the dialog must not clear the message it was opened with.
			ShadowDialog.getLatestDialog().cancel();
			host.waitMs(60);
			assertEquals("Hello there", global.gMyInfo.getMessage());
			host.tap(436, 350);
			host.type("Edited");
			host.tap(400, 443);
			host.waitMs(1500);
			// After an edit, saving keeps the profile popup open, unlike registration, which
			// closed it to 0.
			assertEquals(5, menu.m_popup_state);
			assertEquals("Edited", server.profiles.get(global.gMyInfo.getUserID()).message);
			assertEquals("kakao1", server.profiles.get(global.gMyInfo.getUserID()).kakaoId);
			// The edited message is the last field in the file.
			assertTrue(new String(global.data_load("my_info.sav"), "UTF-8").endsWith("Edited"));
			host.close();
		} finally {
			// Runs even when an assertion fails, so the port is freed; host.close is skipped in
			// that case.
			server.stop();
		}
	}
}

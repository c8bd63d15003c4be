/*
 * The GameServer stub runs on a free loopback port. With it, the logo stage must get user ID 1000
 * and the thirteen CSV items before state 2; with nothing listening, it must still reach state 2.
 * Every image in seven asset folders must also decode to a non-empty bitmap.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import gameserver.GameServer;

import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 1: the logo asks the game server for a user ID and the item list, then the title and the menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class StartTest {

	static int freePort() throws Exception {
		try (ServerSocket s = new ServerSocket(0)) {
			// Port 0 lets the OS choose a free port. The socket closes when the try block ends, so
			// the server can bind that port next.
			return s.getLocalPort();
		}
	}

	@Test
	public void logoGetsUserIdAndItemsThenATapOnTheTitleOpensTheMenu() throws Exception {
		// The port is set before the GameHost is created, so the game finds it when it starts.
		global.gServer_Port = freePort();
		GameServer server = GameServer.start(global.gServer_Port, "stubs/gameserver/items.csv");
		try {
			GameHost host = new GameHost();
			host.waitForState(2, 20000);
			// The stub gives the first unknown phone 1000 and counts up from there.
			assertEquals(1000, global.gMyInfo.getUserID());
			// The item count and the name and count checked below come from
			// stubs/gameserver/items.csv.
			assertEquals(13, global.gItemInfo.length);
			assertEquals("Premium pack", global.gItemInfo[5].getItemName());
			assertEquals(450000, global.gItemInfo[9].getItemCount());
			host.toMenu();
			host.close();
		} finally {
			// stop() closes the listening socket, which ends the accept loop in the server's
			// thread.
			server.stop();
		}
	}

	@Test
	public void everyImageTheGameOpensDecodes() throws Exception {
		android.content.res.AssetManager assets = org.robolectric.RuntimeEnvironment.getApplication().getAssets();
		int count = 0;
		for (String folder : new String[] { "common", "logo", "mainmenu", "play", "ranking", "selectplayer", "title" })
			for (String name : assets.list(folder)) {
				android.graphics.Bitmap image = android.graphics.BitmapFactory.decodeStream(assets.open(folder + "/" + name));
				assertTrue(folder + "/" + name, image.getWidth() > 0 && image.getHeight() > 0);
				count++;
			}
		// 456 is the total number of files in the seven folders, so adding or removing an image
		// changes it.
		assertEquals(456, count);
	}

	@Test
	public void withNoServerTheLogoStillGoesOnToTheTitle() throws Exception {
		global.gServer_Port = freePort();
		// gItemInfo is cleared first because an earlier test in the same JVM may have filled it;
		// it must stay null when no server answers.
		global.gItemInfo = null;
		GameHost host = new GameHost();
		host.waitForState(2, 20000);
		assertNull(global.gItemInfo);
		// The user ID must not be the 1000 the stub would have given.
		assertNotEquals(1000, global.gMyInfo.getUserID());
		host.close();
	}
}

package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 14: each push message delivered to the receiver becomes the notification, and the game goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class PushTest {

	@Test
	public void pushMessageShowsTheTextBeforeTheFirstSlash() {
		GameHost host = new GameHost();
		host.toMenu();
		host.push("New stage open/12/x");
		host.push("Double points");
		assertTrue(host.seen().contains("notification: New stage open"));
		assertTrue(host.seen().contains("notification: Double points"));
		host.tap(585, 218);
		host.waitForState(5, 5000);
		host.close();
	}
}

package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Job 14: a push message delivered to the receiver becomes a notification. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class PushTest {

	@Test
	public void pushMessageShowsTheTextBeforeTheFirstSlash() {
		GameHost host = new GameHost();
		host.waitMs(500);
		host.push("New stage open/12/x");
		assertTrue(host.seen().contains("notification: New stage open"));
		host.close();
	}
}

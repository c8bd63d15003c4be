package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class StartTest {
	@Test
	public void logoLeadsToTitleAndATapOpensTheMainMenu() {
		GameHost host = new GameHost();
		host.waitForState(2, 20000);
		host.waitMs(3000);
		host.tap(400, 400);
		host.waitForState(3, 5000);
	}
}

/*
 * Two Robolectric tests cover push delivery. One drives a GameHost at the menu with two push texts
 * and checks its seen log. The other hands registration and receive intents straight to the host
 * and reads GCMIntentService's static sWakeLock field by reflection to check that each lock is
 * released.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import android.content.Intent;
import android.os.PowerManager;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

/** Job 14: each push message delivered to the receiver becomes the notification, and the game goes on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class PushTest {

	@Test
	public void pushMessageShowsTheTextBeforeTheFirstSlash() {
		GameHost host = new GameHost();
		host.toMenu();
		// Only the text before the first slash is expected in the notification, so "New stage
		// open/12/x" shows as "New stage open"; the second message has no slash and is expected
		// whole.
		host.push("New stage open/12/x");
		host.push("Double points");
		assertTrue(host.seen().contains("notification: New stage open"));
		assertTrue(host.seen().contains("notification: Double points"));
		// A tap followed by the wait for state 5 shows the game still answers input after the two
		// pushes.
		host.tap(585, 218);
		host.waitForState(5, 5000);
		host.close();
	}

	/** The lock the receiver took for the latest delivery. */
	static PowerManager.WakeLock wakeLock() {
		// The field is read again on each call, so a caller can keep one delivery's lock in a
		// local before the next delivery runs.
		return ReflectionHelpers.getStaticField(GCMIntentService.class, "sWakeLock");
	}

	static boolean heldAfterHandling(GameHost host, PowerManager.WakeLock lock) {
		// This polls at most 100 times, 20 ms apart, and stops as soon as the lock is released; a
		// true result means the lock was still held after the last poll.
		for (int i = 0; i < 100 && lock.isHeld(); i++)
			host.waitMs(20);
		return lock.isHeld();
	}

	@Test
	public void theWakeLockIsLetGoAfterARegistrationAndAfterTwoMessagesDeliveredAtOnce() {
		GameHost host = new GameHost();
		host.deliver(new Intent("com.google.android.c2dm.intent.REGISTRATION").putExtra("registration_id", "reg-1"));
		host.handleDelivered();
		assertFalse(heldAfterHandling(host, wakeLock()));
		// A registration intent is expected to store its registration_id in global.gPushID.
		assertEquals("reg-1", global.gPushID);

		host.deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", "one"));
		// The first message's lock is kept here, because wakeLock() reads the field again after
		// the second delivery.
		PowerManager.WakeLock first = wakeLock();
		host.deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", "two"));
		host.handleDelivered();
		host.handleDelivered();
		host.waitMs(200);
		// The Robolectric clock moves 21 s after both messages are handled. Then the first
		// message's lock and the latest lock must both be released.
		ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
		assertFalse(heldAfterHandling(host, first));
		assertFalse(wakeLock().isHeld());
		host.close();
	}
}

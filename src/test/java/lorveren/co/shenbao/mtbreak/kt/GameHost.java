package lorveren.co.shenbao.mtbreak.kt;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.Toast;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

/**
 * Does the phone's part for the game under Robolectric: launches Mtbreak_ktActivity, supplies the
 * display surface, moves the clock while waiting, and reports what the player sees besides the
 * screen (toasts, dialogs, notifications). Used by the start (GameRunner) and the tests.
 */
public class GameHost {

	/** A SurfaceView whose holder draws into an 800x480 bitmap, as a phone's display would. */
	@Implements(SurfaceView.class)
	public static class ShadowGameSurface extends ShadowSurfaceView {
		private final BitmapHolder holder = new BitmapHolder();

		@Implementation
		protected SurfaceHolder getHolder() {
			return holder;
		}
	}

	/** The gallery's picture, decoded from the content resolver's stream as a phone does. */
	@Implements(MediaStore.Images.Media.class)
	public static class ShadowGallery {
		@Implementation
		protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
			try (InputStream in = resolver.openInputStream(uri)) {
				return BitmapFactory.decodeStream(in);
			}
		}
	}

	/** Refuses System.exit, with which the game ends the app, and remembers that it was asked for. */
	public static class ExitRefused extends SecurityManager {
		public volatile boolean ended = false;

		@Override
		public void checkExit(int status) {
			ended = true;
			throw new SecurityException("exit " + status);
		}

		@Override
		public void checkPermission(java.security.Permission perm) {
		}
	}

	static class BitmapHolder extends ShadowSurfaceView.FakeSurfaceHolder {
		private final Bitmap buffer = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
		volatile Bitmap lastFrame;

		@Override
		public Canvas lockCanvas(Rect dirty) {
			try {
				Thread.sleep(16);
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			return new Canvas(buffer);
		}

		@Override
		public Canvas lockCanvas() {
			return lockCanvas(null);
		}

		@Override
		public void unlockCanvasAndPost(Canvas canvas) {
			lastFrame = buffer.copy(Bitmap.Config.ARGB_8888, false);
		}

		@Override
		public Rect getSurfaceFrame() {
			return new Rect(0, 0, 800, 480);
		}
	}

	public final ActivityController<Mtbreak_ktActivity> controller;
	public final Mtbreak_ktActivity activity;
	public final classCustomView view;
	private final BitmapHolder holder;
	private final List<String> seen = new ArrayList<>();
	private final List<Dialog> dialogsSeen = new ArrayList<>();
	private final List<Notification> notificationsSeen = new ArrayList<>();
	private final List<Intent> activitiesSeen = new ArrayList<>();
	private final List<Intent> startedActivities;
	private int toastsSeen = 0;

	private static GameHost current;

	public GameHost() {
		if (current != null)
			current.close();
		current = this;
		Application app = RuntimeEnvironment.getApplication();
		ShadowMediaPlayer.setMediaInfoProvider((DataSource source) -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.VIBRATE,
				Manifest.permission.WAKE_LOCK, Manifest.permission.INTERNET, Manifest.permission.CALL_PHONE);
		TelephonyManager tm = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
		shadowOf(tm).setSubscriberId("460001234567890");

		controller = Robolectric.buildActivity(Mtbreak_ktActivity.class).setup();
		activity = controller.get();
		view = activity.findViewById(R.id.mainsurfaceview);
		holder = (BitmapHolder) view.getHolder();
		startedActivities = ReflectionHelpers.getField(
				shadowOf((android.app.Instrumentation) ReflectionHelpers.getField(activity, "mInstrumentation")),
				"startedActivities");
		view.surfaceCreated(holder);
		view.surfaceChanged(holder, 1, 800, 480);
	}

	/** Stops the game's drawing thread, as the surface going away does on a phone. */
	public void close() {
		view.surfaceDestroyed(holder);
		try {
			view.CVThread.join(2000);
		} catch (InterruptedException e) {
			Thread.currentThread().interrupt();
		}
		if (current == this)
			current = null;
	}

	/** Leaves the game and starts it again on the same app files, as a player does; what was shown stays seen. */
	public GameHost restart() {
		close();
		controller.pause().stop().destroy();
		GameHost next = new GameHost();
		next.seen.addAll(seen);
		next.dialogsSeen.addAll(dialogsSeen);
		next.notificationsSeen.addAll(notificationsSeen);
		next.activitiesSeen.addAll(activitiesSeen);
		next.toastsSeen = toastsSeen;
		return next;
	}

	/** Waits through the logo and the title and taps the title, reaching the main menu. */
	public gameMainMenu toMenu() {
		waitForState(2, 20000);
		waitMs(2500);
		tap(400, 400);
		waitForState(3, 5000);
		waitMs(800);
		return view.m_game.m_gameMainMenu;
	}

	/** From the main menu, the start button: character selection. */
	public gameSelectPlayer toSelection() {
		tap(585, 218);
		waitForState(5, 5000);
		waitMs(1500);
		return view.m_game.m_gameSelectPlayer;
	}

	/** From the main menu, character selection and its start: a mission game. */
	public gamePlay toGame() {
		toSelection();
		tap(650, 420);
		waitForState(6, 10000);
		waitMs(3000);
		return view.m_game.m_gamePlay;
	}

	/** Lets the game run for ms milliseconds of its clock, running the posted UI messages. */
	public void waitMs(long ms) {
		for (long t = 0; t < ms; t += 20) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			report();
		}
	}

	/** Waits until the scene state reaches the given one, or fails after maxMs of game time. */
	public void waitForState(int state, long maxMs) {
		for (long t = 0; t < maxMs && view.getGameState() != state; t += 100)
			waitMs(100);
		if (view.getGameState() != state)
			throw new AssertionError("state " + view.getGameState() + ", expected " + state);
	}

	public void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
		view.onTouchEvent(e);
		e.recycle();
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(60);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(60);
	}

	public void drag(float x1, float y1, float x2, float y2) {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		for (int i = 1; i <= 10; i++) {
			touch(MotionEvent.ACTION_MOVE, x1 + (x2 - x1) * i / 10, y1 + (y2 - y1) * i / 10);
			waitMs(20);
		}
		touch(MotionEvent.ACTION_UP, x2, y2);
		waitMs(60);
	}

	public void back() {
		activity.onKeyDown(android.view.KeyEvent.KEYCODE_BACK,
				new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_BACK));
		waitMs(60);
	}

	public Bitmap frame() {
		return holder.lastFrame;
	}

	/** Everything shown besides the screen so far, in order. */
	public List<String> seen() {
		report();
		return seen;
	}

	private void say(String line) {
		seen.add(line);
		System.out.println("[shown] " + line);
	}

	private synchronized void report() {
		List<Toast> toasts = shadowOf(RuntimeEnvironment.getApplication()).getShownToasts();
		for (; toastsSeen < toasts.size(); toastsSeen++)
			say("toast: " + ReflectionHelpers.getField(shadowOf(toasts.get(toastsSeen)), "text"));
		Dialog d = ShadowDialog.getLatestDialog();
		if (d != null && d.isShowing() && !dialogsSeen.contains(d)) {
			dialogsSeen.add(d);
			CharSequence title = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getTitle() : null;
			CharSequence message = d instanceof AlertDialog ? shadowOf((AlertDialog) d).getMessage() : null;
			say("dialog: " + title + (message != null ? " / " + message : ""));
		}
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.NOTIFICATION_SERVICE);
		for (Notification n : shadowOf(nm).getAllNotifications()) {
			if (!notificationsSeen.contains(n)) {
				notificationsSeen.add(n);
				say("notification: " + n.extras.getCharSequence(Notification.EXTRA_TEXT));
			}
		}
		for (Intent i : startedActivities.toArray(new Intent[0])) {
			if (!activitiesSeen.contains(i)) {
				activitiesSeen.add(i);
				String[] mail = i.getStringArrayExtra(Intent.EXTRA_EMAIL);
				say("activity: " + i.getAction() + " " + (i.getData() != null ? i.getData()
						: i.getType() + (mail != null ? " " + Arrays.toString(mail) : "")));
			}
		}
	}

	/** The open input dialog's text field. */
	public android.widget.EditText inputField() {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		return findEdit(d.getWindow().getDecorView());
	}

	private static android.widget.EditText findEdit(android.view.View v) {
		if (v instanceof android.widget.EditText)
			return (android.widget.EditText) v;
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				android.widget.EditText e = findEdit(g.getChildAt(i));
				if (e != null)
					return e;
			}
		}
		return null;
	}

	/** Types text into the open input dialog and confirms it. */
	public void type(String text) {
		AlertDialog d = (AlertDialog) ShadowDialog.getLatestDialog();
		inputField().setText(text);
		d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		waitMs(60);
	}

	/** Answers the gallery request with the picture behind uri. */
	public void photo(Uri uri, InputStream picture) {
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		shadowOf(activity.getContentResolver()).registerInputStream(uri, picture);
		shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
		waitMs(100);
	}

	/** Broadcasts intent to the app as the push service would; the receiver starts the service. */
	public void deliver(Intent intent) {
		Application app = RuntimeEnvironment.getApplication();
		app.sendBroadcast(intent.setPackage(app.getPackageName()));
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the service for the oldest delivery not yet handled. */
	public void handleDelivered() {
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1);
	}

	/** Delivers a push message as the push service would, and runs the service the receiver starts. */
	public void push(String text) {
		deliver(new Intent("com.google.android.c2dm.intent.RECEIVE").putExtra("msg", text));
		handleDelivered();
		int shown = notificationsSeen.size();
		for (int i = 0; i < 100 && notificationsSeen.size() == shown; i++) {
			try {
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
			report();
		}
		// the service holds its wake lock for 20 s after the wake-up: move the clock past it
		ShadowSystemClock.advanceBy(Duration.ofSeconds(21));
		waitMs(100);
	}
}

package lorveren.co.shenbao.mtbreak.kt;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the game in Robolectric as a phone would and plays a script, one action a line.
 * mvn test -Dtest=GameRunner -Dscript=scripts/sample.txt [-Dserver=off]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class GameRunner {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "scripts/sample.txt");
		GameServer server = "off".equals(System.getProperty("server"))
				? null : GameServer.start(global.gServer_Port, "stubs/gameserver/items.csv");
		try {
			GameHost host = new GameHost();
			for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				System.out.println("> " + line);
				play(host, line);
			}
			host.seen();
		} finally {
			if (server != null)
				server.stop();
		}
	}

	static void play(GameHost host, String line) throws Exception {
		String[] w = line.split("\\s+", 2);
		String rest = w.length > 1 ? w[1] : "";
		String[] n = rest.split("\\s+");
		switch (w[0]) {
		case "wait":
			host.waitMs(Long.parseLong(n[0]));
			break;
		case "tap":
			host.tap(Float.parseFloat(n[0]), Float.parseFloat(n[1]));
			break;
		case "drag":
			host.drag(Float.parseFloat(n[0]), Float.parseFloat(n[1]), Float.parseFloat(n[2]), Float.parseFloat(n[3]));
			break;
		case "back":
			host.back();
			break;
		case "type":
			host.type(rest);
			break;
		case "photo":
			Intent request = shadowOf(host.activity).getNextStartedActivityForResult().intent;
			Uri uri = Uri.fromFile(new File(rest).getAbsoluteFile());
			shadowOf(host.activity.getContentResolver()).registerInputStream(uri, new FileInputStream(rest));
			shadowOf(host.activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(uri));
			host.waitMs(100);
			break;
		case "push":
			push(host, rest);
			break;
		case "shot":
			File out = new File(rest);
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			Bitmap frame = host.frame();
			try (FileOutputStream f = new FileOutputStream(out)) {
				frame.compress(Bitmap.CompressFormat.PNG, 100, f);
			}
			System.out.println("saved " + out);
			break;
		default:
			throw new IllegalArgumentException("unknown action: " + line);
		}
	}

	/** Delivers a push message as the push service would, and runs the service the receiver starts. */
	static void push(GameHost host, String text) throws Exception {
		Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE")
				.setPackage(RuntimeEnvironment.getApplication().getPackageName()).putExtra("msg", text);
		RuntimeEnvironment.getApplication().sendBroadcast(message);
		shadowOf(Looper.getMainLooper()).idle();
		Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
		Robolectric.buildService(GCMIntentService.class, started).create().startCommand(0, 1);
		for (int i = 0; i < 100 && host.seen().stream().noneMatch(s -> s.startsWith("notification: " )); i++)
			Thread.sleep(20);
		// the service holds its wake lock for 20 s after the wake-up
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21));
		host.waitMs(100);
	}
}

/*
 * Plays a script against the game under Robolectric, one action a line, as a JUnit test. run can
 * start a GameServer on the game's port and swaps in ExitRefused, so the game's System.exit
 * becomes a SecurityException. It then builds a GameHost and hands each line to play, which splits
 * off the action word and calls the matching GameHost method. play returns the host to go on with,
 * because restart replaces it. The finally block puts back the old security manager and stops the
 * server.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import gameserver.GameServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the game in Robolectric as a phone would and plays a script, one action a line.
 * mvn test -Dtest=GameRunner -Dscript=scripts/sample.txt [-Dserver=off]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = { GameHost.ShadowGameSurface.class,
		GameHost.ShadowGallery.class })
public class GameRunner {

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script", "scripts/sample.txt");
		// Any value of the server property except off, including no value at all, starts the
		// server.
		GameServer server = "off".equals(System.getProperty("server"))
				? null : GameServer.start(global.gServer_Port, "stubs/gameserver/items.csv");
		// Kept so the finally block can put it back, and later tests in the same JVM then run
		// without exit refusal.
		SecurityManager before = System.getSecurityManager();
		// the game ends the app with System.exit: the script stops there and the run passes
		GameHost.ExitRefused exit = new GameHost.ExitRefused();
		System.setSecurityManager(exit);
		try {
			GameHost host = new GameHost();
			for (String line : Files.readAllLines(Paths.get(script), StandardCharsets.UTF_8)) {
				line = line.trim();
				if (line.isEmpty() || line.startsWith("#"))
					continue;
				System.out.println("> " + line);
				try {
					// Reassigned on every line because restart hands back a new GameHost.
					host = play(host, line);
				} catch (SecurityException e) {
					// ExitRefused sets ended before it throws, so a SecurityException without
					// ended set came from something else and fails the run.
					if (!exit.ended)
						throw e;
				}
				// Also checked when no exception reached this point, in case the game itself
				// caught the one thrown by exit.
				if (exit.ended) {
					System.out.println("[shown] the app ended");
					return;
				}
			}
			// Collects what was shown after the last action, which the final waitMs may not have
			// reported yet.
			host.seen();
		} finally {
			System.setSecurityManager(before);
			if (server != null)
				server.stop();
		}
	}

	/** Plays one action; answers the host the script goes on with. */
	static GameHost play(GameHost host, String line) throws Exception {
		// The limit of 2 keeps the rest whole for type and push: "type Hello there" gives the
		// action type and the rest "Hello there", while n becomes [Hello, there] for the numeric
		// actions.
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
			// The same path gives both the file URI the game receives and the stream behind it.
			host.photo(Uri.fromFile(new File(rest).getAbsoluteFile()), new FileInputStream(rest));
			break;
		case "push":
			host.push(rest);
			break;
		case "restart":
			return host.restart();
		case "shot":
			File out = new File(rest);
			if (out.getParentFile() != null)
				out.getParentFile().mkdirs();
			// This is the copy made at the last unlockCanvasAndPost, not a frame drawn for this
			// call.
			Bitmap frame = host.frame();
			try (FileOutputStream f = new FileOutputStream(out)) {
				frame.compress(Bitmap.CompressFormat.PNG, 100, f);
			}
			System.out.println("saved " + out);
			break;
		default:
			throw new IllegalArgumentException("unknown action: " + line);
		}
		return host;
	}
}

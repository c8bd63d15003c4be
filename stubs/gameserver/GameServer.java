/*
 * Stand-in for the game's server, which can't be had here: a small TCP server speaking CSocket's
 * framing. It answers the user ID, item list, nickname check and profile save/modify requests and
 * keeps what it stores in memory while it runs. Start: java gameserver.GameServer [port] [items.csv]
 */
package gameserver;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.ByteArrayOutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.Charset;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lorveren.co.shenbao.mtbreak.kt.ByteOrder;

public class GameServer implements Runnable {
	static final Charset EUC_KR = Charset.forName("EUC-KR");

	/** What the server keeps of one user. */
	public static class Profile {
		public String nickname = "", message = "", kakaoId = "";
		public int sex, area;
		public byte[] photoSmall = new byte[0], photoBig = new byte[0];
	}

	private final ServerSocket server;
	private final List<String[]> items = new ArrayList<>();
	private final Map<String, Integer> userIds = new HashMap<>();
	public final Map<Integer, Profile> profiles = new HashMap<>();

	public GameServer(int port, String itemsFile) throws IOException {
		for (String line : Files.readAllLines(Paths.get(itemsFile)))
			if (!line.startsWith("#") && !line.trim().isEmpty())
				items.add(line.split(","));
		server = new ServerSocket(port, 50, InetAddress.getLoopbackAddress());
	}

	public static GameServer start(int port, String itemsFile) throws IOException {
		GameServer s = new GameServer(port, itemsFile);
		Thread t = new Thread(s, "game-server");
		t.setDaemon(true);
		t.start();
		return s;
	}

	public static void main(String[] args) throws IOException {
		GameServer s = new GameServer(args.length > 0 ? Integer.parseInt(args[0]) : 9150,
				args.length > 1 ? args[1] : "stubs/gameserver/items.csv");
		System.out.println("game server on port " + s.server.getLocalPort());
		s.run();
	}

	public void stop() throws IOException {
		server.close();
	}

	@Override
	public void run() {
		while (!server.isClosed()) {
			try {
				Socket client = server.accept();
				new Thread(() -> serve(client), "game-server-client").start();
			} catch (IOException e) {
				return;
			}
		}
	}

	/** Reads the connection's request, answers it, and closes the connection. */
	private void serve(Socket client) {
		try (Socket s = client) {
			DataInputStream in = new DataInputStream(s.getInputStream());
			int total = in.readInt();
			byte[] packet = new byte[total - 4];
			in.readFully(packet);
			int gameId = packet[2], cmd1 = packet[5], cmd2 = packet[6];
			byte[] body = new byte[total - 12];
			System.arraycopy(packet, 8, body, 0, body.length);
			byte[][] reply = answer(cmd1, cmd2, body);
			DataOutputStream out = new DataOutputStream(s.getOutputStream());
			out.writeInt(9 + reply[1].length);
			out.writeByte(2);
			out.writeByte(gameId);
			out.writeByte(reply[0][0]);
			out.writeByte(reply[0][1]);
			out.writeByte(0);
			out.write(reply[1]);
			out.flush();
			System.out.println("[server] " + cmd1 + "/" + cmd2 + " -> " + reply[0][0] + "/" + reply[0][1]);
			s.shutdownOutput();
			while (in.read() >= 0) { }
		} catch (IOException e) {
			System.out.println("[server] " + e);
		}
	}

	/** Returns {cmd_1, cmd_2} and the reply body for one request. */
	synchronized byte[][] answer(int cmd1, int cmd2, byte[] body) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		int result = 14;
		if (cmd1 == 2 && cmd2 == 1) {
			String phone = hex(body, 52, 16);
			Integer uid = userIds.get(phone);
			if (uid == null) {
				uid = 1000 + userIds.size();
				userIds.put(phone, uid);
			}
			out.writeInt(uid);
			result = 11;
		} else if (cmd1 == 7 && cmd2 == 1) {
			out.writeInt(items.size());
			out.writeInt(items.size());
			for (String[] item : items) {
				out.writeInt(Integer.parseInt(item[0]));
				out.writeShort(Integer.parseInt(item[1]));
				out.write(fixed(item[2], 100));
				out.write(fixed(item[3], 200));
				out.writeInt(Integer.parseInt(item[4]));
				out.writeInt(Integer.parseInt(item[5]));
				out.write(fixed(item[6], 50));
			}
			result = 11;
		} else if (cmd1 == 9 && cmd2 == 1) {
			result = heldByOther(ByteOrder.getInt4(body, 0), text(body, 4, 12)) ? 13 : 11;
		} else if (cmd1 == 10 && cmd2 == 1) {
			int uid = ByteOrder.getInt4(body, 0);
			String nickname = text(body, 4, 12);
			if (heldByOther(uid, nickname)) {
				result = 12;
			} else {
				Profile p = profile(uid);
				p.nickname = nickname;
				p.message = text(body, 16, 100);
				p.sex = body[117];
				p.area = body[118];
				p.kakaoId = text(body, 123, 50);
				readPhotos(p, body, 174);
				result = 11;
			}
		} else if (cmd1 == 10 && cmd2 == 2) {
			Profile p = profile(ByteOrder.getInt4(body, 0));
			p.message = text(body, 4, 100);
			p.kakaoId = text(body, 104, 50);
			readPhotos(p, body, 154);
			result = 21;
		}
		return new byte[][] { { (byte) cmd1, (byte) result }, bytes.toByteArray() };
	}

	private Profile profile(int uid) {
		return profiles.computeIfAbsent(uid, k -> new Profile());
	}

	private boolean heldByOther(int uid, String nickname) {
		for (Map.Entry<Integer, Profile> e : profiles.entrySet())
			if (e.getKey() != uid && e.getValue().nickname.equals(nickname))
				return true;
		return false;
	}

	private static void readPhotos(Profile p, byte[] body, int offset) {
		int small = ByteOrder.getInt4(body, offset), big = ByteOrder.getInt4(body, offset + 4);
		p.photoSmall = java.util.Arrays.copyOfRange(body, offset + 8, offset + 8 + small);
		p.photoBig = java.util.Arrays.copyOfRange(body, offset + 8 + small, offset + 8 + small + big);
	}

	private static String text(byte[] b, int at, int length) {
		int end = at;
		while (end < at + length && b[end] != 0)
			end++;
		return new String(b, at, end - at, EUC_KR);
	}

	private static byte[] fixed(String s, int length) {
		return java.util.Arrays.copyOf(s.getBytes(EUC_KR), length);
	}

	private static String hex(byte[] b, int at, int length) {
		StringBuilder sb = new StringBuilder();
		for (int i = at; i < at + length; i++)
			sb.append(String.format("%02x", b[i]));
		return sb.toString();
	}
}

/*
 * Callback contract for receiving socket packets and for being told the socket closed.
 */
package lorveren.co.shenbao.mtbreak.kt;

import java.util.EventListener;

public interface PacketRecvedEvent extends EventListener {
	void onPacketRecv(CSocket.Packet_Receive packet);

	void onSocketClose();
}

/*
 * Client for a binary request/response protocol over one TCP socket. Connect opens the socket and
 * starts a background thread (run), which reads one reply packet, hands it to the
 * PacketRecvedEvent listener, then calls onSocketClose and Close. Each send_* method packs a
 * request body with DataOutputStream, mostly from fields of the shared global object, and passes
 * it to SendPacket. SendPacket prepends a 12-byte header and writes the packet through Send.
 * Requests are tagged with a CMD1 category and a CMD2_CS action, and replies come back with CMD1
 * and CMD2_SC codes in a 9-byte header. The phone-number block is encrypted once in the
 * constructor and reused by every user ID request.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;

/**
 * Implements Runnable so Connect can hand this object to a new Thread; run is the receive side and
 * shares m_socket, m_inputStream and m_bClose with the sending methods.
 */
public class CSocket implements Runnable{
	public static final byte GAMETYPE_FREE 			= 0;		//무료게임
	public static final byte GAMETYPE_PAYED 		= 1;		//유료게임
	public static final byte GAMETYPE_TRIAL 		= 2;		//체험판 게임
	
	/**
	 * First-level command codes, written after the game version on send and read back as cmd_1 on
	 * receive; each send_* method uses one of them for its category, e.g. CMD1_RANK (0x08) for all
	 * four ranking requests.
	 */
	public static final byte CMD1_COMM 				= (byte)0x01;
	public static final byte CMD1_USERID 			= (byte)0x02;
	public static final byte CMD1_PUSHSMS 			= (byte)0x03;
	public static final byte CMD1_NOTICE 			= (byte)0x04;
	public static final byte CMD1_GAMEDATA 			= (byte)0x05;
	public static final byte CMD1_MAILBOX			= (byte)0x06;
	public static final byte CMD1_ITEM				= (byte)0x07;
	public static final byte CMD1_RANK 				= (byte)0x08;
	public static final byte CMD1_NICKCHK			= (byte)0x09;
	public static final byte CMD1_USERINFO			= (byte)0x0A;
	
	/**
	 * CMD2 values repeat across categories (CMD2_CS_USERID, CMD2_CS_PUSHSMS and CMD2_CS_NOTICE are
	 * all 1), so a CMD2 code only has meaning paired with its cmd_1; CMD1_COMM has only these
	 * server-to-client codes 11 to 14 and no request code.
	 */
	public static final byte CMD2_SC_COMM_F_PACKETOVER = 11;
	public static final byte CMD2_SC_COMM_F_SNDTYPE = 12;
	public static final byte CMD2_SC_COMM_F_GAMEID = 13;
	public static final byte CMD2_SC_COMM_F_CMD = 14;
	
	/**
	 * Request codes (CS, client to server) start at 1 and reply codes (SC, server to client) at
	 * 11, so the two never collide within one category.
	 */
	public static final byte CMD2_CS_USERID 		= 1;	
	public static final byte CMD2_SC_USERID_S 		= 11;	
	public static final byte CMD2_SC_USERID_F_WRONGPNUM = 12;	
	public static final byte CMD2_SC_USERID_F_BLACKUSER = 13;
	public static final byte CMD2_SC_USERID_F_GAMEVERSION = 14;
	public static final byte CMD2_SC_USERID_F_UID 		= 15;
	public static final byte CMD2_SC_USERID_F_ERR		= 16;
	
	public static final byte CMD2_CS_PUSHSMS 		= 1;
	public static final byte CMD2_SC_PUSHSMS_S 		= 11;
	public static final byte CMD2_SC_PUSHSMS_F_ERR 	= 12;
	
	public static final byte CMD2_CS_NOTICE 		= 1;
	public static final byte CMD2_SC_NOTICE_S 		= 11;
	public static final byte CMD2_SC_NOTICE_F_NODATA= 12;
	public static final byte CMD2_SC_NOTICE_F_ERR 	= 13;
	
	/**
	 * Within a category the tens digit of each reply matches the request it answers: SAVECHK (1)
	 * gets 11 to 13, SAVE (2) gets 21 and 22, LOADCHK (3) gets 31 to 33, LOAD (4) gets 41 and 42.
	 */
	public static final byte CMD2_CS_GAMEDATA_SAVECHK 	= 1;
	public static final byte CMD2_CS_GAMEDATA_SAVE 		= 2;
	public static final byte CMD2_CS_GAMEDATA_LOADCHK 	= 3;
	public static final byte CMD2_CS_GAMEDATA_LOAD 		= 4;

	public static final byte CMD2_SC_GAMEDATA_SAVECHK_S 		= 11;
	public static final byte CMD2_SC_GAMEDATA_SAVECHK_F 		= 12;
	public static final byte CMD2_SC_GAMEDATA_SAVECHK_F_ERR 	= 13;
	public static final byte CMD2_SC_GAMEDATA_SAVE_S 			= 21;
	public static final byte CMD2_SC_GAMEDATA_SAVE_F_ERR 		= 22;
	public static final byte CMD2_SC_GAMEDATA_LOADCHK_S 		= 31;
	public static final byte CMD2_SC_GAMEDATA_LOADCHK_F 		= 32;
	public static final byte CMD2_SC_GAMEDATA_LOADCHK_F_ERR 	= 33;
	public static final byte CMD2_SC_GAMEDATA_LOAD_S 			= 41;
	public static final byte CMD2_SC_GAMEDATA_LOAD_F_ERR 		= 42;
	
	public static final byte CMD2_CS_MAILBOX_LIST 	= 1;
	public static final byte CMD2_CS_MAILBOX_RCV 	= 2;
	
	public static final byte CMD2_SC_MAILBOX_LIST_S 			= 11;
	public static final byte CMD2_SC_MAILBOX_LIST_F_NODATA 		= 12;
	public static final byte CMD2_SC_MAILBOX_LIST_F_ERR 		= 13;
	public static final byte CMD2_SC_MAILBOX_RCV_S 				= 21;
	public static final byte CMD2_SC_MAILBOX_RCV_F 				= 22;
	public static final byte CMD2_SC_MAILBOX_RCV_F_ERR 			= 23;
	
	public static final byte CMD2_CS_ITEM_LIST 	= 1;
	public static final byte CMD2_CS_ITEM_BUY 	= 2;
	
	public static final byte CMD2_SC_ITEM_LIST_S 			= 11;
	public static final byte CMD2_SC_ITEM_LIST_F_NODATA 	= 12;
	public static final byte CMD2_SC_ITEM_LIST_F_ERR 		= 13;
	public static final byte CMD2_SC_ITEM_BUY_S 			= 21;
	public static final byte CMD2_SC_ITEM_BUY_F_ERR 		= 22;

	public static final byte CMD2_CS_RANK_TOTAL_LIST 	= 1;
	public static final byte CMD2_CS_RANK_TOTAL_ADD 	= 2;
	public static final byte CMD2_CS_RANK_DAY_LIST 		= 3;
	public static final byte CMD2_CS_RANK_DAY_ADD 		= 4;
	
	public static final byte CMD2_SC_RANK_TOTAL_LIST_S 			= 11;
	public static final byte CMD2_SC_RANK_TOTAL_LIST_F_NODATA 	= 12;
	public static final byte CMD2_SC_RANK_TOTAL_LIST_F_ERR 		= 13;
	public static final byte CMD2_SC_RANK_TOTAL_ADD_S 			= 21;
	public static final byte CMD2_SC_RANK_TOTAL_ADD_F_NODATA 	= 22;
	public static final byte CMD2_SC_RANK_TOTAL_ADD_F_ERR 		= 23;
	public static final byte CMD2_SC_RANK_DAY_LIST_S 			= 31;
	public static final byte CMD2_SC_RANK_DAY_LIST_F_NODATA 	= 32;
	public static final byte CMD2_SC_RANK_DAY_LIST_F_ERR 		= 33;
	public static final byte CMD2_SC_RANK_DAY_ADD_S 			= 41;
	public static final byte CMD2_SC_RANK_DAY_ADD_F_NODATA 		= 42;
	public static final byte CMD2_SC_RANK_DAY_ADD_F_ERR 		= 43;
	
	public static final byte CMD2_CS_NICKCHK 		= 1;
	public static final byte CMD2_SC_NICKCHK_S 		= 11;
	public static final byte CMD2_SC_NICKCHK_F_F 	= 12;
	public static final byte CMD2_SC_NICKCHK_F_D 	= 13;
	public static final byte CMD2_SC_NICKCHK_F_ERR 	= 14;
	
	public static final byte CMD2_CS_USERINFO_SAVE 		= (byte)0x01;
	public static final byte CMD2_CS_USERINFO_MOD 		= (byte)0x02;
	public static final byte CMD2_CS_USERINFO_LOAD 		= (byte)0x03;
	
	public static final byte CMD2_SC_USERINFO_SAVE_S 	= 11;
	public static final byte CMD2_SC_USERINFO_SAVE_F_D	= 12;
	public static final byte CMD2_SC_USERINFO_SAVE_F_ERR= 13;
	public static final byte CMD2_SC_USERINFO_MOD_S 	= 21;
	public static final byte CMD2_SC_USERINFO_MOD_F_ERR = 22;
	public static final byte CMD2_SC_USERINFO_LOAD_S 	= 31;
	public static final byte CMD2_SC_USERINFO_LOAD_F_ERR= 32;
		
	public static final byte TELTYPE_SK 			= 11;
	public static final byte TELTYPE_KT 			= 12;
	public static final byte TELTYPE_LG 			= 13;
	public static final byte TELTYPE_GOOGLE 		= 14;
	
	//----------------------------------------------------------------------------------------------//

	public static final int NETSTATE_CONNECTED	= 1;
	/**
	 * Connection states are small positive or negative numbers, while the reply states below start
	 * at 111, so the two groups cannot overlap.
	 */
	public static final int NETSTATE_CONNECT_FAIL	= -1;
	public static final int NETSTATE_DISCONNECTED = -2;
	public static final int NETSTATE_WAIT_FEEDBACK = 2;
	
	/**
	 * Each reply state is the matching CMD2_SC code plus a hundreds digit per category: 1 user ID,
	 * 2 push/SMS, 3 game data, 4 mailbox, 5 item, 6 rank, 7 nickname, 8 user info. For example
	 * CMD2_SC_RANK_DAY_ADD_F_ERR (43) in category 6 gives 643; CMD1_NOTICE has no states here.
	 */
	public static final int NETSTATE_USERID_S 					= 111;
	public static final int NETSTATE_USERID_F_WRONGPNUM 		= 112;
	public static final int NETSTATE_USERID_F_BLACKUSER 		= 113;
	public static final int NETSTATE_USERID_F_GAMEVERSION 		= 114;
	public static final int NETSTATE_USERID_F_UID 				= 115;
	public static final int NETSTATE_USERID_F_ERR 				= 116;
	
	public static final int NETSTATE_PUSHSMS_S 					= 211;
	public static final int NETSTATE_PUSHSMS_F_ERR 				= 212;
	
	public static final int NETSTATE_GAMEDATA_SAVECHK_S 		= 311;
	public static final int NETSTATE_GAMEDATA_SAVECHK_F 		= 312;
	public static final int NETSTATE_GAMEDATA_SAVECHK_F_ERR 	= 313;
	public static final int NETSTATE_GAMEDATA_SAVE_S 			= 321;
	public static final int NETSTATE_GAMEDATA_SAVE_F_ERR 		= 322;
	public static final int NETSTATE_GAMEDATA_LOADCHK_S 		= 331;
	public static final int NETSTATE_GAMEDATA_LOADCHK_F 		= 332;
	public static final int NETSTATE_GAMEDATA_LOADCHK_F_ERR 	= 333;
	public static final int NETSTATE_GAMEDATA_LOAD_S 			= 341;
	public static final int NETSTATE_GAMEDATA_LOAD_F_ERR 		= 342;
	
	public static final int NETSTATE_MAILBOX_LIST_S 			= 411;
	public static final int NETSTATE_MAILBOX_LIST_F_NODATA 		= 412;
	public static final int NETSTATE_MAILBOX_LIST_F_ERR 		= 413;
	public static final int NETSTATE_MAILBOX_RCV_S 				= 421;
	public static final int NETSTATE_MAILBOX_RCV_F 				= 422;
	public static final int NETSTATE_MAILBOX_RCV_F_ERR 			= 423;
	
	public static final int NETSTATE_ITEM_LIST_S 				= 511;
	public static final int NETSTATE_ITEM_LIST_F_NODATA 		= 512;
	public static final int NETSTATE_ITEM_LIST_F_ERR 			= 513;
	public static final int NETSTATE_ITEM_BUY_S 				= 521;
	public static final int NETSTATE_ITEM_BUY_F_ERR 			= 522;
	
	public static final int NETSTATE_RANK_TOTAL_LIST_S 			= 611;
	public static final int NETSTATE_RANK_TOTAL_LIST_F_NODATA 	= 612;
	public static final int NETSTATE_RANK_TOTAL_LIST_F_ERR 		= 613;
	public static final int NETSTATE_RANK_TOTAL_ADD_S 			= 621;
	public static final int NETSTATE_RANK_TOTAL_ADD_F_NODATA 	= 622;
	public static final int NETSTATE_RANK_TOTAL_ADD_F_ERR 		= 623;
	public static final int NETSTATE_RANK_DAY_LIST_S 			= 631;
	public static final int NETSTATE_RANK_DAY_LIST_F_NODATA 	= 632;
	public static final int NETSTATE_RANK_DAY_LIST_F_ERR 		= 633;
	public static final int NETSTATE_RANK_DAY_ADD_S 			= 641;
	public static final int NETSTATE_RANK_DAY_ADD_F_NODATA 		= 642;
	public static final int NETSTATE_RANK_DAY_ADD_F_ERR 		= 643;
	
	public static final int NETSTATE_NICKCHK_S 					= 711;
	public static final int NETSTATE_NICKCHK_F_F 				= 712;
	public static final int NETSTATE_NICKCHK_F_D 				= 713;
	public static final int NETSTATE_NICKCHK_F_ERR 				= 714;
	
	public static final int NETSTATE_USERINFO_SAVE_S			= 811;
	public static final int NETSTATE_USERINFO_SAVE_F_D			= 812;
	public static final int NETSTATE_USERINFO_SAVE_F_ERR		= 813;
	public static final int NETSTATE_USERINFO_MOD_S				= 821;
	public static final int NETSTATE_USERINFO_MOD_F_ERR			= 822;
	public static final int NETSTATE_USERINFO_LOAD_S			= 831;
	public static final int NETSTATE_USERINFO_LOAD_F_ERR		= 832;
	
    /**
     * Decoded form of one received packet: run fills the five header fields from the 9-byte header
     * and stores the body in m_buf, which stays null when total_len leaves no room for a body. As
     * a non-static inner class, each instance belongs to a CSocket.
     */
    public class Packet_Receive
    {  
        /**
         * Counts the 9 header bytes as well as the body, so a 20-byte body arrives as total_len
         * 29.
         */
        public int total_len	= 0;	//전체사이즈
        public byte snd_type	= 0;	//send Type
        public byte game_id	= 0;	//Game Id
        public byte cmd_1		= 0;	//명령어 depth1
        public byte cmd_2		= 0;	//명령어 depth2
        public byte cmd_3 = 0;		//명령어 depth3

        /**
         * Body bytes only. run sets this to null right after onPacketRecv returns, so a listener
         * has to read it or keep the array during that call.
         */
        byte[] m_buf = null;
    }	
    
    //----------------------------------------------------------------------------------------------//

	byte[] m_strEncryptPhoneNum = new byte[16];
	int m_iGameVer;
	
	/**
	 * Encrypts the phone number once here; the resulting 16-byte block is sent unchanged with each
	 * send_userID_request.
	 */
	public CSocket(int iPhoneNum, int iGameVer){
		m_iGameVer = iGameVer;
		m_strEncryptPhoneNum = getEncryptPhoneNum(iPhoneNum);
	}
	
	/**
	 * Builds a 16-byte block with iPhone at offset 0 and zeros elsewhere, fills 32 round-key words
	 * from the 16-byte user key with SeedX.SeedRoundKey, and returns the 16-byte output array
	 * given to SeedX.SeedEncrypt.
	 */
	byte[] getEncryptPhoneNum(int iPhone){
		int []pdwRoundKey			= new int[32];
		byte[] pbUserKey 			= new byte[16];		//SEED user key (placeholder values)
		pbUserKey[0] = (byte) 0x00; pbUserKey[1] = (byte) 0x00; pbUserKey[2] = (byte) 0x00; pbUserKey[3]  = (byte) 0x00;
		pbUserKey[4] = (byte) 0x00; pbUserKey[5] = (byte) 0x00; pbUserKey[6] = (byte) 0x00; pbUserKey[7]  = (byte) 0x00;
		pbUserKey[8] = (byte) 0x00; pbUserKey[9] = (byte) 0x00; pbUserKey[10] = (byte) 0x00; pbUserKey[11] = (byte) 0x00;
		pbUserKey[12] = (byte) 0x00; pbUserKey[13] = (byte) 0x00; pbUserKey[14] = (byte) 0x00;
		
		// Java already zero-fills new arrays, so this loop only restates that the block is all
		// zeros before the number is placed.
		byte[] pbData = new byte[16];
		for (int i=0; i<16; i++){
			pbData[i] = 0;
		}
		// The phone number comes in as an int, so it must fit in 32 bits before it reaches this
		// block.
		ByteOrder.setInt4(pbData, 0, iPhone);
		

	    // The round keys must be filled before SeedEncrypt, which reads pdwRoundKey.
	    SeedX.SeedRoundKey(pdwRoundKey, pbUserKey); //Round Key 생성
	    byte []tmp_seedPnum = new byte[16];

	    // Called once on a single 16-byte block, writing into a fresh 16-byte array.
	    SeedX.SeedEncrypt(pbData, pdwRoundKey, tmp_seedPnum);
	    
	    return tmp_seedPnum;
	}
	
	/**
	 * Receives decoded packets and the close notice from run; set by setPacketRecvEventListener.
	 */
	PacketRecvedEvent mPacketEventListener = null;
	/**
	 * Opened by run, not by Connect, and closed and nulled by Close.
	 */
	InputStream m_inputStream = null;
	/**
	 * Set in Connect; Send writes only while this is non-null and m_bClose is false.
	 */
	OutputStream m_outputStream = null;
	Socket m_socket = null;
	/**
	 * SendPacket clears m_bError and sets m_bComm after each send attempt, whether or not Send
	 * succeeded.
	 */
	boolean m_bComm, m_bError;
	Thread m_recvThread;
	/**
	 * Starts true, so Send refuses to write and run skips its work until Connect succeeds; Close
	 * sets it back to true.
	 */
	boolean m_bClose = true;
	String m_strDestIP = null;
	int m_iDestPort = 0, m_iToken;
	
    /**
     * Call this before Connect. run can deliver a packet as soon as the thread starts, and after a
     * packet or an exception it calls onSocketClose on this listener.
     */
    public void setPacketRecvEventListener(PacketRecvedEvent evtListener)
    {
        mPacketEventListener = evtListener;
    }	
	
	/**
	 * Opens a blocking TCP connection, sets a 20-second read timeout and takes the output stream,
	 * and only then starts the receive thread. If any step throws (e.g. unknown host or refused
	 * connection) it returns false and starts no thread.
	 */
	public boolean Connect( String strIP, int iPort )
	{
		boolean bConnect = false;
		
		try
		{
			Log.d("NETWORK", "Connect Address  : "+ strIP +", "+ iPort);
			m_socket = new Socket( strIP, iPort );
			
			if( m_socket == null )
			{
				return bConnect;
			}
			
			bConnect = true;
			
			// Each read in run waits at most 20 000 ms. After that it throws
			// SocketTimeoutException, which run catches and treats as the end of the connection.
			m_socket.setSoTimeout( 20000 );
			
			// Must be false before the thread starts, because run does nothing while m_bClose is
			// true.
			m_bClose = false;
			
			m_outputStream = m_socket.getOutputStream();
        }
		catch( Exception e ) 
		{
			e.printStackTrace(); 
			bConnect = false;
		}
		
		if( bConnect )
		{
			m_bClose = false;
			
			// The thread is started last, once m_socket and m_outputStream are set, because run
			// reads m_socket right away.
			m_recvThread = new Thread(this);
			m_recvThread.start();
		}
		
		return bConnect;
	}
	
	/**
	 * Marks the connection closed first, so Send stops writing, then closes input, output and
	 * socket in that order and drops the references. Closing the socket also makes a read pending
	 * in run fail with an exception, which ends the receive thread.
	 */
	public void Close()
	{
		m_bClose = true;
		
		try
	    {
	        if(m_inputStream!=null)
	        {
	            m_inputStream.close();
	        }

	        if(m_outputStream!=null)
	        {
	            m_outputStream.close();
	        }

	        if(m_socket!=null)
	        {
	            m_socket.close();
	        }
	        
	        // Reached only when every close succeeded. If any close throws, the catch below nulls
	        // the references and returns without resetting gOnNetworking or logging.
	        global.gOnNetworking = false;
	    }
	    catch(Exception e)
	    {
	    	m_socket = null;
			m_outputStream = null;
			m_inputStream = null;
			
	        return;
	    }
	    
	    m_socket = null;
		m_outputStream = null;
		m_inputStream = null;
		
	    Log.d("NETWORK", "==================Socket Close");
	}
	
	/**
	 * Reports the flag only: true from a successful Connect until Close. A peer that dropped the
	 * link still reads as active until a send fails or run ends and calls Close.
	 */
	public boolean getActiveState()
	{
	    return !m_bClose;
	}
	
	/**
	 * Prepends the 12-byte header to buf and writes it with Send. iSize must equal buf.length,
	 * because the header length comes from iSize while all of buf is written; buf may be null only
	 * when iSize is 0. An IOException while building the packet is swallowed, so callers get no
	 * sign of failure.
	 */
	public void SendPacket( int iSize, byte cmd_1, byte cmd_2, byte []buf)
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
	    DataOutputStream dout = new DataOutputStream(out);
	    
	    m_bError = false;
	    out.reset();
	    
	    Log.d("NETWORK", "==================Send Packet 01 : "+ iSize +"/"+ cmd_1 +"/"+ cmd_2+ "/"+ dout.size());
	    // The header is 4 (length) + 1 + 1 + 1 + 2 (version) + 1 + 1 + 1 = 12 bytes, so a body
	    // holding only a 4-byte UID gives a total of 16.
	    int iTotalSize = 12 + iSize;
	    
	  //헤더 작성
	    try {
            // Unlike the 9-byte reply header, this one carries gTelType, gGID and a 2-byte game
            // version; DataOutputStream writes the int and short big-endian.
            dout.writeInt(iTotalSize);			//총 길이
            dout.writeByte(1);					//send type
            dout.writeByte(global.gTelType);	//전화공사
            dout.writeByte(global.gGID);        //GID
            dout.writeShort(global.gGame_Version);//Game Version
            dout.writeByte(cmd_1);
            dout.writeByte(cmd_2);
            // Third command byte, always 0 for requests; in the reply header the byte after cmd_2
            // is read into cmd_3.
            dout.writeByte(0x00);
            
            if(iSize!=0)
            {
                dout.write(buf);          
            }

            Log.d("NETWORK", "==================Send Packet 02: "+ out.size() +"/"+ out);
            // Send returns false when the socket is closed or the write fails; that result is
            // ignored here.
            Send(out.toByteArray(), out.size());
            
            m_bComm = true;
	
            dout.close();
            out.close();
            
	    } catch (IOException e) {
        }
	}
	
	/**
	 * Writes the first iSize bytes of buf and flushes. Returns false without writing before a
	 * successful Connect or after Close. An IOException closes the whole connection through Close,
	 * which also ends the receive thread's read.
	 */
	public boolean Send( byte[] buf, int iSize )
	{ 
		boolean sent = false;
		
		if( !m_bClose && m_outputStream != null ) 
		{
            try
            {
            	Log.d("NETWORK", "Send buffer : " + buf +"/"+ iSize +"/"+ buf.length);
            	
                m_outputStream.write( buf, 0, iSize );
                m_outputStream.flush();
                
                sent = true;
            }
            catch( IOException e )
            {
            	Close();
            	System.out.println("send exeception!!");
            }
		}
		
		return sent;
	}
	
 	/**
 	 * Receive thread body. It reads exactly one packet (a 9-byte header, then total_len minus 9
 	 * body bytes), delivers it to the listener, then calls onSocketClose and Close. A read
 	 * returning end of stream or 0 returns at once, skipping the listener and the final close. Any
 	 * exception, including the 20-second read timeout, jumps to that final close.
 	 */
 	public void run()
    {
		int i, nread_size=0, BODY_SIZE = 0;
		// Header layout: a 4-byte total length, then snd_type, game_id, cmd_1, cmd_2 and cmd_3,
		// one byte each.
		int HEADER_SIZE_RECEIVE = 9; 
		
        try
        {
            // False when Close ran between Connect and the thread starting; the method then goes
            // straight to onSocketClose and Close.
            if(!m_bClose)
            {
            	m_inputStream = m_socket.getInputStream();
        	    if(m_inputStream==null)
        	    {
        	    	Log.d("NETWORK", "Receive Input Stream Null!!!");
        	    }
            	
                byte[] headerData = new byte[HEADER_SIZE_RECEIVE];
                
                nread_size=0;
                // read may return fewer bytes than asked, so this loops until all 9 header bytes
                // are in, each call asking only for the bytes still missing; reads of 4 and then 5
                // bytes fill it in two passes.
                while (nread_size < HEADER_SIZE_RECEIVE) {
                    i = m_inputStream.read(headerData, nread_size, HEADER_SIZE_RECEIVE - nread_size);
                    if (i <= 0) {
                    	Log.d("NETWORK", "Thread Interrupt 01");
                        // m_recvThread is the thread running this method, so this only sets its
                        // own interrupt flag before returning.
                        m_recvThread.interrupt();
                        return;
                    }

                    nread_size += i;
                    // Waits 100 ms after each successful read, so a header split over three reads
                    // adds 300 ms.
                    Thread.sleep(100);
                }

                // Always true here, since the loop above exits only with all 9 bytes read or by
                // returning.
                if( nread_size==HEADER_SIZE_RECEIVE )
                {
                    Log.d("NETWORK", "Receive Data Header length : "+ headerData.length);
                    
                    int offset = 0;
                    // A new object is created for each packet, because the end of delivery sets
                    // this field back to null.
                    if(m_packet_receive==null)
                    {
                        m_packet_receive = new Packet_Receive();
                    }
                    
                    // Reads the total length from bytes 0 to 3, then the five one-byte fields in
                    // wire order.
                    m_packet_receive.total_len = ByteOrder.getInt4(headerData, offset);
                    offset+=4;
                    m_packet_receive.snd_type=headerData[offset++];
                    m_packet_receive.game_id=headerData[offset++];
                    m_packet_receive.cmd_1=headerData[offset++];
                    m_packet_receive.cmd_2=headerData[offset++];
                    m_packet_receive.cmd_3=headerData[offset++];
                    
                    //---------------------------------------------------------//
                    BODY_SIZE = m_packet_receive.total_len - HEADER_SIZE_RECEIVE;
                    //---------------------------------------------------------//
                    Log.d("NETWORK", "Receive Data Body size : "+ BODY_SIZE +"/"+ m_packet_receive.cmd_1 +"/"+ m_packet_receive.cmd_2);
                }
                
                // BODY_SIZE is total_len minus 9, so total_len 29 gives 20 body bytes. A total_len
                // of 9 or less skips the body, leaving m_buf null while the header is still
                // delivered.
                if(BODY_SIZE>0)
                {
                	nread_size = 0;
                	
                    // Clears any body left on a reused object before reading the new one.
                    if(m_packet_receive.m_buf!=null)
                    {
                        m_packet_receive.m_buf = null;
                    }

                    if(m_inputStream!=null)
                    {
                        ByteArrayOutputStream bodyOut = new ByteArrayOutputStream();
                        // Reads in chunks of at most 65 536 bytes and never asks for more than the
                        // bytes still owed, so no bytes beyond this packet are taken. If each read
                        // returns in full, a BODY_SIZE of 100 000 arrives as 65 536 and then 34
                        // 464.
                        byte[] chunk = new byte[65536];
	                    while (nread_size <BODY_SIZE) {
	                        i = m_inputStream.read(chunk, 0, Math.min(chunk.length, BODY_SIZE - nread_size));
	                        if (i <= 0) {
	                            
	                        	Log.d("NETWORK", "Thread Interrupt 02");
	                            m_recvThread.interrupt();
	                            return;
	                        }
	
	                        bodyOut.write(chunk, 0, i);
	                        nread_size += i;
	                        Thread.sleep(100);
	
	                        Log.d("NETWORK", "Receive Data SIZE : "+ i +"/"+ nread_size);
	                    }
	                    // The collected body is exactly BODY_SIZE bytes.
	                    m_packet_receive.m_buf = bodyOut.toByteArray();
                    }
                    else
                    {
                    	Log.d("NETWORK", "======== Input stream null!!!");
                    }
                }

                // onPacketRecv runs on this receive thread, not on the thread that called Connect.
                if(mPacketEventListener!=null)
                {
                	Log.d("NETWORK", "Receive Data Set Packet 01");
                    mPacketEventListener.onPacketRecv(m_packet_receive);
                    Log.d("NETWORK", "Receive Data Set Packet 02");
                }

                // Clears both references after delivery; a listener that kept the Packet_Receive
                // object will see m_buf as null afterwards.
                m_packet_receive.m_buf = null;
                m_packet_receive = null;
                
                Thread.sleep(100);
            }
        }
        catch(Exception e)
        {
        	// Any exception, including SocketTimeoutException after 20 s or SocketException after
        	// Close, is only printed and then falls through to the close below.
        	System.out.println(">>run Exception:");
        	System.out.println(e);
        }

        // Tells the listener the connection is over before Close releases the socket.
        mPacketEventListener.onSocketClose();
        Close();
	}	

 	/**
 	 * Holds the packet run is assembling; it is null before the header is read and again after
 	 * delivery.
 	 */
 	public Packet_Receive m_packet_receive;
	
	/**
	 * Splits arg into four bytes, most significant first: i = 0 puts the low byte in buf[3]. For
	 * example 0x01020304 gives {1, 2, 3, 4}, the same order DataOutputStream.writeInt uses.
	 */
	public byte[] intToByte(int arg) {
	    byte[] buf = new byte[4];

	    for(int i = 0; i < 4; i++ ) {
	         buf[3 - i] = (byte) ((arg >> (i * 8)) & 0xff);
	    }

	    return buf;
	}
	
	/**
	 * Body is 68 bytes: game type (1), market type (1), phone model zero-padded to 50 bytes, and
	 * the 16-byte encrypted number, for an 80-byte packet. The model is encoded with the platform
	 * default charset; a model longer than 50 bytes is written whole with no padding, which
	 * lengthens the body.
	 */
	public void send_userID_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeByte(global.gGame_Type);			//Game Type
	        dOut.writeByte(global.gMarketType);			//Market Type
	        dOut.write(global.gPhone_model.getBytes());	//폰모델
	        // Pads up to 50 bytes: a 12-byte model gets 38 zero bytes, and at 50 bytes or more the
	        // loop runs zero times.
	        for(int i=0; i<50-global.gPhone_model.getBytes().length; i++){
	        	dOut.writeByte(0x00);
	        }
	        dOut.write(m_strEncryptPhoneNum);		//전화번호 암호화
        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_USERID, CMD2_CS_USERID, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Body is 206 bytes: UID (4), SMS approval flag (1), push ID zero-padded to 200 bytes, push ID
	 * approval flag (1). As with the phone model, a push ID over 200 bytes is written whole.
	 */
	public void send_pushSms_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        if(global.gApprove_SMS==true){
	        	dOut.writeByte((byte)0x01);								//SMS승인
	        }else{
	        	dOut.writeByte((byte)0x00);
	        }
	        dOut.write(global.gPushID.getBytes());			//Push ID
	        for(int i=0; i<200-global.gPushID.getBytes().length; i++){
	        	dOut.writeByte(0x00);
	        }
	        if(global.gApprove_PUSHID==true){
	        	dOut.writeByte((byte)0x01);								//PushID승인
	        }else{
	        	dOut.writeByte((byte)0x00);
	        }
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_PUSHSMS, CMD2_CS_PUSHSMS, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Sends only the 4-byte UID (16-byte packet); the load check and load requests send the same
	 * body and differ only in the CMD2 code.
	 */
	public void send_gameData_saveCheck_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_GAMEDATA, CMD2_CS_GAMEDATA_SAVECHK, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Body is UID (4), data length (4), then the data, so n bytes of game data make a body of 8 +
	 * n and a packet of 20 + n. A null array throws NullPointerException, which this catch does
	 * not handle, before anything is sent.
	 */
	public void send_gameData_save_request(byte gameData_buf[]){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        dOut.writeInt(gameData_buf.length);				//gamedata size
	        dOut.write(gameData_buf);						//gamedata
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/data size : "+ gameData_buf.length);
        	SendPacket(bOut.size(), CMD1_GAMEDATA, CMD2_CS_GAMEDATA_SAVE, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Same 4-byte UID body as the save check, sent with CMD2_CS_GAMEDATA_LOADCHK.
	 */
	public void send_gameData_loadCheck_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_GAMEDATA, CMD2_CS_GAMEDATA_LOADCHK, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	public void send_gameData_load_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_GAMEDATA, CMD2_CS_GAMEDATA_LOAD, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Body is the UID followed by the page number, 8 bytes.
	 */
	public void send_mailBox_list_request(int pageNum){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
        	dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        dOut.writeInt(pageNum);							//Page
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/Page : "+ pageNum);
        	SendPacket(bOut.size(), CMD1_MAILBOX, CMD2_CS_MAILBOX_LIST, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Same 8-byte layout as the list request, with listID in place of the page; the log still
	 * labels it Page.
	 */
	public void send_mailBox_receive_request(int listID){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
        	dOut.writeInt(global.gMyInfo.getUserID());		//UID
	        dOut.writeInt(listID);							//listID
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/Page : "+ listID);
        	SendPacket(bOut.size(), CMD1_MAILBOX, CMD2_CS_MAILBOX_RCV, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}

	/**
	 * Sends the header alone: iSize 0 with a null buffer gives a 12-byte packet.
	 */
	public void send_item_list_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        SendPacket(0, CMD1_ITEM, CMD2_CS_ITEM_LIST, null);
	        Log.d("NETWORK", "Send request Item List!!");
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Body is UID, item number and item price, 4 bytes each, 12 in all.
	 */
	public void send_item_buy_request(int item_num, int item_price){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//uID
	        dOut.writeInt(item_num);						//아이템번호
	        dOut.writeInt(item_price);						//아이템가격(구매기준값)
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/item : "+ item_num +", "+ item_price);
        	SendPacket(bOut.size(), CMD1_ITEM, CMD2_CS_ITEM_BUY, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}

	/**
	 * UID plus page, 8 bytes; the day variant below adds one area byte.
	 */
	public void send_rank_total_list_request(int pageNum){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//uID
	        dOut.writeInt(pageNum);							//pagenumber
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/page : "+ pageNum);
        	SendPacket(bOut.size(), CMD1_RANK, CMD2_CS_RANK_TOTAL_LIST, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * UID, hit count and combo count, 12 bytes in all.
	 */
	public void send_rank_total_add_request(int hitCount, int comboCount){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//uID
	        dOut.writeInt(hitCount);						//HitScore
	        dOut.writeInt(comboCount);						//ComboScore
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/hit : "+ hitCount +"/combo : "+ comboCount);
        	SendPacket(bOut.size(), CMD1_RANK, CMD2_CS_RANK_TOTAL_ADD, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * 9 bytes: UID, page and one area byte.
	 */
	public void send_rank_day_list_request(int pageNum, byte areaNum){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//uID
	        dOut.writeInt(pageNum);							//pagenumber
	        dOut.writeByte(areaNum);						//Area Number
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/page : "+ pageNum +"/area : "+ areaNum);
        	SendPacket(bOut.size(), CMD1_RANK, CMD2_CS_RANK_DAY_LIST, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * 13 bytes: the same fields as the total add, followed by one area byte.
	 */
	public void send_rank_day_add_request(int hitCount, int comboCount, byte areaNum){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());		//uID
	        dOut.writeInt(hitCount);						//HitScore
	        dOut.writeInt(comboCount);						//ComboScore
	        dOut.writeByte(areaNum);						//Area Number
	        
        	Log.d("NETWORK", "body size : "+ bOut.size() +"/hit : "+ hitCount +"/combo : "+ comboCount +"/area : "+ areaNum);
        	SendPacket(bOut.size(), CMD1_RANK, CMD2_CS_RANK_DAY_ADD, bOut.toByteArray());
        	
        	dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Body is the UID plus the nickname in EUC-KR zero-padded to 12 bytes, 16 in all; the string
	 * is encoded twice, once to write it and once to size the padding. An unsupported charset
	 * throws UnsupportedEncodingException, which is an IOException, so it is caught here and
	 * nothing is sent.
	 */
	public void send_nick_check_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());							//UID
	        dOut.write(global.gMyInfo.getUserNickName().getBytes("EUC_KR"));	//Nick Name
	        for(int i=0; i<12-global.gMyInfo.getUserNickName().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_NICKCHK, CMD2_CS_NICKCHK, bOut.toByteArray());
	        dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * The fixed part is 182 bytes: UID 4, nickname 12, message 100, six small fields totalling 7,
	 * the getKakaoID value padded to 50, a display flag 1, and two 4-byte photo sizes. Both photos
	 * follow, thumbnail first, so a 3 000-byte thumbnail and no full photo give a 3 182-byte body.
	 */
	public void send_userinfo_save_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());							//UID
	        dOut.write(global.gMyInfo.getUserNickName().getBytes("EUC_KR"));	//Nick Name
	        for(int i=0; i<12-global.gMyInfo.getUserNickName().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        dOut.write(global.gMyInfo.getMessage().getBytes("EUC_KR"));			//한 마디 메시지
	        for(int i=0; i<100-global.gMyInfo.getMessage().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        // These constant zeros still fill their slots, so the fields after them stay at fixed
	        // offsets.
	        dOut.writeByte(0x00);												//전화번호 공개(현재는 없음)
	        // writeByte keeps only the low 8 bits of getSex and getArea.
	        dOut.writeByte(global.gMyInfo.getSex());							//성별
	        dOut.writeByte(global.gMyInfo.getArea());							//지역
	        dOut.writeShort(0);													//생년월일
	        dOut.writeByte(0x00);												//직업(현재 없음)
	        dOut.writeByte(0x00);												//기존사진(현재 없음)
	        dOut.write(global.gMyInfo.getKakaoID().getBytes("EUC_KR"));			//카카오톡 ID
	        for(int i=0; i<50-global.gMyInfo.getKakaoID().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        if(global.gOnDisplay_KakaoID==true){
	        	dOut.writeByte(0x01);
	        }else{
	        	dOut.writeByte(0x00);
	        }
	        
	        // Both sizes are written before either photo, so the two byte runs can be split apart;
	        // a null photo counts as size 0 and adds no bytes.
	        if(global.gMyInfo.getPhotoData_small()!=null){
		        dOut.writeInt(global.gMyInfo.getPhotoData_small().length);			//썸네일사진 Size
		        Log.d("NETWORK", "small pic size : "+ global.gMyInfo.getPhotoData_small().length);
	        }else{
	        	dOut.writeInt(0);
	        }
	        
	        if(global.gMyInfo.getPhotoData_big()!=null){
		        dOut.writeInt(global.gMyInfo.getPhotoData_big().length);			//원본사진 Size
		        Log.d("NETWORK", "big pic size : "+ global.gMyInfo.getPhotoData_big().length);
	        }else{
	        	dOut.writeInt(0);
	        }
	        
	        if(global.gMyInfo.getPhotoData_small()!=null){
	        	dOut.write(global.gMyInfo.getPhotoData_small());					//썸네일사진 원본
	        }
	        
	        if(global.gMyInfo.getPhotoData_big()!=null){
	        	dOut.write(global.gMyInfo.getPhotoData_big());						//원본사진
	        }
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_USERINFO, CMD2_CS_USERINFO_SAVE, bOut.toByteArray());
	        dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Follows the save request's rules without the nickname and profile bytes: UID 4, message 100,
	 * ID 50 and two sizes 8 make 162 fixed bytes, then the thumbnail and the full photo.
	 */
	public void send_userinfo_modify_request(){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(global.gMyInfo.getUserID());							//UID
	        dOut.write(global.gMyInfo.getMessage().getBytes("EUC_KR"));			//한 마디 메시지
	        for(int i=0; i<100-global.gMyInfo.getMessage().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        
	        dOut.write(global.gMyInfo.getKakaoID().getBytes("EUC_KR"));			//카카오톡 ID
	        for(int i=0; i<50-global.gMyInfo.getKakaoID().getBytes("EUC_KR").length; i++){
	        	dOut.writeByte(0x00);
	        }
	        
	        if(global.gMyInfo.getPhotoData_small()!=null){
	        	Log.d("NETWORK", "UserData Modify Small Pic : "+ global.gMyInfo.getPhotoData_small().length);
		        dOut.writeInt(global.gMyInfo.getPhotoData_small().length);			//썸네일사진 Size
	        }else{
	        	dOut.writeInt(0);
	        	Log.d("NETWORK", "UserData Modify No Small Pic");
	        }
	        
	        if(global.gMyInfo.getPhotoData_big()!=null){
	        	Log.d("NETWORK", "UserData Modify Big Pic : "+ global.gMyInfo.getPhotoData_big().length);
		        dOut.writeInt(global.gMyInfo.getPhotoData_big().length);			//원본사진 Size
	        }else{
	        	dOut.writeInt(0);
	        	Log.d("NETWORK", "UserData Modify No Big Pic");
	        }
	        
	        if(global.gMyInfo.getPhotoData_small()!=null){
	        	Log.d("NETWORK", "UserData Modify Small Pic");
	        	dOut.write(global.gMyInfo.getPhotoData_small());					//썸네일사진 원본
	        }
	        
	        if(global.gMyInfo.getPhotoData_big()!=null){
	        	Log.d("NETWORK", "UserData Modify Big Pic");
	        	dOut.write(global.gMyInfo.getPhotoData_big());						//원본사진
	        }
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_USERINFO, CMD2_CS_USERINFO_MOD, bOut.toByteArray());
	        dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
	
	/**
	 * Unlike the other requests, the UID comes from the userID parameter rather than from
	 * global.gMyInfo.getUserID(); the body is those 4 bytes alone.
	 */
	public void send_userinfo_load_request(int userID){
		ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        DataOutputStream dOut = new DataOutputStream(bOut);
        
        try{
	        dOut.writeInt(userID);												//UID
	        
        	Log.d("NETWORK", "body size : "+ bOut.size());
        	SendPacket(bOut.size(), CMD1_USERINFO, CMD2_CS_USERINFO_LOAD, bOut.toByteArray());
	        dOut.close();
            bOut.close();
        }catch(IOException e){ e.printStackTrace(); }
	}
}

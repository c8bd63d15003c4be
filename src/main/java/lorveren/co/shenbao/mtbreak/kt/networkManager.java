/*
 * Wraps the shared socket in global.gSocket as the game's request and reply client. Each request
 * method stores NETSTATE_WAIT_FEEDBACK in recvedState and sends one command. The socket later
 * calls onPacketRecv, which routes the reply by cmd_1 to a receive method; that method switches on
 * cmd_2 to pick the result state, and callers poll getRecvedState until the wait state is
 * replaced. List and profile replies are decoded from fixed-width, offset-advancing byte layouts
 * straight into shared fields on global, and ranking requests free the previous list first. The
 * constructor must run before any other call, since it creates the socket and registers this
 * object.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.UnsupportedEncodingException;

/**
 * One instance owns recvedState, so only the latest request's outcome is visible; a second request
 * sent before the first reply resets the state to waiting.
 */
public class networkManager  implements PacketRecvedEvent
{
    protected int       userInfo_type;
    /**
     * True after a successful connect_gameServer; cleared by onSocketClose or setRecevedState(-1),
     * and read only to decide whether setRecevedState must close the socket.
     */
    protected boolean   isConnect;
    /**
     * Latest NETSTATE_* code: the wait state after a request, then the result chosen by a receive
     * method, or a value written by connect_gameServer, setRecevedState or onSocketClose.
     */
    protected int       recvedState;
    //================================================================================================
    //
    //	Constructor
    //
    //================================================================================================
    public networkManager(Context appContext)
    {
        // Throws NumberFormatException if the phone number string holds anything but an optional
        // sign and digits, or lies outside the int range (above 2147483647), so the number must
        // fit in an int before construction.
        int nPhoneNumber = Integer.parseInt(global.gPhone_number);

        Log.d("NETWORK", "CREATE SOCKET phonenumber: " + nPhoneNumber);

        // Replaces any socket already in global.gSocket; every method in this class dereferences
        // global.gSocket, so they all depend on this line having run.
        global.gSocket = new CSocket(nPhoneNumber, global.gGame_Version);
        // Registration makes the socket call onPacketRecv and onSocketClose on this instance.
        global.gSocket.setPacketRecvEventListener(this);
        userInfo_type = 0;
        // Starts disconnected; recvedState keeps the int default 0 until the first connect or
        // request.
        isConnect = false;
    }

    //-------------------------------------------------------------------------------------------------

    public void		connect_gameServer()
    {
        // Connects to the game server: 1 when connected, -1 when not.
        isConnect = global.gSocket.Connect(global.gServer_IP, global.gServer_Port);
        // The state mirrors the boolean result, so a caller polling getRecvedState sees either the
        // connected or the connect-fail code without any request being sent.
        recvedState = isConnect ? CSocket.NETSTATE_CONNECTED : CSocket.NETSTATE_CONNECT_FAIL;
    }

    //-------------------------------------------------------------------------------------------------
    public boolean	isConnected()
    {
        // Asks the socket itself rather than reading isConnect, which tracks the link only through
        // connect_gameServer, onSocketClose and setRecevedState, so the two can differ.
        return global.gSocket.getActiveState();
    }
    //-------------------------------------------------------------------------------------------------
    public int		getRecvedState()
    {
        // Reading does not reset the code, so a result stays visible until the next request or
        // state change.
        return recvedState;
    }

    /**
     * Stores any code; only -1 has a side effect, closing the socket while isConnect is true and
     * clearing the retry flag, so a second call with -1 does nothing further.
     */
    public void setRecevedState(int changeState)
    {
        recvedState = changeState;
        if(recvedState == -1)
        {
            if(isConnect == true) {
                global.gSocket.Close();

                isConnect = false;
                // The retry flag is cleared together with isConnect, so both say the link is down
                // after this close.
                global.gIsConnect_retry = false;

                Log.d("NETWORK", "Close Server : " + recvedState);
            }
        }
    }

    //================================================================================================
    //
    //	Send Function
    //
    //================================================================================================
    public void		request_getUserID()
    {
        // Same pattern as every request: the wait state is written before the send, so a result
        // written by a receive method replaces it and is never itself overwritten by the wait
        // state.
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // The reply arrives under cmd_1 2; receive_getUserID reads the user ID from the first four
        // bytes of its payload.
        global.gSocket.send_userID_request();

        Log.d("NETWORK", "Request Get User ID");
    }

    //-------------------------------------------------------------------------------------------------
    public void		request_pushSms()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // Answered through receive_pushSms, which only maps the success or error code and reads no
        // payload.
        global.gSocket.send_pushSms_request();

        Log.d("NETWORK", "Request push sms info record");
    }

    //-------------------------------------------------------------------------------------------------
    public void		request_gameData_saveCheck()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // The save-check, save, load-check and load replies all arrive under cmd_1 5 and are told
        // apart by cmd_2 in receive_gameData.
        global.gSocket.send_gameData_saveCheck_request();
        Log.d("NETWORK", "Request Game Data Save Check");
    }

    //-------------------------------------------------------------------------------------------------
    public void	request_gameData_save(byte []dataBuf)
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // dataBuf is passed to the socket as given; the success reply only sets a state and
        // carries no data back.
        global.gSocket.send_gameData_save_request(dataBuf);
        Log.d("NETWORK", "Request Game Data Save");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_gameData_loadCheck()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        global.gSocket.send_gameData_loadCheck_request();
        Log.d("NETWORK", "Request Game Data Load Check");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_gameData_load()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        // Only the load-success reply carries data, which parsing_data_gameData copies into the
        // global game data.
        global.gSocket.send_gameData_load_request();
        Log.d("NETWORK", "Request Game Data Load");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_giftList(int nPage)
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        // The page number goes straight to the server; a success reply replaces global.gMailList
        // with that page's records via parsing_data_mailBox.
        global.gSocket.send_mailBox_list_request(nPage);
        Log.d("NETWORK", "Request Gift List : " + nPage);
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_usedGift(int giftID)
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        // The reply only selects one of three mailbox receive states; gMailList is left as it was,
        // so a caller wanting the updated list must request it again.
        global.gSocket.send_mailBox_receive_request(giftID);
        Log.d("NETWORK", "Request Use Gift : " + giftID);
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_itemList()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        // A success reply rebuilds global.gItemInfo in parsing_data_itemList.
        global.gSocket.send_item_list_request();
        Log.d("NETWORK", "Request Item List");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_buyItem(int itemNum, int intemPrice)
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;
        // Both values are forwarded unchanged with no local check, and the success reply carries
        // no data.
        global.gSocket.send_item_buy_request(itemNum, intemPrice);
        Log.d("NETWORK", "Request buy Item : " + itemNum + "/" + intemPrice);
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_rank_listTotal(int nPage)
    {
        // parser_data_ranking clears this flag only after building a new list, so a failure reply
        // or a reply with zero total users leaves it true and gUserInfo null.
        global.gShowPreInfo = true;
        // 이전 리스트 버퍼 삭제
        if(global.gUserInfo != null)
        {
            // Each index below gPreList_count must hold a non-null gUserInfo entry and lie within
            // both arrays, because releaseInfo is called with no null check and gUserPic_small
            // itself is not checked.
            for(int i=0; i<global.gPreList_count; i++)
            {
                global.gUserInfo[i].releaseInfo();
                global.gUserInfo[i] = null;
                if(global.gUserPic_small[i] != null)
                {
                    // Recycling frees the bitmap's pixel memory now, and nulling the slot keeps
                    // later code from drawing a recycled bitmap, which Android rejects with an
                    // exception.
                    global.gUserPic_small[i].recycle();
                    global.gUserPic_small[i] = null;
                }
            }
            // With the array null, a list exists again only once parser_data_ranking allocates a
            // new one.
            global.gUserInfo = null;
        }

        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // The success reply is decoded by parser_data_ranking with dataType 1 and fills the
        // total-ranking fields.
        global.gSocket.send_rank_total_list_request(nPage);
        Log.d("NETWORK", "Request Total Ranking List : " + nPage);
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_rank_recordTotal(int nHit, int nCombo)
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // Unlike the day record, this keeps the current list, since its success reply carries no
        // list to parse.
        global.gSocket.send_rank_total_add_request(nHit, nCombo);
        Log.d("NETWORK", "Request Total Ranking Record");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_rank_listDay(int nPage, byte nArea)
    {
        // Same release of the previous list as request_rank_listTotal; the success reply is
        // decoded with dataType 0.
        global.gShowPreInfo = true;
        // 이전 리스트 버퍼 삭제
        if(global.gUserInfo != null)
        {
            for(int i=0; i<global.gPreList_count; i++)
            {
                global.gUserInfo[i].releaseInfo();
                global.gUserInfo[i] = null;
                if(global.gUserPic_small[i] != null)
                {
                    global.gUserPic_small[i].recycle();
                    global.gUserPic_small[i] = null;
                }
            }
            global.gUserInfo = null;
        }

        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        global.gSocket.send_rank_day_list_request(nPage, nArea);
        Log.d("NETWORK", "Request Day Ranking List : " + nPage + "/" + nArea);
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_rank_recordDay(int nHit, int nCombo, byte nArea)
    {
        // The list is freed here too because the day-record success reply also carries a day
        // ranking list, which receive_rank parses.
        global.gShowPreInfo = true;
        // 이전 리스트 버퍼 삭제
        if(global.gUserInfo != null)
        {
            for(int i=0; i<global.gPreList_count; i++)
            {
                global.gUserInfo[i].releaseInfo();
                global.gUserInfo[i] = null;
                if(global.gUserPic_small[i] != null)
                {
                    global.gUserPic_small[i].recycle();
                    global.gUserPic_small[i] = null;
                }
            }
            global.gUserInfo = null;
        }

        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        global.gSocket.send_rank_day_add_request(nHit, nCombo, nArea);
        Log.d("NETWORK", "Request Day Ranking Record");
    }
    //-------------------------------------------------------------------------------------------------
    public void		request_checkNickName()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // No nickname is passed in; the reply only selects one of four nick-check states and
        // carries no payload.
        global.gSocket.send_nick_check_request();
        Log.d("NETWORK", "Request Nick Name Check");

    }
    //-------------------------------------------------------------------------------------------------
    public  void	request_userInfo_reocrd()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // Both the record and modify replies only set a state; neither updates global.gUserInfo.
        global.gSocket.send_userinfo_save_request();
        Log.d("NETWORK", "Request User Info Record");
    }
    //-------------------------------------------------------------------------------------------------
    public  void	request_userInfo_modify()
    {
        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        global.gSocket.send_userinfo_modify_request();
        Log.d("NETWORK", "Request User Info Modify");
    }
    //-------------------------------------------------------------------------------------------------
    public  void	request_userInfo(int userID)
    {
        // 이전 큰 이미지 해제
        if(global.gUserPic_big != null)
        {
            // The big picture is freed first because a successful reply decodes a new one into
            // gUserPic_big; when that reply carries no photo the field stays null.
            global.gUserPic_big.recycle();
            global.gUserPic_big = null;
        }

        recvedState = CSocket.NETSTATE_WAIT_FEEDBACK;

        // userID selects the profile, but the reply is written into gUserInfo[gSelect_userIndex],
        // so that index must point at the matching list entry before the reply arrives.
        global.gSocket.send_userinfo_load_request(userID);
        Log.d("NETWORK", "Request Total Ranking Record");
    }

    //================================================================================================
    //
    //	Process Receive Packet
    //
    //================================================================================================
    // cmd_1 - 그룹(Access, Bonus, Mail .... )
    // cmd_2 - 그룹별 서브 번호( 등록, 삭제, 받아오기 등등....)
    // m_buf - 전송된 데이터
    //------------------------------------------------------------------------------------------------
    // UserID -	Cmd_1(2)     :
    //-----------------------------------
    //			Cmd_2(11)    : 사용자 아이디 받아오기 성공
    public	void	receive_getUserID(CSocket.Packet_Receive packet_receive)
    {
        // A cmd_2 with no case leaves recvedState at the wait state, so a poller keeps waiting;
        // the same holds in every receive method.
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_USERID_S: //사용자 아이디 받아오기 성공
                // The user ID is the 4-byte integer at offset 0 of the payload, read through
                // ByteOrder.
                global.gMyInfo.setUserID(ByteOrder.getInt4(packet_receive.m_buf, 0));
                recvedState = CSocket.NETSTATE_USERID_S; // 사용자 아이디 받아오고 저장하기
                break;
            case CSocket.CMD2_SC_USERID_F_WRONGPNUM: //사용자 아이디 받아오기 실패
                recvedState = CSocket.NETSTATE_USERID_F_WRONGPNUM;
                break;
            case CSocket.CMD2_SC_USERID_F_BLACKUSER: //DB connect실패
                recvedState = CSocket.NETSTATE_USERID_F_BLACKUSER;
                break;
            case CSocket.CMD2_SC_USERID_F_GAMEVERSION: //Query1 실패
                recvedState = CSocket.NETSTATE_USERID_F_GAMEVERSION;
                break;
            case CSocket.CMD2_SC_USERID_F_UID: //Query2 실패
                recvedState = CSocket.NETSTATE_USERID_F_UID;
                break;
            case CSocket.CMD2_SC_USERID_F_ERR: //Excute query 실패
                recvedState = CSocket.NETSTATE_USERID_F_ERR;
                break;
        }

        Log.d("NETWORK", "Receive cmd_2 - UserID: " + packet_receive.cmd_2);
    }
    //------------------------------------------------------------------------------------------------
    // Push Sms -	Cmd_1(3)     :
    //-----------------------------------
    //			Cmd_2(11)    : Push Sms기록하기 성공
    public	void	receive_pushSms(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_PUSHSMS_S: //Push Sms기록하기
                recvedState = CSocket.NETSTATE_PUSHSMS_S; //Send Push Sms
                break;
            case CSocket.CMD2_SC_PUSHSMS_F_ERR: //기록하기 실패
                recvedState = CSocket.NETSTATE_PUSHSMS_F_ERR; //Send Push Sms
                break;
        }
    }
    //------------------------------------------------------------------------------------------------
    // Game Data(Save Data)-	Cmd_1(5)     :
    //-----------------------------------
    //			Cmd_2(11)    : 게임 데이터 저장 가능
    public void   parsing_data_gameData(byte[] databuf)
    {
        // Copies the whole payload byte for byte into a new array of the same length, so the
        // stored game data does not share the packet's array; an empty payload stores an empty
        // array.
        int datalength = databuf.length;
        byte[] gameDataBuffer = new byte[datalength];

        Log.d("GAMEDATA", "Data length : "+databuf.length);


        for(int i=0; i<datalength; i++)
        {
            gameDataBuffer[i] = 0;
            gameDataBuffer[i] =  databuf[i];
        }
        global.setGameData(gameDataBuffer);
    }
    //------------------------------------------------------------------------------------------------
    public	void	receive_gameData(CSocket.Packet_Receive packet_receive)
    {
        // Only LOAD_S carries data; every other code just sets its matching state.
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_GAMEDATA_SAVECHK_S: //게임 데이터 저장 가능
                recvedState = CSocket.NETSTATE_GAMEDATA_SAVECHK_S;
                break;
            case CSocket.CMD2_SC_GAMEDATA_SAVECHK_F: //게임 데이터 저장 불가능
                recvedState = CSocket.NETSTATE_GAMEDATA_SAVECHK_F;
                break;
            case CSocket.CMD2_SC_GAMEDATA_SAVECHK_F_ERR: //게임 데이터 없음
                recvedState = CSocket.NETSTATE_GAMEDATA_SAVECHK_F_ERR;
                break;
            case CSocket.CMD2_SC_GAMEDATA_SAVE_S: //저장 완료
                recvedState = CSocket.NETSTATE_GAMEDATA_SAVE_S;
                break;
            case CSocket.CMD2_SC_GAMEDATA_SAVE_F_ERR: //저장 실패
                recvedState = CSocket.NETSTATE_GAMEDATA_SAVE_F_ERR;
                break;
            case CSocket.CMD2_SC_GAMEDATA_LOADCHK_S: //로딩 가능
                recvedState = CSocket.NETSTATE_GAMEDATA_LOADCHK_S;
                break;
            case CSocket.CMD2_SC_GAMEDATA_LOADCHK_F: //로딩 불가능
                recvedState = CSocket.NETSTATE_GAMEDATA_LOADCHK_F;
                break;
            case CSocket.CMD2_SC_GAMEDATA_LOADCHK_F_ERR: //로딩 데이터 없음
                recvedState = CSocket.NETSTATE_GAMEDATA_LOADCHK_F_ERR;
                break;
            case CSocket.CMD2_SC_GAMEDATA_LOAD_S: //로딩 성공
                // The data is stored before the state becomes LOAD_S, so a poller that sees LOAD_S
                // can read the game data at once.
                parsing_data_gameData(packet_receive.m_buf);
                recvedState = CSocket.NETSTATE_GAMEDATA_LOAD_S;
                break;
            case CSocket.CMD2_SC_GAMEDATA_LOAD_F_ERR: //로딩 실패
                recvedState = CSocket.NETSTATE_GAMEDATA_LOAD_F_ERR;
                break;
        }
    }

    //------------------------------------------------------------------------------------------------
    // Mail Box -	Cmd_1(6)     :
    //-----------------------------------
    // 메일		Cmd_2(11)    : 리스트 수신 성공
    public void parsing_data_mailBox(byte[] databuf)
    {
        int total_count;
        int current_count;
        int offset = 0;

        // Payload layout: 4-byte total count, 4-byte count of records in this payload, then that
        // many 114-byte records.
        total_count = ByteOrder.getInt4(databuf, offset);   offset+=4;
        current_count = ByteOrder.getInt4(databuf, offset); offset+=4;
        // Caps the count at the records that fit: with 8 header bytes and 238 more, 238/114 gives
        // 2, so a declared count of 10 becomes 2; a negative count becomes 0.
        current_count = boundedCount(current_count, databuf, offset, 114);

        // gTotalGiftCount keeps the server's total as sent, while gGiftCount matches the length of
        // the new gMailList.
        global.gTotalGiftCount = total_count;
        global.gGiftCount = current_count;

        Log.d("NETWORK", "Receive Mail List Count : "+total_count+"/"+current_count);

        // Replaces the previous list; a count of 0 leaves an empty array rather than null.
        global.gMailList = new classMailInfo[current_count];

        Log.d("NETWORK", "================================== Mail List Start =================================");

        for(int i=0; i<current_count; i++)
        {
            global.gMailList[i] = new classMailInfo();

            // Record layout: 4-byte list ID, 100-byte EUC-KR message, 2-byte item number, 4-byte
            // item count, 2-byte year, 1-byte month, 1-byte day, which sums to the 114 used above.
            global.gMailList[i].setListID(ByteOrder.getInt4(databuf, offset));	offset+=4;
            try {
                // trim strips the padding around the text; the 100-byte advance sits inside the
                // try, so it happens only when decoding succeeds.
                global.gMailList[i].setItemMessage(new String(databuf, offset, 100, "EUC_KR").trim());	offset+=100;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            Log.d("NETWORK", "Mail Message : "+ global.gMailList[i].getItemMessage());

            global.gMailList[i].setItemNumber(ByteOrder.getInt2(databuf, offset));	offset+=2;
            global.gMailList[i].setItemCount(ByteOrder.getInt4(databuf, offset));	offset+=4;
            global.gMailList[i].setSendYear(ByteOrder.getInt2(databuf, offset));	offset+=2;
            // Month and day are single Java bytes, which are signed, so stored values above 127
            // would read as negative.
            global.gMailList[i].setSendMonth(databuf[offset++]);
            global.gMailList[i].setSendDay(databuf[offset++]);

            Log.d("NETWORK", "-------------------------------------- List ["+ i +"] End ---------------------------------");
        }
        Log.d("NETWORK", "================================== Mail List End ===================================");
    }
    //------------------------------------------------------------------------------------------------
    public	void	receive_mailbox(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_MAILBOX_LIST_S: //리스트 수신 성공
                // The list is parsed before LIST_S is set, so the new gMailList is ready when that
                // state appears.
                parsing_data_mailBox(packet_receive.m_buf);
                recvedState = CSocket.NETSTATE_MAILBOX_LIST_S;
                break;
            case CSocket.CMD2_SC_MAILBOX_LIST_F_NODATA: //리스트 수신 실패
                recvedState = CSocket.NETSTATE_MAILBOX_LIST_F_NODATA;
                break;
            case CSocket.CMD2_SC_MAILBOX_LIST_F_ERR: //DB Conne실패
                recvedState = CSocket.NETSTATE_MAILBOX_LIST_F_ERR;
                break;
            case CSocket.CMD2_SC_MAILBOX_RCV_S: //사용 성공
                recvedState = CSocket.NETSTATE_MAILBOX_RCV_S;
                break;
            case CSocket.CMD2_SC_MAILBOX_RCV_F: //사용 실패
                recvedState = CSocket.NETSTATE_MAILBOX_RCV_F;
                break;
            case CSocket.CMD2_SC_MAILBOX_RCV_F_ERR: //DB Conn 실패
                recvedState = CSocket.NETSTATE_MAILBOX_RCV_F_ERR;
                break;
        }
    }
    //------------------------------------------------------------------------------------------------
    // item Box -	Cmd_1(7)     :
    //-----------------------------------
    // 아이템		Cmd_2(11)    : 리스트 수신 성공
    public	void	parsing_data_itemList(byte[] databuf)
    {
        int total_count;
        int current_count;
        int offset = 0;

        // Item payload: 4-byte total count, 4-byte current count, then 364-byte records.
        total_count = ByteOrder.getInt4(databuf, offset);   offset+=4;
        current_count = ByteOrder.getInt4(databuf, offset); offset+=4;

        Log.d("NETWORK", "Receive Item List Count : "+total_count+"/"+current_count);

        // Here the total count, not the current count, decides how many records are read, capped
        // by how many 364-byte records follow the 8-byte header; the current count is only logged.
        total_count = boundedCount(total_count, databuf, offset, 364);
        global.gItemInfo = new classItemInfo[total_count];

        Log.d("NETWORK", "================================== Item List Start =================================");

        for(int i=0; i<total_count; i++)
        {
            global.gItemInfo[i] =  new classItemInfo();

            // Record layout: 4-byte list ID, 2-byte item number, 100-byte name and 200-byte
            // description in EUC-KR, 4-byte count, 4-byte price, 50-byte code; 4+2+100+200+4+4+50
            // = 364.
            global.gItemInfo[i].setListID(ByteOrder.getInt4(databuf, offset));	offset+=4;
            global.gItemInfo[i].setItemNumber(ByteOrder.getInt2(databuf, offset));	offset+=2;
            try {
                global.gItemInfo[i].setItemName(new String(databuf, offset, 100, "EUC_KR").trim());	offset+=100;
                global.gItemInfo[i].setItemExplain(new String(databuf, offset, 200, "EUC_KR").trim());	offset+=200;
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }

            global.gItemInfo[i].setItemCount(ByteOrder.getInt4(databuf, offset));	offset+=4;
            global.gItemInfo[i].setItemPrice(ByteOrder.getInt4(databuf, offset));	offset+=4;

            // This String constructor has no charset argument, so the code bytes are decoded with
            // the platform default charset, unlike the EUC-KR fields.
            global.gItemInfo[i].setItemCode(new String(databuf, offset, 50).trim());	offset+=50;

            Log.d("NETWORK", "Item Number  : "+ global.gItemInfo[i].getItemNumber());
            Log.d("NETWORK", "Item Name  : "+ global.gItemInfo[i].getItemName());
            Log.d("NETWORK", "Item Explain  : "+ global.gItemInfo[i].getItemExplain());
            Log.d("NETWORK", "Item Count  : "+ global.gItemInfo[i].getItemCount());
            Log.d("NETWORK", "Item Price  : "+ global.gItemInfo[i].getPrice());
            Log.d("NETWORK", "Item Code  : "+ global.gItemInfo[i].getItemCode());

            Log.d("NETWORK", "-------------------------------------- List ["+ i +"] End ---------------------------------");
        }
        Log.d("NETWORK", "================================== Item List End ===================================");
    }
    //------------------------------------------------------------------------------------------------
    public	void	receive_item(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_ITEM_LIST_S: //리스트 수신 성공
                parsing_data_itemList(packet_receive.m_buf);
                recvedState = CSocket.NETSTATE_ITEM_LIST_S;
                break;
            case CSocket.CMD2_SC_ITEM_LIST_F_NODATA: //리스트 수신 실패
                recvedState = CSocket.NETSTATE_ITEM_LIST_F_NODATA;
                break;
            case CSocket.CMD2_SC_ITEM_LIST_F_ERR: //DB Conne실패
                recvedState = CSocket.NETSTATE_ITEM_LIST_F_ERR;
                break;
            case CSocket.CMD2_SC_ITEM_BUY_S: //아이템 구매 성공
                recvedState = CSocket.NETSTATE_ITEM_BUY_S;
                break;
            case CSocket.CMD2_SC_ITEM_BUY_F_ERR: //아이템 구매 실패
                recvedState = CSocket.NETSTATE_ITEM_BUY_F_ERR;
                break;
        }
    }
    //------------------------------------------------------------------------------------------------
    // Ranking    -	Cmd_1(8)     :
    //-----------------------------------
    // 데이		Cmd_2(11)    : 등수, 적합도, 콤보, 사용자 수 받아오기
    public	void	parser_data_ranking(byte[] databuf, int dataType)
    {
        // Callers in this class pass only 0 (day fields) and 1 (total fields).
        int offset = 0;

        // 내 정보
        if(dataType == 0)
        {
            // The caller's own record comes first: rank, hit and combo as three 4-byte integers,
            // 12 bytes in all.
            global.gMyInfo.setRanking_day(ByteOrder.getInt4(databuf, offset));		offset+=4;
            global.gMyInfo.setHit_day(ByteOrder.getInt4(databuf, offset));			offset+=4;
            global.gMyInfo.setCombo_day(ByteOrder.getInt4(databuf, offset));		offset+=4;


            Log.d("NETWORK", "Receive Ranking My Info Day: " + global.gMyInfo.getRanking_day() + "/" +global.gMyInfo.getHit_day() +"/" + global.gMyInfo.getCombo_day());
        }
        else if(dataType == 1)
        {
            global.gMyInfo.setRanking_total(ByteOrder.getInt4(databuf, offset));		offset+=4;
            global.gMyInfo.setHit_total(ByteOrder.getInt4(databuf, offset));			offset+=4;
            global.gMyInfo.setCombo_total(ByteOrder.getInt4(databuf, offset));			offset+=4;


            Log.d("NETWORK", "Receive Ranking My Info Total: " + global.gMyInfo.getRanking_total() + "/" +global.gMyInfo.getHit_total() +"/" + global.gMyInfo.getCombo_total());
        }

        // After the own record come the server's total user count and then the number of entries
        // in this payload.
        global.gUserTotal_count = ByteOrder.getInt4(databuf, offset); offset+=4;
        global.gUserList_count = ByteOrder.getInt4(databuf, offset); offset+=4;
        // 40 is the fixed part of each entry: 4 rank, 4 user ID, 1 area, 4 hit, 4 combo, 4 size
        // field, 1+1 bytes, 12 nickname, 1 sex, 4 photo length; the photo bytes that may follow
        // are not counted in it.
        global.gUserList_count = boundedCount(global.gUserList_count, databuf, offset, 40);


        Log.d("NETWORK", "Receive Ranking List Total Count : " + global.gUserTotal_count + "/Current Count : " + global.gUserList_count);

        // A zero total skips the allocation, so gUserInfo stays as it was (null after a ranking
        // request) and gShowPreInfo stays true.
        if(global.gUserTotal_count !=0)
        {
            global.gUserInfo = new classUserInfo[global.gUserList_count];
            // Both arrays share one length, so index i of gUserInfo and gUserPic_small describe
            // the same entry.
            global.gUserPic_small = new Bitmap[global.gUserList_count];

            Log.d("NETWORK", "================================== User List Info Start =================================");

            int	photoSize = 0;

            if(dataType==0)
            {
                for(int i=0; i<global.gUserList_count; i++)
                {
                    global.gUserInfo[i] = new classUserInfo();

                    global.gUserInfo[i].setRanking_day(ByteOrder.getInt4(databuf, offset));	offset+=4;
                    global.gUserInfo[i].setUserID(ByteOrder.getInt4(databuf, offset));	 	offset+=4;
                    global.gUserInfo[i].setArea(databuf[offset++]);
                    global.gUserInfo[i].setHit_day(ByteOrder.getInt4(databuf, offset));		offset+=4;
                    global.gUserInfo[i].setCombo_day(ByteOrder.getInt4(databuf, offset));	offset+=4;

                    // 사용하지 않는 필드 건너뛰기
                    photoSize = 0;
                    photoSize = ByteOrder.getInt4(databuf, offset);		offset+=4;
                    byte	id1 = databuf[offset++];
                    byte	id2 = databuf[offset++];

                    Log.d("NETWORK", "ID/Area/Hit/Combo : " + global.gUserInfo[i].getUserID() + "/" + global.gUserInfo[i].getArea() + "/" + global.gUserInfo[i].getHit_day()+"/"+ global.gUserInfo[i].getCombo_day());

                    try {
                        // The nickname is 12 EUC-KR bytes; if decoding fails the offset is not
                        // advanced.
                        global.gUserInfo[i].setNickName(new String(databuf, offset, 12, "EUC_KR").trim());	offset+=12;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }

                    global.gUserInfo[i].setSex(databuf[offset++]);

                    // This 4-byte value is the small photo's length; the photo bytes follow
                    // immediately.
                    photoSize = ByteOrder.getInt4(databuf, offset);		offset+=4;

                    // The photo is stored and decoded only when its length is positive and fits in
                    // the rest of the buffer; with 500 bytes left, a length of 600 is refused, the
                    // offset is not advanced, and the slot stays null.
                    if(photoSize > 0 && photoSize <= databuf.length - offset)
                    {
                        global.gUserInfo[i].setPhoto_small(databuf, offset, photoSize);
                        offset+=photoSize;

                        // decodeByteArray returns null for bytes it cannot decode, so a slot may
                        // be null even when photo bytes were sent.
                        global.gUserPic_small[i] =  BitmapFactory.decodeByteArray(global.gUserInfo[i].getPhotoData_small(), 0, global.gUserInfo[i].getPhotoData_small().length);
                    }
                    else
                    {
                        global.gUserPic_small[i] = null;
                    }

                    Log.d("NETWORK", "Ranking/NickName/Sex : " + global.gUserInfo[i].getRanking_day()+"/"+ global.gUserInfo[i].getUserNickName()+"/"+ global.gUserInfo[i].getSex());

                    Log.d("NETWORK", "-------------------------------------- List ["+ i +"] End ---------------------------------");
                }
            }
            else if (dataType==1)
            {
                // Same entry layout as the day branch, with rank, hit and combo written to the
                // total fields instead.
                for(int i=0; i<global.gUserList_count; i++)
                {
                    global.gUserInfo[i] = new classUserInfo();

                    global.gUserInfo[i].setRanking_total(ByteOrder.getInt4(databuf, offset));	offset+=4;
                    global.gUserInfo[i].setUserID(ByteOrder.getInt4(databuf, offset));	 	offset+=4;
                    global.gUserInfo[i].setArea(databuf[offset++]);
                    global.gUserInfo[i].setHit_total(ByteOrder.getInt4(databuf, offset));		offset+=4;
                    global.gUserInfo[i].setCombo_total(ByteOrder.getInt4(databuf, offset));	offset+=4;

                    // 사용하지 않는 필드 건너뛰기
                    photoSize = 0;
                    photoSize = ByteOrder.getInt4(databuf, offset);		offset+=4;
                    byte	id1 = databuf[offset++];
                    byte	id2 = databuf[offset++];

                    try {
                        global.gUserInfo[i].setNickName(new String(databuf, offset, 12, "EUC_KR").trim());	offset+=12;
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    global.gUserInfo[i].setSex(databuf[offset++]);
                    photoSize = ByteOrder.getInt4(databuf, offset);		offset+=4;

                    if(photoSize > 0 && photoSize <= databuf.length - offset)
                    {
                        global.gUserInfo[i].setPhoto_small(databuf, offset, photoSize);
                        offset+=photoSize;

                        global.gUserPic_small[i] =  BitmapFactory.decodeByteArray(global.gUserInfo[i].getPhotoData_small(), 0, global.gUserInfo[i].getPhotoData_small().length);
                    }
                    else
                        global.gUserPic_small[i] = null;

                    Log.d("NETWORK", "Ranking/NickName/Sex : " + global.gUserInfo[i].getRanking_total()+"/"+ global.gUserInfo[i].getUserNickName()+"/"+ global.gUserInfo[i].getSex());

                    Log.d("NETWORK", "-------------------------------------- List ["+ i +"] End ---------------------------------");
                }
            }
            global.gShowPreInfo = false;
            Log.d("NETWORK", "================================== User List Info End ===================================");
        }
    }
    //------------------------------------------------------------------------------------------------
    public	void	receive_rank(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            // Both the day-list and day-add success replies are parsed as day lists (dataType 0);
            // the total-add success reply carries nothing parsed here.
            case CSocket.CMD2_SC_RANK_TOTAL_LIST_S: //적합도 리스트 수신 성공
                parser_data_ranking(packet_receive.m_buf, 1);
                recvedState = CSocket.NETSTATE_RANK_TOTAL_LIST_S;
                break;
            case CSocket.CMD2_SC_RANK_TOTAL_LIST_F_NODATA: //적합도 리스트 수신 실패
                recvedState = CSocket.NETSTATE_RANK_TOTAL_LIST_F_NODATA;
                break;
            case CSocket.CMD2_SC_RANK_TOTAL_LIST_F_ERR: //DB Connect실패
                recvedState = CSocket.NETSTATE_RANK_TOTAL_LIST_F_ERR;
                break;
            case CSocket.CMD2_SC_RANK_TOTAL_ADD_S: //콤보 리스트 수신 성공
                recvedState = CSocket.NETSTATE_RANK_TOTAL_ADD_S;
                break;
            case CSocket.CMD2_SC_RANK_TOTAL_ADD_F_NODATA: //콤보 리스트 수신 실패
                recvedState = CSocket.NETSTATE_RANK_TOTAL_ADD_F_NODATA;
                break;
            case CSocket.CMD2_SC_RANK_TOTAL_ADD_F_ERR: //DB Connect 실패
                recvedState = CSocket.NETSTATE_RANK_TOTAL_ADD_F_ERR;
                break;
            case CSocket.CMD2_SC_RANK_DAY_LIST_S: //적합도 기록하기 성공
                parser_data_ranking(packet_receive.m_buf, 0);
                recvedState = CSocket.NETSTATE_RANK_DAY_LIST_S;
                break;
            case CSocket.CMD2_SC_RANK_DAY_LIST_F_NODATA: //적합도 기록하기 실패
                recvedState = CSocket.NETSTATE_RANK_DAY_LIST_F_NODATA;
                break;
            case CSocket.CMD2_SC_RANK_DAY_LIST_F_ERR: //DB Connect실패
                recvedState = CSocket.NETSTATE_RANK_DAY_LIST_F_ERR;
                break;
            case CSocket.CMD2_SC_RANK_DAY_ADD_S:
            {
                //적합도 리스트 수신 성공 - 기록하기에서 리스트 수신
                Log.d("NETWORK", "-----------Day add OK - parsing Data");
                // Parsing happens before the state is set, as in the list cases, so the refreshed
                // day list is ready when DAY_ADD_S appears.
                parser_data_ranking(packet_receive.m_buf,0);
                recvedState = CSocket.NETSTATE_RANK_DAY_ADD_S;
            }
            break;
            case CSocket.CMD2_SC_RANK_DAY_ADD_F_NODATA: //콤보 기록하기 실패
                recvedState = CSocket.NETSTATE_RANK_DAY_ADD_F_NODATA;
                break;
            case CSocket.CMD2_SC_RANK_DAY_ADD_F_ERR: //Db connect실패
                recvedState = CSocket.NETSTATE_RANK_DAY_ADD_F_ERR;
                break;
        }
    }

    //------------------------------------------------------------------------------------------------
    // NickName Check    -	Cmd_1(9)     :
    //-----------------------------------
    // 닉네임 중복체크	Cmd_2(11)    : 닉네임 중복체크 -- 검색성공
    public	void	receive_nickName_check(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_NICKCHK_S: //닉네임 중복체크 -- 검색성공
                recvedState = CSocket.NETSTATE_NICKCHK_S;
                break;
            case CSocket.CMD2_SC_NICKCHK_F_F: //닉네임중복체크 -- 검색 실패
                recvedState = CSocket.NETSTATE_NICKCHK_F_F;
                break;
            case CSocket.CMD2_SC_NICKCHK_F_D: //DB connect실페
                recvedState = CSocket.NETSTATE_NICKCHK_F_D;
                break;
            case CSocket.CMD2_SC_NICKCHK_F_ERR: //연속 닉네임 체크실패
                recvedState = CSocket.NETSTATE_NICKCHK_F_ERR;
                break;
        }
    }
    //------------------------------------------------------------------------------------------------
    // User    -	Cmd_1(10)     :
    //-----------------------------------
    // ------------------------정보	Cmd_2(11)    : 정보 기록하기
    public	void	parsing_parser_data_userInfo(byte[] databuf)
    {
        // Payload layout: 100-byte message and 50-byte ID string in EUC-KR, a 4-byte photo length,
        // then the photo bytes.
        int offset = 0;
        int	photoSize = 0;

        Log.d("NETWORK", "================================== User Info Start =================================");

        try {
            // Writes into the entry at gSelect_userIndex of the current ranking list, so gUserInfo
            // must be non-null and the index within its length, or this throws.
            global.gUserInfo[global.gSelect_userIndex].setMessage(new String(databuf, offset, 100, "EUC_KR").trim());	offset+=100;
            global.gUserInfo[global.gSelect_userIndex].setKakaoID(new String(databuf, offset, 50, "EUC_KR").trim());	offset+=50;
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        photoSize = ByteOrder.getInt4(databuf, offset);
        offset += 4;

        // Without a photo of fitting length, gUserPic_big is left untouched, which after
        // request_userInfo means null.
        if(photoSize>0 && photoSize <= databuf.length - offset)
        {
            global.gUserInfo[global.gSelect_userIndex].setPhoto_big(databuf, offset, photoSize);
            offset+=photoSize;
            global.gUserPic_big =  BitmapFactory.decodeByteArray(global.gUserInfo[global.gSelect_userIndex].getPhotoData_big(), 0, global.gUserInfo[global.gSelect_userIndex].getPhotoData_big().length);
        }
        Log.d("NETWORK", "Message/KaKaoID : " + global.gUserInfo[global.gSelect_userIndex].getMessage()+"/"+ global.gUserInfo[global.gSelect_userIndex].getKakaoID());
        Log.d("NETWORK", "================================== User Info End ===================================");
    }
    //------------------------------------------------------------------------------------------------
    public	void	receive_userInfo(CSocket.Packet_Receive packet_receive)
    {
        switch(packet_receive.cmd_2)
        {
            case CSocket.CMD2_SC_USERINFO_SAVE_S: //정보 기록하기
            {
                recvedState = CSocket.NETSTATE_USERINFO_SAVE_S;
                Log.d("NETWORK", "=========== User Info Save OK!!!!");
            }
            break;
            case CSocket.CMD2_SC_USERINFO_SAVE_F_D: //정보기록하기 실패
                recvedState = CSocket.NETSTATE_USERINFO_SAVE_F_D;
                break;
            case CSocket.CMD2_SC_USERINFO_SAVE_F_ERR: //DB connect실페
                recvedState = CSocket.NETSTATE_USERINFO_SAVE_F_ERR;
                break;
            case CSocket.CMD2_SC_USERINFO_MOD_S: //정보 수정하기
                recvedState = CSocket.NETSTATE_USERINFO_MOD_S;
                break;
            case CSocket.CMD2_SC_USERINFO_MOD_F_ERR: //정보수정하기 -- 실패
                recvedState = CSocket.NETSTATE_USERINFO_MOD_F_ERR;
                break;
            case CSocket.CMD2_SC_USERINFO_LOAD_S: //정보 받아오기
            {
                // Parsed before LOAD_S is set, so the profile fields and big picture are in place
                // when the state changes.
                parsing_parser_data_userInfo(packet_receive.m_buf);
                recvedState = CSocket.NETSTATE_USERINFO_LOAD_S;
            }
            break;
            case CSocket.CMD2_SC_USERINFO_LOAD_F_ERR: //정보 받아오기 -- 실패
                recvedState = CSocket.NETSTATE_USERINFO_LOAD_F_ERR;
                break;
        }
    }

    //------------------------------------------------------------------------------------------------
    private static int boundedCount(int count, byte[] databuf, int offset, int recordSize)
    {
        // Returns 0 for a negative count; otherwise caps it at the whole records of recordSize
        // that fit after offset. With 100 bytes left and recordSize 40, at most 2 are allowed, and
        // an offset past the end gives 0 through Math.max.
        if(count < 0)
            return 0;
        return Math.min(count, Math.max(0, databuf.length - offset) / recordSize);
    }

    //------------------------------------------------------------------------------------------------
    // PacketRecvEvent ------------------------
    @Override
    public void onPacketRecv(CSocket.Packet_Receive packet_receive) {


        // These are the cmd_1 group numbers handled here; any other value falls to default and is
        // dropped, leaving recvedState unchanged, so a caller still waiting stays in the wait
        // state.
        final int	USERID = 2;
        final int	PUSHSMS = 3;
        final int	GAMEDATA = 5;
        final int	MAILBOX = 6;
        final int	ITEM = 7;
        final int	RANK = 8;
        final int	NICKNAMECHECK =	9;
        final int   USERINFO =	10;

        int	receive_state = packet_receive.cmd_1;

        switch(receive_state)
        {
            case USERID: //User ID
                receive_getUserID(packet_receive);
                break;
            case PUSHSMS:  //Push Sms
                receive_pushSms(packet_receive);
                break;
            case GAMEDATA:
                receive_gameData(packet_receive);//Game Data(Save Data)
                break;
            case MAILBOX: //Mail Box
                receive_mailbox(packet_receive);

                break;
            case ITEM: //Item
                receive_item(packet_receive);
                break;
            case RANK: //Rank
                receive_rank(packet_receive);
                break;
            case NICKNAMECHECK: //NickName Check
                receive_nickName_check(packet_receive);
                break;
            case USERINFO: //사용자 정보
                receive_userInfo(packet_receive);
                break;
            default:
                break;
        }
    }

    //------------------------------------------------------------------------------------------------
    @Override
    public void onSocketClose() {
        // Only records the closure; unlike setRecevedState(-1), it neither calls Close nor clears
        // gIsConnect_retry.
        isConnect = false;
        recvedState = CSocket.NETSTATE_DISCONNECTED;
    }
}

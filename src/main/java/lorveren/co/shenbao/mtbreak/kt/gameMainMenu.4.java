package lorveren.co.shenbao.mtbreak.kt;

import android.content.SharedPreferences;
import android.graphics.Rect;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

/**
 * Main menu: touch handling, gift, item shop, popup, scroll and animation logic.
 */
public class gameMainMenu
{
	protected boolean m_check_approve_01;
	protected boolean m_check_approve_02;

	protected int m_newRankingState;
	protected int m_goRankingSate;

	protected int m_select_modeState;
	protected long m_selectMode_elapsedTime;
	protected int m_selectMode_anistep;
	
	protected boolean m_isNewRanking;
	
	protected Rect[] m_rect_button;
	
	protected int m_state;
	protected int m_preState;
	protected int m_scroll_state;
	protected float m_scroll_posX;
	protected long m_scroll_elapsedTime;

	protected int m_aniStep_base;
	protected int m_aniStep_rotate;
	protected int m_aniStep_move;
	protected int m_ani_elapsedTime;
	protected int m_move_dir;
	
	protected int m_scroll_alpha;
	protected float m_scroll_y;
	protected int m_max_userCount;
	
	protected int m_itemshop_state;//0:Idle, 1:Selected
	protected int m_select_index_item;
	protected int m_select_aniStep;
	protected long m_select_elapsedTime;
	protected float m_itemshop_roate;
	
	protected boolean m_onPopup_action;
	protected int m_popup_state;
	protected int m_popup_anistep;
	protected long m_popup_elapsedTime;
	
	protected int m_giftPage;
	protected int m_totalGiftPage;
	protected int m_select_giftIndex;
	protected int m_curPage;
	
	protected int m_data_result_state;
	/*-------------------------------------------------
	NOTICE - RESTORE P
	-------------------------------------------------*/
	public void touchPress_notice_restore(MotionEvent motionEvent){
		// Popup handlers ignore touches while the popup open animation runs, because
		// m_onPopup_action stays true until proc_popup_action ends it.
		if(!m_onPopup_action){
			// m_data_result_state 0 uses buttons 1 to 3. Any other value accepts only buttons 0
			// and 3.
			if(m_data_result_state == 0){
				if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					// The current state is saved so setState_gameData can restore it when the
					// result arrives.
					m_preState = m_state;
					m_popup_state = 4;
					m_state = 14;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}else{
				if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
	}
	/*-------------------------------------------------
	RESULT - BACKUP P
	-------------------------------------------------*/
	public void touchPress_result_backup(MotionEvent motionEvent){
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				// Only result state 0 returns to the main menu. Otherwise popup 4 is shown.
				if(m_data_result_state == 0){
					m_popup_state = 0;
					setState_mainMenu();
				}else{
					m_popup_state = 4;
				}
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 4;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	RESULT - RESTORE P
	-------------------------------------------------*/
	public void touchPress_result_restore(MotionEvent motionEvent){
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				if(m_data_result_state == 0){
					m_popup_state = 0;
					setState_mainMenu();
				}else{
					m_popup_state = 4;
				}
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 4;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	BUY-ITEM P
	-------------------------------------------------*/
	public void touchPress_buyItme(MotionEvent motionEvent){
		if(!m_onPopup_action){
			if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				// Message 1001 carries the boxed item index. usedItem later grants by
				// global.gSelect_itemIndex, so that index must not change before the purchase
				// completes.
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
				Log.e("ooooo", "global.gSelect_itemIndex = " + global.gSelect_itemIndex);
				// hand the purchase request to the activity's handler
				Message msg = Mtbreak_ktActivity.instance.mHandler.obtainMessage(1001);
				Integer obj = global.gSelect_itemIndex;
				msg.obj = obj;
				Mtbreak_ktActivity.instance.mHandler.sendMessage(msg);
			}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	BUY-TICKET P
	-------------------------------------------------*/
	public void touchPress_notice_buyTicket(MotionEvent motionEvent){
		Log.e("ooooo", "touchPress_notice_buyTicket");
		if(!m_onPopup_action){
			if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				// The ticket purchase always uses item index 6, which usedItem turns into 30000
				// points. This button leaves the popup open.
				global.gSelect_itemIndex = 6;
				Log.e("ooooo", "global.gSelect_itemIndex = " + global.gSelect_itemIndex);
				Message msg = Mtbreak_ktActivity.instance.mHandler.obtainMessage(1001);
				Integer obj = global.gSelect_itemIndex;
				msg.obj = obj;
				Mtbreak_ktActivity.instance.mHandler.sendMessage(msg);
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	MODE-OPEN P
	-------------------------------------------------*/
	public void touchPress_notice_modeOpen(MotionEvent motionEvent){
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public int getState(){
		return(m_state);
	}
	public int getPopup_state(){
		return(m_popup_state);
	}
	public int getGiftPage(){
		return(m_giftPage);
	}
	public int getGiftIndex(){
		return(m_select_giftIndex);
	}
	
	public void usedGift(){
		// List IDs 1 to 3 add the mail's item count, 4 to 6 unlock characters 5 to 7, and 7 grants
		// a fixed 5 of each item. Any other ID grants nothing. m_select_giftIndex must be a valid
		// index into gMailList.
		if(global.gMailList[m_select_giftIndex].getListID() == 1){
			global.gItemCount_onSurperMode.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 2){
			global.gItemCount_resurrectionCoin.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 3){
			global.gGamePoint.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 4){
			global.gOpenState_character[5] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 5){
			global.gOpenState_character[6] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 6){
			global.gOpenState_character[7] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 7){
			global.gItemCount_onSurperMode.addValue(5);
			global.gItemCount_resurrectionCoin.addValue(5);
			global.saveData_gameInfo();
		}
	}
	public void usedItem(){
		Log.d("ITEMSHOP","Buy Item Use : "+global.gSelect_itemIndex);
		switch(global.gSelect_itemIndex){
		case 0:
			global.gItemCount_onSurperMode.addValue(10);
			break;
		case 1:
			global.gItemCount_onSurperMode.addValue(100);
			break;
		case 2:
			global.gItemCount_resurrectionCoin.addValue(10);
			break;
		case 3:
			global.gItemCount_resurrectionCoin.addValue(100);
			break;
		case 4:
			{
				// Both bundle packs store the payment flag. commit writes it synchronously before
				// the rewards are granted.
				SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", 0);
				SharedPreferences.Editor editor = checkUpdate.edit();
				editor.putBoolean("isPay", true);
				editor.commit();
			}
			global.gItemCount_onSurperMode.addValue(100);
			global.gGamePoint.addValue(250000);
			for(int i = 0; i < 8; i++)
				global.gOpenState_character[i] = true;
			break;
		case 5:
			{
				SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", 0);
				SharedPreferences.Editor editor = checkUpdate.edit();
				editor.putBoolean("isPay", true);
				editor.commit();
			}
			global.gItemCount_onSurperMode.addValue(200);
			global.gItemCount_resurrectionCoin.addValue(200);
			global.gGamePoint.addValue(600000);
			for(int i = 0; i < 8; i++)
				global.gOpenState_character[i] = true;
			break;
		case 6:
			global.gGamePoint.addValue(30000);
			break;
		case 7:
			global.gGamePoint.addValue(60000);
			break;
		case 8:
			global.gGamePoint.addValue(160000);
			break;
		case 9:
			global.gGamePoint.addValue(450000);
			break;
		}
		// Both saves run for every index, including ones the switch does not handle.
		global.saveData_gameInfo();
		global.saveData_characterInfo();
	}
	public void check_pushSms(){
		if(m_check_approve_01 == true && m_check_approve_02 == true){
			m_state = 2;
		}
	}
	public void check_pushID(){
		check_myInfo();
		Log.d("MYINFO", "Is Push ID");
	}
	public void check_myInfo(){
		m_state = 0;
		global.gCheckID_state = 2;
		global.loadData_myInfo();
		m_popup_state = 0;
		Log.d("MYINFO", "Is MyInfo");
	}
	public void check_userInfo(){
		// Fields are checked in order, and only the first missing one gets a dialog. Reaching
		// state 3 needs gCheckID_state 2, which set_IDCheck(0) or check_myInfo sets.
		if(global.gMyInfo.getUserNickName().length() == 0){
			global.gEventHandler.setMessage_dlg(2);
		}else if(global.gMyInfo.getSex() == 0){
			global.gEventHandler.setMessage_dlg(3);
		}else if(global.gMyInfo.getArea() == 0){
			global.gEventHandler.setMessage_dlg(4);
		}else if(global.gMyInfo.getMessage().length() == 0){
			global.gEventHandler.setMessage_dlg(5);
		}else if(global.gCheckID_state < 2){
			global.gEventHandler.setMessage_dlg(6);
		}else{
			m_state = 3;
		}
	}
	public void set_IDCheck(int checkState){
		// Code 0 accepts the ID. Codes 1 to 3 clear the nickname and require a new check. Other
		// codes change only m_state.
		if(checkState == 0){
			global.gCheckID_state = 2;
			global.gEventHandler.setMessage_dlg(7);
		}else if(checkState == 1){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(8);
		}else if(checkState == 2){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(9);
		}else if(checkState == 3){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(10);
		}
		m_state = 0;
	}
	public void setPopup(){
		m_onPopup_action = true;
		m_popup_anistep = 0;
		m_popup_elapsedTime = 0;
	}
	public void setPopup_state(int popState){
		Log.i("aaa", "m_popup_state = " + m_popup_state);
		m_popup_state = popState;
		// This enters the stored ranking state and snapshots the user count before backupRanking.
		if(popState == 3){
			m_state = m_goRankingSate;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
			Log.d("NETWORK","SET POPUP STATE : "+popState+"/"+m_max_userCount);
		}else if(popState == 6){			
			// Page count rounds up: 9 gifts give 3 pages, 8 give 2, and no gifts give 0 pages.
			global.gMainActivity.showBanner(false);
			m_state = 0;
			// four gifts per page
			if(global.gTotalGiftCount % 4 == 0)
				m_totalGiftPage = global.gTotalGiftCount / 4;
			else
				m_totalGiftPage = (global.gTotalGiftCount / 4) + 1;
			m_curPage = m_giftPage;
		}else if(popState == 16){
			// A used gift reopens the gift list popup (6). The gift count drops before the reward
			// is applied and saved.
			m_popup_state = 6;
			m_state = 0;
			global.gGiftCount--;
			usedGift();
		}else{
			m_state = 0;
		}
		// Every popup change resets the scroll and clears the new ranking flag.
		m_scroll_posX = 0.0f;
		m_scroll_state = 0;
		m_scroll_alpha = 0;
		if(m_isNewRanking == true){
			m_isNewRanking = false;
			m_newRankingState = 0;
		}

	}
	public void setState_mainMenu(){
		m_state = 0;
		m_scroll_state = 0;
		m_scroll_posX = 0.0f;
		m_scroll_alpha = 0;
		m_popup_state = 0;
	}
	public void setState_gamemode(){
		// Unlike setState_mainMenu, this keeps m_scroll_posX.
		m_state = 0;
		m_scroll_state = 0;
		m_scroll_alpha = 0;
		m_popup_state = 0;
	}
	public void setState_gameData(int resultState){
		// Every result code restores the state saved before the request. Codes not listed leave
		// the popup unchanged.
		m_state = m_preState;
		switch(resultState){
		case 0:
			m_data_result_state = 0;
			m_popup_state = 22;
			setPopup();
			break;
		case 1:
			m_data_result_state = 0;
			m_popup_state = 23;
			setPopup();
			break;
		case 2:
			m_data_result_state = 1;
			m_popup_state = 22;
			setPopup();
			break;
		case 3:
			m_data_result_state = 2;
			m_popup_state = 23;
			setPopup();
			break;
		case 10:
			m_data_result_state = 1;
			m_popup_state = 24;
			setPopup();
			break;
		case 11:
			m_data_result_state = 2;
			m_popup_state = 25;
			setPopup();
			break;
		case 12:
			m_data_result_state = 3;
			m_popup_state = 24;
			setPopup();
			break;
		case 13:
			m_data_result_state = 4;
			m_popup_state = 25;
			setPopup();
			break;
		}
	}
	
	public int getUserIndex(int touchPos){
		// Rows are 56 units tall and start at 120 in unscaled coordinates. With scale 1 and no
		// scroll, a touch at 232 gives (232 - 120) / 56 = 2. The cast truncates toward zero, so
		// touches up to 56 units above the list top also give 0.
		int curIndex = (int)((touchPos / global.gScale_rect_y + m_scroll_y - 120.0f) / 56.0f);
		return (curIndex);
	}	
	public int getTrophyIndex(int touchPos){
		return(-1);
	}
	public int getAreaIndex(int touchPos){
		// Area rows are 28 units tall and start at 236. With scale 1 and no scroll, a touch at 292
		// gives 2.
		int curIndex = (int)((touchPos / global.gScale_rect_y - 236.0f + m_scroll_y) / 28.0f);
		Log.d("APPROVE","Area Index : "+curIndex);
		return(curIndex);
	}
	public String getGiftName(int itemNum){
		String strName = "";
		switch(itemNum){
		// IDs 1 to 6 map to gItemInfo entries 0 to 5. Unlisted IDs give an empty name.
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			strName = global.gItemInfo[itemNum - 1].getItemName();
			break;
		case 38:
			strName = "3000 点数";
			break;
		case 39:
			strName = "5000 点数";
			break;
		case 40:
			strName = "10000 点数";
			break;
		case 41:
			strName = "30000 点数";
			break;
		case 42:
			strName = "50000 点数";
			break;
		case 43:
			strName = "100000 点数";
			break;
		case 44:
			strName = "300000 点数";
			break;
		case 45:
			strName = "500000 点数";
			break;
		}

		return(strName);
	}
	
	public void proc_scroll(long elapsedTime){
		if(m_scroll_state == 1){
			// One step is taken once more than 50 ms has built up. It moves 100 and fades in by
			// 20, capped at 100. From 0 it takes five steps to reach 500 and finish. The frame
			// that triggers a step adds no time.
			if(m_scroll_elapsedTime > 50){
				m_scroll_alpha += 20;
				if(m_scroll_alpha > 100)
					m_scroll_alpha = 100;
				m_scroll_posX += 100;
				m_scroll_elapsedTime = 0;
				if(m_scroll_posX >= 500.0f){
					m_scroll_state = 0;
					m_scroll_alpha = 0;
					m_state = 0;
				}
			}else{
				m_scroll_elapsedTime += elapsedTime;
			}
		}else if(m_scroll_state == 2){
			if(m_scroll_elapsedTime > 50){
				m_scroll_alpha += 20;
				if(m_scroll_alpha > 100)
					m_scroll_alpha = 100;
				m_scroll_posX -= 100;
				m_scroll_elapsedTime = 0;
				// Overshoot is clamped back to 0, so the next scroll starts from rest.
				if(m_scroll_posX <= 0){
					m_scroll_state = 0;
					m_scroll_posX = 0.0f;
					m_scroll_alpha = 0;
					m_state = 0;
				}
			}else{
				m_scroll_elapsedTime += elapsedTime;
			}
		}
	}
	
	public void proc_animation(long elapsedTime){
		// Each tick toggles the rotate frame. The base frame toggles only when the move step is a
		// multiple of 5, that is at 0, 5 and 10.
		if(m_ani_elapsedTime > 50){
			if(m_aniStep_rotate == 0)
				m_aniStep_rotate = 1;
			else
				m_aniStep_rotate = 0;
			if(m_aniStep_move % 5 == 0){
				if(m_aniStep_base == 0)
					m_aniStep_base = 1;
				else
					m_aniStep_base = 0;
			}
			m_ani_elapsedTime = 0;
			// The move step bounces between 0 and 10 and reverses at each end.
			if(m_move_dir == 0){
				m_aniStep_move++;
				if(m_aniStep_move == 10)
					m_move_dir = 1;
			}else{
				m_aniStep_move--;
				if(m_aniStep_move == 0)
					m_move_dir = 0;
			}
		}else{
			m_ani_elapsedTime += elapsedTime;
		}
		
		if(m_select_modeState == 1){
			// The mode selection animation advances to step 2 and then holds.
			if(m_selectMode_anistep < 2){
				if(m_selectMode_elapsedTime > 100){
					m_selectMode_elapsedTime = 0;
					m_selectMode_anistep++;
				}else{
					m_selectMode_elapsedTime += elapsedTime;
				}
			}
		}

	}
	public void proc_popup_action(long elapsedTime){
		if(m_onPopup_action){
			// The step is taken from the time before the end check: 0 up to 49 ms, 1 up to 99 ms.
			// Past 100 ms the animation stops and touches are accepted again.
			m_popup_anistep = (int)(m_popup_elapsedTime / 50);
			if(m_popup_elapsedTime > 100){
				m_popup_elapsedTime = 0;
				m_popup_anistep = 0;
				m_onPopup_action = false;
			}else{
				m_popup_elapsedTime += elapsedTime;
			}
		}
	}
	public void proc_itemshop(long elapsedTime){
		if(m_itemshop_state == 0 || m_itemshop_state == 2){
			// The idle spin runs only while an item index above 0 is selected. At 7.2 degrees
			// every 50 ms, a full turn takes 50 ticks.
			if(m_select_index_item > 0){
				if(m_select_elapsedTime > 50){
					m_select_elapsedTime = 0;
					if(m_select_aniStep == 0)
						m_select_aniStep = 1;
					else
						m_select_aniStep = 0;
					
					m_itemshop_roate -= 7.2f;
					if(m_itemshop_roate < 0)
						m_itemshop_roate += 360.0f;
				}else
					m_select_elapsedTime += elapsedTime;
			}
		}else{
			// The selection effect lasts 360 ms. Then state 1 moves to 2, and any other state
			// returns to 0.
			if(m_select_elapsedTime >= 360){
				m_select_elapsedTime = 0;
				m_select_aniStep = (int)(m_select_elapsedTime / 90);
				m_select_aniStep = 0;
				if(m_itemshop_state == 1)
					m_itemshop_state = 2;
				else
					m_itemshop_state = 0;
			}else{
				m_select_elapsedTime += elapsedTime;
				// Rotation grows by the raw elapsed milliseconds, taken as degrees.
				m_itemshop_roate += elapsedTime;
				if(m_itemshop_roate > 360.0f)
					m_itemshop_roate -= 360.0f;
			}
		}
	}
	public void proc_checkBuyItem(){
		if(global.gPurchaseState == 1){
			// This is cleared before usedItem so each purchase is granted only once. m_preState
			// lets checkOK_BuyItem return to the earlier screen.
			global.gPurchaseState = 0;
			m_preState = m_state;
			m_state = 10;
			usedItem();
		}
	}
	
	public void checkOK_BuyItem(){
		m_state = m_preState;
	}
}

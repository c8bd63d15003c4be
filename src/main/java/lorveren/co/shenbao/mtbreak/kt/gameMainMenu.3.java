package lorveren.co.shenbao.mtbreak.kt;

import android.content.Intent;
import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

/*
 * Touch input handling for the game's menu screens: help, ranking, trophies, gifts, options,
 * approval, and my-info pages.
 */
public class gameMainMenu{
	protected int m_data_result_state, m_help_curpage;
	protected Rect[] m_rect_button, m_rect_help;
	protected int m_trophy_selectIndex, m_giftPage, m_totalGiftPage, m_select_giftIndex;
	protected int m_newRankingState, m_popup_state, m_preState, m_state,m_ranking_selectIndex, m_ranking_mode;
	protected Rect[] m_rect_ranking, m_rect_tropy, m_rect_gift;
	protected boolean m_onScroll, m_onPopup_action;
	protected float m_prePos_y, m_startPos_y, m_scroll_y;
	protected Rect[] m_rect_approve, m_rect_option, m_rect_myInfo;
	protected int m_areaList_state, m_area_selectIndex;
	protected boolean m_check_approve_01, m_check_approve_02;
	protected boolean m_isNewRanking;
	
	
	public void touchPress_help(MotionEvent event){
		// Rect 0 has no action.
		if(m_rect_help[0].contains((int)event.getX(), (int)event.getY())){
			//popup
		}
		else if(m_rect_help[1].contains((int)event.getX(), (int)event.getY())){// <<
			// Help has pages 0 to 4 and both arrows wrap around. Only page 4 enables the phone and
			// email buttons below.
			if(m_help_curpage == 0){
				m_help_curpage = 4;
			}else{
				m_help_curpage--;
			}
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[2].contains((int)event.getX(), (int)event.getY())){ // >>
			if(m_help_curpage == 4){
				m_help_curpage = 0;
			}else{
				m_help_curpage++;
			}
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[3].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[4].contains((int)event.getX(), (int)event.getY())){
			// The phone button works only on the last help page.
			if(m_help_curpage == 4){
				global.gMainActivity.callPhone();
			}
		}
		else if(m_rect_help[5].contains((int)event.getX(), (int)event.getY())){
			if(m_help_curpage == 4){
				global.gMainActivity.sendEmail();
			}
		}
	}
	
	public void touchPress_ranking(MotionEvent event){
		if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY())){
			// The release handler treats -1 as no selection. The scroll start is recorded so
			// dragging is measured from this press.
			m_ranking_selectIndex = getUserIndex((int)event.getY());
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		else if(m_rect_ranking[1].contains((int)event.getX(), (int)event.getY())){// switch ranking mode
			global.play_effectSound(34, 1, 0);
			// Switching modes goes back to page 0, state 6 for mode 1 and state 5 for mode 0.
			if(m_ranking_mode == 0){
				m_ranking_mode = 1;
				global.gRankingPage = 0;
				m_state = 6;
			}else{
				m_ranking_mode = 0;
				global.gRankingPage = 0;
				m_state = 5;
			}
			
			// Scrolling restarts from the top after a mode switch.
			m_scroll_y = 0;
		}
		else if(m_rect_ranking[2].contains((int)event.getX(), (int)event.getY())){ // close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.gRankingPage = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchRelease_ranking(MotionEvent event){
		// State 0 means a tap selects a user. States 1 and 2 turn to the next page and 3 and 4 to
		// the previous one, and only when the release lands outside the list while m_isNewRanking
		// is set.
		if(m_newRankingState == 0){
			if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY()) && m_ranking_selectIndex != -1){
				
				int curIndex = getUserIndex((int)event.getY());
				
				// A row counts as chosen only if press and release resolve to the same index, so
				// dragging the list to scroll does not select anything.
				if(m_ranking_selectIndex == curIndex){
					global.gSelect_userIndex = m_ranking_selectIndex;
					Log.d("RANKING", "Select User Index : "+global.gSelect_userIndex);
					
					m_state = 7;
					global.play_effectSound(34, 1, 0);
				}
				
			}
		}else{
			
			if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY()) == false && m_isNewRanking){
				if(m_newRankingState == 1 || m_newRankingState == 2){
					// Ten entries per page. Page 0 with 25 users gives b = 10, so it advances.
					// Page 2 gives b = 30, and 25 is not above 30, so it stays. The product is
					// computed as int before widening to long.
					long b = (global.gRankingPage + 1) * 10;
					
					if(global.gUserTotal_count > b){
						// Same as for backup: the current state is kept in m_preState before
						// switching to the page state.
						m_preState = m_state;
						global.gRankingPage++;
						m_scroll_y = 0;
						if(m_ranking_mode == 0){
							m_state = 5;
						}else if(m_ranking_mode == 1){
							m_state = 6;
						}
					}
				}
				else if(m_newRankingState == 3 || m_newRankingState == 4){
					m_preState = m_state;
					// Goes back one page with no lower bound checked here, and scrolling restarts
					// from the top.
					global.gRankingPage--;
					m_scroll_y = 0;
					if(m_ranking_mode == 0){
						m_state = 5;
					}else if(m_ranking_mode == 1){
						m_state = 6;
					}
				}
				
			}
			
		}
		// Scrolling ends on every release, whichever branch ran.
		m_onScroll = false;
	}
	
	
	public void touchPress_option(MotionEvent event){
		if(m_rect_option[0].contains((int)event.getX(), (int)event.getY())){// back ground music
			Log.i("bbb", "0000000000000000");
			global.gOnBGM = !global.gOnBGM;
			
			// Music starts or stops right away to match the new setting.
			if(global.gOnBGM) global.playBGM();
			else global.stopBGM();
		}
		else if(m_rect_option[1].contains((int)event.getX(), (int)event.getY())){// sound effect
			Log.i("bbb", "1111111111111111");
			global.gOnSoundEffect = !global.gOnSoundEffect;
			
			// The effect plays only when sound has just been switched on, as feedback.
			if(global.gOnSoundEffect) global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_option[2].contains((int)event.getX(), (int)event.getY())){// vibrator
			Log.i("bbb","22222222222222222");
			global.gOnVibrator = !global.gOnVibrator;
			if(global.gOnVibrator){
				// Vibrates for 200 ms only when vibration has just been enabled.
				global.gVibrator.vibrate(200L);
			}
		}
		else if(m_rect_option[5].contains((int)event.getX(), (int)event.getY())){//approve
			Log.i("bbb","55555555555555");
			global.gCheckApprove = !global.gCheckApprove;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_option[6].contains((int)event.getX(), (int)event.getY())){// OK
			Log.i("bbb","666666666666666");
			// The toggles above change the globals at once. They are only written to storage when
			// OK is pressed.
			global.saveData_optionInfo();
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchPress_giftlist(MotionEvent event){
		if(m_rect_gift[0].contains((int)event.getX(), (int)event.getY())){ //grap gift
			// A slot responds only if at least that many gifts are held: slot n needs gGiftCount >
			// n.
			if(global.gGiftCount > 0){
				m_select_giftIndex = 0;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[1].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 1){
				m_select_giftIndex = 1;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[2].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 2){
				m_select_giftIndex = 2;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[3].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 3){
				m_select_giftIndex = 3;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[4].contains((int)event.getX(), (int)event.getY())){ // left
			// Page 0 is the first page, so left does nothing there.
			if(m_giftPage > 0){
				m_giftPage--;
				m_state = 8;
			}
		}
		else if(m_rect_gift[5].contains((int)event.getX(), (int)event.getY())){//right
			
			if(m_giftPage < m_totalGiftPage -1){
				
				int checkTotalPage;
				// Counts pages by ceiling division of (gTotalGiftCount - 4 + gGiftCount) by 4. For
				// example, 10 total and 3 held give 9, which is not a multiple of 4, so 9/4 + 1 =
				// 3 pages and the last page index is 2.
				if((global.gTotalGiftCount - 4 + global.gGiftCount) % 4 == 0){
					checkTotalPage = (global.gTotalGiftCount - 4 + global.gGiftCount) / 4;
				}else{
					checkTotalPage = ((global.gTotalGiftCount - 4 + global.gGiftCount) / 4) + 1;
				}
				
				// The page advances only if this recomputed count also allows it, but m_state is
				// set to 8 even when the page stays put.
				if(m_giftPage < checkTotalPage - 1){
					m_giftPage++;	
				}
				
				m_state = 8;
			}
		}
		else if(m_rect_gift[6].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
		}
	}
	
	public void touchPress_giftReceive(MotionEvent event){
		if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // ok
			m_state = 9;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 6;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchPress_trophy(MotionEvent event){
		if(m_rect_tropy[0].contains((int)event.getX(), (int)event.getY())){
			m_trophy_selectIndex = getTrophyIndex((int)event.getY());
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		else if(m_rect_tropy[1].contains((int)event.getX(), (int)event.getY())){//close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchRelease_trophy(MotionEvent event){
		// Tapping a trophy only plays the sound, and only if press and release hit the same entry.
		if(m_rect_tropy[0].contains((int)event.getX(), (int)event.getY()) && m_trophy_selectIndex != -1){
			
			int curIndex = getTrophyIndex((int)event.getY());
			
			if(m_trophy_selectIndex == curIndex){
				global.play_effectSound(34, 1, 0);
			}
			
		}
		m_onScroll = false;
	}
	
	public void touchPress_rankingNotice(MotionEvent event){
		
		if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // cancel
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //Ok - close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchPress_approve(MotionEvent event){
		
		if(m_rect_approve[0].contains((int)event.getX(), (int)event.getY())){
			check_pushSms();
			global.play_effectSound(34, 1, 0);
			Log.d("MENU", "POPUP APPROVE OK");
		}
		else if(m_rect_approve[1].contains((int)event.getX(), (int)event.getY())){ //checked - 01
			m_check_approve_01 = !m_check_approve_01; 
			if(m_check_approve_01){
				// The scroll offset jumps only when the box becomes checked. Unchecking leaves the
				// scroll where it is.
				m_scroll_y = 1840.0f;
			}
		}
		else if(m_rect_approve[2].contains((int)event.getX(), (int)event.getY())){ //checked - 02
			m_check_approve_02 = !m_check_approve_02;
		}
		else if(m_rect_approve[3].contains((int)event.getX(), (int)event.getY())){
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		
	}
	
	
	public void touchPress_myinfo_register(MotionEvent event){
		
		if(m_areaList_state == 0){//main
			// Checked before rect 0, so while gCheckID_state is 1 this button wins where the two
			// areas overlap.
			if((global.gCheckID_state == 1) && m_rect_myInfo[3].contains((int)event.getX(), (int)event.getY())){
				m_state = 4;
			}else if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
				check_userInfo();
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){// avatar
				global.play_effectSound(34, 1, 0);
				
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				// The picked image comes back through the activity's onActivityResult under
				// request code 8085. The same code is used on every avatar button.
				global.gMainActivity.startActivityForResult(intent, 8085);
				
			}else if(m_rect_myInfo[2].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gInputState = 1;
			}else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gInputState = 3;
			}else if(m_rect_myInfo[5].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gMyInfo.setSex((byte)1);
			}else if(m_rect_myInfo[6].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gMyInfo.setSex((byte)2);
			}else if(m_rect_myInfo[7].contains((int)event.getX(), (int)event.getY())){//area
				global.play_effectSound(34, 1, 0);
				m_areaList_state = 1;
				m_scroll_y = 0;
			}else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gInputState = 2;
			}
		}else if(m_areaList_state == 2){//area list
			if(m_rect_myInfo[8].contains((int)event.getX(), (int)event.getY())){
				m_area_selectIndex = getAreaIndex((int)event.getY());
				m_onScroll = true;
				m_prePos_y = event.getY();
				m_startPos_y = m_scroll_y;
			}else{
				// A press outside the list closes it without changing the area.
				m_areaList_state = 0;
			}
		}
	}
	
	public void touchRelease_myinfo_register(MotionEvent event){
		
		// The press that opened the area list sets state 1. Its release moves to state 2, and only
		// then does the list accept presses, so the opening touch cannot also pick an area.
		if(m_areaList_state == 1){
			m_areaList_state = 2;
		}else if(m_areaList_state == 2){
			if(m_rect_myInfo[8].contains((int)event.getX(), (int)event.getY()) && m_area_selectIndex != -1){
				int curIndex = getAreaIndex((int)event.getY());
				
				if(m_area_selectIndex == curIndex){					
					// Areas are stored one-based: list index 0 is saved as area 1.
					global.gMyInfo.setArea((byte)(m_area_selectIndex+1));
					m_areaList_state = 0;
					global.play_effectSound(34, 1, 0);
				}				
			}
		}
		
		// The selection is cleared on every release, so a release without a matching press inside
		// the list never sets an area.
		m_area_selectIndex = -1;
		m_onScroll = false;
	}
	
	public void touchPress_myinfo(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){ // close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){ // avatar
			m_popup_state = 9;
			
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			global.gMainActivity.startActivityForResult(intent, 8085);
		}
		else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 9;
			global.gInputState = 3;
		}
		else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 9;
			global.gInputState = 2;
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchPress_myinfo_edit(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
			check_userInfo();
		}
		else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){ // avatar
			
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			global.gMainActivity.startActivityForResult(intent, 8085);
		}
		else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
			global.gInputState = 3;
		}
		else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
			global.gInputState = 2;
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchPress_userinfo(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
			// Clearing the selection to -1 also keeps the ranking release handler from treating a
			// later release as a row tap.
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 3;
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 3;
		}
	}
	
	public void touchPress_notice_myinfo(MotionEvent event){
		// While a popup action is running, touches on this popup are ignored.
		if(m_onPopup_action == false){
			if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){
				m_popup_state = 8;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){
				m_popup_state = 8;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public void touchPress_notice_cafe(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // cancel
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public void touchPress_notice_cacao(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // go kakao friends
				global.gMainActivity.linkKakaoToc();
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
				global.gMainActivity.showBanner(true);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	
	public void touchPress_notice_freecharge(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // go freecharge TOC
				global.gMainActivity.showFreecharge(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	
	public void touchPress_notice_exit(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // exit
				global.play_effectSound(34, 1, 0);
				// Ends the process at once, right after the sound is triggered.
				System.exit(0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public void touchPress_notice_backup(MotionEvent event){
		if(m_onPopup_action == false)
		{
			if(m_data_result_state == 0){
				if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // yes
					// The current state is stored before switching to 13 so the previous state is
					// still available afterwards.
					m_preState = m_state;
					m_popup_state = 4;
					m_state = 13;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // no
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}else{
				if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // ok
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
	}
	
}

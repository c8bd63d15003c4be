package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

// Popup drawing for the item shop, the user info card and the popup dispatcher,
// plus a helper that counts digits.
public class gamePlay  {
	protected int m_popup_state;

	protected int m_select_aniStep;
	protected long m_select_elapsedTime;
	protected int m_select_index_item;

	protected Bitmap[] m_image_ui_game;

	/**
	 * Phases 0 and 2 are still screens, while 1 and 3 are the moving transitions driven by
	 * m_select_elapsedTime.
	 */
	protected int m_itemshop_state;
	protected float m_itemshop_roate;




	public void draw_popup_itemshop(Canvas gc) {

		float movePosX = 0f;
		float movePosY = 0f;
				
		// This is black at alpha 0x80, half transparent, over whatever was drawn before.
		gc.drawColor(Color.parseColor("#80000000"));
		global.drawPopup_itemshop(gc);

		if(m_itemshop_state == 0) {
			//슬롯
			global.gCanvas.drawImage(gc, global.gCommonImage[42], 62, 91, 0, 0);
			for(int k=0; k<4; k++) {
				global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+62, 91, 30, 0);
			}

			//슬롯머신
			global.gCanvas.drawImage(gc, global.gCommonImage[41], 24, 60, 0, 0);

			//상점에서 선택된 아이템 그리기
			if(m_select_index_item > 0) {
				//슬롯 영역안에서 아이템 보여주기
				if(m_select_aniStep == 1) {
					// Only items 1 to 6 have a highlight in state 0, and items 7 to 10 only in
					// state 2. Any other index draws no highlight.
					switch(m_select_index_item){
					case 1:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 26, 60, 0, 0);
						break;
					case 2:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 220, 60, 0, 0);
						break;
					case 3:
						global.gCanvas.drawImage(gc, global.gCommonImage[79], 412, 60, 0, 0);
						break;
					case 4:
						global.gCanvas.drawImage(gc, global.gCommonImage[79], 412, 186, 0, 0);
						break;
					case 5:
						global.gCanvas.drawImage(gc, global.gCommonImage[80], 616, 60, 0, 0);
						break;
					case 6:
						global.gCanvas.drawImage(gc, global.gCommonImage[80], 616, 186, 0, 0);
						break;
					}
				}

				// The description text is indexed by global.gSelect_itemIndex, not by
				// m_select_index_item.
				global.gCanvas.drawTxt_parsing(gc, gameMainMenu.shopInfo[global.gSelect_itemIndex], 45, 383, 21, 28, false);
				global.gCanvas.drawImage(gc, global.gCommonImage[49], 494, 340, 0, 0);
			}
		}
		else if(m_itemshop_state == 1) {
			//머신 움직이는 효과
			//슬롯머신 배경
			//슬롯
			if(m_select_elapsedTime > 0) {
				// The division is on a long before the float multiply, so the offset moves in
				// steps every 36 time units. For example, an elapsed time of 100 gives 100/36 = 2,
				// so the offset is 7.6 px in X and 5.0 px in Y.
				movePosX = (float)(m_select_elapsedTime/36*3.8f);
				movePosY = (float)(m_select_elapsedTime/36*2.5f);
			}

			// At 180 the offset has reached 5 steps, or 19 px by 12.5 px. From there the draw
			// order flips so the slot frame is painted over the machine instead of under it.
			if(m_select_elapsedTime < 180) {
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 62-movePosX, 91-movePosY, 0, 0);
				for(int k=0; k<4; k++) {
					global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+62-movePosX, 91-movePosY, 30, 0);
				}

				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 24+movePosX, 60+movePosY, 0, 0);
			}
			else {
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 24+movePosX, 60+movePosY, 0, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 24+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 218+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 410+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 410+movePosX, 186+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 614+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 614+movePosX, 186+movePosY, 30, 0);
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 62-movePosX, 85-movePosY, 0, 0);

			}

		}
		else if(m_itemshop_state == 2) {
			//머신
			global.gCanvas.drawImage(gc, global.gCommonImage[41], 62, 85, 0, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[89], 62, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[89], 256, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[90], 448, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[90], 448, 211, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[91], 652, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[91], 652, 211, 30, 0);
			//슬롯머신
			global.gCanvas.drawImage(gc, global.gCommonImage[42], 24, 60, 0, 0);

			//상점에서 선택된 아이템 그리기
			if(m_select_index_item > 0) {
				//슬롯 영역안에서 아이템 보여주기
				if(m_select_aniStep == 1) {
					switch(m_select_index_item){
					case 7:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 20, 60, 0, 0);
						break;
					case 8:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 200, 60, 0, 0);
						break;
					case 9:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 380, 60, 0, 0);
						break;
					case 10:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 560, 60, 0, 0);
						break;
					}
				}

				global.gCanvas.drawTxt_parsing(gc, gameMainMenu.shopInfo[global.gSelect_itemIndex], 45, 383, 21, 28, false);
				global.gCanvas.drawImage(gc, global.gCommonImage[49], 494, 340, 0, 0);
			}

		}
		else if(m_itemshop_state == 3) {

			//슬롯머신 배경
			//슬롯
			if(m_select_elapsedTime > 0) {
				movePosX = (float)(m_select_elapsedTime/36*3.8f);
				movePosY = (float)(m_select_elapsedTime/36*2.5f);
			}

			// This mirrors state 1 in reverse. Past 180 the slot strip is painted first and sits
			// under the machine, while earlier the slot frame is painted last on top.
			if(m_select_elapsedTime >= 180) {
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 24+movePosX, 66+movePosY, 0, 0);
				for(int k=0; k<4; k++) {
					global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+24+movePosX, 66+movePosY, 30, 0);
				}
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 62-movePosX, 85-movePosY, 0, 0);
			}
			else {
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 62-movePosX, 85-movePosY, 0, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 62-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 256-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 448-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 448-movePosX, 211-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 652-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 652-movePosX, 211-movePosY, 30, 0);
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 24+movePosX, 60+movePosY, 0, 0);
			}

		}

		// The rotating image goes first so image 94 at the same anchor covers it.
		global.gCanvas.drawRotate(gc, global.gCommonImage[95], 732, 390, m_itemshop_roate, 0, 4);
		global.gCanvas.drawImage(gc, global.gCommonImage[94], 732, 390, 0, 4);

	}



	public void draw_popup_userInfo(Canvas gc) {
		//유저 정보 보기

		//ranking 정보 그리기
		draw_popup_ranking(gc);
		
		if( global.gUserInfo != null) {
			global.drawPopup_base(gc, 0);

			global.gCanvas.drawImage(gc, m_image_ui_game[37], 190, 271, 0, 6);
			global.gCanvas.drawImage(gc, m_image_ui_game[39], 360, 271, 0, 6);

			global.gCanvas.drawImage(gc, m_image_ui_game[38], 193, 280, 0, 0);

			global.gCanvas.drawImage(gc, global.gCommonImage[18], 400, 408, 0, 1);

			global.gCanvas.drawImage(gc, global.gCommonImage[37], 582, 2, 0, 0);

			if(global.gUserPic_big != null) {
				global.gCanvas.drawImage(gc, global.gUserPic_big, 270, 111, 0, 1);
			}
			
			// An index of -1 means no user is selected, so only the frame and picture are drawn.
			if(global.gSelect_userIndex > -1) {
				if(global.gUserInfo[global.gSelect_userIndex].getUserNickName() != null && global.gUserInfo[global.gSelect_userIndex].getUserNickName().length() > 0) {
					global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getKakaoID() != null && global.gUserInfo[global.gSelect_userIndex].getKakaoID().length() > 0) {
					global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getSex() == 1) {
					global.gCanvas.drawTxt(gc, "男", 420, 222, 28, Color.BLACK, false, 0);
				}
				else if(global.gUserInfo[global.gSelect_userIndex].getSex() == 2) {
					global.gCanvas.drawTxt(gc, "女", 420, 222, 28, Color.BLACK, false, 0);
				}
				// The message is cut into 13-character lines. For example, a length of 30 gives
				// [0,13), [13,26) and [26,30), and the third line takes whatever remains past 26
				// with no limit.
				if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 0) {

					if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 26) {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
					}
					else if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 13) {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
					}
					else {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage(), 430, 345, 22, Color.BLACK, false, 1);
					}
				}
				if(global.gUserInfo[global.gSelect_userIndex].getArea() > 0) {
					// Area is 1-based and 0 means none, so area 1 reads gCity_list[0].
					global.gCanvas.drawTxt(gc, global.gCity_list[global.gUserInfo[global.gSelect_userIndex].getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
				}
			}

		}

	}

	public void draw_popup(Canvas gc) {

		// State 0 means no popup, so nothing is dimmed. A state without a case below dims the
		// screen but draws no popup.
		if( m_popup_state > 0 ) {
			gc.drawColor(Color.parseColor("#80000000"));
		}

		switch(m_popup_state)
		{
		case 1:
			draw_popup_continue(gc);
			break;
		case 2:
			draw_popup_goGameMode(gc);
			break;
		case 3:
			draw_popup_buyPoint(gc);
			break;
		case 4:
			draw_popup_buyCash(gc);
			break;
		case 5:
			draw_popup_goRanking(gc);
			break;
		case 6:
			draw_popup_goComent(gc);
			break;
		case 7:
			draw_popup_option(gc);
			break;
		case 8:
			draw_popup_ranking(gc);
			break;
		case 9:
			draw_popup_userInfo(gc);
			break;
		case 10:
			draw_popup_itemshop(gc);
			break;
		case 11:
			draw_popup_buyItem(gc);
			break;
		case 12:
			draw_buyItem(gc);
			break;
		case 13:
			draw_popup_noPoint(gc);
			break;
		case 14:
			draw_popup_notice_modeOpen(gc);
			break;
		case 15:
			draw_popup_mission(gc);
			break;
		case 16:
			draw_popup_getTrophy(gc);
			break;
		}
	}


	/**
	 * Counts decimal digits for 0 to 999999. Any negative value returns 1 because it is below 10,
	 * and 1000000 or more returns 0.
	 */
	public int getCipher(int nValue) {

		int chipher = 0;

		if (nValue < 10) chipher = 1;
		else if (nValue < 100) chipher = 2;
		else if (nValue < 1000) chipher = 3;
		else if (nValue < 10000) chipher = 4;
		else if (nValue < 100000) chipher = 5;
		else if (nValue < 1000000) chipher = 6;

		return chipher;
	}
}

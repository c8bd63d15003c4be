package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class gameMainMenu {
	protected Bitmap m_image_main_menu[];
	protected float m_scroll_y;
	
	protected int m_curPage;
	protected boolean m_onPopup_action;
	protected int m_ranking_mode;
	protected int m_popup_anistep;
	
	protected int m_totalGiftPage;
	protected int m_select_giftIndex;
	
	public void draw_popup_ranking(Canvas canvas) {
		// Alpha 0x80 black dims whatever was drawn before this popup.
		canvas.drawColor(Color.parseColor("#80000000"));
		
		global.drawPopup_ranking(canvas);
		
		// popup
		global.gCanvas.drawImage(canvas, global.gCommonImage[52], 18f, 18f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 798f, 2f, 0, 2);
		
		// tab
		global.gCanvas.drawImage(canvas, global.gCommonImage[56], 211f, 53f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[54], 123f, 94f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[51], 575f, 110f, 0, 0);		
		global.gCanvas.drawImage(canvas, global.gCommonImage[53], 558f, 399f, 0, 0);
		// Mode 0 shows the _day figures and mode 1 the _total ones. Any other value draws neither
		// the mode tab images nor the row figures.
		if(m_ranking_mode == 0) {
			global.gCanvas.drawImage(canvas, global.gCommonImage[57], 386f, 53f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 300f, 40f, 0, 1);
			// area title images start at index 61, areas are numbered from 1
			global.gCanvas.drawImage(canvas, global.gCommonImage[global.gMyInfo.getArea() + 61 - 1], 425f, 44f, 0, 1); 
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 716f, 422f, 0, 1);		
			
		} else if(m_ranking_mode == 1) {
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 300f, 40f, 0, 1); 
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 716f, 422f, 0, 1);
		}
		
		// myinfo pic
		if(global.gMyPic_small != null) {
			global.gCanvas.drawScale(canvas, global.gMyPic_small, 660f, 127f, 68, 68, 0, 0);			
		}
		
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getRanking_day(), 665, 214f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getHit_day(), 665, 241f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getCombo_day(), 665, 268f, 8, 13, false, 10, 0, 0);
		
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getRanking_total(), 665, 318f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getHit_total(), 665, 344f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getCombo_total(), 665, 370f, 8, 13, false, 10, 0, 0);

		// user list
		canvas.save();
		// The clip keeps rows shifted by m_scroll_y inside the list box. The restore after the
		// loops must stay paired with the save above, or later popups stay clipped.
		canvas.clipRect(54, 120, 574, 405);

		int i = 0;
		// gShowPreInfo picks the previous list (gPreUserInfo, gPreList_count) instead of the
		// current one. Both branches share the same row layout.
		if(global.gShowPreInfo == false) {
			if(global.gUserInfo != null) {				
				// The loop runs to the count, not the array length, so gUserList_count must never
				// exceed the length of gUserInfo or gUserPic_small.
				for(i = 0; i < global.gUserList_count; i++) {
					// Row i starts at 120 + i*57 - m_scroll_y. With i = 2 and a scroll of 30 that
					// is 204. Text sits 35 below the row top and the picture 5 below it.
					global.gCanvas.drawImage(canvas, global.gCommonImage[55], 56f, 120+i*57-m_scroll_y, 0, 0);
					
					if(global.gUserInfo[i].getUserNickName() != null && global.gUserInfo[i].getUserNickName().length() > 0) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getUserNickName(), 270f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);											
					}
					// Only the element is checked here, so gUserPic_small must be non-null
					// whenever gUserInfo is. The previous-list branch checks the array too.
					if(global.gUserPic_small[i] != null) {			
						global.gCanvas.drawScale(canvas, global.gUserPic_small[i], 61f, 125+i*57-m_scroll_y, 46, 46, 0, 0);
					}

					if(m_ranking_mode == 0) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getRanking_day() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getHit_day() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getCombo_day() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					} else if(m_ranking_mode == 1) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getRanking_total() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getHit_total() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getCombo_total() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
				}						
			}
		} else {
			if(global.gPreUserInfo != null) {
				for(i = 0; i < global.gPreList_count; i++) {
					global.gCanvas.drawImage(canvas, global.gCommonImage[55], 56f, 120+i*57-m_scroll_y, 0, 0);
					
					if(global.gPreUserInfo[i].getUserNickName() != null && global.gPreUserInfo[i].getUserNickName().length() > 0) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getUserNickName(), 270f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
					if(global.gPreUserPic_small != null && global.gPreUserPic_small[i] != null) {			
						global.gCanvas.drawScale(canvas, global.gPreUserPic_small[i], 61f, 125+i*57-m_scroll_y, 46, 46, 0, 0);
					}
					
					if(m_ranking_mode == 0) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getRanking_day() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getHit_day() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getCombo_day() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					} else if(m_ranking_mode == 1) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getRanking_total() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getHit_total() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getCombo_total() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
				}			
			}
		}
		
		canvas.restore();
	}
	
	public void draw_popup_userInfo(Canvas canvas) {
		// The ranking popup is drawn first so the user details appear on top of it.
		draw_popup_ranking(canvas);
		
		if(global.gUserInfo != null) {
			global.drawPopup_base(canvas, 0);
			
			global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190f, 271f, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360f, 271f, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193f, 280f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400f, 408f, 0, 1);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);		
			
			if(global.gUserPic_big != null) {
				global.gCanvas.drawScale(canvas, global.gUserPic_big, 265f, 130f, 134, 135, 0, 1);
			}

			// -1 means no user is selected, and then only the frame and picture are drawn.
			// Otherwise the index must be valid in gUserInfo.
			if(global.gSelect_userIndex > -1) {
				if(global.gUserInfo[global.gSelect_userIndex].getUserNickName() != null && global.gUserInfo[global.gSelect_userIndex].getUserNickName().length() > 0) {
					global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getUserNickName(), 420f, 140f, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getKakaoID() != null && global.gUserInfo[global.gSelect_userIndex].getKakaoID().length() > 0) {
					global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getKakaoID(), 420f, 181f, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getSex() == 1) {
					global.gCanvas.drawTxt(canvas, "男", 420f, 222f, 28, Color.BLACK, false, 0);
				} else if(global.gUserInfo[global.gSelect_userIndex].getSex() == 2) {
					global.gCanvas.drawTxt(canvas, "女", 420f, 222f, 28, Color.BLACK, false, 0);
				}
				// the message is wrapped into lines of 13 characters
				if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 0) {
					// Messages are wrapped at 13 characters. Over 26 gives three lines (0-13,
					// 13-26, the rest, which is not cut again). 14 to 26 gives two lines, and 13
					// or fewer gives one line drawn with alignment 1 at x 430. For example, 30
					// characters draw as 13, 13 and 4. getMessage() must not be null here.
					if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 26) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0,13), 285f, 320f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13,26), 285f, 345f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(26), 285f, 370f, 22, Color.BLACK, false, 0);					
					} else if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 13) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0,13), 285f, 330f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13), 285f, 355f, 22, Color.BLACK, false, 0);
					} else {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage(), 430f, 345f, 22, Color.BLACK, false, 1);
					}						
				}
				if(global.gUserInfo[global.gSelect_userIndex].getArea() > 0) {
					// gCity_list is zero-based while areas start at 1. An area of 0 or less draws
					// no city.
					global.gCanvas.drawTxt(canvas, global.gCity_list[global.gUserInfo[global.gSelect_userIndex].getArea()-1], 420f, 263f, 28, Color.BLACK, false, 0);
				}
			}		
		}
	}
	
	public void draw_popup_option(Canvas canvas) {	
		canvas.drawColor(Color.parseColor("#80000000"));
		
		global.drawPopup_base(canvas, 0);
		
		global.gCanvas.drawImage(canvas, global.gCommonImage[31], 400f, 14f, 0, 1);
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);
		
		// tab
		global.gCanvas.drawImage(canvas, global.gCommonImage[35], 400f, 120f, 0, 1);		
		
		// An option that is off gets its own frame of image 34 (0 for BGM, 1 for effects, 2 for
		// vibration) plus image 37 drawn over its button. An option that is on adds nothing.
		if(global.gOnBGM == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 203f, 120f, 3, 0, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 250f, 172f, 0, 0);			
		}
		if(global.gOnSoundEffect == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 334f, 120f, 3, 1, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 385f, 172f, 0, 0);			
		}
		if(global.gOnVibrator == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 465f, 120f, 3, 2, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 528f, 172f, 0, 0);			
		}
	}	
	
	
	public void draw_popup_giftlist(Canvas canvas) {		
		canvas.drawColor(Color.parseColor("#80000000"));		
		
		global.drawPopup_base(canvas, 0);
		
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);
		
		// The empty message depends on gTotalGiftCount, but the rows drawn come from gGiftCount.
		// Gift rows start at y 152 and step by 74.
		if(global.gTotalGiftCount != 0) {
			for(int i = 0; i < global.gGiftCount; i++) {
				global.gCanvas.drawTxt(canvas, getGiftName(global.gMailList[i].getItemNumber()), 285f, 107 + 45+i*74, 28, Color.BLACK, false, 0);
			}
			
			if(m_curPage > 0) {
				// Both arrow frames share one anchor point. Frame 0 is shown after the first page,
				// frame 1 per the condition below.
				global.gCanvas.drawImage_clip(canvas, m_image_main_menu[40], 400f, 412f, 2, 0, 0, 2);
			}
			if(m_curPage <= m_totalGiftPage-1) {
				global.gCanvas.drawImage_clip(canvas, m_image_main_menu[40], 400f, 412f, 2, 1, 0, 0);
			}
			// The page label is one-based, so m_curPage 0 of 3 pages reads "1 / 3".
			String strPage = new StringBuilder(String.valueOf(m_curPage+1)).append(" / ").append(m_totalGiftPage).toString();
			global.gCanvas.drawTxt(canvas, strPage, 400f, 445f, 28, Color.BLACK, true, 1);			
		} else {
			global.gCanvas.drawTxt(canvas, "没有收到礼物.", 400f, 250f, 28, Color.BLACK, false, 1);
		}
	}
	
	public void draw_popup_receive_gift(Canvas canvas) {
		// The gift list is drawn first and then dimmed by a second translucent layer, so the
		// receive popup sits above a darker list.
		draw_popup_giftlist(canvas);
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int imageW, imageH;
		
		// While the popup animates, step 0 draws the image at 2.2x and other steps at 1.8x. The
		// settled popup uses 2x. A 100-pixel width becomes 220, 180, then 200.
		if(m_onPopup_action == true) {
			if(m_popup_anistep == 0) {
				imageW = Math.round(global.gCommonImage[26].getWidth()*2.2f);
				imageH = Math.round(global.gCommonImage[26].getHeight()*2.2f);				
			} else {
				imageW = Math.round(global.gCommonImage[26].getWidth()*1.8f);
				imageH = Math.round(global.gCommonImage[26].getHeight()*1.8f);
			}
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400f, 240f, imageW, imageH, 0, 4);
		} else {
			imageW = global.gCommonImage[26].getWidth()*2;
			imageH = global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400f, 240f, imageW, imageH, 0, 4);
			
			global.gCanvas.drawTxt(canvas, "来自运营商", 400f, 169f, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "的礼物.", 400f, 197f, 24, Color.BLACK, false, 1);

			// The list ID picks the prize line. IDs outside 1 to 7 draw no prize line.
			if(global.gMailList[m_select_giftIndex].getListID() == 1) {
				global.gCanvas.drawTxt(canvas, "击破本能 x" + global.gMailList[m_select_giftIndex].getItemCount() + "\ufffd\ufffd", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 2) {
				global.gCanvas.drawTxt(canvas, "复活币 x" + global.gMailList[m_select_giftIndex].getItemCount() + "\ufffd\ufffd", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 3) {
				global.gCanvas.drawTxt(canvas, (global.gMailList[m_select_giftIndex].getItemCount()) + "点数", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 4) {
				global.gCanvas.drawTxt(canvas, "人物玛丽&艾利", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 5) {
				global.gCanvas.drawTxt(canvas, "人物阿尔法", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 6) {
				global.gCanvas.drawTxt(canvas, "人物赫雷娜", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 7) {
				global.gCanvas.drawTxt(canvas, "游戏用户版", 400f, 253f, 24, Color.BLACK, false, 1);
			} 			
			
		
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120f, 55f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560f, 80f, 0, 0);			
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400f, 321f, 0, 1);
		}
	}
	
}

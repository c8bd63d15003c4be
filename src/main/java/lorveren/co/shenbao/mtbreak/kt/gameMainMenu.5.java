package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Main menu screen: draws the menu background and dispatches the popup screens,
 * and also draws several notice and result popups.
 */
public class gameMainMenu
{
	/**
	 * Frame offset for the bobbing pair in draw_menu_base. Image 2 rises 1.2 times as far as image
	 * 4 sinks, so a step of 10 lifts it 12 pixels and lowers image 4 by 10.
	 */
	protected int m_aniStep_move;
	protected int m_scroll_state;
	protected int m_scroll_alpha;
	protected float m_scroll_posX;
	
	/**
	 * The meaning depends on the open popup. In the backup popup 1 shows the stored message, but
	 * in the backup result popup it shows a failure. In the restore popup 2 means success, but in
	 * the restore result popup it means no data.
	 */
	protected int m_data_result_state;	
	protected int m_state;
	protected int m_popup_state;
	/**
	 * Only zero versus nonzero matters here. A step of 0 draws the opening frame at 2.2 times, and
	 * any other value draws it at 1.8 times.
	 */
	protected int m_popup_anistep;
	/**
	 * While true, the popups draw only their scaled frame. Text and buttons appear once it is
	 * false.
	 */
	protected boolean m_onPopup_action;

	protected Bitmap[] m_image_main_menu;

	public void draw_menu_base(Canvas canvas)
	{
		// Every element subtracts m_scroll_posX so the whole menu slides together. Image 28 at x
		// 1228 comes into view only as m_scroll_posX grows.
		global.gCanvas.drawImage(canvas, m_image_main_menu[0], 0.0f - m_scroll_posX, 0, 0,0);
		// Buttons are drawn only in state 0. Other states show just the background.
		if(m_state == 0){
			global.gCanvas.drawImage(canvas, m_image_main_menu[26], 461.0f - m_scroll_posX, 327, 55, 0);
			global.gCanvas.drawImage(canvas, m_image_main_menu[27], 189.0f - m_scroll_posX, 340, 55, 0);
			// Scroll state 1 passes m_scroll_alpha where state 0 passes 0, and adds image 28. Any
			// other scroll state skips images 2 and 4.
			if(m_scroll_state == 0){
				global.gCanvas.drawImage(canvas, m_image_main_menu[2], 426.0f - m_scroll_posX, 354 - m_aniStep_move * 1.2f, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[4], 191.0f - m_scroll_posX, 340 + m_aniStep_move, 0, 6);
			}else if(m_scroll_state == 1){
				global.gCanvas.drawImage(canvas, m_image_main_menu[2], 426.0f - m_scroll_posX, 354 - m_aniStep_move * 1.2f, m_scroll_alpha, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[4], 191.0f - m_scroll_posX, 340 + m_aniStep_move, m_scroll_alpha, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[28], 1228.0f - m_scroll_posX, 420, 0, 4);
			}
			global.gCanvas.drawImage(canvas, m_image_main_menu[6], 68 - m_scroll_posX, 334, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[8], 426.0f - m_scroll_posX, 425, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[7], 566.0f - m_scroll_posX, 425, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[9], 706.0f - m_scroll_posX, 425, 0, 4);

		}
	}


	public void draw_popup(Canvas canvas)
	{
		// Values without a case, including 0, draw no popup. Case 20 reaches an empty method.
		switch(m_popup_state)
		{
		case 1	:	draw_popup_itemshop(canvas);		break;
		case 2	:	draw_popup_help(canvas);			break;
		case 3	:	draw_popup_ranking(canvas);			break;
		case 4	:	draw_popup_option(canvas);			break;
		case 5	:	draw_popup_myinfo(canvas);			break;

		case 6	:	draw_popup_giftlist(canvas);		break;
		case 7	:	draw_popup_trophy(canvas);			break;
			
		case 8	:	draw_popup_myinfo_register(canvas);		break;
		case 9	:	draw_popup_myinfo_edit(canvas);		break;
		
		case 10	:	draw_popup_notice_myinfo(canvas);	break;
		case 11	:	draw_popup_notice_cafe(canvas);		break;
		case 12	:	draw_popup_receive_gift(canvas);	break;

		case 13	:	
			draw_popup_notice_cacao(canvas);	
			break;

		case 14	:	
			draw_popup_notice_freecharge(canvas);
			break;

		case 15	:	draw_popup_notice_exit(canvas);		break;
			
		case 16	:	draw_popup_buyItem(canvas);	break;
		case 17	:	draw_popup_userInfo(canvas);	break;
		case 18	:	draw_popup_rankingNotice(canvas);	break;
			
		case 19	:	draw_popup_approve(canvas);			break;
			
		case 20	:	draw_popup_errorPushID(canvas);		break;
			
		case 21	:	draw_popup_tryTicket(canvas);		break;
		
		case 22	:	draw_popup_notice_backup(canvas);		break;
		case 23	:	draw_popup_notice_restore(canvas);		break;
		case 24	:	draw_popup_notice_backup_result(canvas);		break;
		case 25	:	draw_popup_notice_restore_result(canvas);		break;
		
		case 26	:	draw_popup_notice_modeOpen(canvas);		break;
		}
		
	}

	public void draw_popup_notice_backup(Canvas canvas)
	{
		// Half-transparent black, alpha 0x80 of 0xFF, dims the screen behind the popup.
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			// The frame overshoots to 2.2 times, shrinks to 1.8, then settles at 2 times below. A
			// 100 by 80 image goes 220x176, then 180x144, then 200x160.
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			// The final size is an exact integer doubling, so no rounding is needed.
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// Any state other than 0 or 1 draws the frame with no text and no buttons.
			if(m_data_result_state == 0){
				global.gCanvas.drawTxt(canvas, "是否将数据", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "储存到服务器中?", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0);
				global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0);
			}else if(m_data_result_state == 1){	//수속결과문서
				global.gCanvas.drawTxt(canvas, "已将数据储存", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "到服务器中.", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
			}
		}
	}
	public void draw_popup_notice_restore(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// Restore uses states 0 and 2. State 1, the backup success value, shows no text or
			// button here.
			if(m_data_result_state == 0){
				global.gCanvas.drawTxt(canvas, "是否下载", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "储存数据?", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0);
				global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0);
			}else if(m_data_result_state == 2){	//수속결과문서
				global.gCanvas.drawTxt(canvas, "数据恢复", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "已经完成.", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
			}
		}
	}

	public void draw_popup_notice_backup_result(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			if(m_data_result_state == 1){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "无法储存游戏数据.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}else if(m_data_result_state == 3){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "数据储存失败.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}
			// The confirm button is drawn for every state, unlike the question popups, which draw
			// it only for their result state.
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
		}
	}
	public void draw_popup_notice_restore_result(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			if(m_data_result_state == 2){	//실패결과문서
				// This state has a single line, so the row at 253 stays empty.
				global.gCanvas.drawTxt(canvas, "没有可下载的数据.", 400, 225, 24, Color.BLACK, false, 1);
			}else if(m_data_result_state == 4){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "数据在下失败.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
		}
	}
	public void draw_popup_rankingNotice(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		
			// Three lines spaced 28 pixels apart, starting one step above the 225 used by the
			// two-line popups.
			global.gCanvas.drawTxt(canvas, "点击任务模式", 400, 197, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "完成教学后",   400, 225, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "即可开启排行模式.", 400, 253, 24, Color.BLACK, false, 1);
		
			// These are drawn after the text, so they cover it where they overlap.
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
		}
	}

	public void draw_popup_tryTicket(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
			
			draw_item_buyText(canvas);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
			// Images 29 and 30 take the positions where the other popups place 19 and 20.
			global.gCanvas.drawImage(canvas, global.gCommonImage[29], 185, 321, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[30], 424, 321, 0, 0);
		}
	}

	// Draws nothing.
	public void draw_popup_errorPushID(Canvas canvas)
	{
	}
}

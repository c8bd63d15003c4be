package lorveren.co.shenbao.mtbreak.kt;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Log;

public class gameMainMenu{

	protected float m_itemshop_roate;
	protected int m_itemshop_state;
	protected int m_select_index_item;
	protected int m_select_aniStep;
	/**
	 * This is compared against 180 in states 1 and 3 and scaled in steps of 36.
	 */
	protected long m_select_elapsedTime;

	/// 帮助
	protected int m_help_curpage;
	/// 图像
	protected Bitmap[] m_image_main_menu;
	

	
	public void draw_popup_itemshop(Canvas canvas){
		// popup
		canvas.drawColor(Color.parseColor("#80" + "000000"));
		global.drawPopup_itemshop(canvas);
		
		float movePosX=0.0f;
		float movePosY=0.0f;
		// Only states 0 to 3 draw content. Any other value draws just the overlay, the popup and
		// the rotating icon.
		if( m_itemshop_state == 0 )
		{
			Log.i("aaa", "0000000000000000000");
			global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f , 91.0f , 0, 0);
		
			for(int i=0 ; i < 4; i++)
				global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+62 , 91.0f , 30, 0);

			global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f , 60.0f , 0, 0);

			// 边框动画
			if( m_select_index_item > 0 ){
				// The frame is drawn only when m_select_aniStep is 1, so toggling the step makes
				// it blink. Without braces, the switch is the only statement under this test. The
				// text and image 49 below are drawn whenever an item is selected.
				if( m_select_aniStep == 1)
					switch( m_select_index_item )
					{
						case 1 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 26.0f , 60.0f , 0, 0);
						}
						break;
						case 2 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 220.0f , 60.0f , 0, 0);
						}
						break;
						case 3 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[79], 412.0f , 60.0f , 0, 0);
						}
						break;
						case 4 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[79], 412.0f , 186.0f , 0, 0);
						}
						break;
						case 5 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[80], 616.0f, 60.0f , 0, 0);
						}
						break;
						case 6 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[80], 616.0f , 186.0f , 0, 0);
						}
						break;
					}
			
				// The text is indexed by global.gSelect_itemIndex, not m_select_index_item, so
				// that index must stay within shopInfo.
				global.gCanvas.drawTxt_parsing(canvas, shopInfo[global.gSelect_itemIndex] , 45.0f, 365.0f, 21, 28, false);
				global.gCanvas.drawImage(canvas, global.gCommonImage[49], 494.0f , 340.0f , 0, 0);
			}
			
		}else if (m_itemshop_state == 1){
			
			if(m_select_elapsedTime > 0)
			{
				// Integer division makes the slide move in steps every 36 units of elapsed time.
				// For example, 100 gives 2 steps, so X = 7.6 and Y = 5.0; 180 gives 5 steps, so X
				// = 19.0 and Y = 12.5.
				movePosX = (m_select_elapsedTime/36)*3.8f;
				movePosY = (m_select_elapsedTime/36)*2.5f;
			}
			
			// Before 180, image 42 and its four tiles are drawn first and image 41 covers them.
			// From 180 on, 41 and its frames are drawn first and 42 ends up on top. Changing the
			// draw order changes which panel shows in front.
			if(m_select_elapsedTime < 180)
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f-movePosX , 91.0f-movePosY, 0, 0);
				
				for(int i=0;i<4;i++)
					global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+62-movePosX , 91.0f-movePosY, 30, 0);
				
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f+movePosX , 60.0f+movePosY , 0, 0);
			}
			else
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f+movePosX, 60.0f+movePosY , 0, 0);

				// 边框动画
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 24.0f+movePosX , 60.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 218.0f+movePosX , 60.0f+movePosY , 30, 0);

				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 410.0f+movePosX , 60.0f+movePosY , 30, 0);

				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 410.0f+movePosX , 186.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 614.0f+movePosX , 60.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 614.0f+movePosX , 186.0f+movePosY , 30, 0);
			
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f-movePosX, 85.0f-movePosY , 0, 0);
				
			}
			
		}
		else if ( m_itemshop_state == 2 )
		{
			Log.i("aaa", "22222222222222222222222");
			// 板子
			global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f , 85.0f , 0, 0);

			global.gCanvas.drawImage(canvas, global.gCommonImage[89], 62.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[89], 256.0f , 85.0f, 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f , 211.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f , 211.0f , 30, 0);			

			global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f , 60.0f , 0, 0);

			// 边框动画
			if( m_select_index_item > 0 ){
				if( m_select_aniStep == 1)
					switch( m_select_index_item )
					{
						// State 2 uses indexes 7 to 10. Indexes 1 to 6 draw no frame here.
						case 7 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 20.0f , 60.0f , 0, 0);
						}
						break;
						case 8 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 200.0f , 60.0f , 0, 0);
						}
						break;
						case 9 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 380.0f , 60.0f , 0, 0);
						}
						break;
						case 10 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 560.0f , 60.0f , 0, 0);
						}
						break;
					}
			
				global.gCanvas.drawTxt_parsing(canvas, shopInfo[global.gSelect_itemIndex] , 45.0f, 383.0f, 21, 28, false);
				global.gCanvas.drawImage(canvas, global.gCommonImage[49], 494.0f , 340.0f , 0, 0);
			}
		
		}
		else if( m_itemshop_state == 3 )
		{
			if(m_select_elapsedTime > 0)
			{
				movePosX = (m_select_elapsedTime/36)*3.8f;
				movePosY = (m_select_elapsedTime/36)*2.5f;
			}
			
			// This mirrors state 1 with the threshold reversed. From 180 on, 42 and its tiles are
			// drawn under 41, while the sliding offsets move each panel back.
			if(m_select_elapsedTime >= 180)
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f+movePosX , 66.0f+movePosY, 0, 0);
				
				for(int i=0;i<4;i++)
					global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+24+movePosX , 66.0f+movePosY, 30, 0);
				
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f-movePosX , 85.0f-movePosY , 0, 0);
				
			}
			else
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f-movePosX, 85.0f-movePosY , 0, 0);

				// 边框动画
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 62.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 256.0f-movePosX , 85.0f-movePosY, 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f-movePosX , 211.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f-movePosX , 211.0f-movePosY , 30, 0);
			
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f+movePosX, 60.0f+movePosY , 0, 0);
				
			}
		
		}
			
		// This is drawn in every state, after the state content, so it stays on top. Image 94 is
		// then drawn over it at the same point.
		global.gCanvas.drawRotate(canvas, global.gCommonImage[95], 732.0f, 390.0f , m_itemshop_roate, 0, 4);
		global.gCanvas.drawImage(canvas, global.gCommonImage[94], 732.0f , 390.0f , 0, 4);
		
	}
	
	
	public void draw_popup_help(Canvas canvas){
		
		final String strPage_01 = "$<游戏说明>$@@粉碎吧!击破山是@一键击破游戏，@需要躲避动物与炮弹@的同时击中木板.@游戏中的会出现铜板，@尝试击破并收集点数@可开启角色!";
		final String strPage_02 = "$<任务模式>$@@任务模式是必须@完成三项任务@才可过关,@同时获得点数@的模式.@越往后难度会提高，@请注意!";
		final String strPage_03 = "$<更多角色>$@@在游戏里@有多种角色可选,@通过得到更多的分数@激活锁定角色@GoGo~.";
		final String strPage_04 = "$<击破本能>$@@击碎一定@数量的木板后，@击破本能@按钮会激活.@点击后本能@觉醒，连续@出现连击，体验@暴击的快感.";
		final String strPage_05 = "$<游戏关于>$";

		/// 背景
		canvas.drawColor(Color.parseColor("#80" + "000000"));

		/// 板子
		global.drawPopup_base(canvas, 1);
		/// 头部
		global.gCanvas.drawImage(canvas, m_image_main_menu[39], 400, 15.0f , 0, 1);
		/// 关闭按钮
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582.0f, 2.0f , 0, 0);
		/// 底部涂层
		global.gCanvas.drawImage(canvas, m_image_main_menu[40], 400, 417.0f, 0, 1);
		/// 页面内容
		if( m_help_curpage == 0 ) global.gCanvas.drawTxt_parsing(canvas, strPage_01, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 1 ) global.gCanvas.drawTxt_parsing(canvas, strPage_02, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 2 ) global.gCanvas.drawTxt_parsing(canvas, strPage_03, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 3 ) global.gCanvas.drawTxt_parsing(canvas, strPage_04, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 4 ) {
			global.gCanvas.drawTxt_parsing(canvas, strPage_05, 210.0f, 110.0f, 22, 28, false);
			global.gCanvas.drawTxt(canvas,"中国大陆地区由", 210.0f, 166.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"示例发行公司（Publisher Co）发行", 210.0f, 194.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"(开发商：Studio Co（韩）)", 210.0f, 222.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"客服邮箱 :", 210.0f, 250.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"support@publisher.example", 312.0f, 250.0f, 22, Color.BLACK, false, 0);
			
			// These are 1-pixel-high rectangles placed just under the text lines at y 194 and 250,
			// so they must move with that text.
			global.gCanvas.drawRectAngle(canvas, 206.0f, 195.0f, 550.0f, 196.0f, true, Color.BLACK);
			global.gCanvas.drawRectAngle(canvas, 307.0f, 253.0f, 550.0f, 254.0f, true, Color.BLACK);
		}
		
		/// 页码
		global.gCanvas.drawImage(canvas, m_image_main_menu[42], 400, 425.0f , 0, 1);
		// The total is fixed at 5 and must match the number of pages below. The current page is
		// shown one-based, so pages 0 to 4 display as 1 to 5.
		global.gCanvas.drawNumToImage_clip(canvas, m_image_main_menu[43], 5, 410.0f, 423.0f , 1, 23, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, m_image_main_menu[43], m_help_curpage+1, 366.0f, 423.0f , 1, 23, false, 10, 0, 0);
		
		
	}
	

}

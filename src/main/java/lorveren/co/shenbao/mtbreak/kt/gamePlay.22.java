package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Draw routines for the confirmation popups. Every popup uses the same frame image centred at
 * (400, 240) with the same animate-then-settle sizing, so all text and button positions assume
 * that centre.
 */
public class gamePlay
{
	/**
	 * True while the open animation runs; the draw methods then show only the bare frame.
	 */
	protected boolean			m_onPopup_action;
	/**
	 * Animation step: 0 selects the 2.2x frame, and any other value selects 1.8x.
	 */
	protected int				m_popup_anistep;
	/**
	 * The popup that was open before this one. The value 15 makes the purchase popups draw the
	 * mission popup underneath instead of the buy-item screen.
	 */
	protected int				m_prePopup;
	/**
	 * Selects the point-purchase text; only 2, 3 and 4 have any.
	 */
	protected int				m_select_index_item;
	/**
	 * Asks whether to return to mode select. Unlike the other popups it draws no dimming layer, so
	 * the screen behind stays at full brightness.
	 */
	public void	draw_popup_goGameMode(Canvas canvas)
	{
		int wb,hb;//背景尺寸
		// While the popup is animating, only the frame is drawn: 2.2x on step 0 and 1.8x on any
		// other step. Text and buttons appear only once m_onPopup_action is false and the frame
		// sits at 2x. For a frame 150 px wide that gives 330, then 270, then 300 at rest.
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			global.gCanvas.drawTxt(canvas, "是否返回到", 400, 225, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "选择模式画面?", 400, 253, 24,Color.BLACK,false,1);
			
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[19], 375-190, 321, 0,0);
			// The two buttons sit at x=185 and x=424 (375-190 and 375+49). Every two-button popup
			// here uses the same pair of offsets.
			global.gCanvas.drawImage(canvas, global.gCommonImage[20], 375+49, 321, 0,0);
		}
	}
	/**
	 * Draws the item shop first, then a black layer with alpha 0x80 (about half), then the popup.
	 * Reversing the order would hide the popup or leave the shop undimmed.
	 */
	public void	draw_popup_buyItem(Canvas canvas)
	{
		draw_popup_itemshop(canvas);
		int wb,hb;//背景尺寸
		
		canvas.drawColor(Color.parseColor("#80000000"));
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			draw_item_buyText(canvas);
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[29], 375-190, 321, 0,0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[30], 375+49, 321, 0,0);
		}
	}
	/**
	 * The index comes from global.gSelect_itemIndex and runs from 0 to 9. Any other value draws no
	 * text or icon, leaving an empty frame. The title is centred at x=400, while the body lines
	 * sit at x=430, right of the icon drawn at (210, 230).
	 */
	public void	draw_item_buyText(Canvas canvas)
	{
		switch(global.gSelect_itemIndex)
		{
			case	0:
				global.gCanvas.drawTxt(canvas, "击破本能 x 10", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "1元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[48], 210, 230, 0,4);
			break;
			case	1:
				global.gCanvas.drawTxt(canvas, "击破本能 x 100", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "5元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[46], 210, 230, 0,4);
			break;
			case	2:
				global.gCanvas.drawTxt(canvas, "复活币 x 10", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "1元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[47], 210, 230, 0,4);
			break;
			case	3:
				global.gCanvas.drawTxt(canvas, "复活币 x 100", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "5元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[45], 210, 230, 0,4);
			break;
			case	4:
				global.gCanvas.drawTxt(canvas, "击破王用户版", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "10元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[44], 210, 230, 0,4);
			break;
			case	5:
				global.gCanvas.drawTxt(canvas, "VIP完整版", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "12元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[43], 210, 230, 0,4);
			break;
			case	6:
				global.gCanvas.drawTxt(canvas, "30000点数", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "1元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[84], 210, 230, 0,4);
			break;
			case	7:
				global.gCanvas.drawTxt(canvas, "60000点数", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "2元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[85], 210, 230, 0,4);
			break;
			case	8:
				global.gCanvas.drawTxt(canvas, "160000点数", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "5元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[86], 210, 230, 0,4);
			break;
			case	9:
				global.gCanvas.drawTxt(canvas, "450000点数", 400, 144, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "此道具需要支付", 430, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "12元", 430, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "", 430, 268, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 430, 296, 24,Color.BLACK,false,1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[87], 210, 230, 0,4);
			break;
			default:
			break;
		}
	}
	/**
	 * Only m_select_index_item values 2, 3 and 4 produce text. Any other value leaves the frame
	 * blank while the buttons are still drawn.
	 */
	public void draw_text_buyPoint(Canvas canvas)
	{
		if(m_select_index_item == 2)
		{
		global.gCanvas.drawTxt(canvas, "继续再来", 400, 154, 32,-5111553,true,1);
			global.gCanvas.drawTxt(canvas, "游戏中可赦免一次未击中.", 400, 212, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "消耗2000点数.", 400, 240, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "是否购买?", 400, 296, 24,Color.BLACK,false,1);
		}else
			if(m_select_index_item == 3)
			{
			global.gCanvas.drawTxt(canvas, "防止起雾", 400, 154, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "游戏中可防止起雾阻挡视线", 400, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "消耗2000点数.", 400, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 400, 296, 24,Color.BLACK,false,1);
			}else
				if(m_select_index_item == 4)
				{
				global.gCanvas.drawTxt(canvas, "防止闪电", 400, 154, 32,-5111553,true,1);
				global.gCanvas.drawTxt(canvas, "游戏中可防止被闪电击中造成延时", 400, 212, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "消耗2000点数.", 400, 240, 24,Color.BLACK,false,1);
				global.gCanvas.drawTxt(canvas, "是否购买?", 400, 296, 24,Color.BLACK,false,1);
				}
	}
	/**
	 * The screen under the popup depends on m_prePopup: 15 redraws the mission popup, and anything
	 * else redraws the buy-item screen. It has to be drawn before the dimming layer so it ends up
	 * dimmed behind the frame.
	 */
	public void	draw_popup_buyPoint(Canvas canvas)
	{
		if(m_prePopup == 15)
			draw_popup_mission(canvas);
		else
			draw_buyItem(canvas);
			
		int wb,hb;//背景尺寸
		
		canvas.drawColor(Color.parseColor("#80000000"));
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			draw_text_buyPoint(canvas);
			
			
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[29], 375-190, 321, 0,0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[30], 375+49, 321, 0,0);
		}
	}
	/**
	 * Same layering as draw_popup_buyPoint, but it draws a single button centred at x=400, since
	 * this popup only reports that points are short.
	 */
	public void	draw_popup_noPoint(Canvas canvas)
	{
		if(m_prePopup == 15)
			draw_popup_mission(canvas);
		else
			draw_buyItem(canvas);
		int wb,hb;//背景尺寸
		
		canvas.drawColor(Color.parseColor("#80000000"));
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			global.gCanvas.drawTxt(canvas, "没有足够的点数", 380, 202, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "无法购买.", 380, 230, 24,Color.BLACK,false,1);
			
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0,1);
		}
	}
	/**
	 * Same layering as draw_popup_buyPoint. The text is fixed and does not depend on any selection
	 * index.
	 */
	public void	draw_popup_buyCash(Canvas canvas)
	{
		if(m_prePopup == 15)
			draw_popup_mission(canvas);
		else
			draw_buyItem(canvas);
		int wb,hb;//背景尺寸
		
		canvas.drawColor(Color.parseColor("#80000000"));
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			global.gCanvas.drawTxt(canvas, "获得所有状态", 400, 154, 32,-5111553,true,1);
			global.gCanvas.drawTxt(canvas, "消耗5000点数", 400, 184, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "购买3种状态.", 400, 240, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "是否购买道具?", 400, 296, 24,Color.BLACK,false,1);
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[29], 375-190, 321, 0,0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[30], 375+49, 321, 0,0);
		}
	}

	//---------------- 排名 ------------------
	public void	draw_popup_goRanking(Canvas canvas)
	{
		// Dims whatever is already on the canvas without redrawing anything under it, so the
		// caller must have drawn the background first.
		int wb,hb;//背景尺寸
		
		canvas.drawColor(Color.parseColor("#80000000"));
		if(m_onPopup_action)
		{
			if(m_popup_anistep ==0 )
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*2.2f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*2.2f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}else
			{
				wb	= Math.round(global.gCommonImage[26].getWidth()*1.8f);
				hb	= Math.round(global.gCommonImage[26].getHeight()*1.8f);
				global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			}
		}else
		{
			wb	=  global.gCommonImage[26].getWidth()*2;
			hb	=  global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, wb, hb, 0, 4);
			
			global.gCanvas.drawTxt(canvas, "创造新记录!", 400, 212, 24,Color.BLACK,false,1);
			global.gCanvas.drawTxt(canvas, "是否登陆排行?", 400, 240, 24,Color.BLACK,false,1);
			
			//按钮
			global.gCanvas.drawImage(canvas, global.gCommonImage[19], 375-190, 321, 0,0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[20], 375+49, 321, 0,0);
		}
	}
}

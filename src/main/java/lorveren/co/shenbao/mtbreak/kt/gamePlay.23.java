package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Draws the popups and the ranking screen. Each popup is laid out around the point (400, 240).
 */
public class gamePlay {

	// 弹出
	protected boolean m_onPopup_action;
	/**
	 * Only 0 versus non-zero is told apart here: 0 draws the enlarged board, any other value draws
	 * the smaller one.
	 */
	protected int m_popup_anistep;
	protected int m_trophyAniStep;
	/**
	 * Index into global.gTrophyList_name, so it must be within that array.
	 */
	protected int m_getTrophyIndex;
	// bmp
	protected Bitmap m_image_ui_game[];
	// 排行榜
	protected int m_ranking_mode; // 0:今日排行 1:累计总分
	/**
	 * Subtracted from every row's y. Larger values move the list up.
	 */
	protected float m_scroll_y; // 排行榜滚动
	
	// draw画面
	public void draw_popup_getTrophy(Canvas canvas) {
		// Semi-transparent black (alpha 0x80) dims whatever was drawn before the popup.
		canvas.drawColor(Color.parseColor("#80000000"));

		float center_x = 400, center_y = 240;
		int widthScale = 0, heightScale = 0;
		// While the popup animates, only the board is drawn: 2.2x when m_popup_anistep is 0, 1.8x
		// on any other step. After that it settles at 2x and the content appears. For a 100x60
		// board image this gives 220x132, then 180x108, then 200x120.
		if (m_onPopup_action) {
			if (m_popup_anistep == 0) {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 2.2f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 2.2f);
			} else {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 1.8f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 1.8f);
			}
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);
		} else {

			// Steady size is exactly 2x, with no rounding needed.
			widthScale = global.gCommonImage[26].getWidth() * 2;
			heightScale = global.gCommonImage[26].getHeight() * 2;
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);
			// 奖杯底板
			global.gCanvas.drawImage(canvas, m_image_ui_game[34], 400, 125, 0,
					4);
			// 奖杯(动画)
			global.gCanvas.drawScale_clip(canvas, m_image_ui_game[35], 400,
					125, 204, 198, 6, m_trophyAniStep, 0, 4);
			// 奖杯底板
			m_image_ui_game[34] = global
					.loadBitmap("mainmenu/trophy_icon.png");
			// 奖杯(colorful)
			m_image_ui_game[35] = global
					.loadBitmap("play/trophy_color_paper.png");
			// 获得奖杯!!
			global.gCanvas.drawTxt(canvas, "获得奖杯!!", 400, 240, 24, Color.BLACK,
					false, 1);
			// 名称
			global.gCanvas.drawTxt(canvas, global.gTrophyList_name[m_getTrophyIndex],
					400, 296, 24, Color.BLACK, true, 1);
			// 确定
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0,
					1);
		}
	}

	// 高级模式開放
	public void draw_popup_notice_modeOpen(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#80000000"));

		float center_x = 400, center_y = 240;
		int widthScale = 0, heightScale = 0;
		// Same grow, shrink, settle sequence as the trophy popup, so the popups match.
		if (m_onPopup_action) {
			if (m_popup_anistep == 0) {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 2.2f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 2.2f);
			} else {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 1.8f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 1.8f);
			}
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);
		} else {

			widthScale = global.gCommonImage[26].getWidth() * 2;
			heightScale = global.gCommonImage[26].getHeight() * 2;
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);
			// 難度開啓.
			global.gCanvas.drawTxt(canvas, "难度开启.", 400, 240, 24, Color.BLACK,
					false, 1);
			// 确定
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0,
					1);
		}
	}

	// 去评论游戏
	public void draw_popup_goComent(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#80000000"));

		float center_x = 400, center_y = 240;
		int widthScale = 0, heightScale = 0;
		// Same board animation. This popup has two buttons, drawn left-anchored at x 185 and 424,
		// instead of one centred button.
		if (m_onPopup_action) {
			if (m_popup_anistep == 0) {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 2.2f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 2.2f);
			} else {
				widthScale = Math
						.round(global.gCommonImage[26].getWidth() * 1.8f);
				heightScale = Math.round(global.gCommonImage[26].getHeight()
						* 1.8f);
			}
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);
		}
		else {

			widthScale = global.gCommonImage[26].getWidth() * 2;
			heightScale = global.gCommonImage[26].getHeight() * 2;
			// 底板
			global.gCanvas.drawScale(canvas, global.gCommonImage[26],
					center_x, center_y, widthScale, heightScale, 0, 4);

			// 評論遊戲
			global.gCanvas.drawTxt(canvas, "评论游戏", 400, 184, 24, Color.BLACK,
					false, 1);
			// 可以获得
			global.gCanvas.drawTxt(canvas, "可以获得", 400, 212, 24, Color.BLACK,
					false, 1);
			// 点数
			global.gCanvas.drawTxt(canvas, "3000点数!", 400, 240, 24, Color.BLACK,
					false, 1);
			// 是否評論?
			global.gCanvas.drawTxt(canvas, "是否评论？", 400, 268, 24, Color.BLACK,
					false, 1);
			// 确定
			global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321,
					0, 0);
			// 取消
			global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321,
					0, 0);
		}
	}

	// 游戏总排行
	public void draw_popup_ranking(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#80000000"));

		// 底板
		global.drawPopup_ranking(canvas);
		// 点
		global.gCanvas.drawImage(canvas, global.gCommonImage[52], 18, 18, 0,
				0);
		// 关闭
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 798, 2, 0,
				2);
		// 排行兩字
		global.gCanvas.drawImage(canvas, global.gCommonImage[56], 211, 53, 0,
				0);
		// 我的排行
		global.gCanvas.drawImage(canvas, global.gCommonImage[54], 123, 94, 0,
				0);
		// 我的排行背景
		global.gCanvas.drawImage(canvas, global.gCommonImage[51], 575, 110, 0,
				0);
		// 100
		global.gCanvas.drawImage(canvas, global.gCommonImage[53], 558, 399, 0,
				0);

		// Mode 0 is the daily ranking, 1 the total ranking. Any other value draws neither header
		// set. In mode 0 the area image is gCommonImage[61 + area - 1], so area 1 maps to image
		// 61; the area must be 1 or more.
		if (m_ranking_mode == 0) {
			// 紅
			global.gCanvas.drawImage(canvas, global.gCommonImage[57], 386, 53,
					0, 0);
			// 白
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 300, 40, 0,
					1);
			// 地域
			global.gCanvas.drawImage(canvas,
					global.gCommonImage[61 + global.gMyInfo.getArea() - 1], 425,
					44, 0, 1);
			// 100
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 716, 422,
					0, 1);
		}
		else if (m_ranking_mode == 1) {
			// 白.
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 300, 40, 0,
					1);
			// 100
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 716, 422,
					0, 1);
		}

		// 图像ic
		int px0 = 63;
		// The player's own picture is optional and is skipped while null.
		if (global.gMyPic_small != null)
			global.gCanvas.drawScale(canvas, global.gMyPic_small, px0 + 597,
					127, 68, 68, 0, 0);
		
		// 排名
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getRanking_day(), 665, 214, 8, 13, false, 10,
				0, 0);
		// 最大命中
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getHit_day(), 665, 241, 8, 13, false, 10, 0,
				0);
		// 最大联击
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getCombo_day(), 665, 268, 8, 13, false, 10, 0,
				0);

		// 排名
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getRanking_total(), 665, 318, 8, 13, false, 10,
				0, 0);
		// 最大命中
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getHit_total(), 665, 344, 8, 13, false, 10, 0,
				0);
		// 最大联击
		global.gCanvas.drawNumToImage_clip(canvas,
				global.gCommonImage[88], global.gMyInfo
						.getCombo_total(), 665, 370, 8, 13, false, 10, 0,
				0);

		// Saved so the clip below can be undone by restore().
		canvas.save();
		// Rows scrolled outside 54..574 x 120..405 are cut off here, so they never draw over the
		// header or the player's panel.
		canvas.clipRect(54, 120, 574, 405);
		// 排行榜
		if (global.gShowPreInfo == false) {
			// With no user list, nothing is drawn inside the clip.
			if (global.gUserInfo != null) {
				// Rows are 57 px apart. Row i's background starts at 57*i + 120 - m_scroll_y, and
				// its text and picture sit 35 and 5 px below that. With i = 2 and scroll 30, the
				// background is at y 204 and the text at 239. gUserList_count must not exceed the
				// length of gUserInfo or gUserPic_small.
				for (int i = 0; i < global.gUserList_count; i++) {

					// 点击之背景
					global.gCanvas.drawImage(canvas, global.gCommonImage[55],
							56f, 57 * i + 120 - m_scroll_y, 0, 0);

					// 用户名
					if (global.gUserInfo[i].getUserNickName() != null
							&& global.gUserInfo[i].getUserNickName().length() >0) {
						// A nickname is drawn only when it is non-null and non-empty. The row's
						// other fields are still drawn.
						global.gCanvas.drawTxt(canvas,
								global.gUserInfo[i].getUserNickName(), 270,
								57 * i + 155 - m_scroll_y, 20, Color.WHITE,
								false, 1);
					}
					// 图像
					if (global.gUserPic_small[i] != null)
						global.gCanvas.drawScale(canvas,
								global.gUserPic_small[i], 61, 57 * i + 125
										- m_scroll_y, 46, 46, 0, 0);

					// 今天排行榜
					if (m_ranking_mode == 0) {
						// 排名
						global.gCanvas.drawTxt(canvas,
								global.gUserInfo[i].getRanking_day() + "名", 170,
								57 * i + 155 - m_scroll_y, 20, Color.WHITE,
								false, 2);
						// 命中
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i]
								.getHit_day()
								+ "", 390, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
						// 连击
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i]
								.getCombo_day()
								+ "", 500, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
					}
					// 累积排行榜
					else if (m_ranking_mode == 1) {

						// 排名
						global.gCanvas.drawTxt(canvas,
								global.gUserInfo[i].getRanking_total() + "名",
								170, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 2);
						// 命中
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i]
								.getHit_total()
								+ "", 390, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
						// 连击
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i]
								.getCombo_total()
								+ "", 500, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
					}
				}
			}

		} else {
			// Previous-period list. Unlike the current list, the picture array itself may be null
			// here and is checked.
			if (global.gPreUserInfo != null) {
				// gPreList_count must not exceed the length of gPreUserInfo.
				for (int i = 0; i < global.gPreList_count; i++) {

					// 点击之背景
					global.gCanvas.drawImage(canvas, global.gCommonImage[55],
							56f, 57 * i + 120 - m_scroll_y, 0, 0);

					// 用户名
					if (global.gPreUserInfo[i].getUserNickName() != null
							&& global.gPreUserInfo[i].getUserNickName().length() > 0) {
						global.gCanvas.drawTxt(canvas,
								global.gPreUserInfo[i].getUserNickName(), 270,
								57 * i + 155 - m_scroll_y, 20, Color.WHITE,
								false, 1);
					}

					// 图像
					if (global.gPreUserPic_small != null && global.gPreUserPic_small[i] != null)
						global.gCanvas.drawScale(canvas,
								global.gPreUserPic_small[i], 61, 57 * i + 125
										- m_scroll_y, 46, 46, 0, 0);

					// 今天排行榜
					if (m_ranking_mode == 0) {
						// 排名
						global.gCanvas.drawTxt(canvas,
								global.gPreUserInfo[i].getRanking_day() + "名",
								170, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 2);
						// 命中
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i]
								.getHit_day()
								+ "", 390, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
						// 连击
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i]
								.getCombo_day()
								+ "", 500, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
					}
					// 累积排行榜
					else if (m_ranking_mode == 1) {

						// 排名
						global.gCanvas.drawTxt(canvas,
								global.gPreUserInfo[i].getRanking_total()
										+ "名", 170, 57 * i + 155 - m_scroll_y,
								20, Color.WHITE, false, 2);
						// 命中
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i]
								.getHit_total()
								+ "", 390, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
						// 连击
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i]
								.getCombo_total()
								+ "", 500, 57 * i + 155 - m_scroll_y, 20,
								Color.WHITE, false, 1);
					}
				}
			}
		}

		// Pairs with save() above and removes the list clip, so later drawing is not cut off.
		canvas.restore();
	}

	// ♫option
	public void draw_popup_option(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#80000000"));
		// 底板
		global.gCanvas.drawRectAngle(canvas, 194, 92, 606, 388, true,
				Color.WHITE);

		// Five tiles 66 px apart cover the top and bottom edges, x 236 to 500.
		for (int i = 0; i < 5; i++) {
			// 左上
			global.gCanvas.drawImage(canvas, global.gCommonImage[2], 236
					+ i * 66, 62, 0, 0);
			// 左下
			global.gCanvas.drawImage(canvas, global.gCommonImage[4], 236
					+ i * 66, 346, 0, 0);
		}

		// Three side tiles 62 px apart, at y 134, 196 and 258. The pair at y 284 below continues
		// the column.
		for (int i = 0; i < 3; i++) {
			// 左
			global.gCanvas.drawImage(canvas, global.gCommonImage[5], 164, 134
					+ i * 62, 0, 0);
			// 右
			global.gCanvas.drawImage(canvas, global.gCommonImage[6], 564, 134
					+ i * 62, 0, 0);
		}

		// 中央線
		global.gCanvas.drawImage(canvas, global.gCommonImage[5], 164, 284, 0,
				0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[6], 564, 284, 0,
				0);

		// 左上點
		global.gCanvas.drawImage(canvas, global.gCommonImage[0], 164, 62, 0,
				0);
		// 右上點
		global.gCanvas.drawImage(canvas, global.gCommonImage[1], 564, 62, 0,
				0);
		// 右下
		global.gCanvas.drawImage(canvas, global.gCommonImage[3], 564, 346, 0,
				0);

		// 左中
		global.gCanvas.drawImage(canvas, global.gCommonImage[7], 148, 281, 0,
				0);
		// 下中
		global.gCanvas.drawImage(canvas, global.gCommonImage[8], 281, 374, 0,
				0);

		// ♫
		global.gCanvas.drawImage(canvas, global.gCommonImage[31], 400, 64, 0,
				1);
		// 关闭
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 52, 0,
				0);

		// ＢＧＭ
		global.gCanvas.drawImage(canvas, global.gCommonImage[35], 400, 188, 0,
				1);
		// Image 34 is drawn with index 0, 1 and 2 for BGM, SE and vibration, at x 203, 334 and
		// 465. Each one, with image 37 over it, appears only while that setting is off.
		if (global.gOnBGM == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34],
					203, 188, 3, 0, 0, 0);
			// 停止
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 250, 240, 0,
					0);
		}

		// SE
		if (global.gOnSoundEffect == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34],
					334, 188, 3, 1, 0, 0);
			// 停止
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 385, 240, 0,
					0);
		}

		// 震动
		if (global.gOnVibrator == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34],
					465, 188, 3, 2, 0, 0);
			// 停止
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 528, 240, 0,
					0);
		}
	}


}

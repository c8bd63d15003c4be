package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Overlay drawing for the game scene: ready, pause, mission banners, continue countdown and
 * clouds. The methods only read the step fields, except draw_clearMission, which also advances
 * m_dropStarPos on every call.
 */
public class gamePlay {
	protected classMission m_mission;

	protected Bitmap[] m_image_result;					// 通过关卡后显示的图片资源

	protected Bitmap[] m_image_ui_game;					// 各种ui控件的图片
	protected Bitmap[] m_image_ui_background;			// 背景
	protected Bitmap[] m_image_mission;					// 任务分配显示图片
	protected Bitmap   m_image_num_continue;			// 重生倒数字倒计时图片资源
	protected Bitmap   m_image_num_result_02;			// 基于图片绘制字的 出战消耗的重生币字样

	/**
	 * Accumulated inside draw_clearMission and never reset in this class, so it has to be cleared
	 * before a new clear sequence starts.
	 */
	protected float m_dropStarPos;						// 星星下落的位置偏移


	protected int m_continue_count;
	protected int m_continue_aniStep;
	protected int m_continue_aniStep_count;
	protected long m_continue_elapsedTime;


	protected int[] m_weather_whitePos_x;				// 白云位置x
	protected int[] m_weather_whitePos_y;				// 白云位置y
	protected int[] m_weather_blackPos_x;				// 黑云位置x
	protected int[] m_weather_blackPos_y;				// 黑云位置y
	protected int m_weather_cloudCount_white;	 		// 白云总数
	protected int m_weather_cloudCount_black;	 		// 黑云总数
	protected int m_weather_type;				    	// 天气类型
	protected boolean m_weather_isChange;		     	// 是否切换天气图片，用于处理切换场景天气效果


	protected int m_game_ready_step;					// ready的动作步骤
	protected int m_game_pause_action_step;				// 弹窗的缩放动作

	protected int m_nextMission_aniStep;				// 动作次数
	protected int m_shake_pos;							// 画面摇晃，单位：像素
	protected int m_mission_movePos;				    // 提示进入下一任务的动画效果

	public void draw_ready(Canvas canvas){
		// 0 半透明遮罩
		if (m_game_ready_step < 3) {
			canvas.drawColor(Color.parseColor("#80000000"));
		}

		// 1 铺图
		global.gCanvas.drawImage(canvas, m_image_ui_game[14], 0, 0, 0, 0);

		// 2 绘制 Ready GO
		if(m_game_ready_step == 0){  // 全部
			global.gCanvas.drawImage(canvas, m_image_ui_game[17], 19, 7, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_game[16], 207, 9, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_game[15], 398, 1, 0, 0);
		}
		else if (m_game_ready_step == 1) { // 绘制 Ready GO
			global.gCanvas.drawImage(canvas, m_image_ui_game[16], 207, 9, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_game[15], 398, 1, 0, 0);
		}

		if(m_game_ready_step == 2){ // 仅绘制 GO
			global.gCanvas.drawImage(canvas, m_image_ui_game[15], 398, 1, 0, 0);
		}
	}
	public void draw_pause(Canvas canvas){
		canvas.drawColor(Color.parseColor("#80000000"));

		if(m_game_pause_action_step == 0){
			// Pop-in bounce: 120% on step 0, 90% on step 1, then natural size. Math.round keeps
			// the sizes whole, so a 300 px wide popup goes 360, 270, 300.
			int width  = Math.round(m_image_ui_game[18].getWidth() * 1.2f);
			int height = Math.round(m_image_ui_game[18].getHeight() * 1.2f);
			global.gCanvas.drawScale(canvas, m_image_ui_game[18], 400, 240, width, height, 0, 4);
		}
		else if(m_game_pause_action_step == 1){
			int width  = Math.round(m_image_ui_game[18].getWidth() * 0.9f);
			int height = Math.round(m_image_ui_game[18].getHeight() * 0.9f);
			global.gCanvas.drawScale(canvas, m_image_ui_game[18], 400, 240, width, height, 0, 4);
		}
		else{
			global.gCanvas.drawImage(canvas, m_image_ui_game[18], 400, 240, 0, 4);
		}
	}
	public void draw_nextMission(Canvas canvas) {
		int i;
		canvas.drawColor(Color.parseColor("#80000000"));

		// 绘制背景
		// 绘制背景fire
		global.gCanvas.drawImage(canvas, m_image_mission[m_mission.getMissionLevel() + 3 ], m_mission_movePos + 5, 108.0f, 0, 0);

		// 绘制背景 line
		global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos -33, 108.0f, 0, 0);
		global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos -10, 108.0f, 0, 0);
		for(i = 0; i < 12; i++){
			// Twelve 23 px tiles start at +92. The end cap at +368 equals 92 + 12*23, so it butts
			// against the last tile.
			global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos + 92 + i*23, 108.0f, 0, 0);
		}
		global.gCanvas.drawImage(canvas, m_image_mission[7], m_mission_movePos + 368, 108.0f, 0, 0);

		// Integer division gives one badge per block of ten types. Types 1–10 give 1 and 11–20
		// give 2, and type 0 also gives 1 because Java truncates -1/10 to 0.
		int missionLevelCount = 1 + (m_mission.getMissionType(m_mission.getMissionLevel()) - 1)/10;
		for(i = 0; i < missionLevelCount; i++){
			// Each extra badge is drawn 26 px further left of the first.
			global.gCanvas.drawImage(canvas, m_image_mission[8], m_mission_movePos + 63 - 26 * i, 140.0f, 0, 0);
		}

		draw_mission_explain_playing(canvas, m_mission_movePos, m_mission.getMissionLevel());

		// 当前任务进度
		String strMissionState = m_mission.getMissionCount_current() + "/" + m_mission.getMissionCount_max();
		global.gCanvas.drawTxt(canvas, strMissionState, m_mission_movePos + 346, 160, 20, Color.BLACK, true, 1);

		// Mission badge pops in at 220x139, then 165x104, then its natural size from step 2 on.
		if (m_nextMission_aniStep == 0) {
			int width  = 220;
			int height = 139;
			global.gCanvas.drawScale(canvas, m_image_mission[1], 106.0f, 134.0f, width, height, 0, 4);
		}
		else if (m_nextMission_aniStep == 1) {
			int width  = 165;
			int height = 104;
			global.gCanvas.drawScale(canvas, m_image_mission[1], 106.0f, 134.0f, width, height, 0, 4);
		}
		else if (m_nextMission_aniStep == 2) {
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
			// Image 10 slides right 100 px per step, holds at x 400 for steps 4–7 and is gone from
			// step 10 on.
			global.gCanvas.drawImage(canvas, m_image_mission[10], 200.0f, 240.0f, 0, 5);
		}
		else if(m_nextMission_aniStep == 3){
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_mission[10], 300.0f, 240.0f, 0, 4);
		}
		else if(m_nextMission_aniStep == 4 || m_nextMission_aniStep == 5 || m_nextMission_aniStep == 6 || m_nextMission_aniStep == 7){
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_mission[10], 400.0f, 240.0f, 0, 4);
		}
		else if(m_nextMission_aniStep == 8){
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_mission[10], 500.0f, 240.0f, 0, 4);
		}
		else if(m_nextMission_aniStep == 9){
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_mission[10], 600.0f, 240.0f, 0, 3);
		}
		else{
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
		}
	}
	public void draw_clearMission(Canvas canvas) {
		int i;
		canvas.drawColor(Color.parseColor("#80000000"));

		// 绘制背景
		// 绘制背景fire
		global.gCanvas.drawImage(canvas, m_image_mission[m_mission.getMissionLevel() + 3 ], m_mission_movePos + 5, 108.0f, 0, 0);

		// 绘制背景 line
		global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos -33, 108.0f, 0, 0);
		global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos -10, 108.0f, 0, 0);
		for(i = 0; i < 12; i++){
			global.gCanvas.drawImage(canvas, m_image_mission[6], m_mission_movePos + 92 + i*23, 108.0f, 0, 0);
		}
		global.gCanvas.drawImage(canvas, m_image_mission[7], m_mission_movePos + 368, 108.0f, 0, 0);

		int missionLevelCount = 1 + (m_mission.getMissionType(m_mission.getMissionLevel()) - 1)/10;
		for(i = 0; i < missionLevelCount; i++){
			global.gCanvas.drawImage(canvas, m_image_mission[8], m_mission_movePos + 63 - 26 * i, 140.0f, 0, 0);
		}

		draw_mission_explain_playing(canvas, m_mission_movePos, m_mission.getMissionLevel());

		// 当前任务进度
		String strMissionState = m_mission.getMissionCount_current() + "/" + m_mission.getMissionCount_max();
		global.gCanvas.drawTxt(canvas, strMissionState, m_mission_movePos + 300, 160, 20, Color.BLACK, true, 1);

		if (m_nextMission_aniStep == 0) {
			int width  = 220;
			int height = 139;
			global.gCanvas.drawScale(canvas, m_image_mission[1], 106.0f, 134.0f, width, height, 0, 4);
		}
		else if (m_nextMission_aniStep == 1) {
			int width  = 165;
			int height = 104;
			global.gCanvas.drawScale(canvas, m_image_mission[1], 106.0f, 134.0f, width, height, 0, 4);
		}
		else{
			global.gCanvas.drawImage(canvas, m_image_mission[1], 106.0f, 134.0f, 0, 4);
		}

		if(m_nextMission_aniStep == 2){
			int width  = 702;
			int height = 86;
			global.gCanvas.drawScale(canvas, m_image_ui_game[23], 400.0f, 240.0f, width, height, 0, 4);
		}
		else if(m_nextMission_aniStep == 3){
			int width  = 526;
			int height = 64;
			global.gCanvas.drawScale(canvas, m_image_ui_game[23], 400.0f, 240.0f, width, height, 0, 4);
		}
		else{
			// 星星下落、旋转并渐显
			m_dropStarPos += 3.0f + 1.2f * (m_nextMission_aniStep - 4);
			float fRoateBig = 72 * (m_nextMission_aniStep - 4);
			float fRoateSmall = 36 * (m_nextMission_aniStep - 4);
			// Fade-in goes up 8 per step and is capped at 100. Step 16 gives 96; step 17 would
			// give 104 and is clamped.
			int alpha = 8 * (m_nextMission_aniStep - 4);
			if(alpha > 100){
				alpha = 100;
			}
			global.gCanvas.drawImage(canvas, m_image_ui_game[23], 400.0f, 240.0f, 0, 4);

			for(i = 0; i < 7; i++){
				if(i == 0 ){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 160.0f + m_dropStarPos, 60, 60, fRoateBig, alpha, 4);
				}
				else if(i == 1){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 140.0f + m_dropStarPos, 40, 40, fRoateSmall, alpha, 4);
				}
				else if(i == 2){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 170.0f + m_dropStarPos, 60, 60, fRoateBig, alpha, 4);
				}
				else if(i == 3){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 120.0f + m_dropStarPos, 40, 40, fRoateSmall, alpha, 4);
				}
				else if(i == 4){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 135.0f + m_dropStarPos, 40, 40, fRoateSmall, alpha, 4);
				}
				else if(i == 5){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 160.0f + m_dropStarPos, 40, 40, fRoateSmall, alpha, 4);
				}
				else if(i == 6){
					global.gCanvas.drawImage_ex(canvas, m_image_ui_game[24], 185 + 85*i, 150.0f + m_dropStarPos, 60, 60, fRoateBig, alpha, 4);
				}
			}
		}
	}
	public void draw_continue(Canvas canvas){
		canvas.drawColor(Color.parseColor("#80000000"));

		// A count of 10 marks the opening stage. The countdown digit and coin cost are drawn only
		// for the other counts.
		if(m_continue_count == 10){
			if(m_continue_elapsedTime < 100){
				// Opening band: at elapsed 0 the top and bottom edges both sit at y 244, the
				// midpoint of 176 and 312. They spread 0.68 px per unit until they reach 176..312
				// at elapsed 100.
				global.gCanvas.drawRectAngle(canvas, 0, 176.0f + 0.68f * (100 - m_continue_elapsedTime), 800, 312.0f - 0.68f*(100 - m_continue_elapsedTime), true, 0xB0000000);
			}
			else{
				global.gCanvas.drawRectAngle(canvas, 0, 176, 800, 312, true, 0xB0000000);
				// The fourth argument falls by 1 for every 10 units of elapsed time, so it is 90
				// at elapsed 100 and 0 at 1000.
				global.gCanvas.drawImage(canvas, m_image_result[10], 196, 278, 100-(int)(m_continue_elapsedTime / 10), 0);
				global.gCanvas.drawImage(canvas, m_image_result[9], 455, 278, 100 - (int)(m_continue_elapsedTime / 10), 0);
			}
		}
		else{
			global.gCanvas.drawRectAngle(canvas, 0, 176, 800, 312, true, 0xB0000000);

			// 消耗重生币数
			global.gCanvas.drawImage_clip(canvas, m_image_result[12], 580, 200, 6, m_continue_aniStep, 0, 1);
			global.gCanvas.drawImage(canvas, m_image_result[11], 510, 235, 0, 0);
			// Coin counts above 999 are shown as 999.
			if(global.gItemCount_resurrectionCoin.getValue() > 999){
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, 999, 629.0f, 228.0f, 3, 25, false, 10, 0, 0);
			}
			else{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, global.gItemCount_resurrectionCoin.getValue(), 629.0f, 228.0f, 3, 25, false, 10, 0, 0);
			}
			global.gCanvas.drawImage(canvas, m_image_result[10], 196, 278, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_result[9], 455, 278, 0, 0);

			if(m_continue_aniStep_count == 0){
				global.gCanvas.drawScale_clip(canvas, m_image_num_continue, 400, 110, 220, 220, 10, m_continue_count, 0, 1);
			}
			else if(m_continue_aniStep_count == 1){
				global.gCanvas.drawScale_clip(canvas, m_image_num_continue, 400, 113, 174, 174, 10, m_continue_count, 0, 1);
			}
			else{
				global.gCanvas.drawScale_clip(canvas, m_image_num_continue, 400, 112, 180, 180, 10, m_continue_count, 0, 1);
			}
		}
	}
	public void draw_weather(Canvas canvas){
		// While the scene weather is switching, no clouds are drawn at all.
		if (!m_weather_isChange) {
			switch (m_weather_type) {
				case 1:
					// 白云
					for (int i = 0; i < m_weather_cloudCount_white; i++) {
						// The shake offset moves clouds horizontally only. The position arrays
						// must hold at least as many entries as the matching cloud count.
						global.gCanvas.drawImage(canvas, m_image_ui_background[9], m_weather_whitePos_x[i] + m_shake_pos, m_weather_whitePos_y[i], 0, 0);
					}
					break;

				case 2:
					// 黑云与白云
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					for (int i = 0; i < m_weather_cloudCount_white; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[9], m_weather_whitePos_x[i] + m_shake_pos, m_weather_whitePos_y[i], 0, 0);
					}
					break;

				// Types 3–7 all draw black clouds only; any other type draws nothing.
				case 3:
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					break;

				case 4:
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					break;

				case 5:
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					break;

				case 6:
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					break;

				case 7:
					for (int i = 0; i < m_weather_cloudCount_black; i++) {
						global.gCanvas.drawImage(canvas, m_image_ui_background[10], m_weather_blackPos_x[i] + m_shake_pos, m_weather_blackPos_y[i], 0, 0);
					}
					break;

				default:
					break;
			}
		}
	}
	public void draw_drop_rain(Canvas canvas) {

	}
	public void draw_drop_snow(Canvas canvas) {

	}
}

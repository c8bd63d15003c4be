package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Drawing half of the play screen: the HUD, the interrupt animations and the result action. None
 * of these methods change a field; the caller advances every step, counter and timer.
 */
public class gamePlay {
	
	// 게임 관련 변수
	protected int m_state; // 게임 상태
	
	protected int m_shake_pos;
	
	// 서프라이즈 모드 변수
	protected boolean m_useabeItem; // 동작 체커 변수
	protected long m_itemAniTime; // 경과 시간
	protected boolean m_onItem_mist;
	
	// 게임 아이템
	protected ShiledData m_game_combo_count; // 콤보 카운터
	protected ShiledData m_game_hit_count; // 히트 카운터

	// UI 관련 변수들
	protected boolean m_game_displayCombo;
	protected boolean m_game_onBurning;
	protected int m_game_jumpY; // combo num 출력용
	protected long m_combo_displayElapsedTime;
	
	// group1 : 텍스트 또는 패턴
	protected Bitmap[] m_image_ui_background;

	// group2: 게임 그림자료
	protected Bitmap[] m_image_ui_game;
	protected Bitmap m_image_num_hit;
	protected Bitmap m_image_num_combo;
	protected Bitmap m_image_num_point;
	
	// group3: 특수 효과 이미지
	protected Bitmap[] m_image_effect_fail;
	
	// group10: result
	protected Bitmap[] m_image_result;
	
	// 중단 애니메이션 변수
	protected int m_game_interrupt_type;	// 0: x, 1: 서프라이지 2: 거리
	protected int m_game_interrupt_aniStep;

	// 필살기 제어용 변수들
	protected boolean m_game_isBurning;
	protected int m_game_aniStep_burnning;
	protected int m_game_burnning_count;
	protected int m_game_burnning_level;
	protected long m_burnning_ElapsedTime;
	
	// 결과 액션용 변수
	protected int m_game_result_action_step;
	protected float m_game_result_action_rotate;
	
	/**
	 * Type 1 draws two copies of the same image, moving right 50 and 55 px per step. Type 2 draws
	 * a flag. Any other type draws nothing.
	 */
	public void draw_interrupt_animation(Canvas canvas)
	{
		if(m_game_interrupt_type == 1) //서프라이즈 공격
		{
			int size_x = m_image_ui_background[10].getWidth() * 2;
			int size_y = m_image_ui_background[10].getHeight() * 2;
			// Without the mist item, every step is drawn with the same arguments.
			if(m_onItem_mist == false)
			{
				global.gCanvas.drawScale(canvas, m_image_ui_background[10], 50 * m_game_interrupt_aniStep + m_shake_pos, 150, size_x, size_y, 20, 2);
				global.gCanvas.drawScale(canvas, m_image_ui_background[10], 55 * m_game_interrupt_aniStep + m_shake_pos, 350, size_x, size_y, 10, 2);
			}
			else
			{
				switch(m_game_interrupt_aniStep)
				{
				case 0:
				case 1:
				case 2:
				case 3:
				case 4:
				case 5:
				case 6:
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 50 * m_game_interrupt_aniStep + m_shake_pos, 150, size_x, size_y, 20, 2);
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 55 * m_game_interrupt_aniStep + m_shake_pos, 350, size_x, size_y, 10, 2);
					break;
				// With the mist item, steps 7 to 9 raise the seventh argument by 20 per step
				// (20/10, then 40/30, 60/50, 80/70). Steps above 9 draw nothing.
				case 7:
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 50 * m_game_interrupt_aniStep + m_shake_pos, 150, size_x, size_y, 40, 2);
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 55 * m_game_interrupt_aniStep + m_shake_pos, 350, size_x, size_y, 30, 2);
					break;
				case 8:
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 50 * m_game_interrupt_aniStep + m_shake_pos, 150, size_x, size_y, 60, 2);
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 55 * m_game_interrupt_aniStep + m_shake_pos, 350, size_x, size_y, 50, 2);
					break;
				case 9:
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 50 * m_game_interrupt_aniStep + m_shake_pos, 150, size_x, size_y, 80, 2);
					global.gCanvas.drawScale(canvas, m_image_ui_background[10], 55 * m_game_interrupt_aniStep + m_shake_pos, 350, size_x, size_y, 70, 2);
					break;
				}
			}
		}
		else if(m_game_interrupt_type == 2) //거리 중단 플래그
		{
			switch(m_game_interrupt_aniStep)
			{
			// The flag slides left 80 px per step (790, 710, 630) and then stays at 560. Steps 3
			// to 5 add the fail effect at twice its size, and steps 5 to 7 raise the fifth
			// argument (30, 50, 70). Steps above 7 draw nothing.
			case 0:
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 790, 0, 0, 0);
				break;
			case 1:
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 710, 0, 0, 0);
				break;
			case 2:
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 630, 0, 0, 0);
				break;
			case 3:
			{
				int size_x = m_image_effect_fail[6].getWidth() * 2;
				int size_y = m_image_effect_fail[6].getHeight() * 2;
				global.gCanvas.drawScale(canvas, m_image_effect_fail[6], 500 + m_shake_pos, 320, size_x, size_y, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 560, 0, 0, 0);
				break;
			}
			case 4:
			{
				int size_x = m_image_effect_fail[6].getWidth() * 2;
				int size_y = m_image_effect_fail[6].getHeight() * 2;
				global.gCanvas.drawScale(canvas, m_image_effect_fail[6], 500 + m_shake_pos, 320, size_x, size_y, 50, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 560, 0, 0, 0);
				break;
			}
			case 5:
			{
				int size_x = m_image_effect_fail[6].getWidth() * 2;
				int size_y = m_image_effect_fail[6].getHeight() * 2;
				global.gCanvas.drawScale(canvas, m_image_effect_fail[6], 500 + m_shake_pos, 320, size_x, size_y, 70, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 560, 0, 30, 0);
				break;
			}
			case 6:
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 560, 0, 50, 0);
				break;
			case 7:
				global.gCanvas.drawImage(canvas, m_image_ui_game[9], 560, 0, 70, 0);
				break;
			}
		}
	}
	
	/**
	 * Draws the hit counter, the points, the burning gauge and icons, the item counter and the
	 * combo digits. Burning replaces the hit counter and the charge meter with the gauge bar.
	 */
	public void draw_gameUI(Canvas canvas)
	{
		// 깨진 횟수 출력
		int combo_dumy_x = m_shake_pos;
		int combo_dumy_y = 0;
		
		// The hit counter is hidden while burning and while m_state is 0.
		if(m_game_isBurning == false && m_state != 0)
		{
			// Each extra digit moves the number's start 45 or 46 px left and the suffix the same
			// amount right, so the group stays centred near x 400. For example, 1 digit starts at
			// 354 with the suffix at 445 (354 + 91), and 2 digits start at 309 with the suffix at
			// 491 (309 + 2 * 91).
			if(m_game_hit_count.getValue() < 10)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 354, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 445, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 100)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 309, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 491, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 1000)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 263, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 536, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 10000)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 218, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 582, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 100000)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 172, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 627, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 1000000)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 127, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 673, 3, 11, 10, 0, 0);
			}
			else if(m_game_hit_count.getValue() < 10000000)
			{
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 81, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 718, 3, 11, 10, 0, 0);
			}
			else
			{
				// From 8 digits up the start stays at 35; longer numbers do not shift further.
				global.gCanvas.drawNumToImage_clip(canvas, m_image_num_hit, m_game_hit_count.getValue(), 35, 3, 8, 91, false, 11, 0, 0);
				global.gCanvas.drawImage_clip(canvas, m_image_num_hit, 763, 3, 11, 10, 0, 0);
			}
		}

		global.gCanvas.drawImage(canvas, m_image_ui_game[2], 7, 476, 0, 6);
		
		global.gCanvas.drawNumToImage_clip(canvas, m_image_num_point, global.gGamePoint.getValue(), 102, 473, 8, 27, false, 10, 0, 6);

		// 버닝 게이지 관련 그림 출력
		if(m_game_isBurning == true)
		{
			// 버닝 게이지 출력
			if(m_game_burnning_level == 1)
			{
				global.gCanvas.drawScale(canvas, m_image_ui_game[30], 400, 0, 800, 40, 0, 1);
			}
			else if(m_game_burnning_level == 2)
			{
				global.gCanvas.drawScale(canvas, m_image_ui_game[31], 400, 0, 800, 40, 0, 1);
			}
			else if(m_game_burnning_level == 3)
			{
				global.gCanvas.drawScale(canvas, m_image_ui_game[32], 400, 0, 800, 40, 0, 1);
			}
			long gage_length;
			// 좌측부터
			gage_length = m_burnning_ElapsedTime;
			gage_length /= 10;
			global.gCanvas.drawScale(canvas, m_image_ui_game[33], 0 + gage_length, 0, 400, 40, 0, 2);

			// 우측부터
			gage_length = m_burnning_ElapsedTime;
			gage_length /= 10;
			global.gCanvas.drawScale(canvas, m_image_ui_game[33], 800 - gage_length, 0, 400, 40, 0, 0);
		}
		
		if(m_game_isBurning == false)
		{
			// Level 0 has its own icon. Level 1 uses images 25 and 27, and every other level uses
			// 26 and 28.
			if(m_game_burnning_level == 0)
			{
				global.gCanvas.drawImage(canvas, m_image_ui_game[3], 704, 4, 0, 0);
			}
			else if(m_game_burnning_level == 1)
			{
				global.gCanvas.drawImage(canvas, m_image_ui_game[25], 704, 4, 0, 0);
				if(m_game_aniStep_burnning == 0)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[27], 752, 47, 100, 100, 0, 4);
				}
				else if(m_game_aniStep_burnning == 1)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[27], 752, 47, 80, 80, 0, 4);
				}
				else if(m_game_aniStep_burnning == 2)
				{
					global.gCanvas.drawImage(canvas, m_image_ui_game[27], 752, 47, 0, 4);
				}
			}
			else
			{
				global.gCanvas.drawImage(canvas, m_image_ui_game[26], 704, 4, 0, 0);
				if(m_game_aniStep_burnning == 0)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[28], 752, 47, 100, 100, 0, 4);
				}
				else if(m_game_aniStep_burnning == 1)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[28], 752, 47, 80, 80, 0, 4);
				}
				else if(m_game_aniStep_burnning == 2)
				{
					global.gCanvas.drawImage(canvas, m_image_ui_game[28], 752, 47, 0, 4);
				}
			}
			// Below 60 the marker climbs 14 px per count and restarts every 20, e.g. count 25
			// gives y = 320 - 14 * 5 = 250. Exactly 60 shows the full state instead, and counts
			// above 60 draw no marker.
			if(m_game_burnning_count < 60)
			{
				global.gCanvas.drawImage(canvas, m_image_ui_game[4], 747, 320 - (14 * (m_game_burnning_count % 20)), 0, 0);
			}
			else if(m_game_burnning_count == 60)
			{
				// Image 5 shows only on even animation steps, which makes it blink.
				if(m_game_aniStep_burnning % 2 == 0)
				{
					global.gCanvas.drawImage(canvas, m_image_ui_game[5], 743, 59, 0, 0);
				}
				
				if(m_game_aniStep_burnning == 0)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[29], 752, 47, 100, 100, 0, 4);
				}
				else if(m_game_aniStep_burnning == 1)
				{
					global.gCanvas.drawScale(canvas, m_image_ui_game[29], 752, 47, 80, 80, 0, 4);
				}
				else
				{
					global.gCanvas.drawImage(canvas, m_image_ui_game[29], 752, 47, 0, 4);
				}
			}
			
			// item mode 지속 아이템 출력
			if(global.gItemCount_onSurperMode.getValue() > 0 && m_useabeItem == true && m_itemAniTime < 250)
			{
				global.gCanvas.drawImage(canvas, m_image_ui_game[36], 600, 0, 0, 0);
				global.gCanvas.drawTxt(canvas, "x " + global.gItemCount_onSurperMode.getValue(), 660, 62, 24, Color.BLACK, true, 1);
			}
		}
		
		// 버닝 시작 아이꼰 출력 및 동작
		// 버닝 이미지 출력
		if(m_game_isBurning == false && m_game_onBurning == false)
		{
			global.gCanvas.drawScale(canvas, m_image_ui_game[13], 755, 370, 40, 40, 0, 0);
		}
		
		if(m_game_displayCombo == true)
		{
			// While burning, the combo block is raised 50 px to clear the gauge bar. The x offset
			// stays equal to m_shake_pos.
			if(m_game_isBurning == true || 
					m_game_onBurning == true)
			{
				combo_dumy_x = m_shake_pos;
				combo_dumy_y = 50;
			}
			global.gCanvas.drawImage(canvas, m_image_ui_game[0], 444 - combo_dumy_x, 92 - combo_dumy_y, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_game[7], 529 - combo_dumy_x, 118 - combo_dumy_y, 0, 0);
			
			// The ones digit sits at x 483, and each higher digit is 60 px further left and 27 px
			// lower. Combos of 1000 or more draw only the frame images, with no digits.
			if(m_game_combo_count.getValue() < 10)
			{
				// At exactly 300 the digits are drawn 20 px lower and without m_game_jumpY; every
				// other value uses the jump offset.
				if(m_combo_displayElapsedTime == 300) // 콤보가 오른 직후에
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 90 - combo_dumy_y, 10, m_game_combo_count.getValue(), 0, 0);
				}
				else
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 70 - combo_dumy_y + m_game_jumpY, 10, m_game_combo_count.getValue(), 0, 0);
				}
			}
			else if(m_game_combo_count.getValue() < 100)
			{
				int count_10 = m_game_combo_count.getValue() / 10;
				int count_1 = m_game_combo_count.getValue() % 10;
				if(m_combo_displayElapsedTime == 300) // 콤보가 오른 직후에
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 90 - combo_dumy_y, 10, count_1, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 423 - combo_dumy_x, 117 - combo_dumy_y, 10, count_10, 0, 0);
				}
				else
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 70 - combo_dumy_y + m_game_jumpY, 10, count_1, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 423 - combo_dumy_x, 97 - combo_dumy_y + m_game_jumpY, 10, count_10, 0, 0);
				}
			}
			else if(m_game_combo_count.getValue() < 1000)
			{
				int count_100 = m_game_combo_count.getValue() / 100;
				int count_10 = (m_game_combo_count.getValue() / 10) % 10;
				int count_1 = m_game_combo_count.getValue() % 10;
				if(m_combo_displayElapsedTime == 300) // 콤보가 오른 직후에
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 90 - combo_dumy_y, 10, count_1, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 423 - combo_dumy_x, 117 - combo_dumy_y, 10, count_10, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 363 - combo_dumy_x, 144 - combo_dumy_y, 10, count_100, 0, 0);
				}
				else
				{
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 483 - combo_dumy_x, 70 - combo_dumy_y + m_game_jumpY, 10, count_1, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 423 - combo_dumy_x, 97 - combo_dumy_y + m_game_jumpY, 10, count_10, 0, 0);
					global.gCanvas.drawImage_clip(canvas, m_image_num_combo, 363 - combo_dumy_x, 124 - combo_dumy_y + m_game_jumpY, 10, count_100, 0, 0);
				}
			}
		}
	}
	
	/**
	 * Step 0 draws the common image at three times its size. Step 1 shrinks it to twice its size
	 * and adds the result image, also doubled. From step 2 on, the result image is drawn unscaled,
	 * rotated by m_game_result_action_rotate.
	 */
	public void draw_result_action(Canvas canvas)
	{
		int size_x, size_y;
		if(m_game_result_action_step == 0)
		{
			size_x = global.gCommonImage[26].getWidth() * 3;
			size_y = global.gCommonImage[26].getHeight() * 3;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, size_x, size_y, 0, 4);
		}
		else if(m_game_result_action_step == 1)
		{
			size_x = global.gCommonImage[26].getWidth() * 2;
			size_y = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, size_x, size_y, 0, 4);
			
			size_x = m_image_result[8].getWidth() * 2;
			size_y = m_image_result[8].getHeight() * 2;
			global.gCanvas.drawScale(canvas, m_image_result[8], 400, 240, size_x, size_y, 0, 4);
		}
		else if(m_game_result_action_step == 2)
		{
			size_x = global.gCommonImage[26].getWidth() * 2;
			size_y = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, size_x, size_y, 0, 4);
			global.gCanvas.drawRotate(canvas, m_image_result[8], 400, 240, m_game_result_action_rotate, 0, 4);
		}
		else
		{
			size_x = global.gCommonImage[26].getWidth() * 2;
			size_y = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, size_x, size_y, 0, 4);
			global.gCanvas.drawRotate(canvas, m_image_result[8], 400, 240, m_game_result_action_rotate, 0, 4);
		}
	}

}

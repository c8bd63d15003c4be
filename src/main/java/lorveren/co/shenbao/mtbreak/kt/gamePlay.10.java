package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.Log;

/**
 * Holds timer and animation state for play, result and popup screens. The proc_ methods advance
 * this state by elapsed_t, and the draw_ methods paint from it.
 */
public class gamePlay {
	
	protected int m_state;
	
	// mission	
	protected Bitmap        []    m_image_mission;
	
	protected Bitmap        []    m_image_ui_game;
	protected Bitmap        []    m_image_ui_background;
	
	protected int    m_shake_pos;
	
	protected float m_result_roate;
	protected int  m_result_displayStep;
	protected long  m_result_elapsedTime;
	protected long  m_result_roateElapsedTime;
	
	protected long m_trophyElapsedTime;
	protected int  m_trophyAniStep;
	
	protected int  m_popup_state;
	protected int  m_popup_anistep;
	protected boolean m_onPopup_action;
	protected long    m_popup_elapsedTime;
	
	protected long m_game_result_action_elapsedTime;
	protected int  m_game_result_action_step;
	protected float  m_game_result_action_rotate;
	
	protected int  m_mission_aniStep;
	protected long m_mission_elapsedTime;
	protected int  m_mission_movePos;
	
	protected int m_game_burnning_level;
	
	protected float m_day_angle;
	
	protected int m_playdata_getPoint;
	
	protected boolean m_rankingStart;
	
	protected int m_game_interrupt_type;
	
	protected long m_other_elapsedTime;
	protected boolean m_onOther_action;
	
	protected boolean m_game_onBurning;
	protected float m_game_burning_bgPos;
	
	protected boolean m_game_isBurning;
	
	protected boolean  m_onItem_mist;
	protected boolean  m_onItem_thunder;
	protected boolean  m_onItem_onemore;
	protected long     m_onemore_elapsedTime;
	protected boolean  m_onOnemore_action;
	
	protected int      m_season_type;	
	protected int      m_season_alpha;
	protected boolean m_season_isChange;
	
	protected classMission m_mission;
	
	protected int     m_adMobState;
	
	
	public void proc_result_action(long elapsed_t)	{	
		// This is true only before any time has accumulated, so the music stops on the first call,
		// unless elapsed_t is 0.
		if (m_game_result_action_elapsedTime == 0)	{
			global.stopBGM();
		}
		
		// The step is elapsed / 100. Steps 2 and 3 cover 200..399, and during that window the
		// rotation flips sign on every call.
		m_game_result_action_step = (int)(m_game_result_action_elapsedTime / 100);
		
		if (m_game_result_action_step == 2 || m_game_result_action_step == 3)	{
			if (m_game_result_action_rotate == 0)	{
				m_game_result_action_rotate = 1.5f;
			} else if (m_game_result_action_rotate > 0) {
				m_game_result_action_rotate = -1.5f;
			} else {
				m_game_result_action_rotate = 1.5f;
			}
		}
		
		// Past 3000, the elapsed time is no longer advanced, so this branch is taken on every
		// later call.
		if (m_game_result_action_elapsedTime > 3000){
			global.saveData_gameInfo();
			global.saveData_trophyInfo();
			
			m_state = 4;
			
			global.gGamePoint.addValue(getPointIncrease());
			m_playdata_getPoint += getPointIncrease();
			
			Log.d("ADDPOINT", "Game Over AddPoint : " + getPointIncrease() + "/" + m_playdata_getPoint);			
			
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			
			// The check on state 1 plus the move to state 2 lets this ad swap happen only once per
			// result.
			if (m_adMobState == 1)	{
				m_adMobState = 2;
				
				global.gMainActivity.showAdView(1, false);
				
				global.gMainActivity.showAdView(0, true);
			}				
		} else {
			m_game_result_action_elapsedTime += elapsed_t;
		}			
	}
	
	public void proc_result(long elapsed_t)	{
		if( m_result_displayStep < 11 )	{
			// The step is computed before the time is added, so it lags one call behind. Steps
			// 0..10 each last 100, and step 11 ends the count-up.
			m_result_displayStep = (int)(m_result_elapsedTime / 100);		
			m_result_elapsedTime += elapsed_t;
		} else {					
			if (m_popup_state == 0)	{				
				// m_result_elapsedTime is zeroed just below, so checkTrophy runs only on the first
				// call after the count-up ends, and only if no popup is open then.
				if (m_result_elapsedTime > 0)	{
					checkTrophy();
				}
			}
			
			m_result_displayStep = 11;
			m_result_elapsedTime = 0;
		}

		// The integer division runs before the float conversion, so 1234 gives 123, not 123.4. The
		// counter wraps by 3600, giving one full cycle of 0..360.
		m_result_roate = m_result_roateElapsedTime / 10;
		if (m_result_roateElapsedTime > 3600){
			m_result_roateElapsedTime -= 3600;
		}else{
			m_result_roateElapsedTime += elapsed_t;
		}

		// m_trophyElapsedTime is not reset here. After it passes 200, the step advances on every
		// call and cycles 0..5.
		if (m_trophyElapsedTime > 200)	{
			m_trophyAniStep++;
			if (m_trophyAniStep > 5)	{
				m_trophyAniStep = 0;
			}			
		} else {
			m_trophyElapsedTime += elapsed_t;
		}
	}
	
		
	public void proc_popup_action(long elapsed_t)	{
		// While a ranking popup runs, the other popup branches are skipped entirely. It takes 5
		// steps, each longer than 25, then clears itself and m_rankingStart.
		if (m_rankingStart)	{
			if (m_onPopup_action)	{
				if (m_popup_anistep < 5)	{
					if (m_popup_elapsedTime > 25)	{
						m_popup_elapsedTime = 0;
						m_popup_anistep++;
					} else {
						m_popup_elapsedTime+=elapsed_t;
					}
				} else {
					m_popup_elapsedTime = 0;
					m_popup_anistep = 0;
					m_onPopup_action = false;					
					m_rankingStart = false;
				}
			}
			
			return;
		}
		
		// Popup state 15 uses the same timing over 9 steps, and it also clears m_rankingStart when
		// done.
		if (m_popup_state == 15)	{
			if (m_onPopup_action)	{
				if (m_popup_anistep < 9)	{
					if (m_popup_elapsedTime > 25)	{
						m_popup_elapsedTime = 0;
						m_popup_anistep++;
					} else {
						m_popup_elapsedTime+=elapsed_t;
					}
				} else {
					m_popup_elapsedTime = 0;
					m_popup_anistep = 0;
					m_onPopup_action = false;					
					m_rankingStart = false;
				}
			}
			
			return;
		}
		
		if (m_onPopup_action)	{
			// The step is elapsed / 50. The action ends once the time exceeds 100, so the steps go
			// 0..2.
			m_popup_anistep = (int)(m_popup_elapsedTime / 50);
			
			if (m_popup_elapsedTime > 100)	{
				m_popup_elapsedTime = 0;
				m_popup_anistep = 0;
				m_onPopup_action = false;
			} else {
				m_popup_elapsedTime+=elapsed_t;
			}
		}
	}
	
	public void proc_mission_display(long elapsed_t)	{
		
		// The steps tick when the time exceeds 50. Steps 0..2 slide the banner by 118 each and cap
		// it at 38: from -200 it goes -82, 36, then 38. Steps 3..9 and everything after hold it at
		// 0.
		if (m_mission_aniStep < 10)	{
			if (m_mission_elapsedTime > 50)	{
				if (m_mission_aniStep < 3)	{
					m_mission_movePos += 118;
					if (m_mission_movePos > 38)	{
						m_mission_movePos = 38;
					}
				} else {
					m_mission_movePos = 0;
				}
				
				m_mission_elapsedTime = 0;
				m_mission_aniStep++;
			} else {
				m_mission_elapsedTime += elapsed_t;
			}					
		} else {
			m_mission_movePos = 0;
		}		
	}	
	
	public void draw_BG(Canvas canvas)	{		
		if (!m_game_isBurning)	{
			if (!m_game_onBurning)	{
				int n = m_image_ui_background[0].getWidth() * 2;
				int m = m_image_ui_background[0].getHeight() * 2;
				global.gCanvas.drawImage_ex(canvas, m_image_ui_background[0], 617 + m_shake_pos, 356, n, m, 360 - m_day_angle, 0, 4);			
				
				draw_weather(canvas);
				
				if( !m_season_isChange )
				{
					draw_BG_fix( canvas );
				}
				else
				{
					draw_BG_change( canvas );
				}
			} else {
				// The size is taken from image 23 even though level image 23 + level - 1 is drawn,
				// so all burning images must share one size. m_game_burnning_level must be at
				// least 1.
				int n = m_image_ui_background[23].getWidth() * 2;
				int m = m_image_ui_background[23].getHeight() * 2;		
				global.gCanvas.drawScale(canvas, m_image_ui_background[23 + m_game_burnning_level - 1], 0 + m_shake_pos, 0, n, m, 0, 0);
			}		
			
			if (m_onItem_mist)	{
				global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 10, 10, 3, 1, 0, 0);
				if (m_onOther_action)	{
					if (m_game_interrupt_type == 1)	{
						// The effect frames change every 70, and from 350 on the last frame stays.
						// The mist effect shows only for interrupt type 1 and thunder only for
						// type 2.
						if (m_other_elapsedTime < 70)	{						
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 30, 30, 82, 82, 3, 1, 0, 0);
						} else if (m_other_elapsedTime < 140) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 50, 50, 102, 102, 3, 1, 0, 0);
						} else if (m_other_elapsedTime < 210) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 70, 70, 122, 122, 3, 1, 30, 0);
						} else if (m_other_elapsedTime < 280) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 90, 90, 142, 142, 3, 1, 50, 0);
						} else if (m_other_elapsedTime < 350) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 90, 90, 142, 142, 3, 1, 70, 0);
						} else {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 90, 90, 142, 142, 3, 1, 90, 0);
						}
					}
				}
			}
			
			if (m_onItem_thunder)	{
				global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 75, 10, 3, 0, 0, 0);
				if (m_onOther_action)	{
					if (m_game_interrupt_type == 2)	{
						if (m_other_elapsedTime < 70)	{						
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 95, 30, 82, 82, 3, 0, 0, 0);
						} else if (m_other_elapsedTime < 140) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 115, 50, 102, 102, 3, 0, 0, 0);
						} else if (m_other_elapsedTime < 210) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 135, 70, 122, 122, 3, 0, 30, 0);
						} else if (m_other_elapsedTime < 280) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 155, 90, 142, 142, 3, 0, 50, 0);
						} else if (m_other_elapsedTime < 350) {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 155, 90, 142, 142, 3, 0, 70, 0);
						} else {
							global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 155, 90, 142, 142, 3, 0, 90, 0);
						}
					}
				}
			}
			
			if (m_onItem_onemore)	{
				global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 140, 10, 3, 2, 0, 0);
			} else {
				// The one-more effect plays only after the item is no longer held.
				if (m_onOnemore_action)	{
					if (m_onemore_elapsedTime < 70)	{						
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 160, 30, 82, 82, 3, 2, 0, 0);
					} else if (m_onemore_elapsedTime < 140) {
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 180, 50, 102, 102, 3, 2, 0, 0);
					} else if (m_onemore_elapsedTime < 210) {
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 200, 70, 122, 122, 3, 2, 30, 0);
					} else if (m_onemore_elapsedTime < 280) {
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 220, 90, 142, 142, 3, 2, 50, 0);
					} else if (m_onemore_elapsedTime < 350) {
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 220, 90, 142, 142, 3, 2, 70, 0);
					} else {
						global.gCanvas.drawScale_clip(canvas, m_image_ui_game[10], 220, 90, 142, 142, 3, 2, 90, 0);
					}
				}
			}
		} else {
			// While burning, the background scrolls as two tiled copies of the current level
			// image.
			int n = m_image_ui_background[23].getWidth() * 2;
			int m = m_image_ui_background[23].getHeight() * 2;
			
			if (m_game_burning_bgPos < -800)	{
				// The two copies sit 800 apart. Once the position passes -800, the first copy
				// jumps 1600 ahead to trail the second. For example, at -900 the copies are drawn
				// at 700 and -100.
				global.gCanvas.drawScale(canvas, m_image_ui_background[23 + m_game_burnning_level - 1], m_game_burning_bgPos + 1600 + m_shake_pos, 0, n, m, 0, 0);
			} else {
				global.gCanvas.drawScale(canvas, m_image_ui_background[23 + m_game_burnning_level - 1], m_game_burning_bgPos + m_shake_pos, 0, n, m, 0, 0);
			}
			
			global.gCanvas.drawScale(canvas, m_image_ui_background[23 + m_game_burnning_level - 1], m_game_burning_bgPos + 800 + m_shake_pos, 0, n, m, 0, 0);
		}
		
		// The mission banner is drawn over every background branch, shifted by m_mission_movePos
		// from proc_mission_display.
		if (!m_game_onBurning && global.gGameMode != 0)	{
			global.gCanvas.drawImage(canvas, m_image_mission[3 + m_mission.getMissionLevel()], 5 + m_mission_movePos, 108, 0, 0);
			
			global.gCanvas.drawImage(canvas, m_image_mission[6], -33 + m_mission_movePos, 108, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_mission[6], -10 + m_mission_movePos, 108, 0, 0);
			
			for( int i = 0; i < 12 ; i++ )	{
				global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + m_mission_movePos + (23 * i), 108, 0, 0);
			}
			
			global.gCanvas.drawImage(canvas, m_image_mission[7], 368 + m_mission_movePos, 108, 0, 0);
			
			// This counts one marker per block of ten mission types: types 1..10 give 1 and 11..20
			// give 2. Java truncates toward zero, so type 0 also gives 1.
			int m = ((m_mission.getMissionType(m_mission.getMissionLevel()) - 1) / 10) + 1; 
			
			for (int i = 0;i < m;i++)	{
				global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + m_mission_movePos - (i * 26), 140, 0, 0);
			}
			
			draw_mission_explain_playing(canvas, m_mission_movePos, m_mission.getMissionLevel());
			
			String strMissionState = m_mission.getMissionCount_current() + "/" + m_mission.getMissionCount_max();
			global.gCanvas.drawTxt(canvas, strMissionState, 346 + m_mission_movePos, 160, 20, -16777216, true, 1);
			
		}		
	}
	
	public void draw_BG_fix(Canvas canvas)
	{
		// Season values below 2, including negatives, share the first set of images. Season 3 has
		// no image for the layer at 234.
		if( m_season_type < 2 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[6], 800+m_shake_pos, 393, 0, 8);
		else if( m_season_type == 2 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[7], 800+m_shake_pos, 393, 0, 8);
		else if( m_season_type == 3 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[8], 800+m_shake_pos, 393, 0, 8);

				
		global.gCanvas.drawImage(canvas, m_image_ui_background[3], 236+m_shake_pos, 0, 0, 0);
		if( m_season_type < 2 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[4], 234+m_shake_pos, 0, 0, 0);
		else if( m_season_type == 2 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[5], 234+m_shake_pos, 0, 0, 0);
		
		// Two copies are drawn, 251 apart.
		for(int i=0; i<2; i++)
		{
			if( m_season_type == 0 || m_season_type == 1 )
				global.gCanvas.drawImage(canvas, m_image_ui_background[14], 299+i*251+m_shake_pos, 480, 0, 6);
			else if( m_season_type == 2 )
				global.gCanvas.drawImage(canvas, m_image_ui_background[15], 299+i*251+m_shake_pos, 480, 0, 6);
			else if( m_season_type == 3 )
				global.gCanvas.drawImage(canvas, m_image_ui_background[16], 299+i*251+m_shake_pos, 480, 0, 6);
		}
					
		global.gCanvas.drawImage(canvas, m_image_ui_background[1], 0+m_shake_pos, 0, 0, 0);
		if( m_season_type == 0 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[13], 0+m_shake_pos, 480, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[2], 0+m_shake_pos, 0, 0, 0);
		}
		else if( m_season_type == 1 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[13], 0+m_shake_pos, 480, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[2], 0+m_shake_pos, 0, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_background[11], 0+m_shake_pos, 480, 0, 6);
		}
		else if( m_season_type == 3 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[12], 0+m_shake_pos, 480, 0, 6);
	}
	
	/**
	 * Each layer draws the current season's image with 0, then overlays another season's image
	 * with m_season_alpha: season 0 over 8, 2 over 6, 3 over 7. Seasons 0 and 1 share image 6, so
	 * season 1 has no overlay.
	 */
	public void draw_BG_change(Canvas canvas)
	{
		if( m_season_type == 0 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[6], 800+m_shake_pos, 393, 0, 8);
			global.gCanvas.drawImage(canvas, m_image_ui_background[8], 800+m_shake_pos, 393, m_season_alpha, 8);
		}
		else if( m_season_type == 1 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[6], 800+m_shake_pos, 393, 0, 8);
		else if( m_season_type == 2 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[7], 800+m_shake_pos, 393, 0, 8);
			global.gCanvas.drawImage(canvas, m_image_ui_background[6], 800+m_shake_pos, 393, m_season_alpha, 8);
		}
		else if( m_season_type == 3 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[8], 800+m_shake_pos, 393, 0, 8);
			global.gCanvas.drawImage(canvas, m_image_ui_background[7], 800+m_shake_pos, 393, m_season_alpha, 8);
		}
		
				
		global.gCanvas.drawImage(canvas, m_image_ui_background[3], 236+m_shake_pos, 0, 0, 0);
		// The terms 100 - m_season_alpha fade the opposite way. They assume m_season_alpha stays
		// within 0..100.
		if( m_season_type == 0 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[4], 234+m_shake_pos, 0, 100-m_season_alpha, 0);
		else if( m_season_type == 1 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[4], 234+m_shake_pos, 0, 0, 0);
		else if( m_season_type == 2 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[5], 234+m_shake_pos, 0, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_background[4], 234+m_shake_pos, 0, m_season_alpha, 0);
		}
		else if( m_season_type == 3 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[5], 234+m_shake_pos, 0, m_season_alpha, 0);
		
		for(int i=0; i<2; i++)
		{
			if( m_season_type == 0 )
			{
				global.gCanvas.drawImage(canvas, m_image_ui_background[14], 299+i*251+m_shake_pos, 480, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_background[16], 299+i*251+m_shake_pos, 480, m_season_alpha, 6);
			}
			else if( m_season_type == 1 )
				global.gCanvas.drawImage(canvas, m_image_ui_background[14], 299+i*251+m_shake_pos, 480, 0, 6);
			else if( m_season_type == 2 )
			{
				global.gCanvas.drawImage(canvas, m_image_ui_background[15], 299+i*251+m_shake_pos, 480, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_background[14], 299+i*251+m_shake_pos, 480, m_season_alpha, 6);
			}
			else if( m_season_type == 3 )
			{
				global.gCanvas.drawImage(canvas, m_image_ui_background[16], 299+i*251+m_shake_pos, 480, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_ui_background[15], 299+i*251+m_shake_pos, 480, m_season_alpha, 6);
			}
		}
					
		global.gCanvas.drawImage(canvas, m_image_ui_background[1], 0+m_shake_pos, 0, 0, 0);
		if( m_season_type == 0 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[13], 0+m_shake_pos, 480, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[12], 0+m_shake_pos, 480, m_season_alpha, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[2], 0+m_shake_pos, 0, 100-m_season_alpha, 0);
		}
		else if( m_season_type == 1 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[13], 0+m_shake_pos, 480, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[2], 0+m_shake_pos, 0, 0, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_background[11], 0+m_shake_pos, 480, 100-m_season_alpha, 6);
		}
		else if( m_season_type == 2 )
		{
			global.gCanvas.drawImage(canvas, m_image_ui_background[13], 0+m_shake_pos, 480, m_season_alpha, 6);
			global.gCanvas.drawImage(canvas, m_image_ui_background[2], 0+m_shake_pos, 0, m_season_alpha, 0);
			global.gCanvas.drawImage(canvas, m_image_ui_background[11], 0+m_shake_pos, 480, m_season_alpha, 6);
		}
		else if( m_season_type == 3 )
			global.gCanvas.drawImage(canvas, m_image_ui_background[12], 0+m_shake_pos, 480, 100-m_season_alpha, 6);
	}		
}

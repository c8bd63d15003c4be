package lorveren.co.shenbao.mtbreak.kt;

import android.util.Log;
import java.util.Random;

/*
 * 아이템 팩 리스트
 * 0 슈퍼모드(10)
 * 1 슈퍼모드(100)
 * 2 부활(10)
 * 3 부활(100)
 * 4 캐릭터 잠금 해제 + 슈퍼모드(100) + 250000점
 * 5 캐릭터 잠금 해제 + 슈퍼모드(200) + 부활(200) + 600000점
 * 6 30000점
 * 7 60000점
 * 8 160000점
 * 9 450000점
 */

/*
* Block State
*
* 0 : 정상 상태
* 1 : 깨진 상태
* 2 : 넉백 상태
*/

/*
* Player Hit Effect
*
* 0 : None
* 1 : Hit Effect		- Player
* 2 : Combo Hit Eddect 	- Player
* 3 : Break EDffect		- Player
*/
public class gamePlay {

	// game state
	protected int m_state;


	// result
	protected float m_result_roate;
	protected int m_popup_state;
	protected int m_ranking_mode;
	protected boolean m_isNewRanking;
	protected int m_max_userCount;


	// 아이템 모드시 온 모어 아이템
	protected boolean m_onItem_onemore = false;
	// 온 모어 아이템을 사용하게 되었는가
	protected boolean m_onOnemore_action = false;


	// speed up
	protected long m_game_speedup_elapsedTime;
	protected int m_game_speedup_aniStep;
	protected boolean m_game_speedup_display;


	// game stop state
	protected int m_GameStop_state;


	// player
	// -> base
	protected boolean m_player_hitCheck;
	protected int m_player_aniStep;
	// -> hit anim
	protected int m_player_hitEffect;		// 0 : None / 1 : Hit Effect / 2 : Combo Hit Eddect / 3: Break EDffect
	protected long m_player_hitEffect_elapsedTime;
	protected int m_player_hitEffect_aniStep;
	protected boolean m_player_hitUpDown;

	// screen shake - state
	protected boolean m_screenShake_isShake;


	// helper
	protected long m_helper_pushElapsedTime;
	protected boolean m_helper_onPush;
	protected int m_helper_pushPos;
	protected long m_helper_aniElapsedTime;
	protected int m_helper_alpha;
	protected int m_helper_aniStep;


	// onemore 아이템 연출용
	protected boolean m_onTolerant;
	protected long m_onemore_elapsedTime;
    protected int[] m_weather_whitePos_x;
    protected int[] m_weather_whitePos_y;
	protected int[] m_weather_blackPos_x;
	protected int[] m_weather_blackPos_y;
	protected boolean m_weather_isChange;
	protected int m_weather_type;
	protected int m_weather_preType;
	protected int m_weather_cloudCount_black;
	protected int m_weather_cloudCount_white;

	// 콤보 체크용
	protected boolean m_combo_check;
	protected boolean m_hit_check;
	protected boolean m_checkHit_block;
	protected ShiledData m_game_combo_count;
	protected ShiledData m_game_hit_count;
	protected boolean m_game_displayCombo;
	protected long m_combo_displayElapsedTime;
	protected int m_game_burnning_level;
	protected int m_game_burnning_count;
	protected boolean m_game_isBurning;
	protected long m_burnning_ElapsedTime;


	// block
	// 블록 동작 정보
	protected int m_block_type;		// 0 ~ 3 : 일반 파괴 블록 / 9 : 폭탄
	protected int m_block_state;	// 0 : 정상 상태 / 1 : 부서저 있는 상태 / 2 : 플레이어가 충돌함
	protected long m_block_aniElapsedTime;
	protected int m_block_aniStep;


	// item
	protected long m_resultDeley_elapsedTime;

	// doublehit
	protected int m_doubleHit_state;

	// decla - 기타
	protected long m_result_elapsedTime;
	protected Random m_rd;

	protected classMission m_mission;


	protected int m_playdata_blockCount;
	protected int m_playdata_getPoint;
	protected int m_playdata_maxCombo;
	protected int m_playdata_breakCount_01;
	protected int m_playdata_breakCount_02;
	protected int m_playdata_breakCount_03;
	protected int m_playdata_breakCount_04;



	public void setState(int ofs) {
		// Every case moves to state 4 and restarts the result animation. Cases 0, 3 and 5 open
		// popup 8 and snapshot the user count and ranking. Any other value changes nothing.
		if( ofs == 0 ) {
			m_isNewRanking = false;
			m_popup_state = 8;
			m_state = 4;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			m_ranking_mode = 0;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
		} else if(ofs == 1 ) {
			m_popup_state = 9;
			m_state = 4;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		}else if(ofs == 2 ) {
			m_popup_state = 10;
			m_state = 4;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		} else if( ofs == 3 ) {
			m_isNewRanking = false;
			m_state = 4;
			m_popup_state = 8;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
		} else if( ofs == 4 ) {
			m_isNewRanking = false;
			m_state = 4;
			m_popup_state = 5;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		}else if( ofs == 5 ) {
			m_isNewRanking = false;
			m_state = 4;
			m_popup_state = 8;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
		}
	}


	public void setting_weather( )
    {
		// type 설정
		m_weather_preType = m_weather_type;
		m_weather_type++;

		// 날씨 변함 표시
		m_weather_isChange = true;

		// 타입별 구름 설정
		m_weather_whitePos_x = null;
		m_weather_whitePos_y = null;
		m_weather_blackPos_x = null;
		m_weather_blackPos_y = null;

		switch( m_weather_type ) {
			case 1 :	// 흰색 구름
				m_weather_cloudCount_white = 1 + m_rd.nextInt( 2 );
				m_weather_cloudCount_black = 0;
				m_weather_whitePos_x = new int[m_weather_cloudCount_white];
				m_weather_whitePos_y = new int[m_weather_cloudCount_white];
				break;
			case 0 :
				m_weather_cloudCount_white = 0;
				m_weather_cloudCount_black = 0;
				break;
			case 2 :	// 섞여있음
				// Mixed weather may get zero white clouds, giving length 0 white arrays, but
				// always has 1 or 2 black clouds.
				m_weather_cloudCount_white = m_rd.nextInt( 2 );
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 2 );
				m_weather_whitePos_x = new int[m_weather_cloudCount_white];
				m_weather_whitePos_y = new int[m_weather_cloudCount_white];
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
			case 3 :	// 회색 구름
				m_weather_cloudCount_white = 0;
				// Types 3, 5 and 7 get 1 to 4 grey clouds; types 4 and 6 get 1 or 2.
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 4 );
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
			case 4 :
				m_weather_cloudCount_white = 0;
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 2 );
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
			case 5 :
				m_weather_cloudCount_white = 0;
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 4 );
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
			case 6 :
				m_weather_cloudCount_white = 0;
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 2 );
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
			case 7 :	// 회색 구름
				m_weather_cloudCount_white = 0;
				m_weather_cloudCount_black = 1 + m_rd.nextInt( 4 );
				m_weather_blackPos_x = new int[m_weather_cloudCount_black];
				m_weather_blackPos_y = new int[m_weather_cloudCount_black];
				break;
		}
	}





	public void check_hit_burning() {
		if( !m_player_hitCheck ) {
			// Ignored unless the player animation is at step 0. This keeps a second hit from
			// landing mid-animation.
			if( m_player_aniStep != 0 )
				return;

			m_player_hitEffect_aniStep = 0;
			m_hit_check = true;
			// m_combo_check ends up true; every burning hit counts as a combo.
			m_combo_check = false;

			m_player_hitCheck = true;
			m_combo_check = true;
			m_player_hitEffect = 2;


			m_game_combo_count.addValue(1);
			if( !m_game_isBurning ) {
				// While burning the count stops at 20 here, unlike the 60 cap in check_hit. The
				// burning level is not recomputed in this method.
				if( m_game_burnning_count < 20 )
					m_game_burnning_count++;
			}

			m_game_displayCombo = true;
			m_combo_displayElapsedTime = 0;

			if( global.gOnVibrator )
				global.gVibrator.vibrate( (long)200 );
			if( !m_player_hitUpDown ) global.play_effectSound(30,1,0);
			else global.play_effectSound(31, 2, 0);

			m_player_hitEffect_aniStep = 4;


			// Each burning hit takes 100 ms off the burning timer, and the timer is floored at 0.
			m_burnning_ElapsedTime -= 100;
			if( m_burnning_ElapsedTime < 0 )
				m_burnning_ElapsedTime = 0;

			m_game_hit_count.addValue(1);

			m_block_state = 1;

			m_helper_onPush = true;
			m_helper_pushPos = 5;
			m_helper_pushElapsedTime = 0;
			m_player_hitEffect_elapsedTime = 0;

			checkHelperMessage();


			// mission issue
			if( m_game_combo_count.getValue() > m_playdata_maxCombo )
				m_playdata_maxCombo = m_game_combo_count.getValue();

			if( global.gGameMode == 1 )
				m_mission.checkMission_hit( 0, true , true);

			checkTrophyState_hit();
			checkTrophyState_combo();
		}
	}


	public void check_speedup() {

		Log.d( "CHECK", "SPEED UP CHECK" );

		switch( global.gGameMode ) {
			case 0 :
				// Speed-up fires only on an exact block count of 18 and then every 36 blocks up to
				// 162. It must be called each time the count changes, or a step is missed.
				if( m_playdata_blockCount == 18 || m_playdata_blockCount == 54 || m_playdata_blockCount == 90 || m_playdata_blockCount == 126 || m_playdata_blockCount == 162 ) {
					m_game_speedup_display = true;
					m_game_speedup_aniStep = 0;
					m_game_speedup_elapsedTime = 0;
					Log.d( "CHECK", "SPEED UP CHECK ON!!!!" );
					global.play_effectSound(33,5,0);
				}
				break;
			case 1 :
				if( m_playdata_blockCount == 18 || m_playdata_blockCount == 54 || m_playdata_blockCount == 90 || m_playdata_blockCount == 126 || m_playdata_blockCount == 162 ) {
					m_game_speedup_display = true;
					m_game_speedup_aniStep = 0;
					m_game_speedup_elapsedTime = 0;
					global.play_effectSound(33,5,0);
				}
				break;
		}
	}




	public void check_hit() {

		// 노멀일때만 히트 가능
		if( !m_player_hitCheck && m_helper_aniStep == 1 && m_helper_alpha > 60 ) {
			if( m_block_type < 4 && m_block_state == 0 ) {
				m_player_hitEffect_aniStep = 0;
				m_hit_check = true;
				m_combo_check = false;
				// hit effect - success normal


				m_player_hitEffect = 1;
				m_player_hitCheck = true;


				// burning
				if( m_game_burnning_count < 60 )
					m_game_burnning_count++;


				if( m_helper_aniElapsedTime < 700 ) {
					m_combo_check = true;
					m_player_hitEffect = 2;

					m_game_combo_count.addValue(1);
					if( !m_game_isBurning ) {
						// 0 ~ 60
						if( m_game_burnning_count < 60 )
							m_game_burnning_count++;
					}

					m_game_displayCombo = true;
					m_combo_displayElapsedTime = 0;

					if( global.gOnVibrator )
						global.gVibrator.vibrate( (long)200 );
					// Each normal type owns a pair of sounds: type*2 without a combo and type*2+1
					// with one; for example type 2 plays 4 or 5.
					global.play_effectSound(m_block_type*2 + 1,  2, 0);
					m_player_hitEffect_aniStep = 4;

					checkTrophyState_combo();


				} else {
					// combo not display
					m_game_displayCombo = false;
					global.play_effectSound(m_block_type*2, 2, 0);
				}


				// hit count first
				m_game_hit_count.addValue(1);


				m_block_state = 1;
				m_block_aniStep = 0;
				m_block_aniElapsedTime = 0;


				switch( m_block_type ) {
					case 0 :
						m_playdata_breakCount_01++;
						break;
					case 1 :
						m_playdata_breakCount_02++;
						break;
					case 2 :
						m_playdata_breakCount_03++;
						break;
					case 3 :
						m_playdata_breakCount_04++;
						break;
				}

				m_helper_onPush = true;
				m_helper_pushPos = 5;
				m_helper_pushElapsedTime = 0;
				m_checkHit_block = true;

				m_screenShake_isShake = true;



				checkHelperMessage();
				checkTrophyState_hit();

			} else if ( m_block_type == 8 && m_block_state == 0  ) {

				// 코인 타입의 히트
				m_player_hitEffect_aniStep = 0;
				m_hit_check = true;
				m_player_hitEffect = 1;

				m_player_hitCheck = true;

				global.gGamePoint.addValue( 10 );

				// 미션 점수
				m_playdata_getPoint += 10;
				// combo state

				if( m_helper_aniElapsedTime < 670 ) {
					m_combo_check = true;
					m_player_hitEffect = 2;

					global.gGamePoint.addValue( 20 );
					// 미션 점수
					m_playdata_getPoint += 20;

					m_game_combo_count.addValue(1);
					if( !m_game_isBurning ) {
						// 0 ~ 60
						if( m_game_burnning_count < 60 )
							m_game_burnning_count++;
					}

					m_game_displayCombo = true;
					m_combo_displayElapsedTime = 0;

					if( global.gOnVibrator )
						global.gVibrator.vibrate( (long)200 );
					global.play_effectSound(15,  2, 0);
					m_player_hitEffect_aniStep = 4;

					checkTrophyState_combo();


				} else {
					// combo not display
					m_game_displayCombo = false;
					global.play_effectSound(14, 2, 0);
				}


				// hit count first
				m_game_hit_count.addValue(1);


				m_block_state = 1;
				m_block_aniStep = 0;
				m_block_aniElapsedTime = 0;

				m_helper_onPush = true;
				m_helper_pushElapsedTime = 0;
				m_screenShake_isShake = true;



				checkHelperMessage();
				checkTrophyState_hit();

			} else if ( m_block_type == 10 && m_block_state == 0  ) {

				m_player_hitEffect_aniStep = 0;
				m_hit_check = true;
				m_player_hitEffect = 1;
				m_player_hitCheck = true;

				// combo state
				if( m_helper_aniElapsedTime < 670 ) {
					m_combo_check = true;
					m_player_hitEffect = 2;
					// 콤보 효과


					m_game_combo_count.addValue(1);
					// Type 10 adds 3 to the burning count on a combo and 2 without one, clamped to
					// 60. It adds nothing while burning.
					if( !m_game_isBurning ) {
						// 0 ~ 60
						m_game_burnning_count += 3;
						if( m_game_burnning_count > 60 )
							m_game_burnning_count = 60;
					}

					m_game_displayCombo = true;
					m_combo_displayElapsedTime = 0;

					if( global.gOnVibrator )
						global.gVibrator.vibrate( (long)200 );
					global.play_effectSound(15,  2, 0);
					m_player_hitEffect_aniStep = 4;

					checkTrophyState_combo();

				} else {

					if( !m_game_isBurning ) {
						m_game_burnning_count += 2;
						if( m_game_burnning_count > 60 )
							m_game_burnning_count = 60;
					}
					// combo not display
					m_game_displayCombo = false;
					global.play_effectSound(14, 2, 0);
				}


				// hit count first
				m_game_hit_count.addValue(1);


				m_block_state = 1;
				m_block_aniStep = 0;
				m_block_aniElapsedTime = 0;

				m_helper_onPush = true;
				m_helper_pushElapsedTime = 0;

				m_screenShake_isShake = true;

				checkHelperMessage();
				checkTrophyState_hit();

			} else if( m_block_type > 10  && ( m_block_state == 0 || m_block_state == 1 ) ){

				m_player_hitEffect_aniStep = 0;
				m_hit_check = true;
				m_combo_check = false;
				// hit effect - success normal

				m_player_hitEffect = 1;

				m_player_hitCheck = true;


				// burning
				if( m_game_burnning_count < 60 )
					m_game_burnning_count++;

				// When m_doubleHit_state is 1, each of the two hits is judged for combo on its own
				// timing. The second hit moves the block from 1 to 2 (knockback) and counts as a
				// double hit for missions.
				if( m_doubleHit_state == 1 && ( m_block_state == 0 || m_block_state == 1 ) ) {
					if ( m_block_state == 0 || m_block_state == 1) {
						if( m_helper_aniElapsedTime < 700 ) {
							m_combo_check = true;
							m_player_hitEffect = 2;

							m_game_combo_count.addValue(1);
							if( !m_game_isBurning ) {
								// 0 ~ 60
								if( m_game_burnning_count < 60 )
									m_game_burnning_count++;
							}

							m_game_displayCombo = true;
							m_combo_displayElapsedTime = 0;

							if( global.gOnVibrator )
								global.gVibrator.vibrate( (long)200 );
							// Types above 10 reuse the normal block sound pairs shifted by 11; for
							// example type 12 plays sound 3 on a combo and 2 without.
							global.play_effectSound((m_block_type-11)*2 + 1,  2, 0);
							m_player_hitEffect_aniStep = 4;

							checkTrophyState_combo();


						} else {
							// combo not display
							m_game_displayCombo = false;
							global.play_effectSound((m_block_type-11)*2, 2, 0);
						}

						if( m_block_state == 0 )
							m_block_state = 1;
						else if( m_block_state == 1 ) {
							// block state change to nockback
							m_block_state = 2;
							m_checkHit_block = true;
							if( global.gGameMode == 1 )
								m_mission.checkMission_doubleHIt();
						}
					}
				} else if( m_doubleHit_state == 2 && ( m_block_state == 0 || m_block_state == 1 ) ) {

					if( m_block_state == 0 ) {

						if( m_helper_aniElapsedTime < 700 ) {
							m_combo_check = true;
							m_player_hitEffect = 2;

							m_game_combo_count.addValue(1);
							if( !m_game_isBurning ) {
								// 0 ~ 60
								if( m_game_burnning_count < 60 )
									m_game_burnning_count++;
							}

							m_game_displayCombo = true;
							m_combo_displayElapsedTime = 0;

							if( global.gOnVibrator )
								global.gVibrator.vibrate( (long)200 );
							global.play_effectSound((m_block_type-11)*2 + 1,  2, 0);
							m_player_hitEffect_aniStep = 4;

							checkTrophyState_combo();


						} else {
							// combo not display
							m_game_displayCombo = false;
							global.play_effectSound((m_block_type-11)*2, 2, 0);
						}

						m_block_state = 1;
					} else if ( m_block_state == 1 ) {

						// 두 번째 히트는 첫 히트의 콤보 표시 여부를 따름
						if( m_game_displayCombo ) {
							m_combo_check = true;
							m_player_hitEffect = 2;

							m_game_combo_count.addValue(1);
							if( !m_game_isBurning ) {
								// 0 ~ 60
								if( m_game_burnning_count < 60 )
									m_game_burnning_count++;
							}

							m_combo_displayElapsedTime = 0;

							if( global.gOnVibrator )
								global.gVibrator.vibrate( (long)200 );
							global.play_effectSound((m_block_type-11)*2 + 1,  2, 0);
							m_player_hitEffect_aniStep = 4;

							checkTrophyState_combo();


						} else {
							global.play_effectSound((m_block_type-11)*2, 2, 0);
						}

						// block state change to nockback
						m_block_state = 2;
						m_checkHit_block = true;
						if( global.gGameMode == 1 )
							m_mission.checkMission_doubleHIt();
					}
				}

				// hit count first
				m_game_hit_count.addValue(1);



				m_block_aniStep = 0;
				m_block_aniElapsedTime = 0;


				switch( m_block_type ) {
					case 0 :
						m_playdata_breakCount_01++;
						break;
					case 1 :
						m_playdata_breakCount_02++;
						break;
					case 2 :
						m_playdata_breakCount_03++;
						break;
					case 3 :
						m_playdata_breakCount_04++;
						break;
				}

				m_helper_onPush = true;
				m_helper_pushPos = 5;
				m_helper_pushElapsedTime = 0;
				m_screenShake_isShake = true;


				checkHelperMessage();
				checkTrophyState_hit();

			}  else if( m_block_state == 0 ) {


				m_player_hitEffect = 3;

				m_player_hitCheck = true;

				m_block_state = 1;
				m_block_aniStep = 0;
				m_block_aniElapsedTime = 0;


				// Any other block hit in state 0 is a failed hit. It stops the game unless a
				// one-more item is held; that item is consumed here and the game carries on.
				if( !m_onItem_onemore ) {
					m_GameStop_state = 2;
				} else {
					// 온 모어 아이템 사용
					m_onItem_onemore = false;
					m_onOnemore_action = true;
					m_onTolerant = true;
					m_onemore_elapsedTime = 0;

					global.play_effectSound(37,1,0);
				}



				// sound
				switch( m_block_type ) {
					case 9  :
						// A bomb upgrades the stop state from 2 to 3 only when no one-more item
						// was used. The bomb trophy check runs either way.
						if( m_GameStop_state == 2 )
							m_GameStop_state = 3;
						global.play_effectSound(32,2,0);

						// bomb 미션 트로피 획득 처리
						checkTrophyState_hitboom();
						break;
					default :
						// hit sound
						global.play_effectSound( m_block_type+6, 2, 0);
				}


				// combo
				m_game_displayCombo = false;
				m_helper_onPush = true;
				m_helper_pushPos = 5;
				m_helper_pushElapsedTime = 0;

				m_player_hitEffect_aniStep = 0;
				m_resultDeley_elapsedTime = 0;
				m_screenShake_isShake = true;
			}


			m_player_hitEffect_elapsedTime = 0;

			// mission issue
			if( m_game_combo_count.getValue() > m_playdata_maxCombo )
				m_playdata_maxCombo = m_game_combo_count.getValue();

			if( global.gGameMode == 1 )
				m_mission.checkMission_hit( m_block_type, m_combo_check , false);

			// Burning level is the count divided by 20, so the 0 to 60 range maps to levels 0 to
			// 3; for example a count of 45 gives level 2.
			m_game_burnning_level = m_game_burnning_count / 20;
		}

	}


	public void check_buyItem() {
		// The flag is cleared before the item is granted, so one set flag gives exactly one grant.
		if( global.gPurchaseState == 1 ) {
			global.gPurchaseState = 0;
			m_state = 31;
			usedItem();

		}
	}

	public void usedItem() {
		Log.d("ITEMSHOP","Buy Item Use : "+global.gSelect_itemIndex );

		// Indices follow the item pack list at the top of the file. An index outside 0 to 9 grants
		// nothing but still saves.
		switch( global.gSelect_itemIndex ) {
			case 0 :
				global.gItemCount_onSurperMode.addValue( 10 );
				break;
			case 1 :
				global.gItemCount_onSurperMode.addValue( 100 );
				break;
			case 2 :
				global.gItemCount_resurrectionCoin.addValue( 10 );
				break;
			case 3 :
				global.gItemCount_resurrectionCoin.addValue( 100 );
				break;
			case 4 :
				global.gItemCount_onSurperMode.addValue( 100 );
				global.gGamePoint.addValue( 250000 );
				// Packs 4 and 5 unlock characters 0 to 7, so gOpenState_character must hold at
				// least 8 entries.
				for( int k = 0; k < 8; k++ )
					global.gOpenState_character[k] = true;
				break;
			case 5 :
				global.gItemCount_onSurperMode.addValue( 200 );
				global.gItemCount_resurrectionCoin.addValue( 200 );
				global.gGamePoint.addValue( 600000 );
				for( int k = 0; k < 8; k++ )
					global.gOpenState_character[k] = true;
				break;
			case 6 :
				global.gGamePoint.addValue( 30000 );
				break;
			case 7 :
				global.gGamePoint.addValue( 60000 );
				break;
			case 8 :
				global.gGamePoint.addValue( 160000 );
				break;
			case 9 :
				global.gGamePoint.addValue( 450000 );
				break;
		}

		// The save runs after the grant so that counts, points and unlocks are all stored
		// together.
		global.saveData_gameInfo();
		global.saveData_characterInfo();
	}


}

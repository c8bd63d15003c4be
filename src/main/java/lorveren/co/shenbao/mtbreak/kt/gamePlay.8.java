package lorveren.co.shenbao.mtbreak.kt;
import android.util.Log;

public class gamePlay
{
    protected int m_GameStop_state;
    protected int m_block_alpha;
    protected long m_block_aniElapsedTime;
    protected int m_block_aniStep;
    protected long m_block_elapsedTime;
    protected int m_block_state;
    protected int m_block_type;
    protected long m_checkTime_doubleHit;
    protected int m_continue_aniStep;
    protected int m_continue_aniStep_count;
    protected long m_continue_aniTime;
    protected int m_continue_count;
    protected long m_continue_elapsedTime;
    protected int m_doubleHit_state;
    protected boolean m_game_isBurning;
    protected long m_game_pause_action_elapsedTime;
    protected int m_game_pause_action_step;
    protected long m_game_ready_elapsedTime;
    protected int m_game_ready_step;
    protected long m_game_result_action_elapsedTime;
    protected float m_game_result_action_rotate;
    protected int m_game_result_action_step;
    protected int m_game_result_state;
    protected int m_game_speedup_aniStep;
    protected boolean m_game_speedup_display;
    protected long m_game_speedup_elapsedTime;
    protected int m_helper_alpha;
    protected long m_helper_aniElapsedTime;
    protected int m_helper_aniStep;
    protected long m_helper_changeElapsedTime;
    protected float m_helper_changePos_x;
    protected float m_helper_changePos_y;
    protected int m_helper_eye_state;
    protected int m_helper_nextType;
    protected boolean m_helper_onChange;
    protected int m_helper_type;
    protected boolean m_hit_check;
    protected long m_itemAniTime;
    protected long m_itemCoolTime;
    protected float m_itemshop_roate;
    protected int m_itemshop_state;
    protected int m_missionSuccess_state;
    protected int m_mission_aniStep;
    protected long m_mission_elapsedTime;
    protected int m_mission_movePos;
    protected int m_nextMission_aniStep;
    protected long m_nextMission_elapsedTime;
    protected boolean m_onDoubleHIt;
    protected boolean m_onItem_onemore;
    protected boolean m_onOnemore_action;
    protected boolean m_onOther_action;
    protected boolean m_onPopupTutorial;
    protected boolean m_onTolerant;
    protected long m_onemore_elapsedTime;
    protected long m_other_elapsedTime;
    protected int m_playdata_getPoint;
    protected int m_player_alpha;
    protected long m_player_alpha_checkTime;
    protected long m_player_aniElapsedTime;
    protected int m_player_aniElapsedTime_ready;
    protected int m_player_aniStep;
    protected int m_player_aniStep_ready;
    protected boolean m_player_hitCheck;
    protected int m_player_hitEffect;
    protected int m_player_hitEffect_aniStep;
    protected long m_player_hitEffect_elapsedTime;
    protected boolean m_player_hitUpDown;
    protected boolean m_player_onAction;
    protected long m_screenShake_elapsedTime;
    protected boolean m_screenShake_isShake;
    protected int m_select_aniStep;
    protected long m_select_elapsedTime;
    protected int m_select_index_item;
    protected int m_shake_pos;
    protected int m_state;
    protected boolean m_useabeItem;
    protected classMission m_mission;
    protected boolean m_game_startOn;
    protected int m_adMobState;
    protected ShiledData m_game_combo_count;
    protected ShiledData m_game_hit_count;

    public void proc_itemshop( long elapsedTime )
    {
        if ( m_itemshop_state == 0 || m_itemshop_state == 2 )
        {
            if ( m_select_index_item > 0 )
            {
                if ( m_select_elapsedTime > 50 )
                {
                    m_select_elapsedTime = 0;

                    if ( m_select_aniStep == 0 )
                        m_select_aniStep = 1;
                    else
                        m_select_aniStep = 0;

                    // Each tick turns the icon back 7.2 degrees, so 50 ticks make one full turn.
                    // The wrap keeps the angle in 0 to 360.
                    m_itemshop_roate -= 7.2F;

                    if ( m_itemshop_roate < 0 )
                        m_itemshop_roate = 360+m_itemshop_roate;
                }
                else
                {
                    m_select_elapsedTime += elapsedTime;
                }
            }
        }
        else
        {
            // Any state other than 0 or 2 is a transition lasting 360. The angle advances one
            // degree per unit of elapsed time, then state 1 settles in 2 and the others in 0.
            if ( m_select_elapsedTime >= 360 )
            {
                m_select_elapsedTime = 0;
                m_select_aniStep = (int)(m_select_elapsedTime/90);
                m_select_aniStep = 0;

                if ( m_itemshop_state == 1 )
                    m_itemshop_state = 2;
                else
                    m_itemshop_state = 0;
            }
            else
            {
                m_select_elapsedTime += elapsedTime;

                m_itemshop_roate += elapsedTime;

                if ( m_itemshop_roate > 360 )
                    m_itemshop_roate -= 360;
            }
        }
    }

    public void proc_itemCoolTime( long elapsedTime )
    {
        if ( m_useabeItem == false )
        {
            // The item becomes usable after 3000 of accumulated time. From then on m_itemAniTime
            // loops from 0 to just over 500.
            if ( m_itemCoolTime >= 3000 )
            {
                m_useabeItem = true;
            }
            else
            {
                m_itemCoolTime += elapsedTime;
            }
        }
        else
        {
            if ( m_itemAniTime > 500 )
            {
                m_itemAniTime = 0;
            }
            else
            {
                m_itemAniTime += elapsedTime;
            }
        }
    }

    public void proc_changeHelper( long elapsedTime )
    {
        if ( m_helper_onChange == true )
        {
            if ( m_helper_changeElapsedTime > 150 )
            {
                m_helper_changePos_x = 165.0F;
                m_helper_changePos_y = 229.0F;

                m_helper_type = m_helper_nextType;

                // The cycle runs 3 to 1 to 2 to 4. Type 4, or any other value, leaves
                // m_helper_nextType unchanged.
                switch ( m_helper_type )
                {
                    case 1:
                        m_helper_nextType = 2;
                        break;
                    case 2:
                        m_helper_nextType = 4;
                        break;
                    case 3:
                        m_helper_nextType = 1;
                        break;
                }

                m_helper_onChange = false;
                m_helper_changeElapsedTime = 0;
            }
            else
            {
                m_helper_changeElapsedTime += elapsedTime;
                // The helper slides from (0,150) to (165,229) over 150. The long math truncates
                // before the cast, so at 75 the position is (82,189). Past 150 it snaps to the
                // exact end point.
                m_helper_changePos_x = (float)((165*m_helper_changeElapsedTime)/150);
                m_helper_changePos_y = (float)(((79*m_helper_changeElapsedTime)/150)+150);
            }
        }
    }

    public void proc_onemore( long elapsedTime )
    {
        if ( m_onOnemore_action == true )
        {
            if ( m_onemore_elapsedTime > 500 )
            {
                m_onOnemore_action = false;
                m_onemore_elapsedTime = 0;
            }
            else
            {
                m_onemore_elapsedTime += elapsedTime;
            }
        }

        if ( m_onOther_action == true )
        {
            if ( m_other_elapsedTime > 500 )
            {
                m_onOther_action = false;
                m_other_elapsedTime = 0;
            }
            else
            {
                m_other_elapsedTime += elapsedTime;
            }
        }
    }

    public void proc_speedUp( long elapsedTime )
    {
        if ( m_game_speedup_display == true )
        {
            // The step is taken from the time before this call's increase, and it stops at 4 from
            // 400 on. The banner hides after more than 1000.
            m_game_speedup_aniStep = (int)(m_game_speedup_elapsedTime/100);

            if ( m_game_speedup_aniStep > 4 )
                m_game_speedup_aniStep = 4;

            if ( m_game_speedup_elapsedTime > 1000 )
            {
                m_game_speedup_display = false;
                m_game_speedup_elapsedTime = 0;
                m_game_speedup_aniStep = 0;
            }
            else
            {
                m_game_speedup_elapsedTime += elapsedTime;
            }
        }
    }

    public void proc_screenShake( long elapsedTiem )
    {
        if ( m_screenShake_isShake == true )
        {
            // Below 50 the screen shifts one way, from 50 to 100 the other way, then it rests at 0
            // until the shake ends after 150. Hit effect 3 shifts only on block type 9, and to -8
            // in both phases. Any other effect value leaves m_shake_pos as it was.
            if ( m_screenShake_elapsedTime < 50 )
            {
                if ( m_player_hitEffect == 1 )
                    m_shake_pos = -2;
				else if ( m_player_hitEffect == 2 )
					m_shake_pos = -8;
				else if ( m_player_hitEffect == 3 && m_block_type == 9 )
					m_shake_pos = -8;
            }
            else if ( m_screenShake_elapsedTime > 100 )
            {
                m_shake_pos = 0;
            }
            else
            {
                if ( m_player_hitEffect == 1 )
                    m_shake_pos = 2;
				else if ( m_player_hitEffect == 2 )
					m_shake_pos = 8;
				else if ( m_player_hitEffect == 3 && m_block_type == 9 )
					m_shake_pos = -8;
            }

            if ( m_screenShake_elapsedTime > 150 )
            {
                m_screenShake_isShake = false;
                m_screenShake_elapsedTime = 0;
            }
            else
            {
                m_screenShake_elapsedTime += elapsedTiem;
            }
        }
    }

    public void proc_ready( long elapsedTime )
    {
		// While the tutorial popup is open the ready countdown is frozen. proc_nextmission sets
		// the flag in mission state 2.
		if ( !m_onPopupTutorial )
		{
	        if ( m_game_startOn == false )
	        {
	            if ( m_game_ready_step < 4 )
	            {
	                // Elapsed time is 0 only on the first call after a step change, so each sound
	                // plays once per step. A call with elapsedTime 0 would play it again.
	                if ( m_game_ready_step == 1 && m_game_ready_elapsedTime == 0 )
					{
						global.play_effectSound(19, 2, 0);
					}

	                if ( m_game_ready_elapsedTime > 500 )
	                {
						m_game_ready_step++;
	                    m_game_ready_elapsedTime = 0;
	                }
	                else
	                    m_game_ready_elapsedTime += elapsedTime;
	            }
	            else
	            {
	                if ( m_game_ready_step == 4 && m_game_ready_elapsedTime == 0 )
					{
						global.play_effectSound(8, 3, 0);
						global.play_effectSound(21, 5, 0);
					}

	                if ( m_game_ready_elapsedTime > 100 )
	                {
	                    m_game_ready_step++;
	                    m_game_ready_elapsedTime = 0;

	                    // First start: steps 0 to 3 last over 500 each and steps 4 to 7 over 100
	                    // each. Reaching step 8 starts play and sets m_game_startOn, so later
	                    // readies take the shorter branch below.
	                    if ( m_game_ready_step == 8 )
	                    {
	                        m_state = 1;
	                        m_game_startOn = true;

							global.playBGM();
	                    }
	                }
	                else
	                    m_game_ready_elapsedTime += elapsedTime;
	            }
	        }
	        else
	        {
	            if ( m_game_ready_step < 5 )
	            {
	                if ( m_game_ready_step == 1 && m_game_ready_elapsedTime == 0 )
					{
						global.play_effectSound(19, 2, 0);
					}

	                if ( m_game_ready_elapsedTime > 500 )
	                {
	                    m_game_ready_step++;
	                    m_game_ready_elapsedTime = 0;
	                }
	                else
	                    m_game_ready_elapsedTime += elapsedTime;
	            }
	            else
	            {
	                // With m_game_startOn set, the step stays at 5, so state 1 is set and playBGM
	                // is called on every call that reaches here.
	                m_state = 1;

					global.playBGM();
	            }
	        }
		}
    }

    public void proc_pause( long elapsedTime )
    {
        if ( m_game_pause_action_step < 2 )
        {
            // The step goes 0, then 1, and is forced to 2 after more than 200. From then on
            // nothing here changes.
            m_game_pause_action_step = (int)(m_game_pause_action_elapsedTime/100);

            if ( m_game_pause_action_elapsedTime > 200 )
                m_game_pause_action_step = 2;
            else
                m_game_pause_action_elapsedTime += elapsedTime;
        }
    }

    public void proc_checkDoubleHit( long elapsedTime )
    {
        if ( m_onDoubleHIt == true )
        {
            if ( m_checkTime_doubleHit > 300 )
            {
                m_checkTime_doubleHit = 0;
                m_onDoubleHIt = false;
            }
            else
            {
                m_checkTime_doubleHit += elapsedTime;
            }
        }
    }

    public void proc_continue( long elapsedTime )
    {
        if ( m_continue_aniTime > 100 )
        {
            if ( m_continue_aniStep_count < 10 )
            {
                m_continue_aniStep_count++;

                // The count goes 1, 2, then jumps to 10 on its third increase, which stops further
                // counting until it is reset below.
                if ( m_continue_aniStep_count > 2 )
                    m_continue_aniStep_count = 10;
            }

            if ( m_helper_eye_state >= 2 )
                m_helper_eye_state = 2;
            else
                m_helper_eye_state++;

            m_continue_aniStep++;

            if ( m_continue_aniStep > 5 )
            {
                m_continue_aniStep = 0;
            }
        }
        else
        {
            m_continue_aniTime += elapsedTime;
        }

        if ( m_continue_elapsedTime > 1000 )
        {
            m_continue_elapsedTime = 0;
            m_continue_aniStep_count = 0;

            // Each period over 1000 uses up one continue. When the count is already 0, the result
            // screen (state 3) starts with its animation fields cleared.
            if ( m_continue_count == 0 )
            {
				global.play_effectSound(20, 3, 0);
                m_state = 3;

                m_game_result_state = 0;
                m_game_result_action_step = 0;
                m_game_result_action_elapsedTime = 0;
                m_game_result_action_rotate = 0;
            }
            else
            {
				global.play_effectSound(41, 5, 0);
                m_continue_count--;
            }
        }
        else
        {
            m_continue_elapsedTime += elapsedTime;
        }
    }

    public void proc_nextmission( long elapsedTime )
    {
        if ( m_mission.getMissionState() == 1 )
        {
            m_nextMission_aniStep = (int)(m_nextMission_elapsedTime/100);

            // After more than 2000 the next mission starts: counters are zeroed and helper and
            // block are reset to fade in again.
            if ( m_nextMission_elapsedTime > 2000 )
            {
                m_mission.setNextMission();

                m_mission_aniStep = 0;
                m_mission_elapsedTime = 0;
                m_mission_movePos = -308;
                m_state = 1;
                m_game_combo_count.setValue(0);
                m_game_hit_count.setValue(0);
                m_helper_alpha = 0;
                m_helper_aniStep = 0;
                m_helper_aniElapsedTime = 0;
                m_block_alpha = 0;
                m_block_state = 0;
                m_block_elapsedTime = 0;
                m_block_aniElapsedTime = 0;
                m_block_aniStep = 0;
            }
            else
            {
                m_nextMission_elapsedTime += elapsedTime;
            }
        }
        else if ( m_mission.getMissionState() == 2 )
        {
			// The animation steps up once per 100 until it reaches 10. After that the tutorial
			// popup opens once, guarded by m_onPopupTutorial, and the helper and block fade
			// restarts from zero.
			if ( m_nextMission_aniStep < 10 )
			{
				m_nextMission_aniStep = (int)( m_nextMission_elapsedTime / 100 );
				m_nextMission_elapsedTime += elapsedTime;
			}
			else
			{
				if ( m_onPopupTutorial == false )
				{
					m_onPopupTutorial = true;
					setPopup();

		            m_helper_alpha = 0;
		            m_helper_aniStep = 0;
		            m_helper_aniElapsedTime = 0;
		            m_block_alpha = 0;
		            m_block_state = 0;
					m_block_elapsedTime = 0;
					m_block_aniElapsedTime = 0;
					m_block_aniStep = 0;
				}
			}
        }
    }

	public int getPointIncrease()
	{
		// Point increase
		int addPoint = 0;
		switch ( global.gPlayerType )
		{
			case 0:
					// Only whole tens of points count. For example, 125 points give 12, times
					// gUpgradeData_03 for the player type; types 4 and 5 add 1 to that factor and
					// types 6 and 7 add 2, so type 6 with an upgrade value of 3 gives 12*5 = 60.
					// Fewer than 10 points, or a type outside 0 to 7, gives 0.
					addPoint = (m_playdata_getPoint/10)*global.gUpgradeData_03[global.gPlayerType];
					break;
			case 1:
					addPoint = (m_playdata_getPoint/10)*global.gUpgradeData_03[global.gPlayerType];
					break;
			case 2:
					addPoint = (m_playdata_getPoint/10)*global.gUpgradeData_03[global.gPlayerType];
					break;
			case 3:
					addPoint = (m_playdata_getPoint/10)*global.gUpgradeData_03[global.gPlayerType];
					break;
			case 4:
					addPoint = (m_playdata_getPoint/10)*(global.gUpgradeData_03[global.gPlayerType]+1);
					break;
			case 5:
					addPoint = (m_playdata_getPoint/10)*(global.gUpgradeData_03[global.gPlayerType]+1);
					break;
			case 6:
					addPoint = (m_playdata_getPoint/10)*(global.gUpgradeData_03[global.gPlayerType]+2);
					break;
			case 7:
					addPoint = (m_playdata_getPoint/10)*(global.gUpgradeData_03[global.gPlayerType]+2);
					break;
		}

		return addPoint;
	}

    public void proc_clearmission( long elapsedTime )
    {
        m_nextMission_aniStep = (int)(m_nextMission_elapsedTime/100);

        // After more than 2000 the mission bonus and the point increase are added, and state 4
        // follows.
        if ( m_nextMission_elapsedTime > 2000 )
        {
            global.gGamePoint.addValue(m_mission.getMissionBonus());
            m_missionSuccess_state = 1;
			m_state = 4;

			global.gGamePoint.addValue( getPointIncrease() );
			// The global total receives the increase computed from m_playdata_getPoint before it
			// is raised here, so these two lines must stay in this order.
			m_playdata_getPoint += getPointIncrease();
			Log.d( "ADDPOINT", "Mission Clear : "+getPointIncrease()+"/"+m_playdata_getPoint );

			// The ad views are swapped only once per clear: state 1 moves to 2.
			if ( m_adMobState == 1 )
			{
				m_adMobState = 2;

				global.gMainActivity.showAdView(1, false);
				global.gMainActivity.showAdView(0, true);
			}
        }
        else
        {
            m_nextMission_elapsedTime += elapsedTime;
        }
    }

	public void proc_player( long elapsedTime )
	{
		// Alpha rises by 30 every 5 or more units and is capped at 100. The burning and normal
		// paths use the same rate.
		if ( m_player_alpha < 100 )
		{
			if ( m_game_isBurning )
			{
				if ( m_player_alpha_checkTime >= 5 )
				{
					m_player_alpha_checkTime = 0;
					m_player_alpha += 30;
				}
				else
				{
					m_player_alpha_checkTime += elapsedTime;
				}
			}
			else
			{
				if ( m_player_alpha_checkTime >= 5 )
				{
					m_player_alpha_checkTime = 0;
					m_player_alpha += 30;
				}
				else
				{
					m_player_alpha_checkTime += elapsedTime;
				}
			}

			if ( m_player_alpha > 100 )
				m_player_alpha = 100;
		}

		if ( m_player_onAction )
		{
			if ( m_game_isBurning )
			{
				check_hit_burning();

				// Animation Step
				if ( m_player_aniElapsedTime >= 20 )
				{
					m_player_aniElapsedTime = 0;
					m_player_aniStep++;

					m_player_alpha_checkTime = 0;

					if ( m_player_alpha == 100 )
						m_player_alpha = 0;

					if ( m_player_aniStep == 3 )
					{
						m_player_hitUpDown = !m_player_hitUpDown;
						m_player_aniStep = 0;
						m_player_hitCheck = false;
						m_player_onAction = false;
						m_hit_check = false;

						Log.d( "START", "Hit State : " + m_player_hitUpDown );
					}
				}
				else
				{
					m_player_aniElapsedTime += elapsedTime;
				}
			}
			else
			{
				if ( m_player_aniStep == 0 )
				{
					if ( m_player_aniElapsedTime > 70 )
					{
						m_player_aniElapsedTime = 0;
						m_player_aniStep = 1;
					}
					else
					{
						// check_hit runs only on the first call of step 0, when the step timer has
						// just been reset to 0.
						if ( m_player_aniElapsedTime == 0 )
						{
							check_hit();

							if ( !m_player_hitCheck )
							{
								// On a miss the game stops unless a one-more item is held or
								// tolerance is already on. The item is used only once; it switches
								// tolerance on, after which later misses are ignored by this
								// check.
								if ( !m_onItem_onemore && !m_onTolerant )
									m_GameStop_state = 1;
								else if ( !m_onTolerant )
								{
									m_onItem_onemore = false;
									m_onOnemore_action = true;
									m_onTolerant = true;
									m_onemore_elapsedTime = 0;

									global.play_effectSound(37, 1, 0);
								}
							}
						}

						m_player_aniElapsedTime += elapsedTime;
					}
				}
				else if ( m_player_aniStep == 1 )
				{
					if ( m_player_aniElapsedTime > 70 )
					{
						// For a double hit the hit flag is cleared before step 2, so the second
						// check_hit decides the outcome on its own.
						if ( m_doubleHit_state == 2 )
						{
							if ( m_player_hitCheck )
								m_player_hitCheck = false;

							global.play_effectSound(9, 4, 0);
						}
						m_player_aniElapsedTime = 0;
						m_player_aniStep = 2;
					}
					else
					{
						m_player_aniElapsedTime += elapsedTime;
					}
				}
				else if ( m_player_aniStep == 2 )
				{
					int checkTime;

					// A double hit holds steps 2 and 3 for over 70; a single hit holds step 2 for
					// over 35.
					if ( m_doubleHit_state == 2 )
						checkTime = 70;
					else
						checkTime = 35;

					if ( m_player_aniElapsedTime > checkTime )
					{
						m_player_aniElapsedTime = 0;
						m_player_aniStep = 3;
					}
					else
					{
						// Only a double hit (state 2) checks a second hit, on the first call of
						// step 2.
						if ( m_player_aniElapsedTime == 0 && m_doubleHit_state == 2 )
						{
							check_hit();

							if ( !m_player_hitCheck )
							{
								if ( !m_onItem_onemore && !m_onTolerant )
									m_GameStop_state = 1;
								else if ( !m_onTolerant )
								{
									m_onItem_onemore = false;
									m_onOnemore_action = true;
									m_onemore_elapsedTime = 0;
									m_onTolerant = true;

									global.play_effectSound(37, 1, 0);
								}
							}
						}

						m_player_aniElapsedTime += elapsedTime;
					}
				}
				else if ( m_player_aniStep == 3 )
				{
					if ( m_doubleHit_state == 1 )
					{
						if ( m_player_aniElapsedTime > 35 )
						{
							m_player_aniElapsedTime = 0;
							m_doubleHit_state = 3;
						}
						else
						{
							m_player_aniElapsedTime += elapsedTime;
						}
					}
					else if ( m_doubleHit_state == 2 )
					{
						if ( m_player_aniElapsedTime > 70 )
						{
							m_player_aniElapsedTime = 0;
							m_doubleHit_state = 3;
						}
						else
						{
							m_player_aniElapsedTime += elapsedTime;
						}
					}
				}

				if ( m_player_aniStep == 1 && m_player_alpha == 100 )
				{
					m_player_alpha = 0;
					m_player_alpha_checkTime = 0;
				}
				else if ( m_player_aniStep == 0 && m_player_alpha == 100 )
				{
					m_player_alpha = 0;
					m_player_alpha_checkTime = 0;
				}

				// State 3 is reached only from step 3. It ends the action and resets the animation
				// so the next tap starts from step 0.
				if ( m_doubleHit_state == 3 )
				{
					m_player_alpha = 0;
					m_player_aniStep = 0;
					m_player_alpha_checkTime = 0;
					m_doubleHit_state = 0;
					m_hit_check = false;
					m_player_onAction = false;
				}
			}
		}
		else
		{
			// The idle animation shows steps 0 and 1, and 2 only at exactly 600, before
			// restarting.
			m_player_aniStep_ready = m_player_aniElapsedTime_ready/300;

			if ( m_player_aniElapsedTime_ready > 600 )
			{
				m_player_aniElapsedTime_ready = 0;
				m_player_aniStep_ready = 0;
			}
			else
			{
				m_player_aniElapsedTime_ready += elapsedTime;
			}
		}

		// Hit effect animation.
		if ( m_game_isBurning )
		{
			if ( m_player_hitEffect > 0 )
			{
				// Step 4 is a hold that returns to step 0 after more than 50 while burning, or
				// more than 60 otherwise. From other steps, frames advance every 30 or more.
				// Burning ends the effect on leaving step 1, the normal path on leaving step 3.
				if ( m_player_hitEffect_aniStep == 4 )
				{
					if ( m_player_hitEffect_elapsedTime > 50 )
					{
						m_player_hitEffect_elapsedTime = 0;
						m_player_hitEffect_aniStep = 0;
					}
					else
					{
						m_player_hitEffect_elapsedTime += elapsedTime;
					}
				}
				else
				{
					if ( m_player_hitEffect_elapsedTime > 30 )
					{
						if ( m_player_hitEffect_aniStep == 1 )
						{
							m_player_hitEffect = 0;
						}
						else
						{
							m_player_hitEffect_elapsedTime = 0;
							m_player_hitEffect_aniStep++;
						}
					}
					else
					{
						m_player_hitEffect_elapsedTime += elapsedTime;
					}
				}
			}
		}
		else
		{
			if ( m_player_hitEffect > 0 )
			{
				if ( m_player_hitEffect_aniStep == 4 )
				{
					if ( m_player_hitEffect_elapsedTime > 60 )
					{
						m_player_hitEffect_elapsedTime = 0;
						m_player_hitEffect_aniStep = 0;
					}
					else
					{
						m_player_hitEffect_elapsedTime += elapsedTime;
					}
				}
				else
				{
					if ( m_player_hitEffect_elapsedTime > 30 )
					{
						if ( m_player_hitEffect_aniStep == 3 )
						{
							m_player_hitEffect = 0;
						}
						else
						{
							m_player_hitEffect_elapsedTime = 0;
							m_player_hitEffect_aniStep++;
						}
					}
					else
					{
						m_player_hitEffect_elapsedTime += elapsedTime;
					}
				}
			}
		}
	}

	public void proc_helper_onBurning( long elapsedTime )
	{
		if ( m_helper_aniStep == 0 )
		{
			// After a wait of over 100 the helper starts fading in and the player's hit flag is
			// cleared.
			if ( m_helper_aniElapsedTime > 100 )
			{
				m_helper_alpha = 0;
				m_helper_aniStep = 1;
				m_helper_aniElapsedTime = 0;
				m_player_hitCheck = false;
			}
			else
				m_helper_aniElapsedTime += elapsedTime;
		}
		else if ( m_helper_aniStep == 1 )
		{
			// Alpha grows by one per 3 units and reaches 100 at 300.
			m_helper_alpha = (int)(m_helper_aniElapsedTime/3);

			if( m_helper_alpha > 100 )
				m_helper_alpha = 100;

			m_helper_aniElapsedTime += elapsedTime;
		}
	}

}

package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Central state holder for one play session. Every field below is reset by init(), so a new field
 * that must not carry over between games needs a matching reset there.
 */
public class gamePlay {
    protected int m_state = 0; //0: 인게임준비, 1: 인게임 , 2:정지, 3 게임 종료, 4 결과창, 9: continue, 10: mission clear , 11: next mission
    protected int m_popup_state = 0;

    //tutorial
    protected int m_tutorialCount = 0;

    protected int m_loadingCount = 0;

    protected classMission m_mission;

    //adMob
    protected int m_adMobState = 0;

    protected int m_clearMission_count = 0;
    protected int m_mission_aniStep = 0;
    protected long m_mission_elapsedTime = 0;
    /**
     * The field starts at -320, but init() and the next-mission step both reset it to -308.
     */
    protected int m_mission_movePos = -320;

    protected int m_coinIndex = 0;

    protected boolean m_useabeItem = true;

    protected long m_itemCoolTime = 0;
    protected long m_itemAniTime = 0;

    //result value
    protected int[] m_preTrophyState = new int[24];

    /**
     * -1 means no row is selected. init() sets it to -1, and a drag of more than 5 pixels clears
     * it again.
     */
    protected int m_ranking_selectIndex = 0;
    protected int m_ranking_mode = 0; // 0: gold, 1: my
    protected boolean m_isNewRanking = false;

    protected boolean m_isStop = false;
    protected boolean m_isOpenMode = false;

    //季节
    protected int m_season_type = 0;
    protected long m_season_changeTime = 0;
    protected long m_season_elapsedTime = 0;
    protected boolean m_season_isChange = false;
    protected int m_season_alpha = 0;

    //昼夜
    protected int m_day_type = 0;		//0 白天  , 1 黄昏  , 2 晚上
    protected long m_day_changeTime = 0;
    protected long m_day_elapsedTime = 0;
    protected boolean m_day_isChange = false;
    protected float m_day_angle = 0;

    //天气
    protected int m_weather_preType = 0;
    protected int m_weather_type = 0;		// 0: 晴天, 1: 阴天, 2: 拉开蜂, 3: 季节风, 4: 小雨, 5: 下雨, 6: 小雪, 7: 下雪
    protected long m_weather_changeTime = 0;
    protected long m_weather_elapsedTime = 0;
    protected boolean m_weather_isChange = false;
    protected int m_weather_cloudCount_white = 0;
    protected int m_weather_cloudCount_black = 0;

    protected boolean m_screenShake_isShake = false;
    protected long m_screenShake_elapsedTime = 0; //前面繰り返すための時間
    protected int m_shake_pos = 0;

    protected int m_firefly_count;

    protected int m_game_jumpY = 0;

    //四方陣
    protected int m_block_state = 0;	//블럭의 상태값 	0 : 生成, 1 : 存在, 2 : 消滅
    protected int m_block_type = 0;		//블럭의 종류
    protected int m_block_next_type = 0; //다음에 나올블럭의 정보
    protected int m_block_alpha = 0;	//블럭의 투명도 값
    protected long m_block_elapsedTime = 0;	//블럭의 alpha값 변경을 위한 경과시간

    protected int m_block_subDisplay = 0;   //printing 이펙트를 위한 변수

    protected long m_critical_elapsedTime = 0;
    protected int m_critical_aniStep = 0;


    //綜合 數據

    protected ShiledData m_game_combo_count = new ShiledData();
    protected ShiledData m_game_hit_count = new ShiledData();


    //游戏者 （玩家）
    protected int m_player_aniStep_ready = 0;
    protected int m_player_aniElapsedTime_ready = 0;

    //burning 	小游戏		/화로게임 변수
    protected int m_game_burnning_level = 0;
    protected int m_game_burnning_count = 0;
    protected boolean m_game_isBurning = false;

    //combo
    protected boolean m_game_displayCombo = false;	//combo 보여줄 것인가의 여부
    protected boolean m_combo_check = false;

    //게임이 끝날때의 패턴 
    protected int m_game_endState = 0; // 0: normal, 1: burning level start , 2: speed up level start

    //game interrupt
    protected int m_game_interrupt_type = -1; //-1: not display, 0: blind, 1 : thunder , 2. nowShiled
    protected int m_game_interrupt_aniStep = 0;
    protected int m_game_interrupt_elapsedTime = 0;

    //interrupt blind
    protected long m_game_blind_elapsedTime = 0;

    //interrupt thunder
    protected long m_game_thunder_elapsedTime = 0;

    protected long m_game_randElapsedTime = 0;
    protected int m_game_randPos_x = 530;
    protected int m_game_randPos_y = 335;

    //burning time
    protected boolean m_game_onBurning = false;
    protected int m_game_onBurning_step = 0;
    protected long m_game_onBurning_elapsedTime = 0;
    protected float m_game_burning_bgPos = 0;
    protected long m_game_burning_checkTime = 0;

    protected int m_game_speedup_aniStep;
    protected long m_game_speedup_elapsedTime;
    protected boolean m_game_speedup_display;

    protected long m_game_ready_elapsedTime = 0; //ready action time
    protected int m_game_ready_step = 0; //ready action step

    protected long m_gameState_elapsedTime = 0;

    //ready진행시작하게 하기 위하여 
    protected boolean m_rankingStart = false;

    //결과화면처리
    protected long m_result_elapsedTime;
    protected int m_result_displayStep;

    //playing  data
    protected int m_playdata_blockCount = 0; //地面游戏总方块数
    protected int m_playdata_curLevel = 0;
    protected long m_playdata_elapsedTime_level = 0;
    protected int m_playdata_breakCount_01 = 0;
    protected int m_playdata_breakCount_02 = 0;
    protected int m_playdata_breakCount_03 = 0;
    protected int m_playdata_breakCount_04 = 0;
    protected int m_playdata_getPoint = 0;
    protected int m_playdata_bonusPoint = 0;
    protected int m_playdata_maxCombo = 0;
    protected int m_playdata_lifeCount = 0;

    //select
    protected boolean m_hit_check = false; //击打状态（打击状态）

    protected boolean m_isRetry = false;

    //item
    protected boolean m_onItem_onemore = false;
    protected boolean m_onItem_mist = false;
    protected boolean m_onItem_thunder = false;

    //rankingList
    protected int m_max_userCount = 10;
    //scroll
    protected boolean m_onScroll = false;
    protected float m_scroll_y = 0;

    //double hit
    protected boolean m_onDoubleHIt = false;
    protected int m_doubleHit_state = 0; //0: not, 1: double start, 2: on
    protected long m_doubleHit_elapsedTime = 0;
    protected int m_doubleRate = 0;

    //one more action
    protected boolean m_onOnemore_action = false;
    protected long m_onemore_elapsedTime = 0;

    //other action

    protected boolean m_onOther_action = false;
    protected long m_other_elapsedTime = 0;

    //helper message
    protected boolean m_onHelperMessage = false;
    protected long m_helperMessage_elapsedTime = 0;

    //spot Rate
    protected int m_boomRate = 0;

    //point animation state
    protected int m_preBounsType = 8;

    //성공여임처리를 위한 
    protected int m_missionSuccess_state = 0;
    protected int m_rankingTrophyState = 0;

    //pause
    protected float m_dropStarPos = 0.0f;
    protected long m_game_pause_action_elapsedTime = 0;

    protected boolean m_onDisappear = false;

    //popup tutorial
    protected boolean m_onPopupTutorial = false;

    //GAMESTOP_STATE;
    protected int m_GameStop_state = 0;

    //game continue
    protected int m_continue_count = 10;
    protected long m_continue_elapsedTime = 0;
    protected int m_continue_aniStep = 0;
    protected int m_continue_aniStep_count = 10;
    protected long m_continue_aniTime = 0;

    protected int m_helper_eye_state = 0;

    //good latuck action
    protected boolean m_onTolerant = false;

    /**
     * Resets every per-game field, then loads player and helper data and opens the first popup. It
     * must run before each new game, because proc() and draw() read these fields without checking
     * them.
     */
    public void init(){
        // The bound is fixed at 24, so global.gTrophyState must hold at least 24 entries.
        for(int i=0;i<24;i++){
            m_preTrophyState[i] = global.gTrophyState[i];
        }

        m_isStop = false;
        m_hit_check = false;

        m_season_type = 0; 		//0 : 春, 1 : 夏, 2 : 秋, 3 : 冬
        m_season_changeTime = 0;
        m_season_elapsedTime = 0;
        m_season_isChange = false;
        m_season_alpha = 0;

        m_day_type = 0;		//0 白天  , 1 黄昏  , 2 晚上
        m_day_changeTime = 0;
        m_day_elapsedTime = 0;
        m_day_isChange = false;
        m_day_angle = 0f;

        m_weather_preType = 0;
        m_weather_type = 0; 	// 0: 晴天, 1: 阴天, 2: 拉开蜂, 3: 季节风, 4: 小雨, 5: 下雨, 6: 小雪, 7: 下雪
        m_weather_changeTime = 0;
        m_weather_elapsedTime = 0;
        m_weather_isChange = false;
        m_weather_cloudCount_white = 0;
        m_weather_cloudCount_black = 0;

        m_screenShake_elapsedTime = 0; //前面繰り返すための時間
        m_screenShake_isShake = false;
        m_shake_pos = 0;

        m_game_jumpY = 0;

        //block info
        m_block_state = 0;
        m_block_alpha = 0;
        m_block_elapsedTime = 0;
        m_block_subDisplay = 0;

        m_critical_elapsedTime = 0;
        m_critical_aniStep = 0;

        m_game_combo_count.setValue(0);
        m_game_hit_count.setValue(0);

        m_game_burnning_level = 0;
        m_game_burnning_count = 0;
        m_game_isBurning = false;
        m_game_displayCombo = false;
        m_combo_check = false;

        m_game_endState = 0;

        m_game_interrupt_type = -1;
        m_game_interrupt_aniStep = 0;
        m_game_interrupt_elapsedTime = 0;

        m_game_blind_elapsedTime = 0;

        m_game_thunder_elapsedTime = 0;

        m_game_randElapsedTime = 0;
        m_game_randPos_x = 530;
        m_game_randPos_y = 335;

        m_game_onBurning = false;
        m_game_onBurning_step = 0;
        m_game_onBurning_elapsedTime = 0;
        m_game_burning_bgPos = 0.0f;
        m_game_burning_checkTime = 0;

        m_game_ready_step = 0;
        m_game_ready_elapsedTime = 0;

        m_result_elapsedTime = 0;
        m_result_displayStep = 0;

        m_playdata_blockCount = 0; //地面游戏总方块数
        m_playdata_curLevel = 0;
        m_playdata_elapsedTime_level = 0;

        m_playdata_breakCount_01 = 0;
        m_playdata_breakCount_02 = 0;
        m_playdata_breakCount_03 = 0;
        m_playdata_breakCount_04 = 0;
        m_playdata_getPoint = 0;
        m_playdata_bonusPoint = 0;
        m_playdata_maxCombo = 0;
        m_playdata_lifeCount = 0;

        m_player_aniStep_ready = 0;
        m_player_aniElapsedTime_ready = 0;

        m_firefly_count = 0;

        // Player and helper init run before their data loads, so the loaded values overwrite the
        // defaults.
        init_player();
        init_helper();

        //playing user data load
        load_data_player();
        load_data_helper();

        m_isRetry = false;
        m_isOpenMode = false;

        m_game_speedup_display = false;
        m_game_speedup_aniStep = 0;
        m_game_speedup_elapsedTime = 0;
        m_state = 0;

        // Mission mode loads mission info and resumes from the saved clear count, then waits
        // behind popup 15 with ranking start off. Other modes open popup 12 with ranking start on.
        if(global.gGameMode == 1){ //mission mode
            global.loadData_missionInfo();
            m_clearMission_count = global.gClearMissionCount;
            m_mission = new classMission();
            m_mission.init();
            m_mission.setMission(m_clearMission_count);

            m_onItem_onemore = false;
            m_onItem_mist = false;
            m_onItem_thunder = false;


            m_rankingStart = false;
            m_popup_state = 15;
            setPopup();
        }
        else{
            m_onItem_onemore = false;
            m_onItem_mist = false;
            m_onItem_thunder = false;
            m_rankingStart = true;
            m_popup_state = 12;
            setPopup();
        }

        // The first block and the next block start as the same type.
        m_block_type = get_block_type();
        m_block_next_type = m_block_type;

        m_ranking_mode = 0;
        m_ranking_selectIndex = -1;
        m_isNewRanking = false;

        m_max_userCount = 10;

        m_onScroll = false;
        m_scroll_y = 0;

        m_onDoubleHIt = false;
        m_doubleHit_state = 0;
        m_doubleHit_elapsedTime = 0;

        m_onOnemore_action = false;
        m_onemore_elapsedTime = 0;

        m_onOther_action = false;
        m_other_elapsedTime = 0;

        m_onHelperMessage = false;
        m_helperMessage_elapsedTime = 0;

        m_boomRate = 0;

        m_doubleRate = 0;

        m_onTolerant = false;

        m_onDisappear = false;

        m_loadingCount = 0;

        m_gameState_elapsedTime = 0;

        m_onPopupTutorial =false;

        m_GameStop_state = 0;

        //continue
        m_continue_elapsedTime = 0;
        m_continue_aniTime = 0;
        m_continue_aniStep = 0;
        m_continue_aniStep_count = 10;
        m_continue_count = 10;

        //game over eye action
        m_helper_eye_state = 0;

        m_mission_aniStep = 0;
        m_mission_elapsedTime = 0;
        m_mission_movePos = -308;

        //tutorial count
        m_tutorialCount = 0;

        m_dropStarPos = 0.0f;

        m_missionSuccess_state  = 0;

        m_coinIndex = 0;
        m_itemCoolTime = 0;
        m_itemAniTime = 0;
        m_useabeItem = true;

        m_preBounsType = 8;
        m_rankingTrophyState = 0;

        // Both 0 and 2 become 1, and any other value is kept. A game that starts while the ad
        // state is 1 leaves it unchanged.
        if(m_adMobState == 0){
            m_adMobState = 1;
        }
        else if(m_adMobState == 2){
            m_adMobState = 1;
        }
    }

    public void keyRelease(int keyCode, KeyEvent event){
    }
    /**
     * Acts as a back key whose meaning depends on m_state. States not listed here ignore the key.
     */
    public void keyProcess(int keyCode, KeyEvent event){
        if(m_state == 1){
            // Pausing is refused while burning is active or a game-stop state is set. This keeps
            // the pause screen from cutting into those sequences.
            if(m_game_onBurning == false && m_game_isBurning == false && m_GameStop_state == 0){
                global.stopBGM();
                m_state = 2;
                m_game_pause_action_step = 0;
                m_game_pause_action_elapsedTime = 0;
            }
        }
        else if(m_state == 2){
            // Popups 2 and 7 are closed first. Only a key press with no such popup open leaves
            // pause, and it goes back to ready (state 0), which replays the ready sequence from
            // step 0.
            if(m_popup_state == 2){
                m_popup_state = 0;
            }
            else if(m_popup_state == 7){
                m_popup_state = 0;
            }
            else{
                m_state = 0;
                m_game_ready_step = 0;
                m_game_ready_elapsedTime = 0;
            }

        }
        else if(m_state == 11){
            // The next-mission screen only advances while the tutorial popup is shown. Combo and
            // hit counts restart for the new mission.
            if(m_onPopupTutorial == true){
                m_mission.setNextMission();

                m_mission_aniStep = 0;
                m_mission_elapsedTime = 0;
                m_mission_movePos = -308;

                m_state = 1;

                m_game_combo_count.setValue(0);
                m_game_hit_count.setValue(0);

                m_onPopupTutorial = false;
                m_tutorialCount++;
            }
        }
        else if(m_state == 9){
            // Any key on the continue screen gives up the continue and starts the result animation
            // (state 3) from its first step.
            m_popup_state = 0;
            global.play_effectSound(20, 3, 0);
            m_state = 3;
            m_game_result_state = 0;
            m_game_result_action_step = 0;
            m_game_result_action_elapsedTime = 0;
            m_game_result_action_rotate = 0.0f;

        }
        else if(m_state == 4){
            // Keys are ignored until the result display passes step 6. After that, popup 9 falls
            // back to popup 8, popups 5 and 8 close, and anything else leaves with state 100.
            if(m_result_displayStep > 6){
                if(m_popup_state == 5 || m_popup_state == 8){
                    m_popup_state = 0;
                }
                else if(m_popup_state == 9){
                    m_popup_state = 8;
                }
                else{
                    m_state = 100;
                }
            }
        }

    }

    /**
     * During burning, all touches go to the multi-touch handler, even while a popup is open.
     */
    public void touchPress(MotionEvent event){
        if(m_game_isBurning == false){
            if(m_popup_state == 0)
                touchPress_single(event);
            else
                touchPress_popup(event);
        }
        else
            touchPress_mult(event);
    }

    public void touchRelease(MotionEvent event){
        if(m_popup_state == 8){
            touchRelease_ranking(event);
        }
    }

    /**
     * Scrolls the ranking list and turns pages when the user drags past either end. A page holds
     * 10 entries.
     */
    public void touchDrag(MotionEvent event){
        float curPos_y = event.getY();
        float addPos = 0;
        if(m_onScroll == true){
            // While a new ranking page is loading, the scroll position is frozen and addPos stays
            // 0. The selection is then not cleared and no further page turn can start.
            if(m_isNewRanking == false){
                addPos = (m_prePos_y-curPos_y);
                m_scroll_y = m_startPos_y + addPos; //세로
            }


            if(m_popup_state == 8){
                // The scroll is clamped to 0..(m_max_userCount-5)*57. The 285 checks below assume
                // m_max_userCount is 10.
                if(m_scroll_y > (m_max_userCount-5)*57){
                    m_scroll_y = (m_max_userCount-5)*57;

                }

                if(m_scroll_y < 0)
                    m_scroll_y = 0;

                if(Math.abs(addPos) > 5){
                    m_ranking_selectIndex = -1;
                }

                // Page 0 can only move forward and page 9 only backward, so pages stay in 0..9.
                if(global.gRankingPage == 0){
                    // A forward turn needs the list already at the bottom (285) and a drag of more
                    // than 100 pixels. It also needs more users than the pages so far hold. For
                    // example, on page 0 more than 10 users are required.
                    if(m_scroll_y == 285 && addPos > 100){
                        if((global.gUserTotal_count > (global.gRankingPage+1)*10)){
                            m_isNewRanking = true;
                            m_onScroll = false;
                            global.gRankingPage = 1;
                            m_scroll_y = 0;
                            // States 23 and 24 reload the page for the gold and my ranking modes.
                            // Any other mode value sets the page but leaves m_state unchanged.
                            if(m_ranking_mode == 0){
                                m_state = 23;
                            }
                            else if(m_ranking_mode == 1){
                                m_state = 24;
                            }
                        }
                    }
                }
                else if(global.gRankingPage == 9){
                    // A backward turn needs the list at the top (0) and a drag of more than 100
                    // pixels upward.
                    if(m_scroll_y == 0 && addPos < -100){
                        m_isNewRanking = true;
                        m_onScroll = false;
                        global.gRankingPage = 8;
                        m_scroll_y = 0;
                        if(m_ranking_mode == 0){
                            m_state = 23;
                        }
                        else if(m_ranking_mode == 1){
                            m_state = 24;
                        }
                    }
                }
                else{
                    if(m_scroll_y == 285 && addPos > 100){
                        if((global.gUserTotal_count > (global.gRankingPage+1)*10)){
                            m_isNewRanking = true;
                            m_onScroll = false;
                            global.gRankingPage++;
                            m_scroll_y = 0;
                            if(m_ranking_mode == 0){
                                m_state = 23;
                            }
                            else if(m_ranking_mode == 1){
                                m_state = 24;
                            }
                        }
                    }
                    else if(m_scroll_y ==0 && addPos < -100){
                        m_isNewRanking = true;
                        m_onScroll = false;
                        global.gRankingPage--;
                        m_scroll_y = 0;
                        if(m_ranking_mode == 0){
                            m_state = 23;
                        }
                        else if(m_ranking_mode == 1){
                            m_state = 24;
                        }
                    }
                }

            }

        }
    }

    public void gamePause(){

    }
    public void gameResume(){

    }

    /**
     * Per-frame update. Nothing runs until loading has finished, and exactly one m_state branch
     * runs each frame.
     */
    public void proc(long elapsedTime){
        if(m_onLoding){
            if(m_state == 4){
                proc_result(elapsedTime);
            }
            else if(m_state == 3){
                proc_result_action(elapsedTime);
            }
            else if(m_state == 0){
                // The ready countdown waits until no popup is open.
                if(m_popup_state == 0){
                    proc_ready(elapsedTime);
                }
            }
            else if(m_state == 2){
                proc_pause(elapsedTime);
            }
            else if(m_state == 9){
                proc_continue(elapsedTime);
            }
            else if(m_state == 11){
                proc_nextmission(elapsedTime);
            }
            else if(m_state == 10){
                proc_clearmission(elapsedTime);
                proc_player(elapsedTime);
                proc_block(elapsedTime);
            }
            else if(m_state == 1){
                // Popup 1 freezes all gameplay updates in state 1.
                if(m_popup_state != 1){
                    if(m_game_onBurning == false){
                        if(m_game_isBurning == false){
                            proc_change_day(elapsedTime);
                            proc_change_season(elapsedTime);
                            proc_change_weather(elapsedTime);

                            proc_helper(elapsedTime);
                            // While interrupt 2 is active, the player and double-hit checks only
                            // advance once the shock animation reaches step 2.
                            if(m_game_interrupt_type == 2){
                                if(m_game_shock_aniStep == 2){
                                    proc_player(elapsedTime);
                                }
                            }
                            else{
                                proc_player(elapsedTime);
                            }
                            proc_block(elapsedTime);

                            // Weather types 4 and 5 drop rain, and 6 and 7 drop snow. Other types
                            // skip both updates.
                            if(m_weather_type == 4 || m_weather_type == 5){
                                proc_drop_rain(elapsedTime);
                            }
                            if(m_weather_type == 6 || m_weather_type == 7){
                                proc_drop_snow(elapsedTime);
                            }

                            proc_interrupt(elapsedTime);

                            proc_burning(elapsedTime);
                            proc_speedUp(elapsedTime);

                            proc_onemore(elapsedTime);
                            proc_changeHelper(elapsedTime);
                            proc_helper_message(elapsedTime);

                            if(m_game_interrupt_type == 2){
                                if(m_game_shock_aniStep == 2){
                                    proc_checkDoubleHit(elapsedTime);
                                }
                            }
                            else{
                                proc_checkDoubleHit(elapsedTime);
                            }

                            // Firefly states 1, 2 and 3 are create, exist and delete. Any other
                            // state value is idle.
                            if(m_firefly.getState() == 1){
                                m_firefly.proc_create(elapsedTime);
                            }
                            else if(m_firefly.getState() == 2){
                                m_firefly.proc_exist(elapsedTime);
                            }
                            else if(m_firefly.getState() == 3){
                                m_firefly.proc_delete(elapsedTime);
                            }

                            // The game state check runs after all movement, interrupt and combo
                            // updates, so it sees this frame's results.
                            checkGameState(elapsedTime);

                            proc_itemCoolTime(elapsedTime);


                        }
                        else{ //ただの駆動モード
                            proc_player(elapsedTime);
                            proc_burning(elapsedTime);
                            proc_helper_burning(elapsedTime);
                            proc_block(elapsedTime);

                            // The fixed bound of 30 requires m_getCoin to hold at least 30 coins.
                            for(int i=0;i<30;i++){
                                m_getCoin[i].proc(elapsedTime);
                            }
                        }

                        proc_combo_display(elapsedTime);
                        proc_screenShake(elapsedTime);

                        if(global.gGameMode !=0){
                            proc_mission_display(elapsedTime);

                        }


                    }
                    else{
                        proc_onBurning(elapsedTime);
                    }
                }

            }

            // Popup animation, purchase checks and the item shop update in every state once
            // loading is done, not only during play.
            proc_popup_action(elapsedTime);

            check_buyItem();

            if(m_popup_state == 10){
                proc_itemshop(elapsedTime);
            }
        }
    }

    /**
     * Draw order sets the layering: background, helper, blocks, player, effects, UI, the overlay
     * for the current state, and finally the popup on top.
     */
    public void draw(Canvas canvas){
        if(m_onLoding){
            // States 4, 21 and 25 draw only the result screen, without the play field.
            if(m_state == 4 || m_state == 21 || m_state == 25){
                draw_result(canvas);
            }
            else{
                draw_BG(canvas);
                draw_helper(canvas);
                // Blocks are hidden during the ready state.
                if(m_state != 0)
                    draw_block(canvas);

                draw_player(canvas);
                draw_interrupt_animation(canvas);
                draw_helperMessage(canvas);

                draw_effect(canvas);
                draw_speedUp(canvas);

                if(m_game_onBurning == false){
                    // Fireflies only appear in season 1, which is summer by the season comment in
                    // init(), and not during burning.
                    if(m_season_type == 1){
                        if(m_game_isBurning == false)
                            draw_firefly(canvas);
                    }
                    draw_gameUI(canvas);
                }
                if(m_state == 0){
                    draw_ready(canvas);
                }
                else if(m_state == 3){
                    draw_result_action(canvas);
                }
                else if(m_state == 2){
                    draw_pause(canvas);
                }
                else if(m_state == 11){
                    draw_nextMission(canvas);
                }
                else if(m_state == 10){
                    draw_clearMission(canvas);
                }
                else if(m_state == 9){
                    draw_continue(canvas);
                }
                if(m_onPopupTutorial){
                    draw_popup_tutorial(canvas);
                }
            }

            draw_popup(canvas);
        }


    }

    /**
     * Loads the 28 play-field images. The drawing code uses these indices directly, so the order
     * must not change without updating it. 23 to 25 are the three burning backgrounds, and 26 and
     * 27 are snow.
     */
    public void loadPlay_01(){
        m_image_ui_background = new Bitmap[28];

        m_image_ui_background[0] = global.loadBitmap("play/ui_sky.png");
        m_image_ui_background[1] = global.loadBitmap("play/ui_bamboo_01.png");
        m_image_ui_background[2] = global.loadBitmap("play/ui_bamboo_leaf.png");
        m_image_ui_background[3] = global.loadBitmap("play/ui_tree.png");
        m_image_ui_background[4] = global.loadBitmap("play/ui_leaf_01.png");

        m_image_ui_background[5] = global.loadBitmap("play/ui_leaf_02.png");
        m_image_ui_background[6] = global.loadBitmap("play/ui_forest_01.png");
        m_image_ui_background[7] = global.loadBitmap("play/ui_forest_02.png");
        m_image_ui_background[8] = global.loadBitmap("play/ui_forest_03.png");

        m_image_ui_background[9] = global.loadBitmap("play/ui_cloud01.png");
        m_image_ui_background[10] = global.loadBitmap("play/ui_cloud02.png");

        m_image_ui_background[11] = global.loadBitmap("play/ui_orchid.png");
        m_image_ui_background[12] = global.loadBitmap("play/ui_bamboo_02.png");

        m_image_ui_background[13] = global.loadBitmap("play/ui_bamboo_03.png");
        m_image_ui_background[14] = global.loadBitmap("play/ui_grass_01.png");

        m_image_ui_background[15] = global.loadBitmap("play/ui_grass_02.png");
        m_image_ui_background[16] = global.loadBitmap("play/ui_grass_03.png");

        m_image_ui_background[17] = global.loadBitmap("play/ui_wet_ground_01.png");
        m_image_ui_background[18] = global.loadBitmap("play/ui_wet_ground_02.png");

        m_image_ui_background[19] = global.loadBitmap("play/ui_firefly_01.png");
        m_image_ui_background[20] = global.loadBitmap("play/ui_firefly_02.png");

        m_image_ui_background[21] = global.loadBitmap("play/effect_rain_01.png");
        m_image_ui_background[22] = global.loadBitmap("play/effect_rain_02.png");

        m_image_ui_background[23] = global.loadBitmap("play/ui_burning_bg_level_01.png");
        m_image_ui_background[24] = global.loadBitmap("play/ui_burning_bg_level_02.png");

        m_image_ui_background[25] = global.loadBitmap("play/ui_burning_bg_level_03.png");
        m_image_ui_background[26] = global.loadBitmap("play/ui_snow_01.png");

        m_image_ui_background[27] = global.loadBitmap("play/ui_snow_02.png");
    }
}

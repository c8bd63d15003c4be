package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.Random;
import android.graphics.Canvas;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.os.Message;
import android.util.Log;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import android.graphics.Color;

/**
 * Central state holder for one play session. Every field below is reset by init(), so a new field
 * that must not carry over between games needs a matching reset there.
 */

/**
 * This class holds the play-screen bitmaps, loaded in stages by loadPlay_02 to loadPlay_05 and
 * freed together by releasePlay. Array slots are addressed by fixed position, so load order and
 * array sizes must stay in step with every reader.
 */

/**
 * Handles touches for each popup and screen. Every handler truncates the touch point to int and
 * checks the rects in if/else order, so only the first rect that contains the point acts.
 */

// Game Play Control Class

/**
 * Per-game play state. In global.gTrophyState, 0 means not earned and 1 means earned; the checks
 * here only ever move an entry from 0 to 1.
 */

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

/**
 * Per-frame gameplay state. Each proc_ method advances one feature by the elapsed time it is given
 * and compares its counters against fixed thresholds. Several methods read each other's fields,
 * such as m_helper_aniStep and m_GameStop_state.
 */

/**
 * Holds timer and animation state for play, result and popup screens. The proc_ methods advance
 * this state by elapsed_t, and the draw_ methods paint from it.
 */

/**
 * Draws the firefly layer and the block for the current frame from the state fields. m_shake_pos
 * is added to every x coordinate drawn here, and never to y, so a shake moves the whole scene
 * sideways only.
 */

/**
 * Draws the player sprite, its shadow (m_image_ui_game[6]) and hit effects for two player layouts.
 * draw_player02 and draw_player03 read the same state fields but use different frames and offsets.
 * Every x coordinate adds m_shake_pos, so a shake moves the whole figure sideways. Drawing order
 * matters: each later draw call paints over the earlier ones.
 */

/**
 * Drawing code for the player sprite in its different states (ready, action, burning, and the
 * enlarged burning variants). The fields below are the state and image arrays these drawing
 * methods read.
 */

/**
 * Holds the state flags and image arrays that the draw methods read. The draw methods only read
 * these fields and never change them, so every animation step must be advanced before a frame is
 * drawn.
 */

/**
 * Draw routines for the player, hit effects and banners. The methods shown only read the fields
 * and draw through global.gCanvas; they change no state.
 */

/**
 * Overlay drawing for the game scene: ready, pause, mission banners, continue countdown and
 * clouds. The methods only read the step fields, except draw_clearMission, which also advances
 * m_dropStarPos on every call from step 4 on.
 */

/**
 * Drawing half of the play screen: the HUD, the interrupt animations and the result action. None
 * of these methods change a field; the caller advances every step, counter and timer.
 */

/**
 * Draws the mission goal text shown during play. A one-line goal sits at y 140, and a two-line
 * goal adds a second line at y 160.
 */

/**
 * Draws the mission list, the helper speech bubble and the continue popup. It only reads the
 * fields below and never changes any of them, so the caller owns all of this state.
 */

/**
 * Draw routines for the confirmation popups. Every popup uses the same frame image centred at
 * (400, 240) with the same animate-then-settle sizing, so all text and button positions assume
 * that centre.
 */

/**
 * Draws the popups and the ranking screen. Each popup is laid out around the point (400, 240).
 */

// Popup drawing for the item shop, the user info card and the popup dispatcher,
// plus a helper that counts digits.

public class gamePlay {

	protected Rect m_rect_useBurning = null, m_rect_burning = null;// button
	protected Rect[] m_rect_pause = null;// 0초이, 1번재:continue, 2번째:nextLevel 3번째:basket 
	protected Rect[] m_rect_gameover = null; // 0: 랭킹보드 종료버튼
	protected Rect[] m_rect_result = null;// 0:Ok   1:ranking button, 2:create
	protected Rect[] m_rect_ranking = null; // 0:아이템 창, 1: 종료 2:ranking mode   
    protected Rect[] m_rect_button = null;// 0: (게임 시작) 1: ( 게임 종료 ) 2:( 게임 옵션 ) 3: ( 시작 investigation ) 4:게임로딩  5: result  6 변경 7: (popup investgation)    8:tutorila ok  9:tutorial no 
	protected Rect[] m_rect_option = null;// modeBt 3개,  volume 3개,   0:종료 버튼
	protected Rect[] m_rect_itemshop = null;// 0: coin을 79개, 1:bronze 2개 ,2 : silver 4개, 3:gold 10개 , 4버튼, 5:button: all buy 6:7:8:9: 플레이어, 10,11: 버튼 ,12 : exit
	protected Rect[] m_rect_item = null;// 0: mist, 1:doublehit, 2:onemore 3:thunderstorm 4: exit
	protected Rect[] m_rect_mission = null;
	protected Rect[] m_rect_continue = null;//0 yes 1: no
	
	
	protected final int PLAYSTATE_READY = 0;// 상태 정의 
	/**
	 * Each state is the previous one plus one, so READY to NEXTMISSION run from 0 to 11. Inserting
	 * a constant in this chain renumbers every later state in it. The loading states from 21 and
	 * the fixed 31, 100 and 10000 stay where they are.
	 */
	protected final int PLAYSTATE_PLAY = PLAYSTATE_READY +1;
	protected final int PLAYSTATE_PAUSE = PLAYSTATE_PLAY + 1;
	protected final int PLAYSTATE_RESULT_ACTION = PLAYSTATE_PAUSE +1;
	protected final int PLAYSTATE_RESULT_BOARD = PLAYSTATE_RESULT_ACTION+1;
	protected final int PLAYSTATE_SHOW_TUTORIAL = PLAYSTATE_RESULT_BOARD+1;
	protected final int PLAYSTATE_END = PLAYSTATE_SHOW_TUTORIAL+1;
	protected final int PLAYSTATE_POPUP_RANKING = PLAYSTATE_END+1;
	protected final int PLAYSTATE_POPUP_OPTION = PLAYSTATE_POPUP_RANKING+1;
	protected final int PLAYSTATE_COUNTINUE = PLAYSTATE_POPUP_OPTION + 1;
	protected final int PLAYSTATE_MISSIONCLEAR = PLAYSTATE_COUNTINUE + 1;
	protected final int PLAYSTATE_NEXTMISSION = PLAYSTATE_MISSIONCLEAR +1;
	protected final int PLAYSTATE_LOADING_ADDRANKING_TOTAL = 21;
	/**
	 * Declared out of order, this resolves to 25. USERINFO is 22, RANKING_DAY 23 and RANKING_TOTAL
	 * 24, so the loading states fill 21 to 25 with no gap and no clash. Moving the base 21 or
	 * adding a step after USERINFO has to keep that true.
	 */
	protected final int PLAYSTATE_LOADING_ADDRANKING_DAY = PLAYSTATE_LOADING_ADDRANKING_TOTAL +4;
	protected final int PLAYSTATE_LOADING_USERINFO = PLAYSTATE_LOADING_ADDRANKING_TOTAL+1;
	protected final int PLAYSTATE_LOADING_RANKING_DAY = PLAYSTATE_LOADING_USERINFO + 1;
	protected final int PLAYSTATE_LOADING_RANKING_TOTAL = PLAYSTATE_LOADING_RANKING_DAY + 1;
	protected final int PLAYSTATE_LOADING_ITEM_BUY = 31;
	protected final int PLAYSTATE_GO_GAMEMODE = 100;
	protected final int PLAYSTATE_GO_MAINMENU = 10000;
	
	protected classMission m_mission = null;
	
	/**
	 * Each of the five message arrays holds ten entries, so an index below 10 is valid in all of
	 * them. The '@' inside entries is part of the stored text and is kept as written.
	 */
	protected String[] m_helper_message_01 = new String[] { "这只是开始!",
			"热身而已", "漂亮!", "继续!","看来今天@状态不错?",
			"你也可以做到.", "这还不算算么@很简单吧?", "可不能掉以轻心.", "非常简单吧?", "继续加油!"};
	protected String[] m_helper_message_02 = new String[] { "还早着呢!",
			"提高击中力的游戏@粉碎吧！击破山!", "集中集中!", "新的纪录@即将诞生!",
			"好像能看到@好的迹象", "集中精神!", "加油!", "Oy冲刺!",
			"开始慢慢@启动!", "这点就困了?" };
	protected String[] m_helper_message_03 = new String[] { "哇!!!!", "可以啊", "有点意思",
			"能达到这个水平@意想不到啊?", "击破界的罗纳尔多?","加油啊!","可以啊","现在开始粉碎吧.","全部粉碎把!","继续来吧."};
	protected String[] m_helper_message_04 = new String[] { "呵", "意想不到",
			"无法停止了!", "记录到哪里了?", "真的很棒啊~", "饭后@光击破了?",
			"非凡的实力!", "好厉害啊!", "击破王!","太棒了"};
	protected String[] m_helper_message_05 = new String[] { "宇宙第一!", "超越了@地球人的实!", "AWESOME!",
			"实在是厉害!", "哇哇!", "非同一般!", "OMG!", "难不成...",
			"我看不下去了...", "绝对的实力"};
	

	protected boolean m_onLoding = false;
	protected boolean m_game_startOn = false;
	protected int m_adMobState = 0;
	protected int m_getTrophyIndex;
	protected int m_getTrophyCount;
	protected int m_trophyAniStep;
	protected float m_result_roate;
	protected long m_result_roateElapsedTime;
	protected long m_resultDeley_elapsedTime;
	protected long m_result_elapsedTime;
	protected long m_trophyElapsedTime;
	protected int m_helper_type;
	protected int m_helper_nextType;
	protected int m_player_type;
	protected int m_select_index_item;
	protected long m_select_elapsedTime;
	protected int m_select_aniStep;
	protected long m_helper_aniElapsedTime;
	protected int m_helper_aniStep;
	protected long m_helper_changeElapsedTime;
	protected float m_helper_changePos_x, m_helper_changePos_y;
	protected boolean m_helper_onChange;
	protected boolean m_helper_onAction;
	protected long m_helper_deleyTime;
	protected int m_helper_alpha;
	protected boolean m_helper_isSub;
	protected int m_helper_subState;
	protected boolean m_helper_onPush;
	protected int m_helper_pushPos;	
	protected long m_helper_pushElapsedTime;
	protected int m_message_index, m_message_level;
	protected long m_player_aniElapsedTime;
	protected boolean m_player_hitCheck;
	protected int m_player_hitEffect,m_player_hitEffect_aniStep;
	protected long m_player_hitEffect_elapsedTime;
	protected long m_player_alpha_checkTime;
	protected int m_curRank;
	protected long m_combo_displayElapsedTime;
	protected int m_game_posx_burnning;
	protected int m_game_posy_burnning;
	protected int m_game_interrupt_preType;
	protected boolean m_game_speedup_display;
	protected long m_game_speedup_elapsedTime;
	protected int m_game_speedup_aniStep;
	protected long m_gamedata_readyTime[] ;
	protected int m_game_result_state;
	protected int m_game_result_action_step;
	protected long m_game_result_action_elapsedTime;
	protected float m_game_result_action_pos;
	protected float m_game_result_action_rotate;
	protected boolean m_checkHit_block;
	// popup
	protected long m_popup_elapsedTime;
	protected int m_popup_anistep;
	protected boolean m_onPopup_action;
	protected int m_popupStep_continue;
	protected long[] m_gamedata_breakTime;
	protected long m_block_aniElapsedTime;
	protected int m_block_aniStep;
	protected int[] m_block_arrayType;
	protected long[] m_block_arrayTime;
	protected int m_block_chance_01,m_block_chance_02,m_block_chance_03,m_block_chance_04, m_block_chance_05, m_block_chance_06;
	protected int[] m_gamedata_increase;
	protected int[] m_gamedata_reduce;
	protected int[] m_gamedata_chance_01;
	protected int[] m_gamedata_chance_02;
	protected int[] m_gamedata_chance_03;
	protected int[] m_gamedata_chance_04;
	protected int[] m_gamedata_chance_05;
	protected int[] m_gamedata_chance_06;
	protected long m_checkTime_doubleHit;
	protected int m_firefly_count;
	protected long m_game_shock_elapsedTime;
	protected int m_game_shock_aniStep;
	protected long m_burnning_ElapsedTime;
	protected int m_prePopup;
	protected float m_prePos_y;
	protected float m_startPos_y;
	
	
	// position value  //
	protected   int m_weather_whitePos_x[],m_weather_whitePos_y[];
	protected   int m_weather_blackPos_x[],m_weather_blackPos_y[];
	protected classSupermodeCoin[] m_getCoin; 
	
	protected int m_game_pause_action_step;
	
	protected long m_helper_readyTime;
	protected boolean m_onSpeechBubble;
	protected long m_speechBubble_elapsedTime;
	
	// result 저장 
	protected int m_result_displayStep;
	protected classFireFly m_firefly = null;
	protected int m_nextMission_aniStep;
	protected long m_nextMission_elapsedTime;
	
	
	
	protected Bitmap[] m_image_ui_background, m_image_effect_fail, m_image_block, m_image_player, m_image_helper,  m_image_effect_etc, m_image_effect_hit; 
	protected Bitmap[] m_image_ui_game; 
	protected Bitmap[] m_image_result, m_image_mission; 
	
	protected Bitmap m_image_num_point,m_image_num_hit,m_image_num_combo, m_image_num_result_01,m_image_num_result_02, m_image_num_continue;
	protected float m_itemshop_roate;
	protected int m_itemshop_state;
	
	protected Random m_rd = new Random( );

	public gamePlay() {
		// Seeded from the current time, so each run draws a different sequence.
		m_rd.setSeed(System.currentTimeMillis());
		m_firefly = new classFireFly();
		// Both arrays get the same length, 6, so one index reaches an entry in each.
		m_block_arrayType = new int[6];
		m_block_arrayTime = new long[6];
		m_rect_pause = new Rect[4];
		m_rect_gameover = new Rect[2];
		m_rect_result = new Rect[3];
		// Each array length must cover the highest index filled below: pause 0-3, gameover 0-1,
		// result 0-2, button 0-9, option 0-6, itemshop 0-12, item 0-4, ranking 0-2 and continue
		// 0-1. Writing past a length throws ArrayIndexOutOfBoundsException.
		m_rect_button = new Rect[10];
		m_rect_option = new Rect[7];
		m_rect_itemshop = new Rect[13];
		m_rect_item = new Rect[5];
		m_rect_ranking = new Rect[3];
		m_rect_continue = new Rect[2];
		m_getCoin = new classSupermodeCoin[30];
		m_preTrophyState = new int[24];
		// Both counters start from zero.
		m_game_combo_count = new ShiledData(0);
		m_game_hit_count = new ShiledData(0);
		// The bound 30 has to match the length given to m_getCoin. Every slot is filled, so no
		// element is left null.
		for (int i = 0; i < 30; i++) {
			m_getCoin[i] = new classSupermodeCoin();
		}
		// Every rectangle here uses coordinates within 0..800 across and 0..480 down.
		m_rect_continue[0] = global.createRect(196, 278, 354, 390);
		m_rect_continue[1] = global.createRect(455, 278, 613, 390);
		m_rect_useBurning = global.createRect(610, 0, 700, 100);
		m_rect_burning = global.createRect(710, 0, 800, 100);
		m_rect_pause[0] = global.createRect(720, 350, 800, 420);
		m_rect_pause[1] = global.createRect(166, 118, 366, 218);
		m_rect_pause[2] = global.createRect(222, 260, 399, 400);
		m_rect_pause[3] = global.createRect(400, 218, 630, 360);
		m_rect_gameover[0] = global.createRect(640, 300, 800, 360);
		m_rect_gameover[1] = global.createRect(590, 390, 740, 480);
		m_rect_result[0] = global.createRect(586, 380, 800, 480);
		m_rect_result[1] = global.createRect(624, 270, 800, 379);
		m_rect_result[2] = global.createRect(5, 300, 115, 410);
		m_rect_ranking[0] = global.createRect(54, 120, 574, 405);
		m_rect_ranking[1] = global.createRect(558, 399, 800, 480);
		m_rect_ranking[2] = global.createRect(667, 2, 798, 89);
		m_rect_button[0] = global.createRect(310, 321, 490, 400);
		m_rect_button[1] = global.createRect(183, 321, 363, 400);
		m_rect_button[2] = global.createRect(428, 321, 608, 400);
		m_rect_button[3] = global.createRect(560, 80, 690, 165);
		m_rect_button[4] = global.createRect(310, 330, 490, 400);
		m_rect_button[5] = global.createRect(9, 330, 137, 400);
		// Same area as index 5, just as index 7 repeats index 3. A touch there lands in both, so
		// only the state being handled decides which button it counts as.
		m_rect_button[6] = global.createRect(9, 330, 137, 400);
		m_rect_button[7] = global.createRect(560, 80, 690, 165);
		m_rect_button[8] = global.createRect(310, 408, 490, 478);
		m_rect_button[9] = global.createRect(582, 2, 663, 89);
		m_rect_option[0] = global.createRect(205, 188, 315, 305);
		m_rect_option[1] = global.createRect(345, 188, 455, 305);
		m_rect_option[2] = global.createRect(490, 188, 600, 305);
		// Indices 3 and 4 overlap index 1: 335..465 against 345..455 across, and 235..275 and
		// 290..333 against 188..305 down. A point in the overlap matches whichever one is tested
		// first.
		m_rect_option[3] = global.createRect(335, 235, 465, 275);
		m_rect_option[4] = global.createRect(335, 290, 465, 333);
		m_rect_option[5] = global.createRect(480, 350, 540, 440);
		m_rect_option[6] = global.createRect(582, 52, 663, 139);
		m_rect_itemshop[0] = global.createRect(26, 60, 212, 307);
		m_rect_itemshop[1] = global.createRect(220, 60, 406, 307);
		m_rect_itemshop[2] = global.createRect(412, 60, 609, 181);
		m_rect_itemshop[3] = global.createRect(412, 186, 609, 307);
		m_rect_itemshop[4] = global.createRect(616, 60, 736, 181);
		m_rect_itemshop[5] = global.createRect(616, 186, 736, 307);
		// Indices 6 to 9 are four columns each 179 wide, starting 180 apart (20, 200, 380, 560).
		// They cover much of the same region as 0 to 5, so a point there can fall in one rectangle
		// of each group.
		m_rect_itemshop[6] = global.createRect(20, 60, 199, 300);
		m_rect_itemshop[7] = global.createRect(200, 60, 379, 300);
		m_rect_itemshop[8] = global.createRect(380, 60, 559, 300);
		m_rect_itemshop[9] = global.createRect(560, 60, 739, 300);
		m_rect_itemshop[10] = global.createRect(670, 340, 794, 440);
		m_rect_itemshop[11] = global.createRect(492, 339, 656, 439);
		// Same area as m_rect_item[4], a 64 by 64 square in the top-right corner.
		m_rect_itemshop[12] = global.createRect(736, 0, 800, 64);
		m_rect_item[0] = global.createRect(488, 35, 640, 86);
		m_rect_item[1] = global.createRect(600, 110, 761, 164);
		m_rect_item[2] = global.createRect(600, 223, 761, 277);
		m_rect_item[3] = global.createRect(600, 336, 761, 390);
		m_rect_item[4] = global.createRect(736, 0, 800, 64);
	}
	

    protected int m_state = PLAYSTATE_READY; //0: 인게임준비, 1: 인게임 , 2:정지, 3 게임 종료, 4 결과창, 9: continue, 10: mission clear , 11: next mission
    protected int m_popup_state = 0;

    //tutorial
    protected int m_tutorialCount = 0;

    protected int m_loadingCount = 0;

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

    protected ShiledData m_game_combo_count = new ShiledData(0);
    protected ShiledData m_game_hit_count = new ShiledData(0);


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
    protected int m_game_interrupt_randValue = 0;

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

    protected long m_game_ready_elapsedTime = 0; //ready action time
    protected int m_game_ready_step = 0; //ready action step

    protected long m_gameState_elapsedTime = 0;

    //ready진행시작하게 하기 위하여 
    protected boolean m_rankingStart = false;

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
        m_state = PLAYSTATE_READY;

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
        if(m_state == PLAYSTATE_PLAY){
            // Pausing is refused while burning is active or a game-stop state is set. This keeps
            // the pause screen from cutting into those sequences.
            if(m_game_onBurning == false && m_game_isBurning == false && m_GameStop_state == 0){
                global.stopBGM();
                m_state = PLAYSTATE_PAUSE;
                m_game_pause_action_step = 0;
                m_game_pause_action_elapsedTime = 0;
            }
        }
        else if(m_state == PLAYSTATE_PAUSE){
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
                m_state = PLAYSTATE_READY;
                m_game_ready_step = 0;
                m_game_ready_elapsedTime = 0;
            }

        }
        else if(m_state == PLAYSTATE_NEXTMISSION){
            // The next-mission screen only advances while the tutorial popup is shown. Combo and
            // hit counts restart for the new mission.
            if(m_onPopupTutorial == true){
                m_mission.setNextMission();

                m_mission_aniStep = 0;
                m_mission_elapsedTime = 0;
                m_mission_movePos = -308;

                m_state = PLAYSTATE_PLAY;

                m_game_combo_count.setValue(0);
                m_game_hit_count.setValue(0);

                m_onPopupTutorial = false;
                m_tutorialCount++;
            }
        }
        else if(m_state == PLAYSTATE_COUNTINUE){
            // Any key on the continue screen gives up the continue and starts the result animation
            // (state 3) from its first step.
            m_popup_state = 0;
            global.play_effectSound(20, 3, 0);
            m_state = PLAYSTATE_RESULT_ACTION;
            m_game_result_state = 0;
            m_game_result_action_step = 0;
            m_game_result_action_elapsedTime = 0;
            m_game_result_action_rotate = 0.0f;

        }
        else if(m_state == PLAYSTATE_RESULT_BOARD){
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
                    m_state = PLAYSTATE_GO_GAMEMODE;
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
                                m_state = PLAYSTATE_LOADING_RANKING_DAY;
                            }
                            else if(m_ranking_mode == 1){
                                m_state = PLAYSTATE_LOADING_RANKING_TOTAL;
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
                            m_state = PLAYSTATE_LOADING_RANKING_DAY;
                        }
                        else if(m_ranking_mode == 1){
                            m_state = PLAYSTATE_LOADING_RANKING_TOTAL;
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
                                m_state = PLAYSTATE_LOADING_RANKING_DAY;
                            }
                            else if(m_ranking_mode == 1){
                                m_state = PLAYSTATE_LOADING_RANKING_TOTAL;
                            }
                        }
                    }
                    else if(m_scroll_y ==0 && addPos < -100){
                        m_isNewRanking = true;
                        m_onScroll = false;
                        global.gRankingPage--;
                        m_scroll_y = 0;
                        if(m_ranking_mode == 0){
                            m_state = PLAYSTATE_LOADING_RANKING_DAY;
                        }
                        else if(m_ranking_mode == 1){
                            m_state = PLAYSTATE_LOADING_RANKING_TOTAL;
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
            if(m_state == PLAYSTATE_RESULT_BOARD){
                proc_result(elapsedTime);
            }
            else if(m_state == PLAYSTATE_RESULT_ACTION){
                proc_result_action(elapsedTime);
            }
            else if(m_state == PLAYSTATE_READY){
                // The ready countdown waits until no popup is open.
                if(m_popup_state == 0){
                    proc_ready(elapsedTime);
                }
            }
            else if(m_state == PLAYSTATE_PAUSE){
                proc_pause(elapsedTime);
            }
            else if(m_state == PLAYSTATE_COUNTINUE){
                proc_continue(elapsedTime);
            }
            else if(m_state == PLAYSTATE_NEXTMISSION){
                proc_nextmission(elapsedTime);
            }
            else if(m_state == PLAYSTATE_MISSIONCLEAR){
                proc_clearmission(elapsedTime);
                proc_player(elapsedTime);
                proc_block(elapsedTime);
            }
            else if(m_state == PLAYSTATE_PLAY){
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
            if(m_state == PLAYSTATE_RESULT_BOARD || m_state == PLAYSTATE_LOADING_ADDRANKING_TOTAL || m_state == PLAYSTATE_LOADING_ADDRANKING_DAY){
                draw_result(canvas);
            }
            else{
                draw_BG(canvas);
                draw_helper(canvas);
                // Blocks are hidden during the ready state.
                if(m_state != PLAYSTATE_READY)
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
                if(m_state == PLAYSTATE_READY){
                    draw_ready(canvas);
                }
                else if(m_state == PLAYSTATE_RESULT_ACTION){
                    draw_result_action(canvas);
                }
                else if(m_state == PLAYSTATE_PAUSE){
                    draw_pause(canvas);
                }
                else if(m_state == PLAYSTATE_NEXTMISSION){
                    draw_nextMission(canvas);
                }
                else if(m_state == PLAYSTATE_MISSIONCLEAR){
                    draw_clearMission(canvas);
                }
                else if(m_state == PLAYSTATE_COUNTINUE){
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


	/**
	 * The indices are positional, and the draw code depends on this order. Exactly 40 loads fill
	 * the 40 slots, so a new image needs a larger array and a matching count in releasePlay.
	 */
	public void loadPlay_02() {
		int t_index = 0;
		m_image_ui_game = new Bitmap[40];
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_combo_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_hit_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_point_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_gauge_board_level_01.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_gauge_sum.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_gague_effect.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_shadow.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/text_combo.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/text_hit.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_cloud_thunder.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/icon_buff.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/effect_rain_pop.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_text_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_pause_button.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ready_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ready_black_01.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ready_black_02.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ready_black_03.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_pause_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_speedup.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/item_bg.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/buy_icon.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/item_title.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/missionclear_text.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/missionclear_star.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_gauge_board_level_02.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_gauge_board_level_03.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supericon_level_01.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supericon_level_02.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supericon_level_03.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supermode_gaguebar_level_01.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supermode_gaguebar_level_02.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supermode_gaguebar_level_03.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/ui_supermode_blackbar.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("mainmenu/trophy_icon.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/trophy_color_paper.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("play/use_item_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("mainmenu/info_pic.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("mainmenu/info_board.png");
		this.m_image_ui_game[(t_index++)] = global.loadBitmap("mainmenu/info_text_board.png");
	}

	/**
	 * Slots 0 to 7 depend on the player type and slots 8 to 12 are shared. Of the helper images,
	 * slots 0 to 4 pair with their fear variants at 7 to 11.
	 */
	public void loadPlay_03() {
		this.m_image_player = new Bitmap[13];
		this.m_image_helper = new Bitmap[13];
		// The type is zero-based and the file number is one-based, so type 0 gives
		// "play/player01_01.png". The fixed "0" only yields two-digit names up to type 8, and type
		// 9 gives "player010".
		String t_player = "play/player0" + (this.m_player_type + 1);

		this.m_image_player[0] = global.loadBitmap(t_player + "_01.png");
		this.m_image_player[1] = global.loadBitmap(t_player + "_02.png");
		this.m_image_player[2] = global.loadBitmap(t_player + "_03.png");
		this.m_image_player[3] = global.loadBitmap(t_player + "_04.png");
		this.m_image_player[4] = global.loadBitmap(t_player + "_05.png");
		this.m_image_player[5] = global.loadBitmap(t_player + "_06.png");
		this.m_image_player[6] = global.loadBitmap(t_player + "_07.png");
		this.m_image_player[7] = global.loadBitmap(t_player + "_cutin.png");

		this.m_image_player[8] = global.loadBitmap("play/effect_change_01.png");
		this.m_image_player[9] = global.loadBitmap("play/effect_change_02.png");
		this.m_image_player[10] = global.loadBitmap("play/effect_change_03.png");

		this.m_image_player[11] = global.loadBitmap("play/electric_shock_01.png");
		this.m_image_player[12] = global.loadBitmap("play/electric_shock_02.png");

		this.m_image_helper[0] = global.loadBitmap("play/helper_01.png");
		this.m_image_helper[1] = global.loadBitmap("play/helper_02.png");
		this.m_image_helper[2] = global.loadBitmap("play/helper_03.png");
		this.m_image_helper[3] = global.loadBitmap("play/helper_04.png");
		this.m_image_helper[4] = global.loadBitmap("play/helper_05.png");

		this.m_image_helper[5] = global.loadBitmap("play/sub_helper_01.png");
		this.m_image_helper[6] = global.loadBitmap("play/sub_helper_02.png");

		this.m_image_helper[7] = global.loadBitmap("play/helper01_fear.png");
		this.m_image_helper[8] = global.loadBitmap("play/helper02_fear.png");
		this.m_image_helper[9] = global.loadBitmap("play/helper03_fear.png");
		this.m_image_helper[10] = global.loadBitmap("play/helper04_fear.png");
		this.m_image_helper[11] = global.loadBitmap("play/helper05_fear.png");

		this.m_image_helper[12] = global.loadBitmap("play/fear_eye.png");
	}

	public void loadPlay_04() {
		// Allocation happens here, so a repeat call replaces the arrays without recycling the old
		// bitmaps.
		this.m_image_block = new Bitmap[45];
		this.m_image_result = new Bitmap[15];

		int t_index = 0;
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_board.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_title.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_earth01.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_earth02.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_button_retry.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_button_gomode.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_missionmark_success.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_missionmark_fail.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/gameover_text.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/ui_countinue_contnue_text.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/ui_countinue_gamestop_text.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/ui_continnue_text_conin.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/ui_continue_coin.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_shop_board.png");
		this.m_image_result[(t_index++)] = global.loadBitmap("play/result_shop_icon.png");

		int t_block_index = 0;
		// Slots 0 to 15 are four block kinds with four frames each, and slots 16 to 35 are four
		// animals with five frames each. The coins follow at 36 to 38, so the player blocks start
		// at 39.
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block01_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block01_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block01_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block01_04.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block02_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block02_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block02_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block02_04.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block03_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block03_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block03_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block03_04.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block04_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block04_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block04_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block04_04.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal01_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal01_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal01_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal01_04.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal01_05.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal02_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal02_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal02_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal02_04.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal02_05.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal03_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal03_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal03_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal03_04.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal03_05.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal04_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal04_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal04_03.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal04_04.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/animal04_05.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/coin_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/coin_02.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/coin_03.png");

		// Only global.gPlayerType values 0 to 7 fill slots 39 and 40. releasePlay recycles all 45
		// slots, so any other value leaves two nulls that it cannot recycle. The choice here comes
		// from global.gPlayerType, while loadPlay_03 builds its names from m_player_type.
		switch (global.gPlayerType) {
		case 0:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player01_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player01_02.png");
			break;
		case 1:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player02_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player02_02.png");
			break;
		case 2:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player03_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player03_02.png");
			break;
		case 3:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player04_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player04_02.png");
			break;
		case 4:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player05_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player05_02.png");
			break;
		case 5:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player06_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player06_02.png");
			break;
		case 6:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player07_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player07_02.png");
			break;
		case 7:
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player08_01.png");
			this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_player08_02.png");
			break;
		}

		// slots 39 and 40 stay reserved for the player blocks even when none was loaded
		t_block_index = 41;

		// Slots 41 and 42 hold the boom frames, 43 the helper hit and 44 the last coin, which ends
		// at 44 and fills the 45-slot array exactly.
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_boom_01.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/block_boom_02.png");

		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/hit_helper.png");
		this.m_image_block[(t_block_index++)] = global.loadBitmap("play/coin_04.png");

		// These six single bitmaps sit outside the arrays, and releasePlay recycles and clears
		// each one separately.
		this.m_image_num_combo = global.loadBitmap("play/num_combo.png");
		this.m_image_num_hit = global.loadBitmap("play/num_hit.png");
		this.m_image_num_point = global.loadBitmap("play/num_point.png");
		this.m_image_num_result_01 = global.loadBitmap("play/result_number_01.png");
		this.m_image_num_result_02 = global.loadBitmap("play/result_number_02.png");
		this.m_image_num_continue = global.loadBitmap("play/ui_continue_count_number.png");
	}

	public void loadPlay_05() {
		// The sizes 30, 9 and 11 match the highest index written plus one and the loop counts in
		// releasePlay.
		m_image_effect_hit = new Bitmap[30];
		m_image_effect_fail = new Bitmap[9];
		m_image_mission = new Bitmap[11];
		m_image_effect_hit[0] = global.loadBitmap("play/effect_hit_01.png");
		m_image_effect_hit[1] = global.loadBitmap("play/effect_hit_02.png");
		m_image_effect_hit[2] = global.loadBitmap("play/effect_hit_03.png");
		m_image_effect_hit[3] = global.loadBitmap("play/effect_hit_04.png");
		m_image_effect_hit[4] = global.loadBitmap("play/effect_super_hit_01.png");
		m_image_effect_hit[5] = global.loadBitmap("play/effect_super_hit_02.png");
		m_image_effect_hit[6] = global.loadBitmap("play/effect_super_state_level_01.png");
		m_image_effect_hit[7] = global.loadBitmap("play/effect_cutin_feelmark.png");
		m_image_effect_hit[8] = global.loadBitmap("play/effect_hit_05.png");
		m_image_effect_hit[9] = global.loadBitmap("play/effect_hit_06.png");
		m_image_effect_hit[10] = global.loadBitmap("play/effect_attack01.png");
		m_image_effect_hit[11] = global.loadBitmap("play/effect_attack02_01.png");
		m_image_effect_hit[12] = global.loadBitmap("play/effect_attack02_02.png");
		m_image_effect_hit[13] = global.loadBitmap("play/effect_critical_notice.png");
		m_image_effect_hit[14] = global.loadBitmap("play/effect_super_hit_03.png");
		m_image_effect_hit[15] = global.loadBitmap("play/effect_super_hit_04.png");
		m_image_effect_hit[16] = global.loadBitmap("play/effect_super_hit_05.png");
		m_image_effect_hit[17] = global.loadBitmap("play/effect_super_hit_06.png");
		m_image_effect_hit[18] = global.loadBitmap("play/effect_super_hit_07.png");
		m_image_effect_hit[19] = global.loadBitmap("play/boom_hit_effect_01.png");
		m_image_effect_hit[20] = global.loadBitmap("play/boom_hit_effect_02.png");
		m_image_effect_hit[21] = global.loadBitmap("play/boom_hit_effect_03.png");
		m_image_effect_hit[22] = global.loadBitmap("play/boom_hit_effect_04.png");
		m_image_effect_hit[23] = global.loadBitmap("play/boom_hit_effect_05.png");
		m_image_effect_hit[24] = global.loadBitmap("play/boom_hit_effect_06.png");
		m_image_effect_hit[25] = global.loadBitmap("play/boom_hit_effect_07.png");
		m_image_effect_hit[26] = global.loadBitmap("play/boom_hit_effect_08.png");
		m_image_effect_hit[27] = global.loadBitmap("play/effect_super_state_level_02.png");
		m_image_effect_hit[28] = global.loadBitmap("play/effect_super_state_level_03.png");

		m_image_effect_hit[29] = global.loadBitmap("play/ui_effect_coin_supermode.png");

		m_image_effect_fail[0] = global.loadBitmap("play/effect_hit_fail_01.png");
		m_image_effect_fail[1] = global.loadBitmap("play/effect_hit_fail_02.png");
		m_image_effect_fail[2] = global.loadBitmap("play/effect_hit_fail_03.png");
		m_image_effect_fail[3] = global.loadBitmap("play/effect_hit_fail_04.png");
		m_image_effect_fail[4] = global.loadBitmap("play/effect_hit_fail_05.png");
		m_image_effect_fail[5] = global.loadBitmap("play/effect_hit_fail_06.png");
		m_image_effect_fail[6] = global.loadBitmap("play/effect_thunder.png");
		m_image_effect_fail[7] = global.loadBitmap("play/effect_electric_01.png");
		m_image_effect_fail[8] = global.loadBitmap("play/effect_electric_02.png");

		m_image_mission[0] = global.loadBitmap("play/ui_mission_title.png");
		m_image_mission[1] = global.loadBitmap("play/ui_mission_clear_text.png");
		m_image_mission[2] = global.loadBitmap("play/ui_mission_board_bonus.png");
		m_image_mission[3] = global.loadBitmap("play/ui_mission_board01.png");
		m_image_mission[4] = global.loadBitmap("play/ui_mission_board02.png");
		m_image_mission[5] = global.loadBitmap("play/ui_mission_board03.png");
		m_image_mission[6] = global.loadBitmap("play/ui_mission_board_02.png");
		m_image_mission[7] = global.loadBitmap("play/ui_mission_board_03.png");
		m_image_mission[8] = global.loadBitmap("play/ui_mission_star.png");
		m_image_mission[9] = global.loadBitmap("play/ui_mission_number.png");
		m_image_mission[10] = global.loadBitmap("play/ui_mission_nextlevel.png");

		// These are set only after every array in this stage is filled. Anything that checks them
		// sees all images from this method already assigned.
		m_loadingCount = 100;
		m_onLoding = true;
	}

	/**
	 * This recycles every slot by a fixed count, so each array must be allocated and fully filled
	 * first. The counts must match the sizes used by the loaders (40, 13, 13, 45, 15, 30, 9, 11).
	 * A null anywhere stops the release partway with an exception.
	 */
	public void releasePlay() {
		for (int i = 0; i < 28; i++) {
			// The background array is not allocated by any loader in this class, and this loop
			// expects 28 filled entries.
			m_image_ui_background[i].recycle();
		}
		for (int i = 0; i < 40; i++) {
			m_image_ui_game[i].recycle();
		}
		for (int i = 0; i < 13; i++) {
			m_image_player[i].recycle();
		}
		for (int i = 0; i < 13; i++) {
			m_image_helper[i].recycle();
		}
		for (int i = 0; i < 9; i++) {
			m_image_effect_fail[i].recycle();
		}
		for (int i = 0; i < 45; i++) {
			m_image_block[i].recycle();
		}
		for (int i = 0; i < 15; i++) {
			m_image_result[i].recycle();
		}
		for (int i = 0; i < 30; i++) {
			m_image_effect_hit[i].recycle();
		}
		for (int i = 0; i < 11; i++) {
			m_image_mission[i].recycle();
		}
		m_image_num_combo.recycle();
		m_image_num_hit.recycle();
		m_image_num_point.recycle();
		m_image_num_result_01.recycle();
		m_image_num_result_02.recycle();
		m_image_num_continue.recycle();

		// References are dropped only after every recycle call has run. The fields are null
		// afterwards, so calling this again before the loaders run again fails in the first loop.
		m_image_ui_background = null;
		m_image_ui_game = null;
		m_image_player = null;
		m_image_helper = null;
		m_image_block = null;
		m_image_result = null;
		m_image_num_combo = null;
		m_image_num_hit = null;
		m_image_num_point = null;
		m_image_num_result_01 = null;
		m_image_num_result_02 = null;
		m_image_num_continue = null;
		m_image_effect_hit = null;
		m_image_effect_fail = null;
		m_image_mission = null;

		// This only asks the runtime to collect the arrays just released. It gives no promise that
		// a collection happens.
		System.gc();
	}

	/**
	 * State 0 means no popup is open, and touches are ignored. States 12 and 15 share one handler.
	 * Any value not listed also falls through and does nothing.
	 */
	public void touchPress_popup(MotionEvent event) {
		switch (m_popup_state) {
		case 0:
			break;
		case 1:
			touchPress_popup_continue(event);
			break;
		case 2:
			touchPress_popup_goGameMode(event);
			break;
		case 11:
			touchPress_popup_buyItem(event);
			break;
		case 3:
			touchPress_popup_buyPoint(event);
			break;
		case 13:
			touchPress_popup_noPoint(event);
			break;
		case 4:
			touchPress_popup_buyCash(event);
			break;
		case 5:
			touchPress_popup_goRanking(event);
			break;
		case 6:
			touchPress_popup_goComent(event);
			break;
		case 7:
			touchPress_option(event);
			break;
		case 8:
			touchPress_ranking(event);
			break;
		case 9:
			touchPress_userInfo(event);
			break;
		case 10:
			touchPress_itemshop(event);
			break;
		case 12:
			touchPress_item(event);
			break;
		case 14:
			touchPress_popup_notice_openMode(event);
			break;
		case 15:
			touchPress_item(event);
			break;
		case 16:
			touchPress_popup_getTrophy(event);
		}
	}

	/**
	 * The button rectangles are tested in the order 1, 2, 3, and only the first one that contains
	 * the point acts. Touch coordinates are cut to int because Rect.contains takes ints.
	 */
	public void touchPress_popup_goComent(MotionEvent event) {
		if (m_rect_button[1].contains((int) event.getX(), (int) event.getY())) {
			// Button 1 adds 3000 points. Both saves run before goComent, so the points and the
			// comment flag are written before control passes to it.
			global.gGamePoint.addValue(3000);
			global.saveData_gameInfo();
			global.saveData_gameComent();
			global.gMainActivity.goComent();
			// Every branch that closes the popup resets the state to 0 and plays effect sound 34.
			// A touch outside all three buttons leaves the popup open and silent.
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[2].contains((int) event.getX(), (int) event.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) event.getX(), (int) event.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}


	/**
	 * The first rect ends the run and starts the result sequence in state 3. The second rect
	 * either spends a resurrection coin to restart or, with no coins left, opens the shop.
	 */
	public void touchPress_continue(MotionEvent e) {
		if (m_rect_continue[0].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(20, 3, 0);

			m_state = PLAYSTATE_RESULT_ACTION;
			m_game_result_state = 0;
			m_game_result_action_step = 0;
			m_game_result_action_elapsedTime = 0;
			m_game_result_action_rotate = 0.0f;

		} else if (m_rect_continue[1].contains((int) e.getX(), (int) e.getY())) {

			// A coin is spent only when the count is above 0, and it is spent before any state is
			// reset.
			if (global.gItemCount_resurrectionCoin.getValue() > 0) {
				global.gItemCount_resurrectionCoin.reduceValue(1);
				m_popup_state = 0;
				m_state = PLAYSTATE_READY;
				m_game_ready_step = 0;
				m_game_ready_elapsedTime = 0;

				m_game_endState = 0;
				m_isStop = false;

				init_player();

				init_helper();

				m_block_aniElapsedTime = 0;
				m_block_aniStep = 0;
				m_block_state = 0;

				m_doubleHit_state = 0;
				m_onDoubleHIt = false;

				// A continued run gets all three items back, whatever was used before.
				m_onItem_onemore = true;
				m_onItem_mist = true;
				m_onItem_thunder = true;
				m_onDisappear = false;

				m_GameStop_state = 0;
				m_gameState_elapsedTime = 0;
				m_continue_count = 10;
				m_helper_eye_state = 0;

			} else {
				if (m_adMobState == 1)
					global.gMainActivity.showAdView(1, false);
				// m_prePopup 0 makes the shop's back button close every popup instead of returning
				// to popup 12 or 15.
				m_prePopup = 0;
				m_popup_state = 10;

				m_select_index_item = 1;
				global.gSelect_itemIndex = 5;
				m_select_elapsedTime = 0;
				m_select_aniStep = 0;
				m_itemshop_state = 0;
				m_continue_aniTime = 0;
				m_continue_aniStep_count = 0;
				m_helper_eye_state = 2;

				m_continue_aniStep = 0;
				m_continue_elapsedTime = 0;

				m_continue_count = 10;
			}
		}
	}

	/**
	 * Restarting takes two taps. The first tap only sets m_popupStep_continue to 1 and redraws,
	 * and the sound plays on both taps.
	 */
	public void touchPress_popup_continue(MotionEvent e) {
		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {
			if (m_popupStep_continue == 1) {
				m_popup_state = 0;
				m_state = PLAYSTATE_READY;

				m_game_ready_step = 0;
				m_game_ready_elapsedTime = 0;

				m_game_endState = 0;
				m_isStop = false;
				init_player();
				init_helper();
				m_block_aniElapsedTime = 0;
				m_block_aniStep = 0;
				m_block_state = 0;

				m_doubleHit_state = 0;
				m_onDoubleHIt = false;

				m_onItem_onemore = true;
				m_onItem_mist = true;
				m_onItem_thunder = true;
				m_onDisappear = false;
			} else {
				m_popupStep_continue = 1;
				setPopup();
			}
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(20, 3, 0);

			m_state = PLAYSTATE_RESULT_ACTION;
			m_game_result_state = 0;
			m_game_result_action_step = 0;
			m_game_result_action_elapsedTime = 0;
			m_game_result_action_rotate = 0.0f;

		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(20, 3, 0);

			m_state = PLAYSTATE_RESULT_ACTION;
			m_game_result_state = 0;
			m_game_result_action_step = 0;
			m_game_result_action_elapsedTime = 0;
			m_game_result_action_rotate = 0.0f;

		}
	}

	public void touchPress_popup_goGameMode(MotionEvent e) {

		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {
			global.gMainActivity.showAdView(1, false);

			m_popup_state = 0;
			m_state = PLAYSTATE_GO_GAMEMODE;

			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);

		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);

		}
	}

	/**
	 * The purchase is sent as message 1001 to the activity's handler, with the selected index
	 * boxed as an Integer in msg.obj. It runs later on that handler's thread, not inside this
	 * call, while this popup goes back to the shop at once.
	 */
	public void touchPress_popup_buyItem(MotionEvent e) {

		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 10;
			global.play_effectSound(34, 1, 0);
			Log.e("ooooo", "global.gSelect_itemIndex = "
					+ global.gSelect_itemIndex);
			Message msg = null;
			msg = Mtbreak_ktActivity.instance.mHandler.obtainMessage(1001);
			msg.obj = global.gSelect_itemIndex;
			Mtbreak_ktActivity.instance.mHandler.sendMessage(msg);
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 10;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 10;
			global.play_effectSound(34, 1, 0);
		}
	}

	/**
	 * m_select_index_item 2, 3 and 4 stand for onemore, mist and thunder, matching
	 * touchPress_item. Any other value buys nothing but still plays the sound.
	 */
	public void touchPress_popup_buyPoint(MotionEvent e) {
		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {

			if (m_select_index_item == 2) {

				// Each item costs 2000 points. When the balance is short, nothing is deducted and
				// popup 13 is shown.
				if (global.gGamePoint.getValue() >= 2000) {
					global.gGamePoint.reduceValue(2000);
					// Goes back to popup 15 if that is where the item popup was opened, and
					// otherwise to 12.
					if (m_prePopup == 15)
						m_popup_state = 15;
					else
						m_popup_state = 12;
					m_onItem_onemore = true;
					global.saveData_gameInfo();
				} else {
					m_popup_state = 13;
				}
			} else if (m_select_index_item == 3) {
				if (global.gGamePoint.getValue() >= 2000) {
					global.gGamePoint.reduceValue(2000);
					if (m_prePopup == 15)
						m_popup_state = 15;
					else
						m_popup_state = 12;
					m_onItem_mist = true;
					global.saveData_gameInfo();
				} else {
					m_popup_state = 13;
				}
			} else if (m_select_index_item == 4) {
				if (global.gGamePoint.getValue() >= 2000) {
					global.gGamePoint.reduceValue(2000);
					if (m_prePopup == 15)
						m_popup_state = 15;
					else
						m_popup_state = 12;
					m_onItem_thunder = true;
					global.saveData_gameInfo();
				} else {
					m_popup_state = 13;
				}
			}
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			if (m_prePopup == 15) {
				m_popup_state = 15;
			} else {
				m_popup_state = 12;
			}
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			if (m_prePopup == 15) {
				m_popup_state = 15;
			} else {
				m_popup_state = 12;
			}
			global.play_effectSound(34, 1, 0);
		}
	}

	public void touchPress_popup_noPoint(MotionEvent e) {

		// Opens the shop with slot 1 already selected, which is index 5, and restarts its
		// selection animation.
		if (m_rect_button[0].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 10;
			m_select_index_item = 1;
			global.gSelect_itemIndex = 5;
			m_select_elapsedTime = 0;
			m_select_aniStep = 0;
			m_itemshop_state = 0;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			if (m_prePopup == 15) {
				m_popup_state = 15;
			} else {
				m_popup_state = 12;
			}
			global.play_effectSound(34, 1, 0);

		}

	}

	public void touchPress_popup_notice_openMode(MotionEvent e) {

		if (m_rect_button[0].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {

			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}

	}

	public void touchPress_popup_buyCash(MotionEvent e) {

		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {
			// 5000 points buy all three items together. The points are deducted and saved before
			// the flags are set.
			if (global.gGamePoint.getValue() >= 5000) {
				global.gGamePoint.reduceValue(5000);
				global.saveData_gameInfo();
				if (m_prePopup == 15)
					m_popup_state = 15;
				else
					m_popup_state = 12;
				m_onItem_onemore = true;
				m_onItem_mist = true;
				m_onItem_thunder = true;
			} else {
				m_popup_state = 13;
			}
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			if (m_prePopup == 15) {
				m_popup_state = 15;
			} else {
				m_popup_state = 12;
			}
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			if (m_prePopup == 15) {
				m_popup_state = 15;
			} else {
				m_popup_state = 12;
			}
			global.play_effectSound(34, 1, 0);
		}
	}

	public void touchPress_popup_goRanking(MotionEvent e) {
		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {

			global.play_effectSound(34, 1, 0);

			// The trophy info is saved and m_rankingTrophyState is set to 1 before popup 16 is
			// shown. That flag makes the trophy popup's confirm go straight to ranking state 21.
			if (checkTrophyState_ranking()) {
				global.saveData_trophyInfo();
				m_rankingTrophyState = 1;
				// 보상
				rewordTrophy();
				m_popup_state = 16;
				setPopup();
			} else {
				m_popup_state = 0;
				m_state = PLAYSTATE_LOADING_ADDRANKING_TOTAL;
				global.gMainActivity.showAdView(0, false);
			}
		} else if (m_rect_button[2].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);

		}
	}

	public void touchPress_popup_getTrophy(MotionEvent e) {

		if (m_rect_button[0].contains((int) e.getX(), (int) e.getY())) {
			// With no ranking reward pending, it keeps handing out trophies while m_getTrophyCount
			// is above 0 and then moves on to checkGoRanking. Buttons 0 and 3 do the same thing.
			if (m_rankingTrophyState == 0) {
				m_popup_state = 0;
				// 트로피 받으러 가기
				if (m_getTrophyCount > 0) {
					checkTrophy();
				} else {
					checkGoRanking();
				}
				global.play_effectSound(34, 1, 0);
			} else {
				// Clears the pending ranking reward so the next trophy popup goes back to the
				// normal check.
				m_rankingTrophyState = 0;
				m_popup_state = 0;
				m_state = PLAYSTATE_LOADING_ADDRANKING_TOTAL;
				global.gMainActivity.showAdView(0, false);
			}

		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			if (m_rankingTrophyState == 0) {
				m_popup_state = 0;
				// 트로피 받으러 가기
				if (m_getTrophyCount > 0) {
					checkTrophy();
				} else {
					checkGoRanking();
				}
				global.play_effectSound(34, 1, 0);
			} else {
				m_rankingTrophyState = 0;
				m_popup_state = 0;
				m_state = PLAYSTATE_LOADING_ADDRANKING_TOTAL;
				global.gMainActivity.showAdView(0, false);
			}
		}
	}

	public void touchPress_option(MotionEvent e) {
		if (m_rect_option[0].contains((int) e.getX(), (int) e.getY())) {
			// BGM playback is stopped or started so it matches the new setting.
			global.gOnBGM = !global.gOnBGM;
			if (global.gOnBGM == false)
				global.stopBGM();
			else
				global.playBGM();
		} else if (m_rect_option[1].contains((int) e.getX(), (int) e.getY())) {
			global.gOnSoundEffect = !global.gOnSoundEffect;
			if (global.gOnSoundEffect == true)
				global.play_effectSound(34, 1, 0);
		} else if (m_rect_option[2].contains((int) e.getX(), (int) e.getY())) {
			global.gOnVibrator = !global.gOnVibrator;
			// Turning vibration on gives a 200 ms buzz as feedback.
			if (global.gOnVibrator == true)
				global.gVibrator.vibrate(200);
		} else if (m_rect_option[5].contains((int) e.getX(), (int) e.getY())) {
			global.gCheckApprove = !global.gCheckApprove;
			global.play_effectSound(34, 1, 0);
		} else if (m_rect_option[6].contains((int) e.getX(), (int) e.getY())) {

			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);

		}
	}

	/**
	 * Item-shop taps work only while m_itemshop_state is 0 or 2; in any other state every tap is
	 * ignored. In both handled states a first tap on a slot selects it, and a second tap on the
	 * already selected slot opens popup 11.
	 */
	public void touchPress_itemshop(MotionEvent e) {
		if (m_itemshop_state == 0) {
			if (m_rect_itemshop[0].contains((int) e.getX(), (int) e.getY())) {
				// Slots 1 to 6 map to gSelect_itemIndex 5, 4, 3, 1, 2, 0, and slots 7 to 10 map to
				// 6 to 9. Keep this table in step with the other places that set slot 1 with index
				// 5 together.
				if (m_select_index_item == 1) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 1;
					global.gSelect_itemIndex = 5;
				}

				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[1].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 2) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 2;
					global.gSelect_itemIndex = 4;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[2].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 3) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 3;
					global.gSelect_itemIndex = 3;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[3].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 4) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 4;
					global.gSelect_itemIndex = 1;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[4].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 5) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 5;
					global.gSelect_itemIndex = 2;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[5].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 6) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 6;
					global.gSelect_itemIndex = 0;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[10].contains((int) e.getX(), (int) e.getY())) {
				m_select_index_item = 7;
				global.gSelect_itemIndex = 6;
				m_itemshop_state = 1;
				m_select_elapsedTime = 0;
				m_select_aniStep = 0;
			} else if (m_rect_itemshop[11].contains((int) e.getX(), (int) e.getY())) {
				// 0 means no slot is selected, so the buy button does nothing until one is chosen.
				if (m_select_index_item > 0) {
					m_popup_state = 11;
					setPopup();
				}
			} else if (m_rect_itemshop[12].contains((int) e.getX(), (int) e.getY())) {
				Log.d("ITEMSHOP", "PLAY ITEM SHOP PREPOPUP : " + m_prePopup);
				m_select_index_item = 0;
				// Returns to the popup that opened the shop. With m_prePopup 0, as set by
				// touchPress_continue, the shop closes fully.
				if (m_prePopup == 12) {
					m_popup_state = 12;
				} else if (m_prePopup == 15) {
					m_popup_state = 15;
				} else {
					if (m_adMobState == 1)
						global.gMainActivity.showAdView(1, true);
					else
						global.gMainActivity.showAdView(0, true);

					m_popup_state = 0;
				}
				global.play_effectSound(34, 1, 0);
			}
		} else if (m_itemshop_state == 2) {
			if (m_rect_itemshop[6].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 7) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 7;
					global.gSelect_itemIndex = 6;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[7].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 8) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 8;
					global.gSelect_itemIndex = 7;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[8].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 9) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 9;
					global.gSelect_itemIndex = 8;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[9].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item == 10) {
					m_popup_state = 11;
					setPopup();
				} else {
					m_select_index_item = 10;
					global.gSelect_itemIndex = 9;
				}
				global.play_effectSound(34, 1, 0);
			} else if (m_rect_itemshop[10].contains((int) e.getX(), (int) e.getY())) {
				m_select_index_item = 1;
				global.gSelect_itemIndex = 5;
				// Sets state 3, which this handler does not accept, so taps are ignored until the
				// state returns to 0.
				m_itemshop_state = 3;

				m_select_elapsedTime = 0;
				m_select_aniStep = 0;
			} else if (m_rect_itemshop[11].contains((int) e.getX(), (int) e.getY())) {
				if (m_select_index_item > 0) {
					m_popup_state = 11;
					setPopup();
				}
			} else if (m_rect_itemshop[12].contains((int) e.getX(), (int) e.getY())) {
				Log.d("ITEMSHOP", "PLAY ITEM SHOP PREPOPUP : " + m_prePopup);
				m_select_index_item = 0;
				if (m_prePopup == 12) {
					m_popup_state = 12;
				} else if (m_prePopup == 15) {
					m_popup_state = 15;
				} else {
					global.gMainActivity.showAdView(0, true);
					m_popup_state = 0;
				}
				global.play_effectSound(34, 1, 0);
			}

		}
	}

	/**
	 * m_prePopup stores the popup that was open, so the buy popups can return to it.
	 */
	public void touchPress_item(MotionEvent e) {
		if (m_rect_item[0].contains((int) e.getX(), (int) e.getY())) {
			// The combined offer opens only when none of the three items is held.
			if (m_onItem_onemore == false && m_onItem_mist == false
					&& m_onItem_thunder == false) {
				m_prePopup = m_popup_state;
				m_popup_state = 4;
				m_select_index_item = 1;
				global.gSelect_itemIndex = 0;
				global.play_effectSound(34, 1, 0);
			}
		} else if (m_rect_item[1].contains((int) e.getX(), (int) e.getY())) {
			if (m_onItem_onemore == false) {
				m_prePopup = m_popup_state;
				m_popup_state = 3;
				m_select_index_item = 2;
				global.play_effectSound(34, 1, 0);
			}
		} else if (m_rect_item[2].contains((int) e.getX(), (int) e.getY())) {
			if (m_onItem_mist == false) {
				m_prePopup = m_popup_state;
				m_popup_state = 3;
				m_select_index_item = 3;
				global.play_effectSound(34, 1, 0);
			}
		} else if (m_rect_item[3].contains((int) e.getX(), (int) e.getY())) {
			if (m_onItem_thunder == false) {
				m_prePopup = m_popup_state;
				m_popup_state = 3;
				m_select_index_item = 4;
				global.play_effectSound(34, 1, 0);
			}
		} else if (m_rect_item[4].contains((int) e.getX(), (int) e.getY())) {
			global.gMainActivity.showAdView(1, true);
			m_select_index_item = 0;
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);

			// The tutorial popup appears when closing only if no mission has been cleared and
			// gGameMode is 1.
			if (m_clearMission_count == 0 && global.gGameMode == 1) {
				m_onPopupTutorial = true;
				setPopup();
			}
		}
	}

	/**
	 * -1 clears the ranking selection, and the value is copied to gSelect_userIndex so both stay
	 * the same.
	 */
	public void touchPress_userInfo(MotionEvent e) {
		if (m_rect_button[8].contains((int) e.getX(), (int) e.getY())) {
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 8;
		} else if (m_rect_button[9].contains((int) e.getX(), (int) e.getY())) {
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 8;
		}
	}



	public void touchPress_ranking(MotionEvent event){
		// Pressing the list records the row under the finger and the scroll offset at press time,
		// which scrolling is measured from.
		if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY())){
			m_ranking_selectIndex = getUserIndex((int)event.getY());
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}else if(m_rect_ranking[1].contains((int)event.getX(), (int)event.getY())){
			global.play_effectSound(34, 1, 0);
			// Set Ranking Type
			if(m_ranking_mode == 0){
				m_ranking_mode = 1;
				m_state = PLAYSTATE_LOADING_RANKING_TOTAL;
				global.gRankingPage = 0;
			}else{
				m_ranking_mode = 0;
				m_state = PLAYSTATE_LOADING_RANKING_DAY;
				global.gRankingPage = 0;
			}
			m_scroll_y = 0.0f;
		}else if(m_rect_ranking[2].contains((int)event.getX(), (int)event.getY())){
			// Closing the ranking returns to the result screen (state 4) and shows the ad view
			// again.
			m_popup_state = 0;
			m_state = PLAYSTATE_RESULT_BOARD;
			// Show Ad
			global.gMainActivity.showAdView(0, true);
			global.play_effectSound(34, 1, 0);
		}
	}
	
	public void touchRelease_ranking(MotionEvent event){
		if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY())){
			// Loading User Data
			if(m_ranking_selectIndex != -1){
				int curIndex = getUserIndex((int)event.getY());
				// A row opens only if the release lands on the row that was pressed, so a drag
				// that scrolls to another row does not open anything.
				if(m_ranking_selectIndex == curIndex){
					global.gSelect_userIndex = m_ranking_selectIndex;
					m_state = PLAYSTATE_LOADING_USERINFO;
					m_popup_state = 9;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
		m_onScroll = false;
	}
	
	public void touchPress_single(MotionEvent event){
		Log.d("TOUCH","Touch State : " +  m_state);
		if(m_state == PLAYSTATE_RESULT_BOARD){
			// Result
			if(m_result_displayStep > 6){
				if(m_rect_result[0].contains((int)event.getX(), (int)event.getY())){
					// Main Game
					global.gMainActivity.showAdView(0, false);
					m_state = PLAYSTATE_GO_GAMEMODE;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_result[1].contains((int)event.getX(), (int)event.getY())){
					// Try Game
					global.gMainActivity.showAdView(0, false);
					reset_game();
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_result[2].contains((int)event.getX(), (int)event.getY())){
					// Item Shop
					global.gMainActivity.showAdView(0, false);
					m_prePopup = 0;
					m_popup_state = 10;
					m_select_index_item = 1;
					global.gSelect_itemIndex = 5;
					m_select_elapsedTime = 0;
					m_select_aniStep = 0;
					m_itemshop_state = 0;
					global.play_effectSound(34, 1, 0);
				}
			}
		}else if(m_state == PLAYSTATE_PAUSE){
			if(m_rect_pause[1].contains((int)event.getX(), (int)event.getY())){ // Touch Setting Button
				m_popup_state = 2;
				setPopup();
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_pause[2].contains((int)event.getX(), (int)event.getY())){ // Touch Home Button
				m_popup_state = 7;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_pause[3].contains((int)event.getX(), (int)event.getY())){ // Continue Game	
				// Continue goes back to state 0 with the ready sequence restarted, rather than
				// straight to play.
				m_state = PLAYSTATE_READY;
				m_game_ready_step = 0;
				m_game_ready_elapsedTime = 0;
				global.play_effectSound(34, 1, 0);
			}
		}else if(m_state == PLAYSTATE_READY){
			if(m_onPopupTutorial){
				// The tutorial popup closes only after its animation has finished.
				if(!m_onPopup_action){
					m_onPopupTutorial = false;
					m_tutorialCount = 1;
				}
			}
		}else if(m_state == PLAYSTATE_NEXTMISSION){
			// Closing the mission tutorial moves to the next mission and clears the combo and hit
			// counters before play resumes in state 1.
			if(m_onPopupTutorial){
				m_mission.setNextMission();
				m_mission_aniStep = 0;
				m_mission_elapsedTime = 0;
				m_mission_movePos = -308;
				m_state = PLAYSTATE_PLAY;
				m_game_combo_count.setValue(0);
				m_game_hit_count.setValue(0);
				m_onPopupTutorial = false;
				m_tutorialCount++;
			}
		}else if(m_state == PLAYSTATE_COUNTINUE){
			// Select Continue method
			touchPress_continue(event);
		}else if(m_helper_onAction && !m_game_onBurning && m_GameStop_state == 0 && m_state == PLAYSTATE_PLAY ){
			// The super mode button is available only after 20 or more burning counts. In the
			// branch below, without them, only the item, pause and hit areas respond.
			if(m_game_burnning_count > 19){
				if(m_rect_burning.contains((int)event.getX(), (int)event.getY())){ // Touch Super Mode Button
					// Achiement
					checkTrophyState_supermode();				
					// On Super Mode !!!
					global.play_effectSound(22, 2, 0);
					m_game_onBurning = true;
					m_game_onBurning_step = 0;
					m_game_onBurning_elapsedTime = 0;
					m_game_burning_checkTime = 0;
					m_game_burning_bgPos = 0.0f;	
					// Set Helper
					m_helper_alpha = 0;
					m_helper_aniStep = 0;
					m_helper_aniElapsedTime = 0;
					// Set Player
					m_player_hitUpDown = false;
					m_player_hitCheck = false;
					m_player_alpha = 0;
					m_player_aniStep = 0;
					// Set Other Action
					m_onTolerant = true;
					m_onDisappear = false;
					// Set Stop Interruption
					if(m_game_interrupt_type != -1){
						m_game_interrupt_type = 0;
						m_game_interrupt_aniStep = 0;
						m_game_blind_elapsedTime = 0;
					}
				}else if(m_rect_useBurning.contains((int)event.getX(), (int)event.getY())){
					// Use Item Burning
					Log.d("TOUCHITEM","Use Item 01");
					// Using the item needs a stored item and m_useabeItem. Clearing m_useabeItem
					// and restarting the cool time stops a second use until it is set again.
					if(global.gItemCount_onSurperMode.getValue() > 0 && m_useabeItem){
						Log.d("TOUCHITEM","Use Item 02");
						// Achiement
						checkTrophyState_useItem();
						global.play_effectSound(22, 2, 0);
						// The item always starts super mode at level 3, whatever level was
						// reached.
						m_game_burnning_level = 3;
						m_game_onBurning = true;
						m_game_onBurning_step = 0;
						m_game_onBurning_elapsedTime = 0;
						m_game_burning_checkTime = 0;
						m_game_burning_bgPos = 0.0f;	
						// Set Helper
						m_helper_alpha = 0;
						m_helper_aniStep = 0;
						m_helper_aniElapsedTime = 0;
						// Set Player
						m_player_hitUpDown = false;
						m_player_hitCheck = false;
						m_player_alpha = 0;
						m_player_aniStep = 0;
						// Set Other Action
						m_onTolerant = true;
						m_onDisappear = false;
						// Set Stop Interruption
						if(m_game_interrupt_type != -1){
							m_game_interrupt_type = 0;
							m_game_interrupt_aniStep = 0;
							m_game_blind_elapsedTime = 0;
						}
						// Reduce Item
						global.gItemCount_onSurperMode.reduceValue(1);
						global.saveData_gameInfo();
						m_useabeItem = false;
						m_itemCoolTime = 0;
					}
				}else if(m_rect_pause[0].contains((int)event.getX(), (int)event.getY())){ // Touch Pause Button
					global.stopBGM();
					m_state = PLAYSTATE_PAUSE;
					m_game_pause_action_step = 0;
					m_game_pause_action_elapsedTime = 0;
					global.play_effectSound(34, 1, 0);
				}else{
					// A second tap inside the double-hit window moves to state 2. The animation
					// jumps to step 2 only if it is already past step 1.
					if( m_doubleHit_state == 1 && m_onDoubleHIt){
						m_doubleHit_state = 2;
						m_onDoubleHIt = false;
						m_checkTime_doubleHit = 0;
						if(m_player_aniStep > 1 ){
							m_player_aniStep = 2;
							m_player_aniElapsedTime = 0;
							if(m_player_hitCheck){
								m_player_hitCheck = false;
							}
							global.play_effectSound(9, 4, 0);		
						}
					}else{
						global.play_effectSound(8, 3, 0);
						// The shock effect plays on interruption type 2 unless the thunder item is
						// active.
						if( m_game_interrupt_type == 2 && !m_onItem_thunder){
							m_game_shock_aniStep = 0;	
							global.play_effectSound(28, 6, 0);	
						}
						m_player_onAction = true;
						m_player_aniStep_ready = 0;
						m_player_aniElapsedTime_ready = 0;
						m_player_aniStep = 0;
						m_player_aniElapsedTime = 0;
						// A fresh hit opens the double-hit window, which the next tap checks.
						m_doubleHit_state = 1;
						m_onDoubleHIt = true;
						m_checkTime_doubleHit = 0;
						m_player_hitCheck = false;
					}
				}
			}else if(m_rect_useBurning.contains((int)event.getX(), (int)event.getY())){
				// Use Item Burning
				Log.d("TOUCHITEM","Use Item 01");
				if(global.gItemCount_onSurperMode.getValue() > 0 && m_useabeItem){
					Log.d("TOUCHITEM","Use Item 02");
					// Achiement
					checkTrophyState_useItem();
					global.play_effectSound(22, 2, 0);
					m_game_burnning_level = 3;
					m_game_onBurning = true;
					m_game_onBurning_step = 0;
					m_game_onBurning_elapsedTime = 0;
					m_game_burning_checkTime = 0;
					m_game_burning_bgPos = 0.0f;	
					// Set Helper
					m_helper_alpha = 0;
					m_helper_aniStep = 0;
					m_helper_aniElapsedTime = 0;
					// Set Player
					m_player_hitUpDown = false;
					m_player_hitCheck = false;
					m_player_alpha = 0;
					m_player_aniStep = 0;
					// Set Other Action
					m_onTolerant = true;
					m_onDisappear = false;
					// Set Stop Interruption
					if(m_game_interrupt_type != -1){
						m_game_interrupt_type = 0;
						m_game_interrupt_aniStep = 0;
						m_game_blind_elapsedTime = 0;
					}
					// Reduce Item
					global.gItemCount_onSurperMode.reduceValue(1);
					global.saveData_gameInfo();
					m_useabeItem = false;
					m_itemCoolTime = 0;
				}
			}else if(m_rect_pause[0].contains((int)event.getX(), (int)event.getY())){ // Touch Pause Button
				global.stopBGM();
				m_state = PLAYSTATE_PAUSE;
				m_game_pause_action_step = 0;
				m_game_pause_action_elapsedTime = 0;
				global.play_effectSound(34, 1, 0);
			}else {
				Log.d("TOUCH","Touch Hit!!!");
				if( m_doubleHit_state == 1 && m_onDoubleHIt){
					m_doubleHit_state = 2;
					m_onDoubleHIt = false;
					m_checkTime_doubleHit = 0;
					if(m_player_aniStep > 1 ){
						m_player_aniStep = 2;
						m_player_aniElapsedTime = 0;
						if(m_player_hitCheck){
							m_player_hitCheck = false;
						}
						global.play_effectSound(9, 4, 0);		
					}
				}else{
					global.play_effectSound(8, 3, 0);
					if( m_game_interrupt_type == 2 && !m_onItem_thunder){
						m_game_shock_aniStep = 0;	
						global.play_effectSound(28, 6, 0);	
					}
					m_player_onAction = true;
					m_player_aniStep_ready = 0;
					m_player_aniElapsedTime_ready = 0;
					m_player_aniStep = 0;
					m_player_aniElapsedTime = 0;
					m_doubleHit_state = 1;
					m_onDoubleHIt = true;
					m_checkTime_doubleHit = 0;
					m_player_hitCheck = false;
				}
			}
		}
	}

	public void touchPress_mult(MotionEvent event){
		event.getAction();
		if(event.getPointerCount() > 1 ){
			// A new super hit starts only when no player action is running and super mode is off
			// in state 1, so extra touches do not restart one already playing.
			if(!m_player_onAction && !m_game_onBurning && m_state == PLAYSTATE_PLAY){
				m_player_onAction = true;
				m_player_aniStep_ready = 0;
				m_player_aniElapsedTime_ready = 0;
				m_doubleHit_state = 1;
				m_player_aniElapsedTime = 0;
				m_player_alpha_checkTime = 0;
				m_player_alpha = 0;
				m_player_aniStep = 0;
				m_player_hitCheck = false;
				m_hit_check = false;
				crateCoin();
				Log.d("SUPERHIT","HIT 01 : " + m_player_hitUpDown);
			}
		}else{
			if(!m_player_onAction && !m_game_onBurning && m_state == PLAYSTATE_PLAY){
				m_player_onAction = true;
				m_player_aniStep_ready = 0;
				m_player_aniElapsedTime_ready = 0;
				m_doubleHit_state = 1;
				m_player_aniElapsedTime = 0;
				m_player_alpha_checkTime = 0;
				m_player_alpha = 0;
				m_player_aniStep = 0;
				m_player_hitCheck = false;
				m_hit_check = false;
				crateCoin();
				Log.d("SUPERHIT","HIT 02 : " + m_player_hitUpDown);
			}
		}
	}
	
	/**
	 * m_getCoin is used as a ring of 30 slots, so it must hold at least 30 entries. Level 1 adds 1
	 * coin, level 2 adds 3 and level 3 adds 5, with the same number of points. Any other level
	 * adds nothing.
	 */
	public void crateCoin(){
		if(m_game_burnning_level == 1){
			m_getCoin[m_coinIndex].create(m_coinIndex);
			m_coinIndex++;
			global.gGamePoint.addValue(1);
			m_playdata_getPoint++;
			if(m_coinIndex == 30){
				m_coinIndex = 0;
			}
		}else if(m_game_burnning_level == 2){
			for(int i = 0; i < 3; i++){
				m_getCoin[m_coinIndex].create(m_coinIndex);
				m_coinIndex++;
				if(m_coinIndex == 30){
					m_coinIndex = 0;
				}
			}
			global.gGamePoint.addValue(3);
			m_playdata_getPoint += 3;
		}else if(m_game_burnning_level == 3){
			for(int i = 0; i < 5; i++){
				m_getCoin[m_coinIndex].create(m_coinIndex);
				m_coinIndex++;
				if(m_coinIndex == 30){
					m_coinIndex = 0;
				}
			}
			global.gGamePoint.addValue(5);
			m_playdata_getPoint += 5;
		}
	}
	
	public int getState(){
		return m_state;
	}
	
	
	public int getRank(){
		int curRank = 0;
		// Get Current Rank from max combo
		if(m_playdata_maxCombo > 99){
			curRank = 5;
		}else if(m_playdata_maxCombo > 69){
			curRank = 4;
		}else if(m_playdata_maxCombo > 49){
			curRank = 3;
		}else if(m_playdata_maxCombo > 29){
			curRank = 2;
		}else if(m_playdata_maxCombo > 9){
			curRank = 1;
		}
		return curRank;
	}
	
	
	
	public int getUserIndex(int touchPos){
		// Maps a screen y to a ranking row: divide by the scale for layout units, add the scroll
		// offset, skip the 120-unit header, then split into 56-unit rows. With scale 1.0, no
		// scroll and a touch at 232: (232 - 120) / 56 = 2.
		return (int)((touchPos / global.gScale_rect_y + m_scroll_y - 120.0f )/56.0f);
	}

	public int getLoadingCount(){
		return m_loadingCount;
	}
	
	
	public void init_player(){
		Log.d("START","Player Type : " + global.gPlayerType);
		m_player_type = global.gPlayerType;
		m_player_aniStep = 0;
		m_player_aniElapsedTime = 0;
		m_player_onAction = false;
		m_player_hitCheck = false;
		m_player_hitEffect = 0;
		m_player_alpha = 100;
		m_player_alpha_checkTime = 0;
	}

	public void init_helper(){
		m_helper_aniStep = 0;
		m_helper_aniElapsedTime = 0;
		m_helper_onAction = false;
		m_helper_onPush = false;
		m_helper_pushPos = 0;
		m_helper_pushElapsedTime = 0;
		m_helper_subState = 1;
		m_helper_isSub = false;
		m_helper_onChange = false;
		m_helper_changeElapsedTime = 0;

	}

	public void readData_block(){
		try {
			BufferedReader br = null;
			// Read Block Chance Data
			if(global.gGameMode == 1){
				// Game mode 1 reads obj_data_4; every other mode reads obj_data_5.
				br = new BufferedReader(new InputStreamReader(global.gResources.openRawResource(R.raw.obj_data_4),"UTF-8"));
			}else{
				br = new BufferedReader(new InputStreamReader(global.gResources.openRawResource(R.raw.obj_data_5),"UTF-8"));
			}
			// Get Raw Data Count 
			int dataCount = Integer.parseInt(br.readLine());
			m_gamedata_chance_01 = new int[dataCount];
			m_gamedata_chance_02 = new int[dataCount];
			m_gamedata_chance_03 = new int[dataCount];
			m_gamedata_chance_04 = new int[dataCount];
			m_gamedata_chance_05 = new int[dataCount];
			m_gamedata_chance_06 = new int[dataCount];
			m_gamedata_readyTime = new long[dataCount];
			m_gamedata_breakTime = new long[dataCount];
			m_gamedata_reduce = new int[dataCount];
			m_gamedata_increase = new int[dataCount];
			// Get Each of Block Rate Data
			for(int i = 0; i < dataCount; i++){
				m_gamedata_chance_01[i] = 0;
				m_gamedata_chance_02[i] = 0;
				m_gamedata_chance_03[i] = 0;
				m_gamedata_chance_04[i] = 0;
				m_gamedata_chance_05[i] = 0;
				m_gamedata_chance_06[i] = 0;
				m_gamedata_readyTime[i] = 0;
				m_gamedata_breakTime[i] = 0;
				m_gamedata_reduce[i] = 0;
				m_gamedata_increase[i] = 0;
				// Read Line
				String[] strData = br.readLine().split(","); 
				// Get Block Ratio Data
				m_gamedata_chance_01[i] = Integer.parseInt(strData[0]);
				m_gamedata_chance_02[i] = Integer.parseInt(strData[1]);
				m_gamedata_chance_03[i] = Integer.parseInt(strData[2]);
				m_gamedata_chance_04[i] = Integer.parseInt(strData[3]);
				m_gamedata_chance_05[i] = Integer.parseInt(strData[4]);
				m_gamedata_chance_06[i] = Integer.parseInt(strData[5]);
				m_gamedata_readyTime[i] = Long.parseLong(strData[6]);
				m_gamedata_breakTime[i] = Long.parseLong(strData[7]);
				m_gamedata_reduce[i] = Integer.parseInt(strData[8]);
				m_gamedata_increase[i] = Integer.parseInt(strData[9]);

			}
			// Close
			br.close();
		}catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void load_data_player(){

	}
	

	
	/**
	 * Blocks come from m_block_arrayType in a cycle of six. The ready-time table is read with the
	 * same index, so both need at least six entries.
	 */
	public int get_block_type(){
		int curBlock = 0;
		
		// Get Block Data From Block Array
		curBlock = m_block_arrayType[m_playdata_blockCount % 6]; 

		// Get Each Value For Changing Helper and Other Action
		m_helper_readyTime = m_gamedata_readyTime[m_playdata_blockCount % 6];
		
		// Check Block Count
		m_playdata_blockCount++;
		
		// Get New Block List
		if(m_playdata_blockCount % 6 == 0){
			setData_helper();
		}
		
		// Set Double Rate 
		boolean onDouble = false;
		// Only block types below 4 can become doubles, by adding 11 (for example 2 becomes 13). A
		// double resets its chance to 0.
		if(curBlock < 4){
			int randRate = m_rd.nextInt(100);
			if(randRate < m_doubleRate){
				curBlock += 11; // Set Double Block
				onDouble = true;
				m_doubleRate = 0;
			}
		}
		// Adjust Block For Current Mission
		if(global.gGameMode == 1){
			int curMissionType = m_mission.getMissionType(m_mission.getMissionLevel());
			// A mission type ending in 8 turns block 8 into 10, and one ending in 9 turns 10 into
			// 8. The boom roll below runs later and can still override this.
			if(curMissionType % 10 == 8){
				if(curBlock == 8){
					curBlock = 10;
				}
			}else if(curMissionType % 10 == 9){
				if(curBlock == 10){
					curBlock = 8;
				}
			}
		}
		
		// Set Boom Rate
		int randRate = m_rd.nextInt(100);
		boolean onBoom = false;
		// A boom replaces any block, including a double rolled above. In that case the double rate
		// stays at 0 and does not grow this turn.
		if(randRate < m_boomRate){
			curBlock = 9; //Set Boom Block
			onBoom = true;
			m_boomRate = 0;
		}

		if(!onBoom){
			// Each miss adds to the chance, so it reaches certainty. After 34 blocks without a
			// boom the rate is 102, and nextInt(100) never reaches that.
			m_boomRate += 3;
		}

		if(!onDouble){
			// After 20 blocks without a double the rate is 100, so the next eligible block is
			// always a double.
			m_doubleRate += 5;
		}
		Log.d("DATA","Get Block type : " + curBlock + "/" + m_boomRate + "/" + m_doubleRate );
		// Check Speed Up
		check_speedup();
		return curBlock;
	}
	


    /**
     * setData_helper reads the m_gamedata_* tables and writes the six-slot block arrays, so both
     * must exist before it runs.
     */
    public void load_data_helper(){
        this.m_helper_type=0;
        this.m_helper_nextType=3;

        readData_block();

        setData_helper();
    }

    public void setData_helper(){
        int checkBlock_count;
        int i;
        int nIndex;
        long z;
        int x;


        // Number of blocks before the level formula changes: 188+10 = 198, which is 33 levels of
        // six blocks.
        checkBlock_count=188+10;

        nIndex=0;
        for(i=0;i< 6;i++)
        {
            m_block_arrayType[i]=0;
            m_block_arrayTime[i]=0;
        }

        if(m_playdata_blockCount<checkBlock_count) //198개 블락 깨기 전까지..
        {
            // Six blocks make one level, so blocks 0–5 are level 0 and 30 blocks is level 5. The
            // cap means every m_gamedata_* table needs at least 33 entries.
            m_playdata_curLevel=(m_playdata_blockCount/6);
            if(m_playdata_curLevel>32) m_playdata_curLevel=32;

            m_block_chance_01=this.m_gamedata_chance_01[m_playdata_curLevel];
            m_block_chance_02=this.m_gamedata_chance_02[m_playdata_curLevel];
            m_block_chance_03=this.m_gamedata_chance_03[m_playdata_curLevel];
            m_block_chance_04=this.m_gamedata_chance_04[m_playdata_curLevel];
            m_block_chance_05=this.m_gamedata_chance_05[m_playdata_curLevel];
            m_block_chance_06=this.m_gamedata_chance_06[m_playdata_curLevel];

        }else								//198개 이후
        {
            // After 198 blocks the level comes from the position inside the current 198-block
            // cycle, plus one per full cycle done. For example, 250 blocks gives 52/6 + 1 = 9. The
            // cap of 32 still applies.
            m_playdata_curLevel=(m_playdata_blockCount%checkBlock_count)/(6 )+(m_playdata_blockCount/checkBlock_count);
            if(m_playdata_curLevel>32) m_playdata_curLevel=32;

            m_block_chance_01=this.m_gamedata_chance_01[m_playdata_curLevel];
            m_block_chance_02=this.m_gamedata_chance_02[m_playdata_curLevel];
            m_block_chance_03=this.m_gamedata_chance_03[m_playdata_curLevel];
            m_block_chance_04=this.m_gamedata_chance_04[m_playdata_curLevel];
            m_block_chance_05=this.m_gamedata_chance_05[m_playdata_curLevel];
            m_block_chance_06=this.m_gamedata_chance_06[m_playdata_curLevel];
        }


        // The four counts fill slots from index 0 in type order. Slots they leave unfilled keep
        // type 0 from the reset above. The counts plus the bonus slots must fit in the six slots,
        // or the write goes past the end of the array.
        for(i=0;i<this.m_block_chance_01;i++)
            this.m_block_arrayType[nIndex++]=0;
        for(i=0;i<this.m_block_chance_02;i++)
            this.m_block_arrayType[nIndex++]=1;
        for(i=0;i<this.m_block_chance_03;i++)
            this.m_block_arrayType[nIndex++]=2;
        for(i=0;i<this.m_block_chance_04;i++)
            this.m_block_arrayType[nIndex++]=3;

        // The bonus slot alternates between types 8 and 10 on each refill. If m_preBounsType holds
        // any other value, no bonus slot is added and the value is not changed here.
        if(m_block_chance_06>0)
        {
            if(m_preBounsType==8)
            {
                m_block_arrayType[nIndex++]=10;

                m_preBounsType=10;
            }else if(m_preBounsType==10)
            {
                m_block_arrayType[nIndex++]=8;

                m_preBounsType=8;
            }
        }

        // Stores the chance_06 value itself as a block type in the next slot, without advancing
        // nIndex.
        if(m_block_chance_06>0)
            m_block_arrayType[nIndex]=m_block_chance_06;


        for(i=0;i<6;i++)
            m_block_arrayTime[i]=this.m_gamedata_readyTime[m_playdata_curLevel];

        // Slot 0 is shortened by (reduce-100) percent of the base time. For example, base 1000
        // with reduce 120 gives 1000 - 200 = 800. Integer division truncates.
        m_block_arrayTime[0]=m_block_arrayTime[1]-(m_block_arrayTime[1]*(this.m_gamedata_reduce[m_playdata_curLevel]-100))/100;
        // Slot 5 is lengthened by (increase-300) percent; base 1000 with increase 350 gives 1500.
        // Both changes happen before the shuffle, so the short and long times can end up in any
        // slot.
        m_block_arrayTime[5]=m_block_arrayTime[1]+(m_block_arrayTime[1]*(this.m_gamedata_increase[m_playdata_curLevel]-300))/100;

        // 랜덤섞기
        for (i = 0; i < 6; i++) {
            // Fisher–Yates shuffle: x is drawn from i..5. Types and times use separate draws, so a
            // time does not stay with the type it started beside.
            x = m_rd.nextInt(6 - i) + i;

            int tmp = m_block_arrayType[i];
            m_block_arrayType[i] = m_block_arrayType[x];
            m_block_arrayType[x] = tmp;

            x = m_rd.nextInt(6 -i) + i;

            z = m_block_arrayTime[i];
            m_block_arrayTime[i] = m_block_arrayTime[x];
            m_block_arrayTime[x] = z;
        }

        m_helper_deleyTime=this.m_gamedata_breakTime[m_playdata_curLevel];

        Log.d("DATA","Cur data : "+m_playdata_curLevel+"/"+m_block_chance_01+"/"+m_block_chance_02+"/"+m_block_chance_03+"/"+
                m_block_chance_04+"/"+m_block_chance_05+"/"+m_block_chance_06+"/"+m_helper_readyTime+"/"+
                m_helper_deleyTime);

        Log.d("DATA","Block Type : "+m_block_arrayType[0]+"/"+m_block_arrayType[1]+"/"+m_block_arrayType[2]+"/"+m_block_arrayType[3]+"/"+
                m_block_arrayType[4]+"/"+m_block_arrayType[5]);

    }


    public void set_playerData(){
        switch(global.gPlayerType)
        {
            default:
                return;
        }
    }

    public void reset_game()
    {
        init();
    }

    /**
     * While the mission state is 0, or outside mode 1, a nonzero m_GameStop_state accumulates
     * diffTime until the total passes 1500. Then stop states 1–4 set m_state to 9; other stop
     * values leave m_state unchanged. The timer is not reset here.
     */
    public void checkGameState(long diffTime){

        if(global.gGameMode==1){
            if(m_mission.getMissionState()==0)
            {
                if(m_GameStop_state==0)
                {
                }else{
                    if(m_gameState_elapsedTime>1500)
                    {
                        if(m_GameStop_state == 1)
                        {
                            m_state=PLAYSTATE_COUNTINUE;
                        }else if(m_GameStop_state == 2){
                            m_state=PLAYSTATE_COUNTINUE;
                        }else if(m_GameStop_state == 3){
                            m_state=PLAYSTATE_COUNTINUE;
                        }else if(m_GameStop_state == 4){
                            m_state=PLAYSTATE_COUNTINUE;
                        }
                    }else{
                        m_gameState_elapsedTime += diffTime;
                    }
                }

            }else if(m_mission.getMissionState()==1)
            {
                // Mission states 1 and 2 below level 2 both lead to m_state 11 and restart the
                // next-mission animation. From level 2 up they lead to m_state 10 with progress
                // saved.
                if(m_mission.getMissionLevel()<2)
                {
                    global.play_effectSound(38, 4,0);

                    m_state=PLAYSTATE_NEXTMISSION;

                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                    m_onTolerant=true;
                }else{

                    global.stopBGM();
                    global.play_effectSound(39, 4,0);
                    global.saveData_missionInfo();
                    global.saveData_gameInfo();
                    global.saveData_trophyInfo();

                    m_state=PLAYSTATE_MISSIONCLEAR;
                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                }
            }else if(this.m_mission.getMissionState()==2)
            {
                if(m_mission.getMissionLevel()<2)
                {
                    global.play_effectSound(38, 4,0);

                    m_state=PLAYSTATE_NEXTMISSION;

                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                    m_onTolerant=true;
                }else{
                    // Only mission state 2 at level 2 or above unlocks character 1; the character
                    // data is saved and reloaded after the unlock is set.
                    global.gOpenState_character[1]=true;
                    global.stopBGM();
                    global.play_effectSound(39, 4,0);

                    global.saveData_missionInfo();
                    global.saveData_characterInfo();
                    global.loadData_characterInfo();
                    global.saveData_gameInfo();
                    global.saveData_trophyInfo();

                    m_state=PLAYSTATE_MISSIONCLEAR;
                    m_nextMission_elapsedTime=0;
                    m_nextMission_aniStep=0;

                }
            }

        }else{
            if(m_GameStop_state==0)
            {
            }else{
                if(m_gameState_elapsedTime>1500)
                {
                    if(m_GameStop_state == 1)
                    {
                        m_state=PLAYSTATE_COUNTINUE;
                    }else if(m_GameStop_state == 2){
                        m_state=PLAYSTATE_COUNTINUE;
                    }else if(m_GameStop_state == 3){
                        m_state=PLAYSTATE_COUNTINUE;
                    }else if(m_GameStop_state == 4){
                        m_state=PLAYSTATE_COUNTINUE;
                    }
                }else{
                    m_gameState_elapsedTime += diffTime;
                }
            }
        }
}

    public void checkTrophyState_hit()
    {
        // Player-specific counters advance only until their trophy is earned. The total and
        // super-mode counters always advance.
        if(global.gTrophyState[5]==0 && m_player_type==1)
        {
            global.gAccrueHit_player01.addValue(1);

            if(global.gAccrueHit_player01.getValue()>=1500)
                global.gTrophyState[5]=1;
        }

        if(global.gTrophyState[10]==0 && m_player_type==6)
        {
            global.gAccrueHit_player07.addValue(1);

            if(global.gAccrueHit_player07.getValue()>=3000)
                global.gTrophyState[10]=1;
        }

        if(m_game_isBurning )
        {
            global.gAccrueHit_supermode.addValue(1);

            if(global.gTrophyState[2]==0)
                if(global.gAccrueHit_supermode.getValue()>=100)
                    global.gTrophyState[2]=1;
			if(global.gTrophyState[18]==0)
                if(global.gAccrueHit_supermode.getValue()>=500)
                    global.gTrophyState[18]=1;
        }

        global.gAccrueHit_total.addValue(1);

        if(global.gTrophyState[14]==0)
            if(global.gAccrueHit_total.getValue()>=5000)
                global.gTrophyState[14]=1;
		if(global.gTrophyState[19]==0)
            if(global.gAccrueHit_total.getValue()>=10000)
                global.gTrophyState[19]=1;
    }

    public void checkTrophyState_hitboom()
    {
        if(global.gTrophyState[7]==0 && m_player_type==3)
        {
            if(m_block_type==9)
            {
                global.gAccrueHitBoom_player04.addValue(1);

                if(global.gAccrueHitBoom_player04.getValue()>=10)
                    global.gTrophyState[7]=1;
            }
        }
    }

    public void checkTrophyState_combo()
    {
        if(global.gTrophyState[6]==0&& m_player_type==2)
        {
            global.gAccrueCombo_player03.addValue(1);

            if(global.gAccrueCombo_player03.getValue()>=700)
                global.gTrophyState[6]=1;
        }

        if(global.gTrophyState[9]==0 && m_player_type==5)
        {
            global.gAccrueCombo_player06.addValue(1);

            if(global.gAccrueCombo_player06.getValue()>=1000)
                global.gTrophyState[9]=1;
        }

        global.gAccrueCombo_total.addValue(1);

        if(global.gTrophyState[16]==0)
            if(global.gAccrueCombo_total.getValue()>=2000)
                global.gTrophyState[16]=1;
        if(global.gTrophyState[20]==0)
            if(global.gAccrueCombo_total.getValue()>=5000)
                global.gTrophyState[20]=1;
    }

    public void checkTrophyState_supermode()
    {
        global.gAccrue_useSuperMode.addValue(1);
        Log.d("SAVENLOAD","Use Surper mode Check!!!!");
        if(global.gTrophyState[1]==0)
            if(global.gAccrue_useSuperMode.getValue()>=10)
                global.gTrophyState[1]=1;
        if(global.gTrophyState[17]==0)
            if(global.gAccrue_useSuperMode.getValue()>=50)
                global.gTrophyState[17]=1;
        if(global.gTrophyState[21]==0)
            if(global.gAccrue_useSuperMode.getValue()>=200)
                global.gTrophyState[21]=1;
    }

    public void checkTrophyState_useItem()
    {
        if(global.gTrophyState[8]==0 && m_player_type==4)
        {
            global.gAccrue_useSuperItem_player05.addValue(1);

            if(global.gAccrue_useSuperItem_player05.getValue()>=10)
                global.gTrophyState[8]=1;
        }

        global.gAccrue_useSuperItem.addValue(1);

        if(global.gTrophyState[3]==0)
            if(global.gAccrue_useSuperItem.getValue()>=3)
                global.gTrophyState[3]=1;
    }

    public void checkTrophyState_mission()
    {
        if(global.gTrophyState[11]==0)
            if(global.gClearMissionCount>=30)
                global.gTrophyState[11]=1;
        if(global.gTrophyState[15]==0)
            if(global.gClearMissionCount>=50)
                global.gTrophyState[15]=1;
        if(global.gTrophyState[22]==0)
            if(global.gClearMissionCount>=100)
                global.gTrophyState[22]=1;
    }

    /**
     * Returns true when trophy 12 or trophy 4 is newly set in this call, false otherwise. Reaching
     * trophy 12 returns early, so trophy 4 is not checked in that call.
     */
    public boolean checkTrophyState_ranking()
    {
        boolean isLoadRank;
        isLoadRank=true;

        if(global.gTrophyState[12]==0&& m_player_type==7)
        {
            global.gAccrue_recordRanking_player08.addValue(1);

            if(global.gAccrue_recordRanking_player08.getValue()>=10)
            {
                m_getTrophyIndex=12;
                global.gTrophyState[12]=1;
                return isLoadRank;
            }

        }

        // Trophy 4 can only be set while the ranking record count is still 0.
        if(global.gTrophyState[4]==0 && global.gAccrue_recordRanking.getValue()==0)
        {
            m_getTrophyIndex=4;
            global.gTrophyState[4]=1;
        }
        else
            isLoadRank=false;

        return isLoadRank;
    }

    /**
     * Trophy 0 is set when the game ended with no combos and no hits, and, outside mode 0, mission
     * level 0.
     */
    public void checkTrophyState_gandi()
    {
        if(global.gTrophyState[0]==0)
        {
            boolean checkGandi_combo;
            boolean checkGandi_hit;
            boolean checkGandi_mission;

            checkGandi_combo=false;
            checkGandi_hit=false;
            checkGandi_mission=false;

            if(m_game_combo_count.getValue()>0)
                checkGandi_combo=true;
            if(m_game_hit_count.getValue()>0)
                checkGandi_hit=true;


            if(global.gGameMode==0){

            }else{
                if(m_mission.getMissionLevel()>0)
                    checkGandi_mission=true;
            }

            if(checkGandi_combo==false && checkGandi_hit==false && checkGandi_mission==false) global.gTrophyState[0]=1;
        }
    }

    public void checkTrophyState_all()
    {
        if(global.gTrophyState[23]==0)
        {
            int trophyCount;
            trophyCount=0;
            // Trophy 23 needs every one of trophies 0–22 at state 1.
            for(int i=0;i<23;i++)
            {
                if(global.gTrophyState[i]==1) trophyCount++;
            }

            if(trophyCount==23)
                global.gTrophyState[23]=1;
        }
    }

    public void checkTrophyPoint()
    {
        if(global.gTrophyState[13]==0)
        {
            if(m_playdata_getPoint>=1000)
                global.gTrophyState[13]=1;
        }
    }

    public void checkTrophy()
    {
        int checkIndex;
        checkIndex=-1;

        checkTrophyState_gandi();
        checkTrophyState_mission();
        // Runs before checkTrophyPoint. A trophy 13 set in this same call is therefore counted
        // toward trophy 23 only on a later call.
        checkTrophyState_all();
        checkTrophyPoint();

        m_getTrophyCount=0;
        // Compares against the snapshot of states already reported. Only the lowest changed index
        // is synced and rewarded per call; the other changes stay different and are picked up by
        // later calls. m_getTrophyCount ends as the number still waiting.
        for(int i=0;i<24;i++)
        {
            if(m_preTrophyState[i]!=global.gTrophyState[i])
            {
                m_getTrophyCount++;

                if(checkIndex==-1) checkIndex=i;
            }
        }

        // The ranking check runs only when no trophy change is left to report.
        if(m_getTrophyCount==0)
            checkGoRanking();
        else
        {
            this.m_getTrophyIndex =checkIndex;

            m_preTrophyState[ m_getTrophyIndex]= global.gTrophyState[ m_getTrophyIndex];

            // The snapshot entry is synced before the reward, so the same trophy is never rewarded
            // twice.
            rewordTrophy();
            m_getTrophyCount--;

            m_popup_state = 16;
            setPopup();
        }

        global.saveData_trophyInfo();
    }

    public void rewordTrophy()
    {
        switch(m_getTrophyIndex)
        {
            case 0 :
                global.gGamePoint.addValue(100);
                break;
            case 1 :
                global.gGamePoint.addValue(300);
                break;
            case 2 :
                global.gItemCount_onSurperMode.addValue(5);
                break;
            case 3 :
                global.gGamePoint.addValue(500);
                break;
            case 4 :
                global.gGamePoint.addValue(500);
                break;
            case 5 :
                global.gItemCount_resurrectionCoin.addValue(5);
                break;
            case 6 :
                global.gGamePoint.addValue(1000);
                break;
            case 7 :
                global.gItemCount_onSurperMode.addValue(10);
                break;
            case 8 :
                global.gGamePoint.addValue(1200);
                break;

            case 9 :
                global.gGamePoint.addValue(1200);
                break;
            case 10 :
                global.gGamePoint.addValue(1200);
                break;
            case 11 :
                global.gGamePoint.addValue(1200);
                break;
            case 12 :
                global.gItemCount_resurrectionCoin.addValue(10);
                break;

            case 13 :
                global.gGamePoint.addValue(1200);
                break;
            case 14 :
                global.gGamePoint.addValue(1200);
                break;
            case 15 :
                global.gGamePoint.addValue(1200);
                break;
            case 16 :
                global.gItemCount_onSurperMode.addValue(20);
                break;
            case 17 :
                global.gGamePoint.addValue(2000);
                break;
            case 18 :
                global.gGamePoint.addValue(2000);
                break;
            case 19 :
                global.gGamePoint.addValue(2000);
                break;


            case 20 :
                global.gItemCount_resurrectionCoin.addValue(20);
                break;
            case 21 :
                global.gGamePoint.addValue(2000);
                break;
            case 22 :
                global.gGamePoint.addValue(3000);
                break;
            case 23 :
                global.gGamePoint.addValue(5000);
                break;
            // Indexes outside 0–23 give no reward, but game info is still saved.
            default :
                break;
        }

        global.saveData_gameInfo();
    }


    public void checkGoRanking()
    {
        // In mode 0 a result counts as a new record when hits beat the stored best, or tie it with
        // a higher max combo. Both values are then stored together.
        if(global.gGameMode==0)
        {
            if( m_game_hit_count.getValue()> global.gHItCount.getValue())
            {
                global.gHItCount.setValue(m_game_hit_count.getValue());
                global.gComboCount.setValue(m_playdata_maxCombo);

                m_popup_state=5;
                setPopup();
            }
            else if( m_game_hit_count.getValue()== global.gHItCount.getValue())
            {
                if(m_playdata_maxCombo> global.gComboCount.getValue())
                {
                    global.gHItCount.setValue(m_game_hit_count.getValue());
                    global.gComboCount.setValue(m_playdata_maxCombo);

                    m_popup_state=5;
                    setPopup();
                }
            }
        }else {
            // Shows popup 14 at most once per setting of m_isOpenMode, because the flag is cleared
            // first.
            if(m_isOpenMode)
            {
                m_isOpenMode=false;
                m_popup_state=14;
                setPopup();
            }
        }
    }


    public void checkHelperMessage()
    {
        // The hit count is checked by equality, so each message fires only when the count lands
        // exactly on the value. m_message_index is 0–9.
        if(m_game_hit_count.getValue() ==30)
        {
            m_message_level=0;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==100)
        {
            m_message_level=1;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==170)
        {
            m_message_level=2;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if(m_game_hit_count.getValue() ==240)
        {
            m_message_level=3;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
        else if((m_game_hit_count.getValue() -240)%70==0)
        {
            m_message_level=4;
            m_onHelperMessage=true;
            m_helperMessage_elapsedTime=0;

            m_message_index=m_rd.nextInt(10);
        }
    }

    /**
     * Callers set m_popup_state before calling; this only restarts the popup animation.
     */
    public void setPopup()
    {
        m_onPopup_action=true;
        m_popup_anistep=0;
        m_popup_elapsedTime=0;
    }





	public void setState(int ofs) {
		// Every case moves to state 4 and restarts the result animation. Cases 0, 3 and 5 open
		// popup 8 and snapshot the user count and ranking. Any other value changes nothing.
		if( ofs == 0 ) {
			m_isNewRanking = false;
			m_popup_state = 8;
			m_state = PLAYSTATE_RESULT_BOARD;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			m_ranking_mode = 0;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
		} else if(ofs == 1 ) {
			m_popup_state = 9;
			m_state = PLAYSTATE_RESULT_BOARD;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		}else if(ofs == 2 ) {
			m_popup_state = 10;
			m_state = PLAYSTATE_RESULT_BOARD;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		} else if( ofs == 3 ) {
			m_isNewRanking = false;
			m_state = PLAYSTATE_RESULT_BOARD;
			m_popup_state = 8;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
		} else if( ofs == 4 ) {
			m_isNewRanking = false;
			m_state = PLAYSTATE_RESULT_BOARD;
			m_popup_state = 5;
			m_result_roate = 0;
			m_result_elapsedTime = 0;
		}else if( ofs == 5 ) {
			m_isNewRanking = false;
			m_state = PLAYSTATE_RESULT_BOARD;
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
				global.gVibrator.vibrate( 200 );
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
						global.gVibrator.vibrate( 200 );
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
						global.gVibrator.vibrate( 200 );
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
						global.gVibrator.vibrate( 200 );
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
								global.gVibrator.vibrate( 200 );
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
								global.gVibrator.vibrate( 200 );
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
								global.gVibrator.vibrate( 200 );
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
			m_state = PLAYSTATE_LOADING_ITEM_BUY;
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
                m_helper_changePos_x = (165*m_helper_changeElapsedTime)/150;
                m_helper_changePos_y = ((79*m_helper_changeElapsedTime)/150)+150;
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
	                        m_state = PLAYSTATE_PLAY;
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
	                m_state = PLAYSTATE_PLAY;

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
            m_continue_aniTime = 0;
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
                m_state = PLAYSTATE_RESULT_ACTION;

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
                m_state = PLAYSTATE_PLAY;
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
			m_state = PLAYSTATE_RESULT_BOARD;

			global.gGamePoint.addValue( getPointIncrease() );
			// The global total receives the increase computed from m_playdata_getPoint before it
			// is raised here, so these two lines must stay in this order.
			m_playdata_getPoint += getPointIncrease();
			global.saveData_gameInfo();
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



  public void proc_helper_burning(long elapsedTime)
  {
    // The push offset and the helper fade are cleared together once the push has lasted past 100.
    if(m_helper_onPush)
    {
      if(m_helper_pushElapsedTime > 100)
      {
        m_helper_pushPos = 0;
        m_helper_onPush = false;
        m_helper_pushElapsedTime = 0;
        m_helper_alpha = 0;
        m_helper_aniStep = 0;
        m_helper_aniElapsedTime = 0;
      }
      else
      {
        m_helper_pushElapsedTime += elapsedTime;
      }
    }
  }

  public void proc_helper_message(long elapsedTime)
  {
    if(m_onHelperMessage)
    {
      // The sound is chosen only while the counter is zero. Levels 0 and 1 have their own sounds,
      // and any other level uses the third.
      if(m_helperMessage_elapsedTime == 0)
      {
        if(m_message_level == 0)
        {
          global.play_effectSound(16,5,0);
        }
        else if(m_message_level == 1)
        {
          global.play_effectSound(17,5,0);
        }
        else 
          global.play_effectSound(18,5,0);
      }
      // The message stays up until the counter passes 2000.
      if(m_helperMessage_elapsedTime > 2000)
      {
        m_helperMessage_elapsedTime = 0;
        m_onHelperMessage = false;
      }
      else 
      {
        m_helperMessage_elapsedTime += elapsedTime;
      }
    }
  }

  public void proc_helper(long elapsedTime)
  {
    if(m_helper_aniStep == 0)
    {
      if(m_helper_onAction)
      {
        m_helper_alpha = (int)m_helper_aniElapsedTime;
        if(m_helper_alpha > 100)
        {
          m_helper_alpha = 100;
        }
        if(m_helper_aniElapsedTime > 100)
        {
          // While the game is stopped, the helper stays at step 0 with alpha held at 100 and the
          // counter no longer advancing.
          if(m_GameStop_state == 0)
          {
            m_helper_alpha = 0;
            m_helper_aniStep = 1;
            m_helper_aniElapsedTime = 0;
            // With m_helper_onAction set, a fresh type is drawn. The other branch reuses
            // m_block_next_type instead.
            m_block_type = get_block_type();
            m_block_next_type = m_block_type;
            // Only types 4 to 10 set m_checkHit_block.
            if(m_block_type >= 4 && m_block_type <= 10)
            {
              m_checkHit_block = true;
            }
            else 
              m_checkHit_block = false;
            if(m_helper_onAction == false)
            {
              m_helper_onAction = true;
            }
            m_player_hitCheck = false;
          }
        }
        else 
        {
          if(m_helper_aniElapsedTime > 80)
          {
            m_block_subDisplay = 0;
          }      
          m_helper_aniElapsedTime += elapsedTime;
        }
      }
      else 
      {
        if(m_helper_aniElapsedTime > 100)
        {
          m_helper_alpha = 0;
          m_helper_aniStep = 1;
          m_helper_aniElapsedTime = 0;
          m_block_type = m_block_next_type;     
          if(m_block_type >= 4 && m_block_type <= 10)
          {
            m_checkHit_block = true;
          }
          else 
            m_checkHit_block = false;
          if(m_helper_onAction == false)
          {
            m_helper_onAction = true;
          }
          m_player_hitCheck = false;
        }
        else 
        {
          m_helper_aniElapsedTime += elapsedTime;
        }
      }
     
    }
    else if(m_helper_aniStep == 1)
    {
      // A stopped game freezes step 1 entirely, including the critical and push timers below.
      if(m_GameStop_state != 0)
      {
        return;
      }
      long  realDelayTime;
      // Types above 10 get 300 extra before the step ends.
      if(m_block_type > 10)
      {
        realDelayTime = m_helper_deleyTime + 300 ;
      }
      else 
        realDelayTime = m_helper_deleyTime;
      // Alpha reaches 100 once the counter hits 300.
      m_helper_alpha = (int)(m_helper_aniElapsedTime/3);
      if(m_helper_alpha > 100)
      {
        m_helper_alpha = 100;
      }
      if(m_helper_aniElapsedTime > realDelayTime)
      {
         if(global.gGameMode == 1)
         {
           if((m_block_type > 3 && m_block_type < 8) || m_block_type == 9)
           {
             m_mission.checkMission_avoid();
           }
         }
         // Tolerance survives the end of the step only during super mode or its start-up.
         if(!m_game_onBurning && !m_game_isBurning)
          m_onTolerant = false;
         // Without m_combo_check, ending on a type outside 4 to 10 resets the combo count.
         if(!m_combo_check )
         {
           if(!(m_block_type >=4 && m_block_type <= 10))
           {
             m_game_combo_count.setValue(0);
           }
         }
         // If m_checkHit_block is still false when the step ends, a pending one-more item is spent
         // and grants tolerance. Without that item, the game moves to stop state 4.
         if(m_checkHit_block == false)
         {
           if(m_onItem_onemore)
           {
             m_onItem_onemore = false;
             m_onOnemore_action = true;
             m_onemore_elapsedTime = 0;
             m_onTolerant = true;
             global.play_effectSound(37,1,0);
           }
           else 
           {
             m_GameStop_state = 4;
             global.play_effectSound(40,2,0);
           }
         }
        m_helper_alpha = 0;
        m_helper_aniStep = 0;        
        m_helper_aniElapsedTime = 0;
      }
      else 
      {
        // Between 80 and 100 the sub display switches to 2 once. Before 80 the sub state is held
        // at 1.
        if(m_helper_aniElapsedTime <= 100)
        {
          if(m_helper_aniElapsedTime > 80 )
          {
            if(m_block_subDisplay == 0)
            {
              m_helper_subState = 0;
              m_block_subDisplay = 2;
            }
          }
          else 
          {
            if(m_helper_subState == 0)
            {
              m_helper_subState = 1;
            }
          }
        }
        m_helper_aniElapsedTime += elapsedTime;
      }
      // Toggles the critical frame each time the counter passes 20.
      if(m_critical_elapsedTime > 20)
      {
        m_critical_elapsedTime = 0;
        if(m_critical_aniStep == 0)
        {
          m_critical_aniStep = 1;
        }
        else 
          m_critical_aniStep = 0;
      }
      else 
      {
        m_critical_elapsedTime += elapsedTime;
      }
      if(m_helper_onPush)
      {
        if(m_helper_pushElapsedTime > 100)
        {
          m_helper_pushPos = 0;
          m_helper_onPush = false;
          m_helper_pushElapsedTime = 0;
        }
        else
        {
          m_helper_pushElapsedTime += elapsedTime;
        }
      }
    }
  }

  public void proc_block(long elaspsedTime)
  {
    if(m_game_isBurning)
    {
      if(m_block_state == 1)
      {
        if(m_block_elapsedTime > 300)
        {
          // The block leaves state 1 only once the helper is back at step 0, so it can hold longer
          // than 300.
          if(m_helper_aniStep == 0)
          {
            m_block_alpha = 0;
            m_block_state = 0;
            m_block_elapsedTime = 0;
          }
        }
        else 
          m_block_elapsedTime += elaspsedTime;

        if(m_block_aniElapsedTime > 50)
        {
          m_block_aniElapsedTime = 0;
          m_block_aniStep++;
          if(m_block_aniStep > 10)
          {
            m_block_aniStep = 10;
          }
        }
        else 
          m_block_aniElapsedTime += elaspsedTime;

      }
      else 
      {
        // Looping frames come from counter/50, with the counter wrapped by 300 and the overshoot
        // kept. This gives steps of roughly 0 to 6.
        m_block_aniStep = (int)(m_block_aniElapsedTime/50);
        if(m_block_aniElapsedTime > 300)
        {
          m_block_aniElapsedTime -= 300;
        }
        else 
          m_block_aniElapsedTime += elaspsedTime;
      }
    }
    else 
    {
      if(m_block_type < 11)
      {
        if(m_block_state == 1)
        {
          // Alpha follows the counter one to one and caps at 100.
          m_block_alpha = (int)m_block_elapsedTime;
          if(m_block_alpha > 100)
          {
            m_block_alpha = 100;
          }
          if(m_block_elapsedTime > 100)
          {
            if(m_helper_aniStep == 0)
            {
              m_block_alpha = 0;
              m_block_state = 0;
              m_block_elapsedTime = 0;
            }
          }
          else 
            m_block_elapsedTime += elaspsedTime;
          if(m_block_aniElapsedTime > 10)
          {
            m_block_aniElapsedTime = 0;
            m_block_aniStep++;

        
             // For type 9, reaching frame 3 while the game is stopped sets m_onDisappear once.
             if(m_block_type == 9)
             {
               if(m_GameStop_state != 0)
               {
                 if(m_block_aniStep == 3)
                 {
                   if(!m_onDisappear)
                   {
                     m_onDisappear = true;
                   }
                 }          
               }       
             }

            if(m_block_aniStep > 10)
            {
              m_block_aniStep = 10;
            }
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;

        }
        else 
        {
          // Same loop at a faster rate: counter/16, wrapped by 100. For example, 48 gives step 3.
          m_block_aniStep = (int)(m_block_aniElapsedTime/16);
          if(m_block_aniElapsedTime > 100)
          {
            m_block_aniElapsedTime -= 100;
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;
        }
      }
      else 
      {
        if(m_block_state == 0)
        {
          m_block_aniStep = (int)(m_block_aniElapsedTime/16);
          if(m_block_aniElapsedTime > 100)
          {
            m_block_aniElapsedTime -= 100;
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;
        }
        else 
        {
          m_block_alpha = (int)m_block_elapsedTime;
          if(m_block_alpha > 100)
          {
            m_block_alpha = 100;
          }
          if(m_block_elapsedTime > 100)
          {
            if(m_helper_aniStep == 0)
            {
              m_block_alpha = 0;
              m_block_state = 0;
              m_block_elapsedTime = 0;
            }
          }
          else 
            m_block_elapsedTime += elaspsedTime;
          if(m_block_aniElapsedTime > 10)
          {
            m_block_aniElapsedTime = 0;
            m_block_aniStep++;
            if(m_block_aniStep > 10)
            {
              m_block_aniStep = 10;
            }
          }
          else 
            m_block_aniElapsedTime += elaspsedTime;

        }
      }
    }
  }

  public void proc_change_day(long elapsedTime)
  {
    if(m_day_isChange == false)
    {
      // Day holds until its counter passes 15000, while the angle creeps by counter*0.00001 on
      // each call.
      if(15000 < m_day_elapsedTime)
      {
        m_day_elapsedTime = 0;
        m_day_isChange = true;
      }
      else 
      {
        m_day_angle += m_day_elapsedTime*0.00001f;
        m_day_elapsedTime += elapsedTime;
      }
    }
    else 
    {
      // The step grows with m_day_changeTime, so the turn speeds up. With ticks of 50 it adds 0,
      // 4, 8 and so on, and passes 180 after about 11 calls.
      m_day_angle += m_day_changeTime*0.08f;

      m_day_changeTime += elapsedTime;
      if(m_day_type == 0)
      {
        if(m_day_angle > 180)
        {
          m_day_changeTime = 0;
          m_day_angle = 180;
          m_day_type = 1;
          m_day_isChange = false;
          // Night starts with 2 to 4 fireflies.
          m_firefly_count = m_rd.nextInt(3) + 2;
          m_firefly.create(m_firefly_count);
        }
      }
      else 
      {
        if(m_day_angle > 360)
        {
          m_firefly_count = 0;
          m_day_changeTime = 0;
          m_day_angle = 0;
          m_day_type = 0;
          m_day_isChange = false;
          // Seasons cycle from 0 to 3 and wrap.
          if(m_season_type == 3)
          {
            m_season_type = 0;
          }
          else 
            m_season_type++;
          m_season_elapsedTime = 0;
          m_season_isChange = true;
          m_season_alpha = 0;
          // Only helper types below 4 get the change animation, starting at (0, 150).
          if(m_helper_type < 4)
          {
            m_helper_onChange = true;
            m_helper_changeElapsedTime = 0;
            m_helper_changePos_x = 0;
            m_helper_changePos_y = 150;
          }
          setting_weather();
        }
      }
    }
  }

  public void proc_change_season(long elapsedTime)
  {
    if(m_season_isChange)
    {
      // The fade lasts until the counter reaches 1000, since alpha is counter/10.
      m_season_alpha = (int)(m_season_elapsedTime/10);
      if(m_season_alpha < 100)
      {
        m_season_elapsedTime += elapsedTime;
      }
      else 
      {
        m_season_isChange = false;
        m_season_alpha = 100;
      }
    }
  }

  public void proc_change_weather(long elapsedTime)
  {
    if(m_weather_isChange)
    {
      switch(m_weather_type)
      {
        // Every weather type shares this transition of 1000.
        default:
          {
            if(m_weather_changeTime > 1000)
            {
              m_weather_changeTime = 0;
              m_weather_isChange = false;
            }
            else 
            {
              m_weather_changeTime += elapsedTime;
            }
          }
        break;
        
      }
    }
  }

  public void proc_interrupt(long elapsedTime)
  {
    if(m_game_interrupt_type == -1)
    {
      if(m_game_interrupt_elapsedTime == 0)
      m_game_interrupt_randValue = m_rd.nextInt(10000);
      if(m_game_interrupt_elapsedTime > m_game_interrupt_randValue + 12000)
      {
        m_game_interrupt_type = 1;
        global.play_effectSound(29,6,0);
        // Marks that the only interrupt so far was the opening one, so the next pick is forced to
        // thunder.
        m_game_interrupt_preType = -1;
        m_game_interrupt_elapsedTime = 0;
      }
      else 
      {
        m_game_interrupt_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 0)
    {
      if(m_game_interrupt_elapsedTime == 0)
      m_game_interrupt_randValue = m_rd.nextInt(10000);
      if(m_game_interrupt_elapsedTime > 42000 + m_game_interrupt_randValue)
      {
        // The opening darkness sets preType to -1, so the interrupt that follows it is always
        // thunder. Only later interrupts are a coin flip between thunder and darkness.
        if(m_game_interrupt_preType == -1)
        {
          m_game_interrupt_type = 2;
          global.play_effectSound(27,6,0);
        }
        else 
        {
          if(m_rd.nextInt(2) == 0)
          {
            m_game_interrupt_type = 2;
            global.play_effectSound(27,6,0);
          }
          else 
           {
             m_game_interrupt_type = 1;
             global.play_effectSound(29,6,0);
           }
        }

        m_game_interrupt_elapsedTime = 0;
        // Storing the chosen type here keeps the forced-thunder rule from applying again.
        m_game_interrupt_preType = m_game_interrupt_type;
      }
      else 
      {
        m_game_interrupt_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 1)
    {
      m_game_interrupt_aniStep = (int)(m_game_blind_elapsedTime/100);
      if(m_game_interrupt_aniStep > 10)
      {
        m_game_interrupt_aniStep = 10;
      }
      // The mist item reacts only while the blind counter lies strictly between 1000 and 1050, and
      // m_onOther_action limits it to once.
      if(m_game_blind_elapsedTime > 1000 && m_game_blind_elapsedTime < 1050)
      {
        if(m_onItem_mist)
        {
          if(m_onOther_action == false)
          {
            m_onOther_action = true;
            m_other_elapsedTime = 0;
            global.play_effectSound(37,1,0);
          }
        }
      }
      if(m_game_blind_elapsedTime > 10000)
      {
        m_game_interrupt_type = 0;
        m_game_interrupt_aniStep = 0;
        m_game_blind_elapsedTime = 0;
      }
      else 
      {
        m_game_blind_elapsedTime += elapsedTime;
      }
    }
    else if(m_game_interrupt_type == 2)
    {
      m_game_interrupt_aniStep = (int)(m_game_thunder_elapsedTime/100);
      if(m_game_randElapsedTime > 1000)
      {
        // Subtracting keeps the overshoot, so the strike position changes on an even period of
        // about 1000 instead of drifting late.
        m_game_randElapsedTime -= 1000;
        switch(m_rd.nextInt(5))
        {
          case 0:
            {
              m_game_randPos_x = 485;
              m_game_randPos_y = 300;
            }
          break;
          case 1:
            {
              m_game_randPos_x = 560;
              m_game_randPos_y = 380;
            }
          break;
          case 2:
            {
              m_game_randPos_x = 510;
              m_game_randPos_y = 360;
            }
          break;
          case 3:
            {
              m_game_randPos_x = 535;
              m_game_randPos_y = 310;
            }
          break;
          case 4:
            {
              m_game_randPos_x = 515;
              m_game_randPos_y = 340;
            }
          break;
          default:
            {
              m_game_randPos_x = 520;
              m_game_randPos_y = 335;
            }
          break;
        }
      }
      else 
      {
        m_game_randElapsedTime += elapsedTime;
      }
      // The shock animation stops at step 2, and nothing here resets it.
      if(m_game_shock_aniStep < 2)
      {
        if(m_game_shock_elapsedTime > 50)
        {
          m_game_shock_aniStep++;
          m_game_shock_elapsedTime = 0;
        }
        else 
          m_game_shock_elapsedTime +=elapsedTime;
      }
      // Same one-shot window as darkness, used for the thunder item.
      if(m_game_thunder_elapsedTime > 1000 && m_game_thunder_elapsedTime < 1050)
      {
        if(m_onItem_thunder)
        {
          if(m_onOther_action == false)
          {
            m_onOther_action = true;
            m_other_elapsedTime = 0;
            global.play_effectSound(37,1,0);
          }
        }
      }
      if(m_game_thunder_elapsedTime > 10000)
      {
        m_game_interrupt_type = 0;
        m_game_interrupt_aniStep = 0;
        m_game_thunder_elapsedTime = 0;
      }
      else 
      {
        m_game_thunder_elapsedTime += elapsedTime;
      }
    }
  }

  public void proc_burning(long elapsedTime)
  {
    if(m_game_isBurning)
    {

       int checkTime = 4000;

      // Subtracting 50 instead of zeroing carries leftover time into the next frame step.
      if(m_game_burning_checkTime > 50)
      {
        m_game_aniStep_burnning++;
        if(m_game_aniStep_burnning > 3)
        {
          m_game_aniStep_burnning = 0;
        }
        m_game_burning_checkTime -= 50;
        m_game_burning_bgPos -= 300;
        // Wraps the scrolling background, e.g. -1500 - 300 = -1800 becomes -200.
        if(m_game_burning_bgPos < -1600)
        {
          m_game_burning_bgPos += 1600;
        }
      }
      else 
      {
        m_game_burning_checkTime += elapsedTime;
      }
      switch(m_game_aniStep_burnning)
      {
        case 0:
          {
            m_game_posx_burnning = 700;
            m_game_posy_burnning = 2;
          }
        break;
        case 1:
          {
            m_game_posx_burnning = 720;
            m_game_posy_burnning = 16;
          }
        break;
        case 2:
          {
            m_game_posx_burnning = 725;
            m_game_posy_burnning = 4;
          }
        break;
        case 3:
          {
            m_game_posx_burnning = 705;
            m_game_posy_burnning = 12;
          }
        break;
      }
      // One count per 200, so the count reaches 20 when super mode ends at 4000.
      m_game_burnning_count =(int)(m_burnning_ElapsedTime/200);
      if(m_burnning_ElapsedTime > checkTime )
      {
        global.stopBGM_surperMode();
        global.playBGM();
        m_game_burnning_count = 0;
        m_burnning_ElapsedTime = 0;
        m_game_isBurning = false;
        m_helper_alpha = 0;
        m_helper_aniStep = 0;     
        m_helper_aniElapsedTime = 0;
        m_game_burnning_count = 0;
        m_game_burnning_level = 0;
        m_player_onAction = false;
        m_player_aniStep_ready = 0;
        m_player_aniElapsedTime_ready = 0;      
        m_doubleHit_state = 0;
        m_onDoubleHIt = false;
        m_checkTime_doubleHit = 0; 
        m_player_hitCheck = false;
       if(global.gGameMode == 1)
       {
         m_mission.checkMission_useSuperMode();
       }

        for(int i=0;i<30;i++)
        {
           m_getCoin[i].delete();
           m_coinIndex = 0;
        }
        // Returns before adding elapsed time, so the next burning run starts from zero.
        return;
      }
      m_burnning_ElapsedTime += elapsedTime;

    }
    else 
    {
      // Outside super mode the flame still animates every 100, but only once the count has reached
      // 20.
      if( m_game_burnning_count > 19)
      {
        if(m_game_burning_checkTime > 100)
        {
          m_game_aniStep_burnning++;
          if(m_game_aniStep_burnning > 3)
          {
            m_game_aniStep_burnning = 0;
          }
          m_game_burning_checkTime = 0;
        }
        else 
        {
          m_game_burning_checkTime += elapsedTime;
        }
      }
    }
  }

  public void proc_onBurning(long elapsedTime)
  {
    // The start sound plays only on the first call, while both the step and the counter are still
    // zero.
    if(m_game_onBurning_step == 0 && m_game_onBurning_elapsedTime == 0)
    {
      global.play_effectSound(9,4,0);
    }
    m_game_onBurning_step = (int)(m_game_onBurning_elapsedTime/150);
    // A step past 3 means the counter is at least 600. Player alpha then follows the counter minus
    // 600, e.g. 650 gives 50, and is full at 700.
    if(m_game_onBurning_step > 3)
    {
      if(m_player_alpha < 100)
      {
        m_player_alpha = (int)(m_game_onBurning_elapsedTime-600);
        if(m_player_alpha > 100)
        {
          m_player_alpha = 100;
        }
      
      }
    }
    // After 900 the burning mode takes over with its own counter at zero, and m_game_onBurning is
    // cleared here.
    if(m_game_onBurning_elapsedTime > 900)
    {
      global.stopBGM();
      global.playBGM_surperMode();
      m_game_isBurning = true;
      m_burnning_ElapsedTime = 0;
      m_game_onBurning = false;
      m_game_onBurning_elapsedTime = 0;
    }
    else 
    {
      m_game_onBurning_elapsedTime += elapsedTime;
    }
  }

  public void proc_drop_rain(long elapsedTime)
  {
    if(m_weather_type != 4)
    {
      return;
    }

  }
  public void proc_drop_snow(long elapsedTime)
  {
    if(m_weather_type != 6)
    {
      return;
    }

  }
  public void proc_combo_display(long elapsedTime)
  {
    if(m_game_displayCombo)
    {

      // The combo jump advances only while the block is in state 1.
      if(m_block_state != 1)
      {
        return;
      }
      if(m_combo_displayElapsedTime < 200)
      {
        m_combo_displayElapsedTime+=elapsedTime;
        // The jump rises one unit per 10 of counter, e.g. 150 gives 15. The counter is then held
        // at 200.
        m_game_jumpY = (int)(m_combo_displayElapsedTime/10);
      }  
      else 
        m_combo_displayElapsedTime = 200;
    }
  }



	
	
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
			global.saveData_trophyInfo();
			
			m_state = PLAYSTATE_RESULT_BOARD;
			
			global.gGamePoint.addValue(getPointIncrease());
			m_playdata_getPoint += getPointIncrease();
			global.saveData_gameInfo();
			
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

		// After each 200 the step advances and cycles 0..5.
		if (m_trophyElapsedTime > 200)	{
			m_trophyElapsedTime = 0;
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


    /**
     * Draws only in firefly states 1, 2 and 3; any other state draws nothing. Alphas are used on a
     * 0 to 100 scale, so the paired draws always add up to 100. Indices 0 to m_firefly_count-1 are
     * passed to the per-object getters.
     */
    public void draw_firefly(Canvas g)
    {
        int i;
        // States 1 and 3 use one shared alpha for every object, and objects whose fire state is
        // nonzero get the inverse. For example, an alpha of 30 draws them at 70.
        if (m_firefly.getState() == 1 || m_firefly.getState() == 3)
        {
            for (i = 0; i < m_firefly_count; i++)
            {
                if (m_firefly.getFireState(i) == 0)
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), m_firefly.getAlpha(), 4);
                else
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 -m_firefly.getAlpha(), 4);
            }
        }
        else if (m_firefly.getState() == 2)
        {
            // State 2 cross-fades images 19 and 20 per object. The fire state decides which of the
            // two gets the object alpha and which gets 100 minus it.
            for (i = 0; i < m_firefly_count; i++)
            {
                if (m_firefly.getFireState(i) == 0)
                {
                    global.gCanvas.drawImage(g, m_image_ui_background[20], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 - m_firefly.getObjectAlpha(i), 4);
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i),  m_firefly.getObjectAlpha(i), 4);
                }
                else
                {
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 - m_firefly.getObjectAlpha(i), 4);
                    global.gCanvas.drawImage(g, m_image_ui_background[20], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), m_firefly.getObjectAlpha(i), 4);
                }
            }
        }
    }

    /**
     * Picks the block sprite from m_block_type, m_block_state and the animation steps. Everything
     * is anchored near x 361 to 368 and y 341, except the ash frames and the helper overlay.
     */
    public void draw_block(Canvas g)
    {
        int imgWidth, imgHeight;
        int dumy_01 = 0, dumy_02 = 0;
        int ashPos = 0;
        // offsets select the alternate block sprites
        if (m_game_interrupt_aniStep == 10 && !m_onItem_mist)
        {
            // dumy_01 adds 2 to the base index of types 0 to 7 and 11 to 14, so type 1 uses 6
            // instead of 4. Type 8 does not add it and instead tests it to pick 44 over 36. Types
            // 9 and 10 add dumy_02, which is 1.
            dumy_01 = 2;
            dumy_02 = 1;
        }
        // While m_game_onBurning is set, none of the normal block drawing runs. Only the clipped
        // image 43 in the else branch is drawn.
        if (m_game_onBurning == false)
        {
            // ashPos is 520 for player types 5 to 7 and 510 for 0 to 4 and 8 to 10. Any other
            // player type leaves it at 0. It is read only by the type 9 stopped sequence in block
            // state 1.
            if (global.gPlayerType == 0) ashPos = 510;
            else if (global.gPlayerType == 1) ashPos = 510;
            else if (global.gPlayerType == 2) ashPos = 510;
            else if (global.gPlayerType == 3) ashPos = 510;
            else if (global.gPlayerType == 4) ashPos = 510;
            else if (global.gPlayerType == 5) ashPos = 520;
            else if (global.gPlayerType == 6) ashPos = 520;
            else if (global.gPlayerType == 7) ashPos = 520;
            else if (global.gPlayerType == 8) ashPos = 510;
            else if (global.gPlayerType == 9) ashPos = 510;
            else if (global.gPlayerType == 10) ashPos = 510;

            // With m_game_isBurning set, only the clipped image 43 is drawn. The helper overlay
            // below is skipped too.
            if (!m_game_isBurning)
            {
                if(m_block_state == 0)
                {
                    // Block state 0 draws nothing unless the helper is on step 1 with alpha above
                    // 50 and the stop state is 0 or 2.
                    if(m_helper_aniStep == 1 && m_helper_alpha > 50 && (m_GameStop_state == 0 || m_GameStop_state == 2))
                    {
                        switch(m_block_type)
                        {
                            case 0:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+363, 341.0f, 0, 4);
                                break;
                            case 1:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 2:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+366, 341.0f, 0, 4);
                                break;
                            case 3:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+367, 341.0f, 0, 4);
                                break;
                            case 4:
                                // Types 4 to 7 have two frames, and block step 1 selects the next
                                // index. For example, type 4 uses 17 instead of 16.
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+17], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+16], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 5:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+22], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+21], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 6:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+27], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+26], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 7:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+32], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+31], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 8:
                                if(dumy_01 == 0)
                                    global.gCanvas.drawImage(g, m_image_block[36], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[44], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 9:
                                global.gCanvas.drawImage(g, m_image_block[dumy_02+41], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 10:
                                global.gCanvas.drawImage(g, m_image_block[dumy_02+39], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 11:
                                // Types 11 to 14 draw the same sprite twice, with anchors 3 and 5,
                                // at x positions 2 apart (364 and 362 for type 11).
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+364, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+362, 341.0f, 0, 5);
                                break;
                            case 12:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+362, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+360, 341.0f, 0, 5);
                                break;
                            case 13:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+367, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+365, 341.0f, 0, 5);
                                break;
                            case 14:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+368, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+366, 341.0f, 0, 5);
                                break;
                        }
                    }
                }
                else if(m_block_state == 1)
                {
                    // Types 0 to 3 here use base index plus 1 with m_block_alpha and ignore
                    // dumy_01. Types 4 to 7 use base plus 4 at alpha 0, for example 20 for type 4.
                    switch(m_block_type)
                    {
                        case 0:
                            global.gCanvas.drawImage(g, m_image_block[1], m_shake_pos+363, 341.0f, m_block_alpha, 4);
                            break;
                        case 1:
                            global.gCanvas.drawImage(g, m_image_block[5], m_shake_pos+361, 341.0f, m_block_alpha, 4);
                            break;
                        case 2:
                            global.gCanvas.drawImage(g, m_image_block[9], m_shake_pos+366, 341.0f, m_block_alpha, 4);
                            break;
                        case 3:
                            global.gCanvas.drawImage(g, m_image_block[13], m_shake_pos+367, 341.0f, m_block_alpha, 4);
                            break;
                        case 4:
                            global.gCanvas.drawImage(g, m_image_block[20], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 5:
                            global.gCanvas.drawImage(g, m_image_block[25], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 6:
                            global.gCanvas.drawImage(g, m_image_block[30], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 7:
                            global.gCanvas.drawImage(g, m_image_block[35], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 8:
                        case 10:
                            // Types 8 and 10 share two frames. Any block step other than 0 or 1
                            // draws nothing.
                            if(m_block_aniStep == 0)
                            {
                                global.gCanvas.drawImage(g, m_image_block[37], m_shake_pos+361, 341.0f, 0, 4);
                            }
                            else if(m_block_aniStep == 1)
                            {
                                global.gCanvas.drawImage(g, m_image_block[38], m_shake_pos+361, 341.0f, 0, 4);
                            }
                            break;
                        case 9:
                            // Effect indices are written as frame number minus 1, so 20-1 reads
                            // element 19. When stopped, the sequence runs past step 5 into ash
                            // frames drawn at ashPos and y 445.
                            if(m_GameStop_state != 0)
                            {
                                if(m_block_aniStep == 0)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 1)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 2)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[21-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 3)
                                {
                                    // From step 3 the ash sprite is drawn first, so the hit frame
                                    // is painted over it.
                                    global.gCanvas.drawImage(g, m_image_effect_hit[25-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    global.gCanvas.drawImage(g, m_image_effect_hit[22-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 4)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[25-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    // Steps 4 and 5 draw the hit frame at twice its bitmap size. A
                                    // 40 by 30 frame is drawn as 80 by 60.
                                    imgWidth = m_image_effect_hit[23-1].getWidth()*2;
                                    imgHeight = m_image_effect_hit[23-1].getHeight()*2;
                                    global.gCanvas.drawScale(g, m_image_effect_hit[23-1], m_shake_pos+361, 341.0f, imgWidth, imgHeight, 0, 4);
                                }
                                else if(m_block_aniStep == 5)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[26-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    imgWidth = m_image_effect_hit[24-1].getWidth()*2;
                                    imgHeight = m_image_effect_hit[24-1].getHeight()*2;
                                    global.gCanvas.drawScale(g, m_image_effect_hit[24-1], m_shake_pos+361, 341.0f, imgWidth, imgHeight, 0, 4);
                                }
                                else if(m_block_aniStep == 6)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[26-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                }
                                else
                                {
                                    // Every step above 6 keeps showing the last ash frame, so the
                                    // sequence holds on it instead of ending.
                                    global.gCanvas.drawImage(g, m_image_effect_hit[27-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                }
                            }
                            else
                            {
                                // When not stopped, steps 0 to 5 show one frame each at natural
                                // size with no ash. Later steps draw nothing.
                                if(m_block_aniStep == 0)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 1)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 2)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[21-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 3)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[22-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 4)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[23-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 5)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[24-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                            }
                            break;
                        case 11:
                            // The anchor 3 copy fades with m_block_alpha over the base sprite,
                            // which stays at alpha 0 on anchor 5.
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos + 363, 341.0f, 0, 5);
                            break;
                        case 12:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos+361, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+361, 341.0f, 0, 5);
                            break;
                        case 13:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f,  m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos + 366, 341.0f, 0, 5);
                            break;
                        case 14:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f,  m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos + 367, 341.0f, 0, 5);
                            break;
                    }
                }
                else if(m_block_state == 2)
                {
                    switch(m_block_type)
                    {
                        case 11:
                            // In state 2 both anchors show the plus 1 sprite with the same alpha.
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 5);
                            break;
                        case 12:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos + 361, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos + 361, 341.0f, m_block_alpha, 5);
                            break;
                        case 13:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f, m_block_alpha, 5);
                            break;
                        case 14:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f, m_block_alpha, 5);
                            break;
                    }
                }
                // This overlay is checked for every block state, but only for types 4 to 7 and 9,
                // and only on helper step 1 above alpha 50.
                if(m_helper_aniStep == 1 && m_helper_alpha > 50 && (m_block_type == 4 || m_block_type == 5 || m_block_type == 6 || m_block_type == 7 || m_block_type == 9))
                {
                    // Between 51 and 99 the overlay is drawn scaled to 205 by 146 at y 105. At 100
                    // or more it is drawn at natural size at y 117 and shifted right 4 pixels per
                    // critical step, so step 3 adds 12.
                    if(m_helper_alpha < 100)
                        global.gCanvas.drawScale(g, m_image_effect_hit[14-1], m_shake_pos + 335, 105.0f, 205, 146, 0, 1);
                    else
                        global.gCanvas.drawImage(g, m_image_effect_hit[14-1], m_shake_pos + 335+m_critical_aniStep*4, 117.0f, 0, 1);
                }
            }
            else
            {
                // The two block states differ only in the second clip argument, 1 for state 0 and
                // 0 for state 1. Other states draw nothing.
                if(m_block_state == 0)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 1, 0, 4);
                else if(m_block_state == 1)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 0, 0, 4);
            }
        }
        else
        {
            // 5-1 means this draws from burning step 5 onward, and only while the helper is on
            // step 1.
            if(m_game_onBurning_step > 5-1)
            {
                if(m_helper_aniStep == 1)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 1, 0, 4);
            }
        }
    }


    public void draw_helper(Canvas canvas) {
        if (m_game_onBurning || m_game_isBurning) {
            // helper and its shadow are drawn 1.2 times larger while burning
            int mul_w = Math.round(m_image_helper[m_helper_type].getWidth() / 2 * 1.2f);
            int mul_h = Math.round(m_image_helper[m_helper_type].getHeight() * 1.2f);
            // mul_d is the height gained by scaling, and the y below is raised by it. A 100 px
            // helper grows to 120, so mul_d is 20 and y becomes 209, which makes the extra height
            // grow upward.
            int mul_d = mul_h - m_image_helper[m_helper_type].getHeight();

            int a_mul_w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int a_mul_h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

            // The shadow is drawn before the helper in every burning frame, even on steps where
            // the helper itself is not drawn yet.
            global.gCanvas.drawScale(canvas, m_image_ui_game[6], m_shake_pos + 240, 433, a_mul_w, a_mul_h, 50, 4);

            if (m_game_onBurning) {
                // The helper appears only after step 4, one step later than the player, which
                // appears after step 3.
                if (m_game_onBurning_step > 4) {
                    global.gCanvas.drawScale_clip(canvas, m_image_helper[m_helper_type], 143 + m_shake_pos, 229 - mul_d, mul_w, mul_h, 2, 1, 0, 0);
                }
            } else if (m_game_isBurning) {
                // The push offset is scaled by the same 1.2 as the sprite, so the slide matches
                // the larger image.
                global.gCanvas.drawScale_clip(canvas, m_image_helper[m_helper_type], 143.0f - m_helper_pushPos * 1.2f + m_shake_pos, 229 - mul_d, mul_w, mul_h, 2, 1, 0, 0);
            }
        } else {
            global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 84, 430, 50, 4);
            // The sub-state is offset by 5 into the helper images, so it must keep that index
            // inside the array.
            global.gCanvas.drawImage(canvas, m_image_helper[m_helper_subState + 5], 8 + m_shake_pos, 440, 0, 6);

            // Stop states 0, 2 and 4 draw the normal helper, and 1 and 3 draw the alternate pose.
            // Any other value draws neither.
            if (m_GameStop_state == 0 || m_GameStop_state == 2 || m_GameStop_state == 4) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 262, 433, 50, 4);

                if (m_helper_aniStep == 0) {
                    // While acting, frame 1 is drawn at m_helper_alpha 9 px to the right. Frame 0
                    // is added on top only once the alpha passes 50.
                    if (m_helper_onAction) {
                        global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_type], m_shake_pos + 165, 229, 2, 1, m_helper_alpha, 0);
                        if (m_helper_alpha > 50) {
                            global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_type], m_shake_pos + 156, 229, 2, 0, 0, 0);
                        }
                    } else {
                        global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_type], m_shake_pos + 156, 229, 2, 0, 0, 0);
                    }
                } else {
                    // After the first animation step the layering is reversed. Frame 0 is drawn
                    // faded, and frame 1 follows the push offset once alpha passes 50.
                    global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_type], m_shake_pos + 156, 229, 2, 0, m_helper_alpha, 0);
                    if (m_helper_alpha > 50) {
                        global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_type], 165 - m_helper_pushPos + m_shake_pos, 229, 2, 1, 0, 0);
                    }
                }

                // The incoming helper is drawn last so it covers the current one during a change.
                if (m_helper_onChange) {
                    global.gCanvas.drawImage_clip(canvas, m_image_helper[m_helper_nextType], m_shake_pos + (m_helper_changePos_x - m_helper_pushPos), m_helper_changePos_y, 2, 1, 0, 0);
                }

            } else if (m_GameStop_state == 1 || m_GameStop_state == 3) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 240, 433, 50, 4);
                // Helper types are offset by 7 here, so types 0 to 4 use indices 7 to 11 and stay
                // below the eye image at 12. This pose and the eye ignore m_shake_pos, unlike the
                // shadow above.
                global.gCanvas.drawImage(canvas, m_image_helper[m_helper_type + 7], 156, 436, 0, 6);

                if (m_helper_eye_state == 1) {

                    // Types 0 to 3 share one eye position and type 4 sits 10 px further left. Any
                    // other type gets no eye.
                    if (m_helper_type == 0) {
                        global.gCanvas.drawImage(canvas, m_image_helper[12], 156, 276, 0, 0);
                    } else if (m_helper_type == 1) {
                        global.gCanvas.drawImage(canvas, m_image_helper[12], 156, 276, 0, 0);
                    } else if (m_helper_type == 2) {
                        global.gCanvas.drawImage(canvas, m_image_helper[12], 156, 276, 0, 0);
                    } else if (m_helper_type == 3) {
                        global.gCanvas.drawImage(canvas, m_image_helper[12], 156, 276, 0, 0);
                    } else if (m_helper_type == 4) {
                        global.gCanvas.drawImage(canvas, m_image_helper[12], 146, 276, 0, 0);
                    }
                }
            }

            // The banner is drawn after the helper so it lies over it. Stop state 0 shows no
            // banner.
            if (m_GameStop_state == 1) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
                global.gCanvas.drawTxt(canvas, "出局!", 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
            } else if (m_GameStop_state == 2) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
                global.gCanvas.drawTxt(canvas, "不许打动物!", 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
            } else if (m_GameStop_state == 3) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
                global.gCanvas.drawTxt(canvas, "炸弹!", 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
            } else if (m_GameStop_state == 4) {
                global.gCanvas.drawImage(canvas, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
                global.gCanvas.drawTxt(canvas, "没打到!", 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
            }
        }

    }

    /**
     * Draws the player's shadow and pose. While burning, both are scaled by 1.2; otherwise the
     * burning-level effect is drawn on top after the player.
     */
    public void draw_player01(Canvas canvas) {
        int mul_w = 0;
        int mul_h = 0;
        int mul_d = 0;

        if (m_game_onBurning || m_game_isBurning) {    //burningON
            // shadow size
            int a_mul_w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int a_mul_h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);
            if (m_game_onBurning) {
                // mul_d raises y by the height gained in scaling, the same way as for the helper.
                if (m_game_onBurning_step > 3) {
                    mul_w = Math.round(m_image_player[1].getWidth() * 1.2f);
                    mul_h = Math.round(m_image_player[1].getHeight() * 1.2f);
                    mul_d = mul_h - m_image_player[1].getHeight();
                    global.gCanvas.drawScale(canvas, m_image_ui_game[6], m_shake_pos + 461, 417, a_mul_w, a_mul_h, 50, 0);
                    global.gCanvas.drawScale(canvas, m_image_player[1], m_shake_pos + 431, 207 - mul_d, mul_w, mul_h, 0, 0);
                    // This image is the only one here drawn with m_player_alpha.
                    global.gCanvas.drawImage(canvas, m_image_player[7], m_shake_pos + 800, 151, m_player_alpha, 2);
                }
            } else if (m_game_isBurning) {
                global.gCanvas.drawScale(canvas, m_image_ui_game[6], m_shake_pos + 461, 417, a_mul_w, a_mul_h, 50, 0);

                // When not acting, both hitUpDown branches draw the same image 5.
                if (!m_player_onAction) {
                    if (!m_player_hitUpDown) {
                        mul_w = Math.round(m_image_player[5].getWidth() * 1.2f);
                        mul_h = Math.round(m_image_player[5].getHeight() * 1.2f);
                        mul_d = mul_h - m_image_player[5].getHeight();

                        global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 434, 208 - mul_d, mul_w, mul_h, 0, 0);
                    } else {
                        mul_w = Math.round(m_image_player[5].getWidth() * 1.2f);
                        mul_h = Math.round(m_image_player[5].getHeight() * 1.2f);
                        mul_d = mul_h - m_image_player[5].getHeight();

                        global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 434, 208 - mul_d, mul_w, mul_h, 0, 0);
                    }
                } else {
                    if (!m_player_hitUpDown) {
                        // Animation steps other than 0 to 2 fall through the switch, so no player
                        // is drawn in that frame.
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                mul_w = Math.round(m_image_player[3].getWidth() * 1.2f);
                                mul_h = Math.round(m_image_player[3].getHeight() * 1.2f);
                                mul_d = mul_h - m_image_player[3].getHeight();

                                global.gCanvas.drawScale(canvas, m_image_player[3], m_shake_pos + 395, 205 - mul_d, mul_w, mul_h, 0, 0);
                                break;
                            case 2:
                                mul_w = Math.round(m_image_player[5].getWidth() * 1.2f);
                                mul_h = Math.round(m_image_player[5].getHeight() * 1.2f);
                                mul_d = mul_h - m_image_player[5].getHeight();

                                global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 434, 208 - mul_d, mul_w, mul_h, 0, 0);
                                break;
                        }

                    } else {
                        // Steps 0 and 1 use image 6 here instead of image 3, and step 2 returns to
                        // the same image 5 as the other branch.
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                mul_w = Math.round(m_image_player[6].getWidth() * 1.2f);
                                mul_h = Math.round(m_image_player[6].getHeight() * 1.2f);
                                mul_d = mul_h - m_image_player[6].getHeight();

                                global.gCanvas.drawScale(canvas, m_image_player[6], m_shake_pos + 380, 213 - mul_d, mul_w, mul_h, 0, 0);
                                break;
                            case 2:
                                mul_w = Math.round(m_image_player[5].getWidth() * 1.2f);
                                mul_h = Math.round(m_image_player[5].getHeight() * 1.2f);
                                mul_d = mul_h - m_image_player[5].getHeight();

                                global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 434, 208 - mul_d, mul_w, mul_h, 0, 0);
                                break;
                        }

                    }
                }
            }

        } else {
            if (m_state == PLAYSTATE_READY) {    //ready

                global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 448, 420, 50, 0);

                // Before the start, ready steps below 4 hold the idle pose and steps 4 to 6 play
                // single poses. Any later step, or a started game, shows image 1.
                if (!m_game_startOn) {
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(canvas, m_image_player[0], m_shake_pos + 437, 165, 0, 0);

                    } else if (m_game_ready_step == 4) {
                        global.gCanvas.drawImage(canvas, m_image_player[8], m_shake_pos + 405, 172, 0, 0);

                    } else if (m_game_ready_step == 5) {
                        global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 418, 207, 0, 0);
                        global.gCanvas.drawImage(canvas, m_image_player[9], m_shake_pos + 415, 203, 0, 0);

                    } else if (m_game_ready_step == 6) {
                        global.gCanvas.drawImage(canvas, m_image_player[2], m_shake_pos + 416, 212, 0, 0);
                        global.gCanvas.drawImage(canvas, m_image_player[10], m_shake_pos + 427, 215, 0, 0);

                    } else {
                        global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 418, 207, 0, 0);
                    }
                } else {
                    global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 418, 207, 0, 0);
                }

            } else {


                global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 448, 420, 50, 0);

                if (!m_player_onAction) {
                    // An idle frame shows image 2 only when m_player_aniStep_ready is exactly 1.
                    if (m_player_aniStep_ready == 1) {
                        global.gCanvas.drawImage(canvas, m_image_player[2], m_shake_pos + 416, 212, 0, 0);
                    } else {
                        global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 418, 207, 0, 0);
                    }
                } else {
                    // Steps outside 0 to 3 match no case and draw no player.
                    switch (m_player_aniStep) {
                        case 0:
                            global.gCanvas.drawImage(canvas, m_image_player[3], m_shake_pos + 369, 210, 0, 0);
                            break;
                        case 1:
                            // A double-hit state of 2 or more shifts which frame each step shows.
                            // Step 3 shows image 5 either way.
                            if (m_doubleHit_state < 2) {
                                global.gCanvas.drawImage(canvas, m_image_player[4], m_shake_pos + 422, 213, 0, 0);
                            } else {
                                global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 421, 208, 0, 0);
                            }

                            break;
                        case 2:
                            if (m_doubleHit_state < 2) {
                                global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 421, 208, 0, 0);
                            } else {
                                global.gCanvas.drawImage(canvas, m_image_player[6], m_shake_pos + 374, 213, 0, 0);
                            }

                            break;
                        case 3:
                            if (m_doubleHit_state < 2) {
                                global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 421, 208, 0, 0);
                            } else {
                                global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 421, 208, 0, 0);
                            }

                            break;
                    }
                }

                // Levels 1 to 3 pick the effect image, and any other level draws no effect. It is
                // drawn after the player so it overlaps it.
                if (m_game_burnning_level == 1) {
                    global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[6], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 2) {
                    global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[27], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 3) {
                    global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[28], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
                }
            }
        }
    }


    /**
     * When true, m_player_aniStep selects the frame.
     */
    protected boolean m_player_onAction = false;//玩家处于动作中
    protected int m_player_aniStep = 0;//玩家某动作的分段

    //玩家上下状态
    protected boolean m_player_hitUpDown = false;
    /**
     * Passed only to overlay effects (m_image_player[7] and the WOW effect). The shadow always
     * gets 50 and the body always gets 0 in the same argument position.
     */
    protected int m_player_alpha = 0; //玩家透明度

    protected int m_game_aniStep_burnning = 0;//蓄力动画分段

    /**
     * Burning states draw everything scaled by 1.2. Other states draw at natural size.
     */
    public void draw_player02(android.graphics.Canvas c){
        if(m_game_onBurning || m_game_isBurning) {
            // Shadow scaled by 1.2 and rounded. A width of 80 becomes 96, and 85 becomes 102.
            int w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

            int w2;
            int h2;
            int x;
            if(m_game_onBurning){
                // Steps 0 to 3 draw nothing here, not even the shadow.
                if(m_game_onBurning_step>3) {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        // x is the height added by scaling, and y is raised by that much to keep
                        // the lower edge in place. A height of 100 gives h2 = 120 and x = 20, so y
                        // = 190 and the bottom stays at 310.
                        x = h2 - m_image_player[1].getHeight();
                        //影子(静态)
                        global.gCanvas.drawScale(c, m_image_ui_game[6], 469 + m_shake_pos, 417, w, h, 50, 0);
                        //人
                        global.gCanvas.drawScale(c, m_image_player[1], 469 + 10 + m_shake_pos, 210 - x, w2, h2, 0, 0);
                        //特效
                        global.gCanvas.drawImage(c,m_image_player[7],800+m_shake_pos,151,m_player_alpha,android.graphics.Paint.FILTER_BITMAP_FLAG);
                }
            }else if (m_game_isBurning) {
                //蓄力效果：人+影子放大
                global.gCanvas.drawScale(
                        c,
                        m_image_ui_game[6],
                        438 + m_shake_pos,
                        417,
                        w,
                        h,
                        50,
                        0
                );
                // The shadow was already drawn above, so the body covers it.
                if (!m_player_onAction) {
                    //人
                    if (!m_player_hitUpDown)
                    {
                        w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                        x = h2 - m_image_player[5].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                    }
                    else {
                        w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                        x = h2 - m_image_player[5].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                    }
                }
                else{
                    //动作
                    if (!m_player_hitUpDown) {
                        // Only steps 0 to 2 exist while burning. Step 3 leaves the shadow alone on
                        // screen.
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                w2 = Math.round(m_image_player[3].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[3].getHeight() * 1.2f);
                                x = h2 - m_image_player[3].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[3], 368 + m_shake_pos, 242 - x, w2, h2, 0, 0);
                                break;
                            case 2:
                                w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                                x = h2 - m_image_player[5].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                                break;
                        }
                    }
                    else{
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                w2 = Math.round(m_image_player[6].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[6].getHeight() * 1.2f);
                                x = h2 - m_image_player[6].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[6], 357 - 1 + m_shake_pos, 241 + 8 - x, w2, h2, 0, 0);
                                break;
                            case 2:
                                w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                                x = h2 - m_image_player[5].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                                break;
                        }
                    }
                }
            }
        }
        else {
            // State 0 is the pre-action pose, including the ready sequence.
            if (m_state == PLAYSTATE_READY) {
                global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                if(!m_game_startOn) {
                    // Negative steps also land here and show frame 0.
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 457 + m_shake_pos, 206, 0, 0);
                    } else if(m_game_ready_step == 4){
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
                    }else if (m_game_ready_step == 5){
                        // The body is drawn first so that overlay frame 9 sits on top of it.
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);
                    }else if(m_game_ready_step == 6){
                        global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
                    }
                    else {
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                    }
                }
                else {
                    // Once the game has started, the ready step no longer matters and the idle
                    // frame is shown.
                    global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                }
            }
            else {
                if (!m_player_onAction) {
                    global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                    // Ready value 1 shows frame 2. Every other value shows idle frame 1.
                    if (m_player_aniStep_ready == 1)
                        global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                    else
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                }
                else {
                    // Each case draws its own shadow at x 425 instead of the idle 456. A step
                    // outside 0 to 3 draws neither shadow nor body.
                    switch (m_player_aniStep) {
                        case 0:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            global.gCanvas.drawImage(c, m_image_player[3], 368 - 1 + m_shake_pos, 242, 0, 0);
                            break;
                        case 1:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[4], 412 + m_shake_pos, 241, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            break;
                        case 2:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[6], 357 + m_shake_pos, 249, 0, 0);
                            break;
                        case 3:
                            //播放动画结束
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            // Step 3 returns to the ready frame, except after a double hit, which
                            // holds frame 5.
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            break;
                    }
                }
                // Drawn after the body so the effect stays on top. This is only reached when not
                // burning and m_state is not 0.
                if(m_game_burnning_level == 1)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[6],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 2)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[27],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 3)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[28],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
            }
        }
    }

    /**
     * Same states as draw_player02, with different offsets and body frames.
     */
    public void draw_player03(android.graphics.Canvas c){

        if(m_game_onBurning || m_game_isBurning){
            int w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

            // Drawn before the branch, so the shadow shows during every onBurning step, including
            // steps 0 to 3.
            global.gCanvas.drawScale(c, m_image_ui_game[6], 542 + m_shake_pos, 433, w, h, 50, android.graphics.Paint.DITHER_FLAG);

            // Zeroed because the step checks and switches below can skip every assignment.
            int w2 = 0;
            int h2 = 0;
            int x = 0;
            if(m_game_onBurning){
                // Steps 0 to 3 show only the shadow.
                if(m_game_onBurning_step>3) {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        x = h2 - m_image_player[1].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                        // Drawn last so the overlay covers the body.
                        global.gCanvas.drawImage(c,m_image_player[7],800+m_shake_pos,151, m_player_alpha,android.graphics.Paint.FILTER_BITMAP_FLAG);
                }
            }else if (m_game_isBurning) {
                //绘制人物
                if(!m_player_onAction) {
                    // Frame 4 when m_player_hitUpDown is false, frame 1 when it is true. Each
                    // frame has its own anchor.
                    if(!m_player_hitUpDown) {
                        w2 = Math.round(m_image_player[4].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[4].getHeight() * 1.2f);
                        x = h2 - m_image_player[4].getHeight();
                        global.gCanvas.drawScale(c,m_image_player[4],458+m_shake_pos,201-x,w2,h2,0,0);
                    }
                    else {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        x = h2 - m_image_player[1].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                    }
                }
                else{

                        if (!m_player_hitUpDown) {
                            // Only steps 0 to 2 are handled. Step 3 leaves only the shadow.
                            switch (m_player_aniStep) {
                                case 0:
                                case 1:
                                    w2 = Math.round(m_image_player[3].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[3].getHeight() * 1.2f);
                                    x = h2 - m_image_player[3].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[3], 370 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                    break;
                                case 2: {
                                    //恢复
                                    w2 = Math.round(m_image_player[4].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[4].getHeight() * 1.2f);
                                    x = h2 - m_image_player[4].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[4], 458 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                }
                                break;
                            }
                        } else {
                            // Step 2 returns to frame 1 at the same anchor as the idle pose.
                            switch (m_player_aniStep) {
                                case 0:
                                case 1: {
                                    w2 = Math.round(m_image_player[6].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[6].getHeight() * 1.2f);
                                    x = h2 - m_image_player[6].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[6], 373 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                }break;
                                case 2: {
                                    //恢复
                                    w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                                    x = h2 - m_image_player[1].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                                }break;
                            }
                        }
                }
            }
        }
        else{
            //绘制人物
            global.gCanvas.drawImage(c,m_image_ui_game[6],501+m_shake_pos,434,50,4);
            // The shadow above is drawn once for every non-burning state, so none of the branches
            // below draw it again.
            if(m_state==PLAYSTATE_READY) {
                if(!m_game_startOn) {
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 438 + m_shake_pos, 196, 0, 0);
                    } else if(m_game_ready_step == 4){
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
                    }else if(m_game_ready_step == 5){
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                        global.gCanvas.drawImage(c,m_image_player[9],415 + m_shake_pos,201,0,0);
                    }else if(m_game_ready_step == 6){
                        global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
                    }
                    else {
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                    }
                }
                else {
                    global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                }
            }
            else {
                if (!m_player_onAction) {
                    if (m_player_aniStep_ready == 1) {
                        global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                    }
                    else
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                }
                else {
                    // Steps outside 0 to 3 leave only the shadow.
                    switch (m_player_aniStep) {
                        case 0: {
                            //WOW效果
                            int w = m_image_effect_hit[10].getWidth() * 2;
                            int h = m_image_effect_hit[10].getHeight() * 2;
                            global.gCanvas.drawImage(c, m_image_player[3], 345 + m_shake_pos, 201, 0, 0);
                            // Drawn after frame 3 so the effect covers the body. Its alpha comes
                            // from m_player_alpha.
                            global.gCanvas.drawScale(c, m_image_effect_hit[10], 330 + m_shake_pos, 201 + 29, w, h, m_player_alpha, 0);
                        }break;
                        case 1:
                            //第二步
                                global.gCanvas.drawImage(c, m_image_player[4], 419 + m_shake_pos, 201, 0, 0);
                            break;
                        // Below two hits, the step uses frame 5. At two or more, it uses frame 6
                        // with its own x anchor.
                        case 2:
                            //第三步
                                if(m_doubleHit_state < 2)
                                    global.gCanvas.drawImage(c, m_image_player[5], 419 + m_shake_pos, 201, 0, 0);
                                else
                                    global.gCanvas.drawImage(c, m_image_player[6], 341 + m_shake_pos, 201, 0, 0);
                            break;
                        // Step 3 shows ready frame 2, whatever m_doubleHit_state is.
                        case 3:
                            //第四步
                                global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                            break;

                    }
                }
                // Same burning-level effect as draw_player02, placed at x 552.
                if(m_game_burnning_level == 1)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[6],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 2)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[27],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 3)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[28],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
            }
        }
    }


    /* ====================
    *
    * -- 角色Draw
    *
    * ====================*/

    public void draw_player04(Canvas c) {
        // Either burning flag sends drawing to the enlarged branch. When both are set,
        // m_game_onBurning is checked first and wins.
        if (!m_game_onBurning && !m_game_isBurning) {
            if (m_state == PLAYSTATE_READY) {
                //阴影
                global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                // Once m_game_startOn is set, the countdown frames are skipped and only the idle
                // pose is drawn.
                if (m_game_startOn == false) {

                    // This is the ready countdown. Any step below 4, including negatives, shows
                    // the running frame; 4 shows the standing frame; 5 and 6 each add a staff
                    // overlay. Anything above 6 falls back to the idle frame.
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 456 + m_shake_pos, 184, 0, 0);//奔波
                    } else if (m_game_ready_step == 4) {
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);//站
                    } else if (m_game_ready_step == 5) {
                        global.gCanvas.drawImage(c, m_image_player[1], 429 + m_shake_pos, 178, 0, 0);//不动

                        global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);//棍子抖
                    } else if (m_game_ready_step == 6) {
                        global.gCanvas.drawImage(c, m_image_player[2], 433 + m_shake_pos, 178, 0, 0);

                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);//杖地
                    } else {
                        global.gCanvas.drawImage(c, m_image_player[1], 429 + m_shake_pos, 178, 0, 0);
                    }

                } else {
                    global.gCanvas.drawImage(c, m_image_player[1], 429 + m_shake_pos, 178, 0, 0);
                }

            } else {
                //阴影
                global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                if (m_player_onAction == false) {
                    //保持动作
                    if (m_player_aniStep_ready == 1) {
                        global.gCanvas.drawImage(c, m_image_player[2], 433 + m_shake_pos, 178, 0, 0);
                    } else {
                        global.gCanvas.drawImage(c, m_image_player[1], 429 + m_shake_pos, 178, 0, 0);
                    }
                } else {
                    //移动动作
                    switch (m_player_aniStep) {
                        // Only steps 0 to 3 have frames here. Any other value draws the shadow
                        // with no player.
                        case 0:
                            global.gCanvas.drawImage(c, m_image_player[3], 370 + m_shake_pos, 200, 0, 0);//打空
                            break;
                        case 1:
                            global.gCanvas.drawImage(c, m_image_player[4], 452 + m_shake_pos, 182, 0, 0);//空回
                            break;
                        case 2:
                            // A m_doubleHit_state of 2 or more switches steps 2 and 3 to the
                            // second-stage frames.
                            if (m_doubleHit_state < 2) {
                                global.gCanvas.drawImage(c, m_image_player[5], 431 + m_shake_pos, 179, 0, 0);//棍子打空
                            } else {
                                global.gCanvas.drawImage(c, m_image_player[6], 379 + m_shake_pos, 179, 0, 0);//双重打空
                            }
                            break;
                        case 3:
                            if (m_doubleHit_state < 2) {
                                global.gCanvas.drawImage(c, m_image_player[2], 433 + m_shake_pos, 178, 0, 0);//棍子空回
                            } else {
                                global.gCanvas.drawImage(c, m_image_player[4], 452 + m_shake_pos, 182, 0, 0);//空回
                            }
                            break;
                    }
                }


                //蓄力阶段
                if (m_game_burnning_level == 1) {
                    // The charge effect is drawn after the player so it lies on top. Levels 1, 2
                    // and 3 pick different images; any other level draws no charge effect. The
                    // frame shown follows m_game_aniStep_burnning.
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[6], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 2) {
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[27], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 3) {
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[28], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                }

            }

        } else {
            //阴影
            int TitleWidth = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            // The shadow is scaled by the same 1.2 factor as the player, and its x moves right to
            // stay under the larger sprite.
            int TitleHeight = Math.round(m_image_ui_game[6].getHeight() * 1.2f);
            if (m_game_onBurning) {
                // For burning steps 0 to 3 nothing is drawn, not even the shadow, so the player is
                // hidden at the start of the transition.
                if (m_game_onBurning_step > 3) {
                    int mnWidth = Math.round(m_image_player[1].getWidth() * 1.2f);
                    int mnHeight = Math.round(m_image_player[1].getHeight() * 1.2f);

                    // The sprite is scaled by 1.2 and raised by the extra height, so its bottom
                    // edge stays where the unscaled frame's bottom would be. For example, a height
                    // of 100 becomes 120, sub is 20, and the y of 182 becomes 162. Every enlarged
                    // drawScale below uses this same offset.
                    int sub = mnHeight - m_image_player[1].getHeight();
                    global.gCanvas.drawScale(c, m_image_ui_game[6], 469 + m_shake_pos, 417, TitleWidth, TitleHeight, 50, 0);
                    global.gCanvas.drawScale(c, m_image_player[1], 442 + m_shake_pos, 178 - sub, mnWidth, mnHeight, 0, 0);//不动
                    // This overlay is placed at a fixed x of 800 with anchor 2 and alpha
                    // m_player_alpha, unlike the anchor 0 used by the player frames.
                    global.gCanvas.drawImage(c, m_image_player[7], 800 + m_shake_pos, 151, m_player_alpha, 2);
                }
            } else if (m_game_isBurning) {
                global.gCanvas.drawScale(c, m_image_ui_game[6], 469 + m_shake_pos, 417, TitleWidth, TitleHeight, 50, 0);
                // While idle and burning, both hit stages show the same enlarged return frame at
                // the same place.
                if (!m_player_onAction) {
                    if (!m_player_hitUpDown) {


                        int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                        int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);
                        int sub = mnHeight - m_image_player[4].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[4], 465 + m_shake_pos, 182 - sub, mnWidth, mnHeight, 0, 0);//空回


                    } else {
                        int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                        int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);
                        int sub = mnHeight - m_image_player[4].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[4], 465 + m_shake_pos, 182 - sub, mnWidth, mnHeight, 0, 0);//空回

                    }
                } else {
                    if (!m_player_hitUpDown) {
                        // In the burning branch only steps 0 to 2 are handled. Step 3, or any
                        // other value, draws only the shadow.
                        switch (m_player_aniStep) {
                            case 0:
                            case 1: {
                                int mnWidth = Math.round(m_image_player[3].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[3].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[3].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[3], 372 + m_shake_pos, 200 - sub, mnWidth, mnHeight, 0, 0);//打空
                            }
                            break;

                            case 2: {
                                int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[4].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[4], 465 + m_shake_pos, 182 - sub, mnWidth, mnHeight, 0, 0);//空回
                            }
                            break;
                        }
                    } else {
                        switch (m_player_aniStep) {
                            case 0:
                            case 1: {
                                int mnWidth = Math.round(m_image_player[6].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[6].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[6].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[6], 382 + m_shake_pos, 179 - sub, mnWidth, mnHeight, 0, 0);
                            }
                            break;

                            case 2: {
                                int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);
                                int sub = mnHeight - m_image_player[4].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[4], 465 + m_shake_pos, 182 - sub, mnWidth, mnHeight, 0, 0);//空回
                            }
                            break;
                        }

                    }
                }

            }

        }

    }

    /**
     * This is the same state layout as draw_player04, but with different frame positions. Here the
     * shadow is drawn inside each action branch because its x moves to 441 during the swing
     * frames.
     */
    public void draw_player05(Canvas c) {
        if (!m_game_onBurning && !m_game_isBurning) {

            if (m_state == PLAYSTATE_READY) {
                //阴影
                global.gCanvas.drawImage(c, m_image_ui_game[6], 469 + m_shake_pos, 420, 50, 0);
                if (m_game_startOn == false) {
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 470 + m_shake_pos, 181, 0, 0);//奔波
                    } else if (m_game_ready_step == 4) {
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);//站
                    } else if (m_game_ready_step == 5) {
                        global.gCanvas.drawImage(c, m_image_player[1], 413 + m_shake_pos, 187, 0, 0);//不动

                        global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);//棍子抖
                    } else if (m_game_ready_step == 6) {
                        global.gCanvas.drawImage(c, m_image_player[2], 407 + m_shake_pos, 189, 0, 0);

                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);//杖地
                    } else {
                        global.gCanvas.drawImage(c, m_image_player[1], 413 + m_shake_pos, 187, 0, 0);
                    }
                } else {
                    global.gCanvas.drawImage(c, m_image_player[1], 413 + m_shake_pos, 187, 0, 0);
                }

            } else {

                if (m_player_onAction == false) {
                    //阴影
                    global.gCanvas.drawImage(c, m_image_ui_game[6], 469 + m_shake_pos, 420, 50, 0);
                    //保持动作
                    if (m_player_aniStep_ready == 1) {
                        global.gCanvas.drawImage(c, m_image_player[2], 407 + m_shake_pos, 189, 0, 0);
                    } else {
                        global.gCanvas.drawImage(c, m_image_player[1], 413 + m_shake_pos, 187, 0, 0);
                    }

                } else {
                    //移动动作
                    switch (m_player_aniStep) {
                        // The strike and return steps shift the shadow left to 441 to follow the
                        // lunge. Idle and step 3 of the single hit keep it at 469.
                        case 0:
                            //阴影
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 441 + m_shake_pos, 420, 50, 0);

                            global.gCanvas.drawImage(c, m_image_player[3], 388 + m_shake_pos, 229, 0, 0);//打空
                            global.gCanvas.drawImage(c, m_image_effect_hit[11], 321 + m_shake_pos, 294, 50, 0);//打空
                            break;
                        case 1:
                            //阴影
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 441 + m_shake_pos, 420, 50, 0);

                            global.gCanvas.drawImage(c, m_image_player[4], 415 + m_shake_pos, 217, 0, 0);//空回
                            // The strike effect becomes more visible on the return step: alpha 80
                            // here against 50 on step 0.
                            global.gCanvas.drawImage(c, m_image_effect_hit[11], 321 + m_shake_pos, 294, 50 + 30, 0);//打空
                            break;
                        case 2:
                            if (m_doubleHit_state < 2) {
                                //阴影
                                global.gCanvas.drawImage(c, m_image_ui_game[6], 441 + m_shake_pos, 420, 50, 0);

                                // The return frame is drawn first, at m_player_alpha, as an
                                // afterimage under the strike frame.
                                global.gCanvas.drawImage(c, m_image_player[4], 415 + m_shake_pos, 217, m_player_alpha, 0);//空回
                                global.gCanvas.drawImage(c, m_image_player[5], 370 + m_shake_pos, 194, 0, 0);//打空
                            } else {

                                //阴影
                                global.gCanvas.drawImage(c, m_image_ui_game[6], 441 + m_shake_pos, 420, 50, 0);

                                global.gCanvas.drawImage(c, m_image_player[6], 379 + m_shake_pos, 175, 0, 0);//双重打空
                                global.gCanvas.drawImage(c, m_image_effect_hit[12], 341 + m_shake_pos, 175, 50, 0);//双重打空
                            }
                            break;
                        case 3:
                            if (m_doubleHit_state < 2) {
                                //阴影
                                global.gCanvas.drawImage(c, m_image_ui_game[6], 469 + m_shake_pos, 420, 50, 0);

                                // The previous strike frame lingers at m_player_alpha under the
                                // recovery pose. The order here is the reverse of step 2.
                                global.gCanvas.drawImage(c, m_image_player[5], 370 + m_shake_pos, 194, m_player_alpha, 0);//棍子打空
                                global.gCanvas.drawImage(c, m_image_player[2], 407 + m_shake_pos, 189, 0, 0);//棍子空回

                            } else {
                                //阴影
                                global.gCanvas.drawImage(c, m_image_ui_game[6], 441 + m_shake_pos, 420, 50, 0);
                                //空手空回
                                global.gCanvas.drawImage(c, m_image_player[4], 415 + m_shake_pos, 217, m_player_alpha, 0);
                                //其实是第二套了
                                global.gCanvas.drawImage(c, m_image_player[5], 370 + m_shake_pos, 194, 0, 0);//第二套参与的棍子打空
                                // The second-stage effect is stronger on step 3, with alpha 80
                                // instead of 50.
                                global.gCanvas.drawImage(c, m_image_effect_hit[12], 341 + m_shake_pos, 175, 80, 0);

                            }
                            break;
                    }

                }


                //蓄力阶段
                if (m_game_burnning_level == 1) {
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[6], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 2) {
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[27], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                } else if (m_game_burnning_level == 3) {
                    global.gCanvas.drawImage_clip(c, m_image_effect_hit[28], 510 + m_shake_pos, 434, 4, m_game_aniStep_burnning, 0, 7);
                }

            }

        } else {
            //阴影
            int TitleWidth = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int TitleHeight = Math.round(m_image_ui_game[6].getHeight() * 1.2f);
            if (m_game_onBurning) {
                if (m_game_onBurning_step > 3) {
                    int mnWidth = Math.round(m_image_player[1].getWidth() * 1.2f);
                    int mnHeight = Math.round(m_image_player[1].getHeight() * 1.2f);

                    int sub = mnHeight - m_image_player[1].getHeight();
                    global.gCanvas.drawScale(c, m_image_ui_game[6], 482 + m_shake_pos, 417, TitleWidth, TitleHeight, 50, 0);

                    global.gCanvas.drawScale(c, m_image_player[1], 426 + m_shake_pos, 187 - sub, mnWidth, mnHeight, 0, 0);//不动
                    global.gCanvas.drawImage(c, m_image_player[7], 800 + m_shake_pos, 151, m_player_alpha, 2);

                }
            } else if (m_game_isBurning) {
                //阴影
                global.gCanvas.drawScale(c, m_image_ui_game[6], 454 + m_shake_pos, 417, TitleWidth, TitleHeight, 50, 0);
                if (!m_player_onAction) {
                    // In draw_player05 the idle pose depends on the hit stage: a return frame for
                    // the first stage and the strike frame for the second.
                    if (!m_player_hitUpDown) {
                        int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                        int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);

                        int sub = mnHeight - m_image_player[4].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[4], 428 + m_shake_pos, 217 - sub, mnWidth, mnHeight, 0, 0);//空回

                    } else {
                        int mnWidth = Math.round(m_image_player[5].getWidth() * 1.2f);
                        int mnHeight = Math.round(m_image_player[5].getHeight() * 1.2f);

                        int sub = mnHeight - m_image_player[5].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[5], 352 + m_shake_pos, 194 - sub, mnWidth, mnHeight, 0, 0);
                    }
                } else {
                    if (!m_player_hitUpDown) {

                        switch (m_player_aniStep) {
                            case 0:
                            case 1: {
                                // On step 1 the return frame is drawn first, at m_player_alpha, as
                                // a trailing afterimage. It must come before the strike frame so
                                // the strike frame covers it.
                                if (m_player_aniStep == 1) {
                                    int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                                    int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);

                                    int sub = mnHeight - m_image_player[4].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[4], 428 + m_shake_pos, 217 - sub, mnWidth, mnHeight, m_player_alpha, 0);//空回
                                }

                                int mnWidth = Math.round(m_image_player[3].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[3].getHeight() * 1.2f);
                                int sub = mnHeight - m_image_player[3].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[3], 396 + m_shake_pos, 229 - sub, mnWidth, mnHeight, 0, 0);//打空

                                int effWidth = Math.round(m_image_effect_hit[11].getWidth() * 1.2f);
                                int effHeight = Math.round(m_image_effect_hit[11].getHeight() * 1.2f);

                                int subEff = effHeight - m_image_effect_hit[11].getHeight();
                                // The effect fades in over two steps: step 0 gives alpha 50 and
                                // step 1 gives 80. These match the fixed 50 and 50 + 30 used for
                                // the unscaled strike effect.
                                global.gCanvas.drawScale(c, m_image_effect_hit[11], 316 + m_shake_pos, 294 - subEff, effWidth, effHeight, 50 + (30 * m_player_aniStep), 0);

                            }
                            break;

                            case 2: {
                                int mnWidth = Math.round(m_image_player[4].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[4].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[4].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[4], 428 + m_shake_pos, 217 - sub, mnWidth, mnHeight, 0, 0);//空回

                            }
                            break;
                        }

                    } else {
                        switch (m_player_aniStep) {
                            case 0:
                            case 1: {
                                // This is the same afterimage as the single-hit path, using the
                                // second-stage pose. Drawing it first keeps it underneath the
                                // current frame.
                                if (m_player_aniStep == 1) {

                                    int mnWidth = Math.round(m_image_player[5].getWidth() * 1.2f);
                                    int mnHeight = Math.round(m_image_player[5].getHeight() * 1.2f);

                                    int sub = mnHeight - m_image_player[5].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[5], 352 + m_shake_pos, 194 - sub, mnWidth, mnHeight, m_player_alpha, 0);
                                }

                                int mnWidth = Math.round(m_image_player[6].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[6].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[6].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[6], 386 + m_shake_pos, 175 - sub, mnWidth, mnHeight, 0, 0);
                                int effWidth = Math.round(m_image_effect_hit[12].getWidth() * 1.2f);
                                int effHeight = Math.round(m_image_effect_hit[12].getHeight() * 1.2f);
                                int subEff = effHeight - m_image_effect_hit[12].getHeight();
                                global.gCanvas.drawScale(c, m_image_effect_hit[12], 337 + m_shake_pos, 175 - subEff, effWidth, effHeight, 50 + (30 * m_player_aniStep), 0);//打空
                            }
                            break;

                            case 2: {
                                int mnWidth = Math.round(m_image_player[5].getWidth() * 1.2f);
                                int mnHeight = Math.round(m_image_player[5].getHeight() * 1.2f);

                                int sub = mnHeight - m_image_player[5].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[5], 352 + m_shake_pos, 194 - sub, mnWidth, mnHeight, 0, 0);

                            }
                            break;
                        }


                    }
                }

            }

        }

    }



	/**
	 * Draws the shadow and player for one frame. m_game_onBurning is tested before
	 * m_game_isBurning, so when both are set only the rising frames are drawn. m_shake_pos is
	 * added to every x and to no y, so shaking moves the picture only sideways.
	 */
	public void draw_player06(Canvas c) {
		// STATE：主角行動畫面
		// 如果還沒重生
		if(!m_game_onBurning && !m_game_isBurning) {
			// With m_state 0 the pose follows m_game_ready_step until m_game_startOn is set. Any
			// other state uses the action poses and adds the burning effect.
			if (m_state == PLAYSTATE_READY) {
				// 陰影，人物身體
				global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
				// 重玩與倒數重干
				if (!m_game_startOn) {
					// Every step below 4 shows frame 0. Steps 5 and 6 draw a body and then a
					// second image, so the second one lands on top. Steps above 6 fall back to
					// frame 1, the same pose as after the start.
					if (m_game_ready_step < 4) {
						global.gCanvas.drawImage(c, m_image_player[0], 432 + m_shake_pos, 242, 0, 0);
					} else if (m_game_ready_step == 4) {
						global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
					} else if (m_game_ready_step == 5) {
						global.gCanvas.drawImage(c, m_image_player[1], 436 + m_shake_pos, 243, 0, 0);
						global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);
					} else if (m_game_ready_step == 6) {
						global.gCanvas.drawImage(c, m_image_player[2], 436 + m_shake_pos, 243, 0, 0);
						global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
					} else {
						// 預備狀態
						global.gCanvas.drawImage(c, m_image_player[1], 436 + m_shake_pos, 243, 0, 0);
					}
				}
				// 開始遊戲
				else {
					global.gCanvas.drawImage(c, m_image_player[1], 436 + m_shake_pos, 243, 0, 0);
				}
			}
			// 一般遊戲場景
			else {
				global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
				if (!m_player_onAction) {
					if (m_player_aniStep_ready == 1) {
						global.gCanvas.drawImage(c, m_image_player[2], 436 + m_shake_pos, 243, 0, 0);
					} else {
						global.gCanvas.drawImage(c, m_image_player[1], 436 + m_shake_pos, 243, 0, 0);
					}
				} else {

					// Only steps 0 to 3 draw a body; any other value leaves just the shadow. When
					// m_doubleHit_state is 2 or more, steps 1 to 3 use other frames, for example
					// step 1 shows frame 5 instead of 4.
					switch (m_player_aniStep) {
						case 0: // 準備
							global.gCanvas.drawImage(c, m_image_player[3], 355 + m_shake_pos, 227, 0, 0);
							break;
						case 1: // 擊出
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[4], 381 + m_shake_pos, 218, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[5], 392 + m_shake_pos, 219, 0, 0);
							}
							break;
						case 2: // 完成動作
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[5], 392 + m_shake_pos, 219, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[6], 362 + m_shake_pos, 219, 0, 0);
							}
							break;
						case 3: // 復原動作
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[2], 436 + m_shake_pos, 243, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[5], 392 + m_shake_pos, 219, 0, 0);
							}
							break;
					}
				}

					// 燒燙狀態或即將燒燙狀態
					if(m_game_burnning_level == 1){
						// Levels 1 to 3 pick effect frames 6, 27 and 28; level 0 or any other
						// value draws no effect. The effect is drawn after the body so it sits in
						// front, and only outside m_state 0.
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[6],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}else if(m_game_burnning_level == 2){
						// 燒燙特效
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[27],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}else if(m_game_burnning_level == 3){
						// 燒燙特效
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[28],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}
				}
		} else {
			// Both burning states draw the shadow 1.2 times larger. These sizes are computed
			// before the step check, but while m_game_onBurning_step is 3 or less nothing is drawn
			// at all, not even the shadow.
			int fullW = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
			int fullH = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

			// 如果正在燒燙狀態
			if (m_game_onBurning) {
				// 昇天
				if (m_game_onBurning_step > 3) {
					// 燒燙身體
					int addW = Math.round(m_image_player[1].getWidth() * 1.2f);
					int addH = Math.round(m_image_player[1].getHeight() * 1.2f);
					// Scaling to 1.2 and raising y by exactly the added height keeps the bottom
					// edge where the unscaled frame would end. Example: a frame 100 pixels tall
					// becomes 120 tall, so minH is 20; drawn at 243 - 20 = 223, it still ends at
					// 343. Width gets no such correction.
					int minH = addH - m_image_player[1].getHeight();

					global.gCanvas.drawScale(c,
						m_image_ui_game[6],
						469 + m_shake_pos,
						417,
						fullW, fullH,
						50, 0);

					global.gCanvas.drawScale(c,
						m_image_player[1],
						449 + m_shake_pos,
						243 - minH,
						addW, addH,
						0, 0);

					// 天使
					global.gCanvas.drawImage(c, m_image_player[7],
						800 + m_shake_pos,
						151,
						m_player_alpha,
						2);
				}
			}
			// 如果非燒燙準備狀態
			else if (m_game_isBurning) {


				global.gCanvas.drawScale(c,
					m_image_ui_game[6],
					469 + m_shake_pos,
					417,
					fullW, fullH,
					50, 0);


				// 燒燙中
				if (!m_player_onAction) {

					// m_player_hitUpDown does not change this idle frame; both paths draw frame 5
					// at the same place.
					if (!m_player_hitUpDown) {
						// x,y 相差36.000
						int addW = Math.round(m_image_player[5].getWidth() * 1.2f);
						int addH = Math.round(m_image_player[5].getHeight() * 1.2f);
						int minH = addH - m_image_player[5].getHeight();

						// 燒燙身體 5  405 219
						global.gCanvas.drawScale(c,
							m_image_player[5],
							405 + m_shake_pos,
							219 - minH,
							addW, addH,
							0, 0);

					} else {
						// x,y 相差36.000
						int addW = Math.round(m_image_player[5].getWidth() * 1.2f);
						int addH = Math.round(m_image_player[5].getHeight() * 1.2f);
						int minH = addH - m_image_player[5].getHeight();
						// 燒燙身體 5 405 219
						global.gCanvas.drawScale(c,
							m_image_player[5],
							405 + m_shake_pos,
							219 - minH,
							addW, addH,
							0, 0);
					}
				} else {

					if (!m_player_hitUpDown) {
						// Step 0 falls through to step 1 and shares its frame. Step 3 or any other
						// value draws no body over the enlarged shadow.
						switch (m_player_aniStep) {
							case 0: // 擊出

							case 1: {

								// x,y 相差30.000
								int addW = Math.round(m_image_player[3].getWidth() * 1.2f);
								int addH = Math.round(m_image_player[3].getHeight() * 1.2f);
								int minH = addH - m_image_player[3].getHeight();
								// 燙爆  3 361 227
								global.gCanvas.drawScale(c,
									m_image_player[3],
									361 + m_shake_pos,
									227 - minH,
									addW, addH,
									0, 0);


							}
							break;

							case 2: {
								// 燒燙身體
								// x,y 相差36.000
								int addW = Math.round(m_image_player[5].getWidth() * 1.2f);
								int addH = Math.round(m_image_player[5].getHeight() * 1.2f);
								int minH = addH - m_image_player[5].getHeight();
								// 5 405 219
								global.gCanvas.drawScale(c,
									m_image_player[5],
									405 + m_shake_pos,
									219 - minH,
									addW, addH,
									0, 0);

							}
							break;
						} // end switch

					} else {
						// 閃躲到上面的
						switch (m_player_aniStep) {
							case 0: // 擊出

							case 1: {
								// x,y 相差33.000
								int addW = Math.round(m_image_player[6].getWidth() * 1.2f);
								int addH = Math.round(m_image_player[6].getHeight() * 1.2f);
								int minH = addH - m_image_player[6].getHeight();
								// 6 369 219
								global.gCanvas.drawScale(c,
									m_image_player[6],
									369 + m_shake_pos,
									219 - minH,
									addW, addH,
									0, 0);
							}
							break;

							case 2: {
								// 燒燙身體
								// x,y 相差36.000
								int addW = Math.round(m_image_player[5].getWidth() * 1.2f);
								int addH = Math.round(m_image_player[5].getHeight() * 1.2f);
								int minH = addH - m_image_player[5].getHeight();
								// 5 405 219
								global.gCanvas.drawScale(c,
									m_image_player[5],
									405 + m_shake_pos,
									219 - minH,
									addW, addH,
									0, 0);
							}
							break;
						} // end switch
					}

				}
			}
		} // end if1
	}

	/**
	 * Follows the same state rules as draw_player06 with its own body and shadow offsets, while
	 * the burning effect keeps the same position in both. m_player_hitUpDown is not read here, so
	 * the burning poses never depend on it.
	 */
	public void draw_player07(Canvas c) {
		// STATE：主角行動畫面
		// 如果還沒重生
		if(!m_game_onBurning && !m_game_isBurning) {
			if (m_state == PLAYSTATE_READY) {
				// 陰影，人物身體
				global.gCanvas.drawImage(c, m_image_ui_game[6], 491 + m_shake_pos, 420, 50, 0);
				// 重玩與倒數重干
				if (!m_game_startOn) {
					if (m_game_ready_step < 4) {
						global.gCanvas.drawImage(c, m_image_player[0], 437 + m_shake_pos, 333, 0, 0);
					} else if (m_game_ready_step == 4) {
						global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
					} else if (m_game_ready_step == 5) {
						global.gCanvas.drawImage(c, m_image_player[1], 445 + m_shake_pos, 251, 0, 0);
						global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);
					} else if (m_game_ready_step == 6) {
						global.gCanvas.drawImage(c, m_image_player[2], 448 + m_shake_pos, 252, 0, 0);
						global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
					} else {
						// 預備狀態
						global.gCanvas.drawImage(c, m_image_player[1], 445 + m_shake_pos, 251, 0, 0);
					}
				}
				// 開始遊戲
				else {
					global.gCanvas.drawImage(c, m_image_player[1], 445 + m_shake_pos, 251, 0, 0);
				}

			} else {
				global.gCanvas.drawImage(c, m_image_ui_game[6], 491 + m_shake_pos, 420, 50, 0);
				if (!m_player_onAction) {
					if (m_player_aniStep_ready == 1) {
						global.gCanvas.drawImage(c, m_image_player[2], 448 + m_shake_pos, 252, 0, 0);
					} else {
						global.gCanvas.drawImage(c, m_image_player[1], 445 + m_shake_pos, 251, 0, 0);
					}
				} else {

					switch (m_player_aniStep) {
						case 0: // 準備
							global.gCanvas.drawImage(c, m_image_player[3], 365 + m_shake_pos, 252, 0, 0);
							break;
						case 1: // 擊出
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[4], 413 + m_shake_pos, 253, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[3], 365 + m_shake_pos, 252, 0, 0);
							}
							break;
						case 2: // 完成動作
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[5], 449 + m_shake_pos, 253, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[6], 333 + m_shake_pos, 252, 0, 0);
							}
							break;
						case 3: // 復原動作
							if (m_doubleHit_state < 2) {
								global.gCanvas.drawImage(c, m_image_player[2], 448 + m_shake_pos, 252, 0, 0);
							} else {
								global.gCanvas.drawImage(c, m_image_player[3], 365 + m_shake_pos, 252, 0, 0);
							}
							break;
					}
				}

					// 燒燙狀態或即將燒燙狀態
					if(m_game_burnning_level == 1){
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[6],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}else if(m_game_burnning_level == 2){
						// 燒燙特效
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[27],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}else if(m_game_burnning_level == 3){
						// 燒燙特效
						global.gCanvas.drawImage_clip(c, m_image_effect_hit[28],
							510 + m_shake_pos,
							434, 4, m_game_aniStep_burnning,
							0, 7);
					}


				}
		} else {
			int fullW = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
			int fullH = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

			// 如果正在燒燙狀態
			if (m_game_onBurning) {

				// 昇天
				if (m_game_onBurning_step > 3) {
					// 燒燙身體
					int addW = Math.round(m_image_player[1].getWidth() * 1.2f);
					int addH = Math.round(m_image_player[1].getHeight() * 1.2f);
					int minH = addH - m_image_player[1].getHeight();

					global.gCanvas.drawScale(c,
						m_image_ui_game[6],
						504 + m_shake_pos,
						417,
						fullW, fullH,
						50, 0);

					global.gCanvas.drawScale(c,
						m_image_player[1],
						458 + m_shake_pos,
						251 - minH,
						addW, addH,
						0, 0);

					// 天使
					global.gCanvas.drawImage(c, m_image_player[7],
						800 + m_shake_pos,
						151,
						m_player_alpha,
						2);
				}
			}
			// 如果非燒燙準備狀態
			else if (m_game_isBurning) {


				global.gCanvas.drawScale(c,
					m_image_ui_game[6],
					504 + m_shake_pos,
					417,
					fullW, fullH,
					50, 0);


				// 燒燙中
				if (!m_player_onAction) {


					// x,y 相差30.000
					int addW = Math.round(m_image_player[3].getWidth() * 1.2f);
					int addH = Math.round(m_image_player[3].getHeight() * 1.2f);
					int minH = addH - m_image_player[3].getHeight();
					// 3 362 252
					global.gCanvas.drawScale(c,
						m_image_player[3],
						362 + m_shake_pos,
						252 - minH,
						addW, addH,
						0, 0);


				} else {
					switch (m_player_aniStep) {
						case 0: // 擊出

						case 1: {


							// x,y 相差33.000
							int addW = Math.round(m_image_player[6].getWidth() * 1.2f);
							int addH = Math.round(m_image_player[6].getHeight() * 1.2f);
							int minH = addH - m_image_player[6].getHeight();
							// 6 324 252
							global.gCanvas.drawScale(c,
								m_image_player[6],
								324 + m_shake_pos,
								252-minH,
								addW, addH,
								0, 0);

						}
						break;

						case 2: {

							// x,y 相差30.000
							int addW = Math.round(m_image_player[3].getWidth() * 1.2f);
							int addH = Math.round(m_image_player[3].getHeight() * 1.2f);
							int minH = addH - m_image_player[3].getHeight();
							// 3 362 252
							global.gCanvas.drawScale(c,
								m_image_player[3],
								362 + m_shake_pos,
								252-minH,
								addW, addH,
								0, 0);

						}
						break;
					} // end switch
				}
			}
		} // end if1
	}

    
    /**
     * Draws player type 7. While either burning flag is set, the player and shadow are drawn 1.2
     * times larger.
     */
    public void draw_player08(Canvas canvas) {
    	if(m_game_onBurning || m_game_isBurning) {
    		// While burning, the player and shadow are drawn scaled up by 1.2
    		int tempW;
    		int tempH;
    		int tempH_head;
    		
    		int shadow_tempW = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
    		int shadow_tempH = Math.round(m_image_ui_game[6].getHeight() * 1.2f);
    		
    		if(m_game_onBurning) {
    			// For burning steps 0 to 3 nothing is drawn here. draw_effect draws those intro
    			// frames instead.
    			if(m_game_onBurning_step > 3) {
    				tempW = Math.round(m_image_player[1].getWidth() * 1.2f);
        			tempH = Math.round(m_image_player[1].getHeight() * 1.2f);
        			// The height the 1.2 scale adds is taken off y so the sprite grows upward.
        			// Example: height 200 scales to 240, so tempH_head is 40 and y becomes 187 -
        			// 40 = 147.
        			tempH_head = tempH - m_image_player[1].getHeight();
        			
    				global.gCanvas.drawScale(canvas, m_image_ui_game[6], m_shake_pos + 487, 417, shadow_tempW, shadow_tempH, 50, 0);
            		global.gCanvas.drawScale(canvas, m_image_player[1], m_shake_pos + 479, (187-tempH_head), tempW, tempH, 0, 0);
            		
            		global.gCanvas.drawImage(canvas, m_image_player[7], m_shake_pos + 800, 151, m_player_alpha, 2);
    			}
        		
        	} else {
        		global.gCanvas.drawScale(canvas, m_image_ui_game[6], m_shake_pos + 487, 417, shadow_tempW, shadow_tempH, 50, 0);
        		
        		if(m_player_onAction == false) {
            		if(m_player_hitUpDown == false) {
            			tempW = Math.round(m_image_player[5].getWidth() * 1.2f);
            			tempH = Math.round(m_image_player[5].getHeight() * 1.2f);
            			tempH_head = tempH - m_image_player[5].getHeight();
            			
    					global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 482, (182-tempH_head), tempW, tempH, 0, 0);
            		} else {
            			tempW = Math.round(m_image_player[4].getWidth() * 1.2f);
            			tempH = Math.round(m_image_player[4].getHeight() * 1.2f);
            			tempH_head = tempH - m_image_player[4].getHeight();
            			
            			global.gCanvas.drawScale(canvas, m_image_player[4], m_shake_pos + 401, (185-tempH_head), tempW, tempH, 0, 0);
            		}
            	} else {
            		if(m_player_hitUpDown == false) {
            			// Only action steps 0 to 2 draw here. Other values draw no player while
            			// burning, though the shadow is already drawn.
            			switch(m_player_aniStep) {
            			case 0:
            			case 1:
            				tempW = Math.round(m_image_player[3].getWidth() * 1.2f);
                			tempH = Math.round(m_image_player[3].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[3].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[3], m_shake_pos + 349, (187-tempH_head), tempW, tempH, 0, 0);
            				break;
            			case 2:
            				tempW = Math.round(m_image_player[5].getWidth() * 1.2f);
                			tempH = Math.round(m_image_player[5].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[5].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 482, (182-tempH_head), tempW, tempH, 0, 0);
            				break;
            			}
            		} else {
            			switch(m_player_aniStep) {
            			case 0:
            			case 1:
            				tempW = Math.round(m_image_player[6].getWidth() * 1.2f);
                			tempH = Math.round(m_image_player[6].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[6].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[6], m_shake_pos + 359, (145-tempH_head), tempW, tempH, 0, 0);
            				break;
            			case 2:
            				tempW = Math.round(m_image_player[4].getWidth() * 1.2f);
                			tempH = Math.round(m_image_player[4].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[4].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[4], m_shake_pos + 401, (185-tempH_head), tempW, tempH, 0, 0);
            				break;
            			}
            		}
            	}
        	}
    		
    	} else {
    		if(m_state == PLAYSTATE_READY) {
    			global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 474, 420, 50, 0);
    			
        		if(m_game_startOn == false) {
        			// Ready steps 0 to 3 show the idle frame, 4 to 6 each have their own frames,
        			// and any later step falls back to player[1].
        			if(m_game_ready_step < 4) {
        				global.gCanvas.drawImage(canvas, m_image_player[0], m_shake_pos + 471, 174, 0, 0);
            		} else if(m_game_ready_step == 4) {
            			global.gCanvas.drawImage(canvas, m_image_player[8], m_shake_pos + 405, 170, 0, 0);
            		} else if(m_game_ready_step == 5) {
            			global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 466, 187, 0, 0);
            			global.gCanvas.drawImage(canvas, m_image_player[9], m_shake_pos + 415, 201, 0, 0);
            		} else if(m_game_ready_step == 6) {
            			global.gCanvas.drawImage(canvas, m_image_player[2], m_shake_pos + 469, 183, 0, 0);
            			global.gCanvas.drawImage(canvas, m_image_player[10], m_shake_pos + 427, 213, 0, 0);
            		} else {
            			global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 466, 187, 0, 0);
            		}
            	} else {
            		global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 466, 187, 0, 0);
            	}
    			
    		} else {
    			global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 474, 420, 50, 0);
    			
    			if(m_player_onAction == false) {
    				if(m_player_aniStep_ready == 1) {
    					global.gCanvas.drawImage(canvas, m_image_player[2], m_shake_pos + 469, 183, 0, 0);
    				} else {
    					global.gCanvas.drawImage(canvas, m_image_player[1], m_shake_pos + 466, 187, 0, 0);
    				}
    			} else {
    				// Outside burning, action steps 0 to 3 are drawn. From m_doubleHit_state 2 on,
    				// steps 1 to 3 use the alternate frame set.
    				switch(m_player_aniStep) {
    				case 0:
    					global.gCanvas.drawImage(canvas, m_image_player[3], m_shake_pos + 357, 187, 0, 0);
    					break;
    				case 1:
    					if(m_doubleHit_state < 2) {
    						global.gCanvas.drawImage(canvas, m_image_player[4], m_shake_pos + 401, 185, 0, 0);
    					} else {
    						global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 469, 182, 0, 0);
    					}
    					break;
    				case 2:
    					if(m_doubleHit_state < 2) {
    						global.gCanvas.drawImage(canvas, m_image_player[5], m_shake_pos + 469, 182, 0, 0);
    					} else {
    						global.gCanvas.drawImage(canvas, m_image_player[6], m_shake_pos + 366, 145, 0, 0);
    					}
    					break;
    				case 3:
    					if(m_doubleHit_state < 2) {
    						global.gCanvas.drawImage(canvas, m_image_player[2], m_shake_pos + 469, 183, 0, 0);
    					} else {
    						global.gCanvas.drawImage(canvas, m_image_player[4], m_shake_pos + 401, 185, 0, 0);
    					}
    					break;
    				}
    			}
    			
    			// Only levels 1 to 3 draw a ring, using effect_hit 6, 27 and 28 in that order.
    			// Level 0 or anything else draws none.
    			if(m_game_burnning_level == 1) {
    				global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[6], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
    			} else if(m_game_burnning_level == 2) {
    				global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[27], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
    			} else if(m_game_burnning_level == 3) {
    				global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[28], m_shake_pos + 510, 434, 4, m_game_aniStep_burnning, 0, 7);
    			}
    		}
    	}
    }
    
    /**
     * Selects the routine for m_player_type, with optional shock frames first. Nothing is drawn
     * while m_onDisappear is true.
     */
    public void draw_player(Canvas canvas) {
    	// With interrupt type 2 and no thunder item, shock steps 0 and 1 replace the player with
    	// the shock frames. From step 2 on, the normal player is drawn with the optional onemore
    	// overlay.
    	if(m_game_interrupt_type == 2) {
			if(m_onItem_thunder == false) {
				if(m_game_shock_aniStep == 0) {
					global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 456, 420, 0, 0);
					global.gCanvas.drawImage(canvas, m_image_player[11], m_shake_pos + 410, 227, 0, 0);
				} else if(m_game_shock_aniStep == 1) {
					global.gCanvas.drawImage(canvas, m_image_ui_game[6], m_shake_pos + 456, 420, 0, 0);
					global.gCanvas.drawImage(canvas, m_image_player[12], m_shake_pos + 410, 227, 0, 0);
				} else {
					if(m_onDisappear == false) {
						// Only player types 0 to 7 are handled. Any other value draws no player.
						switch(m_player_type) {
						case 0:
							draw_player01(canvas);
							break;
				    	case 1:
				    		draw_player02(canvas);
				    		break;
				    	case 2:
				    		draw_player03(canvas);
				    		break;
				    	case 3:
				    		draw_player04(canvas);
				    		break;
				    	case 4:
				    		draw_player05(canvas);
				    		break;
				    	case 5:
				    		draw_player06(canvas);
				    		break;
				    	case 6:
				    		draw_player07(canvas);
				    		break;
				    	case 7:
				    		draw_player08(canvas);
				    		break;
						}
						
						if(m_onItem_onemore == true) {
	    					// Multiples of 10 are tested first, so a step that is a multiple of
	    					// both (110) shows effect_fail[7]. effect_fail[8] appears at 11, 22,
	    					// 33 and so on, and nothing is drawn on other steps.
	    					if(m_game_interrupt_aniStep % 10 == 0) {
	    						global.gCanvas.drawImage(canvas, m_image_effect_fail[7], m_game_randPos_x + m_shake_pos, m_game_randPos_y, 0, 4);
	    					} else if(m_game_interrupt_aniStep % 11 == 0) {
	    						global.gCanvas.drawImage(canvas, m_image_effect_fail[8], m_game_randPos_x + m_shake_pos, m_game_randPos_y, 0, 4);
	    					}
	    				}
					}
				}
			} else {
				if(m_onDisappear == false) {
					switch(m_player_type) {
					case 0:
						draw_player01(canvas);
						break;
			    	case 1:
			    		draw_player02(canvas);
			    		break;
			    	case 2:
			    		draw_player03(canvas);
			    		break;
			    	case 3:
			    		draw_player04(canvas);
			    		break;
			    	case 4:
			    		draw_player05(canvas);
			    		break;
			    	case 5:
			    		draw_player06(canvas);
			    		break;
			    	case 6:
			    		draw_player07(canvas);
			    		break;
			    	case 7:
			    		draw_player08(canvas);
			    		break;
					}
				}
			}
		} else {
			if(m_onDisappear == false) {
				switch(m_player_type) {
				case 0:
					draw_player01(canvas);
					break;
		    	case 1:
		    		draw_player02(canvas);
		    		break;
		    	case 2:
		    		draw_player03(canvas);
		    		break;
		    	case 3:
		    		draw_player04(canvas);
		    		break;
		    	case 4:
		    		draw_player05(canvas);
		    		break;
		    	case 5:
		    		draw_player06(canvas);
		    		break;
		    	case 6:
		    		draw_player07(canvas);
		    		break;
		    	case 7:
		    		draw_player08(canvas);
		    		break;
				}
			}
		}
    }
    
    /**
     * Draws the hit, burning or fail effect for the current step, then the flying coins while
     * burning.
     */
    public void draw_effect_hit(Canvas canvas) {
    	int coinAlpha = 0;
    	// This step-4 check runs before the m_player_hitEffect tests, so step 4 draws this frame
    	// whatever the effect type is.
    	if(m_player_hitEffect_aniStep == 4) {
    		int tempW = m_image_effect_hit[9].getWidth()*2;
    		int tempH = m_image_effect_hit[9].getHeight()*2;
    		global.gCanvas.drawImage(canvas, m_image_effect_hit[8], m_shake_pos + 361, 341, 0, 4);
    		global.gCanvas.drawScale(canvas, m_image_effect_hit[9], m_shake_pos + 400, 240, tempW , tempH, 20, 4);
    	} else if(m_player_hitEffect == 1) {
    		// The animation step is used directly as the image index, so steps 0 to 3 select
    		// effect_hit[0] to [3].
    		global.gCanvas.drawImage(canvas, m_image_effect_hit[m_player_hitEffect_aniStep], m_shake_pos + 361, 341, 20, 4);
    	} else if(m_player_hitEffect == 2) {
    		// Type 2 uses steps 0 to 3 when not burning but only steps 0 and 1 while burning.
    		// Other steps draw nothing.
    		if(m_game_isBurning == false) {
    			switch(m_player_hitEffect_aniStep) {
	    		case 0:
	    			int tempW = m_image_effect_hit[0].getWidth()*2;
	        		int tempH = m_image_effect_hit[0].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[0], m_shake_pos + 361, 341, tempW , tempH, 20, 4);
	        		
	        		tempW = m_image_effect_hit[14].getWidth()*2;
	        		tempH = m_image_effect_hit[14].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[14], m_shake_pos + 90, 90, tempW , tempH, 0, 0);
	        		
	        		tempW = m_image_effect_hit[15].getWidth()*2;
	        		tempH = m_image_effect_hit[15].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[15], m_shake_pos + 361, 341, tempW , tempH, 0, 4);
	    			global.gCanvas.drawImage(canvas, m_image_effect_hit[16], m_shake_pos + 554, 312, 0, 0);
	    			break;
	    		case 1:
	    			tempW = m_image_effect_hit[1].getWidth()*2;
	        		tempH = m_image_effect_hit[1].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[1], m_shake_pos + 361, 341, tempW , tempH, 20, 4);
	        		
	        		tempW = m_image_effect_hit[14].getWidth()*2;
	        		tempH = m_image_effect_hit[14].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[14], m_shake_pos + 90, 90, tempW , tempH, 70, 0);
	    			global.gCanvas.drawImage(canvas, m_image_effect_hit[17], m_shake_pos + 610, 293, 0, 0);
	    			break;
	    		case 2:
	    			tempW = m_image_effect_hit[2].getWidth()*2;
	        		tempH = m_image_effect_hit[2].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[2], m_shake_pos + 361, 341, tempW , tempH, 20, 4);
	        		global.gCanvas.drawImage(canvas, m_image_effect_hit[18], m_shake_pos + 638, 287, 0, 0);
	    			break;
	    		case 3:
	    			tempW = m_image_effect_hit[3].getWidth()*2;
	        		tempH = m_image_effect_hit[3].getHeight()*2;
	        		global.gCanvas.drawScale(canvas, m_image_effect_hit[3], m_shake_pos + 361, 341, tempW , tempH, 20, 4);
	    			break;
	    		}
    		} else if(m_game_isBurning == true) {
    			switch(m_player_hitEffect_aniStep) {
    			case 0:
    				global.gCanvas.drawImage(canvas, m_image_effect_hit[4], m_shake_pos + 203, 145, 0, 0);
    				break;
    			case 1:
    				int tempW = m_image_effect_hit[5].getWidth()*2;
    	    		int tempH = m_image_effect_hit[5].getHeight()*2;
    				global.gCanvas.drawScale(canvas, m_image_effect_hit[5], m_shake_pos + 85, 30, tempW , tempH, 0, 0);
    				break;
    			}
    		}
    	} else if(m_player_hitEffect == 3) {
    		// As with type 1, the step indexes effect_fail directly. effect_fail[4] and [5] are
    		// the overlays below.
    		global.gCanvas.drawImage(canvas, m_image_effect_fail[m_player_hitEffect_aniStep], m_shake_pos + 361, 341, 0, 4);
    		
    		// Shown on even block steps only, so it blinks.
    		if(m_block_aniStep % 2 == 0) {
    			global.gCanvas.drawImage(canvas, m_image_effect_fail[4], m_shake_pos + 420, 150, 0, 0);
    		}
    		
    		if(m_block_aniStep > 1) {
    			// Drawn from block step 2 on, dropping 15 per step: step 2 is at y 205 and step 4
    			// at 235.
    			global.gCanvas.drawImage(canvas, m_image_effect_fail[5], m_shake_pos + 500, (15*(m_block_aniStep-2)) + 205, 0, 0);
    		}
    	}
		
		if(m_game_isBurning == true) {
			// Always walks exactly 30 entries, so m_getCoin must hold at least 30 non-null coins
			// whenever m_game_isBurning is true.
			for(int i=0; i<30; i++) {
				if(m_getCoin[i].isActive()) {
					coinAlpha = 0;
					// Alpha stays 0 until the coin has moved more than 30, then follows moveX
					// truncated to an int and capped at 100. Example: 45.7 gives 45 and 130 gives
					// 100.
					if(m_getCoin[i].getMoveX() > 30f) {
						coinAlpha = (int) m_getCoin[i].getMoveX();
						if(coinAlpha > 100) {
							coinAlpha = 100;
						}
					}
					
					global.gCanvas.drawImage_clip(canvas, m_image_effect_hit[29], m_getCoin[i].getPosX(), m_getCoin[i].getPosY(), 4, m_getCoin[i].getAniStep(), coinAlpha, 4);
				}
			}
		}
    }
    
    /**
     * Hit effects are drawn only outside the burning intro. During the intro only its own frames
     * are drawn.
     */
    public void draw_effect(Canvas canvas) {
    	if(m_game_onBurning == false) {
			draw_effect_hit(canvas);
		} else {
			// The intro frames ignore m_shake_pos, and steps above 3 draw nothing here.
			// draw_player08 takes over from step 4.
			if(m_game_onBurning_step == 0) {
				global.gCanvas.drawImage(canvas, m_image_player[7], 790, 151, 0, 0);
				// These two filled rects black out everything above y 151 and from y 328 down,
				// leaving the band where player[7] is placed at y 151.
				global.gCanvas.drawRectAngle(canvas, 0, 0, 800, 151, true, 0xFF000000);
				global.gCanvas.drawRectAngle(canvas, 0, 328, 800, 480, true, 0xFF000000);
				global.gCanvas.drawImage(canvas, m_image_effect_hit[7], 0, 50, 0, 1);
			} else if(m_game_onBurning_step == 1) {
				global.gCanvas.drawImage(canvas, m_image_player[7], 800, 151, 0, 2);
				global.gCanvas.drawRectAngle(canvas, 0, 0, 800, 151, true, 0xFF000000);
				global.gCanvas.drawRectAngle(canvas, 0, 328, 800, 480, true, 0xFF000000);
				global.gCanvas.drawImage(canvas, m_image_effect_hit[7], 400, 50, 0, 1);
			} else if(m_game_onBurning_step == 2) {
				global.gCanvas.drawImage(canvas, m_image_player[7], 800, 151, 0, 2);
				global.gCanvas.drawRectAngle(canvas, 0, 0, 800, 151, true, 0xFF000000);
				global.gCanvas.drawRectAngle(canvas, 0, 328, 800, 480, true, 0xFF000000);
				global.gCanvas.drawImage(canvas, m_image_effect_hit[7], 400, 50, 0, 1);
			} else if(m_game_onBurning_step == 3) {
				global.gCanvas.drawImage(canvas, m_image_player[7], 800, 151, 0, 2);
				global.gCanvas.drawRectAngle(canvas, 0, 0, 800, 151, true, 0xFF000000);
				global.gCanvas.drawRectAngle(canvas, 0, 328, 800, 480, true, 0xFF000000);
				global.gCanvas.drawImage(canvas, m_image_effect_hit[7], 400, 50, 0, 1);
			}
			
		}
    }
    
    public void draw_speedUp(Canvas canvas) {
    	if(m_game_speedup_display == true) {
    		// The speed-up banner is hidden while either burning flag is set, even if
    		// m_game_speedup_display is true.
    		if(m_game_isBurning || m_game_onBurning) {
    			
    		} else {
    			// Even steps draw the banner 1.2 times larger, so it pulses every other step.
    			if(m_game_speedup_aniStep % 2 == 0) {
            		int imgWidht = Math.round(m_image_ui_game[19].getWidth() * 1.2f);
            		int imgHeight = Math.round(m_image_ui_game[19].getHeight() * 1.2f);
            		global.gCanvas.drawScale(canvas, m_image_ui_game[19], 162, 247, imgWidht, imgHeight, 0, 4);
            	} else {
            		global.gCanvas.drawImage(canvas, m_image_ui_game[19], 162, 247, 0, 4);
            	}
    		}
    	}
    }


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
		else if(m_nextMission_aniStep > 3){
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
		if(m_game_isBurning == false && m_state != PLAYSTATE_READY)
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


	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Result Draw
    public void draw_result(Canvas canvas) {

        // result backgorund
        global.gCanvas.drawImage(canvas, m_image_result[0], 0, 0, 0, 0);

        // result preView
        if (m_result_roate % 2 == 0)
            global.gCanvas.drawImage(canvas, m_image_result[2], 16, 84, 0, 0);
        else
            global.gCanvas.drawImage(canvas, m_image_result[3], 16, 84, 0, 0);
        // Drawn after the preview so it sits on top. The preview above is image 2 only while
        // m_result_roate is an exact even value and image 3 otherwise.
        global.gCanvas.drawImage(canvas, m_image_result[1], 50, 74, 0, 0);

        // breack count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_01,
                267 - (11 * getCipher(m_playdata_breakCount_01)), 118, 4, 22, false, 13, 0, 0);
        // Break count columns are 106 px apart (267, 373, 479, 585). Each x moves left 11 px per
        // unit of getCipher, so getCipher 3 puts the first column at 267 - 33 = 234.
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_02,
                373 - (11 * getCipher(m_playdata_breakCount_02)), 118, 4, 22, false, 13, 0, 0);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_03,
                479 - (11 * getCipher(m_playdata_breakCount_03)), 118, 4, 22, false, 13, 0, 0);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_04,
                585 - (11 * getCipher(m_playdata_breakCount_04)), 118, 4, 22, false, 13, 0, 0);

        // hit total count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_game_hit_count.getValue(), 406, 192, 8, 25, false, 10, 0, 0);

        // combo count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_maxCombo, 406, 258, 5, 25, false, 10, 0, 0);

        // point
        if (m_missionSuccess_state == 0)
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_getPoint, 406, 330, 7, 25, false, 10, 0, 0);
        else
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_getPoint + m_mission.getMissionBonus(), 406, 330, 7, 25,
                    false, 10, 0, 0);

        // result word
        global.gCanvas.drawRotate(canvas, m_image_result[13], 60, 355, m_result_roate, 0, 4);
        global.gCanvas.drawImage(canvas, m_image_result[14], 15, 336, 0, 0);

        // mini item
        global.gCanvas.drawImage(canvas, m_image_ui_game[2], 7, 476, 0, 6);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_point, global.gGamePoint.getValue(), 102, 473, 8, 27, false, 10, 0, 6);

        // result level success fail image
        if (global.gGameMode == 1) {
            // In game mode 1 the result stamp shrinks in over the display steps: 248x244 at step
            // 1, 177x174 at step 2, then natural size from step 3 on.
            if (m_result_displayStep == 1) {
                int _img_size_x = 248;
                int _img_size_y = 244;
                // A m_missionSuccess_state of 0 picks image 7 at (688,169); any other value picks
                // image 6 at (680,175), the same state that adds the mission bonus to the shown
                // points.
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawScale(canvas, m_image_result[7], 688, 169, _img_size_x, _img_size_y, 0, 4);
                else
                    global.gCanvas.drawScale(canvas, m_image_result[6], 680, 175, _img_size_x, _img_size_y, 0, 4);
            } else if (m_result_displayStep == 2) {
                int _img_size_x = 177;
                int _img_size_y = 174;
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawScale(canvas, m_image_result[7], 688, 169, _img_size_x, _img_size_y, 0, 4);
                else
                    global.gCanvas.drawScale(canvas, m_image_result[6], 680, 175, _img_size_x, _img_size_y, 0, 4);
            } else {
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawImage(canvas, m_image_result[7], 688, 169, 0, 4);
                else
                    global.gCanvas.drawImage(canvas, m_image_result[6], 680, 175, 0, 4);
            }
        }

        // stage ui
        if (m_result_displayStep == 3) {
            // Stage buttons appear only from step 3 and slide into place: image 4 x goes 720, 620,
            // 608 and image 5 y goes 449, 409, 369, then stays put for every step above 4.
            global.gCanvas.drawImage(canvas, m_image_result[4], 720, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 449, 0, 0);
        } else if (m_result_displayStep == 4) {
            global.gCanvas.drawImage(canvas, m_image_result[4], 620, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 409, 0, 0);
        } else if (m_result_displayStep > 4) {
            global.gCanvas.drawImage(canvas, m_image_result[4], 608, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 369, 0, 0);
        }

    }

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// popup
    public void draw_buyItem(Canvas canvas) {
        int _offSet_buyItem = 0;

        if (m_onPopup_action) {
            // Drop-in animation by step: -470, -260, -50, +60 (overshoot below rest), -20, then 0
            // from step 5 on or when no popup action runs.
            if (m_popup_anistep == 0)
                _offSet_buyItem = -470;
            else if (m_popup_anistep == 1)
                _offSet_buyItem = -260;
            else if (m_popup_anistep == 2)
                _offSet_buyItem = -50;
            else if (m_popup_anistep == 3)
                _offSet_buyItem = 60;
            else if (m_popup_anistep == 4)
                _offSet_buyItem = -20;
        }

        // popup Base
        global.gCanvas.drawRectAngle(canvas, 358, 42 + _offSet_buyItem, 770, 438 + _offSet_buyItem, true, Color.WHITE);
        // Five top and bottom edge tiles 66 px apart from x 400, and five side tiles 62 px apart
        // from y 84 to 332. The extra side pair at 334 closes the gap to the bottom corners.
        for (int i = 0; i < 5; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[2], 236 + (i * 66) + 164, 12 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[4], 236 + (i * 66) + 164, 396 + _offSet_buyItem, 0, 0);

            global.gCanvas.drawImage(canvas, global.gCommonImage[5], 328, 84 + (62 * i) + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[6], 728, 84 + (62 * i) + _offSet_buyItem, 0, 0);
        }
        global.gCanvas.drawImage(canvas, global.gCommonImage[5], 328, 334 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[6], 728, 334 + _offSet_buyItem, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[0], 328, 12 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[1], 728, 12 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[3], 728, 396 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[7], 312, 331 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[8], 445, 424 + _offSet_buyItem, 0, 0);

        // popup Thema
        global.gCanvas.drawImage(canvas, m_image_ui_game[22], 288, 0 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 736, 2 + _offSet_buyItem, 0, 0);

        // ui
        if (m_onItem_onemore == false && m_onItem_mist == false && m_onItem_thunder == false)
            global.gCanvas.drawImage(canvas, global.gCommonImage[93], 564, 35 + _offSet_buyItem, 0, 1);

        // Item rows sit at y 108, 219 and 332. Owned items share m_image_ui_game[10] and differ
        // only in clip index (2, 1, 0).
        global.gCanvas.drawImage(canvas, m_image_ui_game[20], 564, 100 + _offSet_buyItem, 0, 1);
        if (m_onItem_onemore) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 108 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 109 + _offSet_buyItem, 3, 2, 0, 0);
        }
        if (m_onItem_mist) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 219 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 220 + _offSet_buyItem, 3, 1, 0, 0);
        }
        if (m_onItem_thunder) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 332 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 333 + _offSet_buyItem, 3, 0, 0, 0);
        }

    }

    public void draw_popup_tutorial(Canvas canvas) {
        // popMenuBaseAni, Backgrount
        int _img_size_x;
        int _img_size_y;
        // Scale pulse while animating: 2.2x at step 0 and 1.8x on later steps, settling at 2x. A
        // 100 px wide image is drawn 220, 180, then 200 px.
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                _img_size_x = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                _img_size_y = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                _img_size_x = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                _img_size_y = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, _img_size_x, _img_size_y, 0, 4);
        } else {
            _img_size_x = global.gCommonImage[26].getWidth() * 2;
            _img_size_y = global.gCommonImage[26].getHeight() * 2;
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, _img_size_x, _img_size_y, 0, 4);

            // tutorial message
            if (this.m_tutorialCount == 0) {
                global.gCanvas.drawTxt(canvas, "除了动物和炸弹", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "以外的都可以", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "击打!.", 400, 268, 24, 0xFF000000, false, 1);
            } else if (this.m_tutorialCount == 1) {
                global.gCanvas.drawTxt(canvas, "打击相应", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "的道具,", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "能量增长会更.", 400, 268, 24, 0xFF000000, false, 1);
            } else if (this.m_tutorialCount == 2) {
                global.gCanvas.drawTxt(canvas, "身缠火焰时", 400, 184, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "点击它!", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "能量条升级至3级后", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "可以获得更多的金钱!", 400, 268, 24, 0xFF000000, false, 1);
            }
            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }
    }

    public void draw_popup_mission(Canvas canvas) {
        // mission
        draw_buyItem(canvas);

        // The buy-item popup is drawn first, and this panel waits off screen at -308 until
        // buy-item step 6. It then slides right to -184 at step 6, -60 at step 7 and 0 after that.
        int _offSet_mission = 0;
        if (m_onPopup_action) {
            if (m_popup_anistep < 6)
                _offSet_mission = -308;
            else if (m_popup_anistep == 6)
                _offSet_mission = -184;
            else if (m_popup_anistep == 7)
                _offSet_mission = -60;
        }

        // popup background
        global.gCanvas.drawRectAngle(canvas, 0 + _offSet_mission, 42, 278 + _offSet_mission, 438,
                true, Color.WHITE);

        // Top and bottom edge tiles at x 0, 66 and 132; the pair at 170 fills up to the corner
        // pieces at 236.
        for (int i = 0; i < 3; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[11], 0 + (i * 66) + _offSet_mission, 12, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[13], 0 + (i * 66) + _offSet_mission, 396, 0, 0);
        }

        for (int i = 0; i < 5; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[15], 236 + _offSet_mission, 84 + (62 * i), 0, 0);
        }

        global.gCanvas.drawImage(canvas, global.gCommonImage[11], 170 + _offSet_mission, 12, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[13], 170 + _offSet_mission, 396, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[15], 236 + _offSet_mission, 334, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[10], 236 + _offSet_mission, 12, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[12], 236 + _offSet_mission, 396, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[17], 0 + _offSet_mission, 424, 0, 0);

        // mission Ui
        global.gCanvas.drawImage(canvas, m_image_mission[0], 0 + _offSet_mission, 0, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[3], 5 + _offSet_mission, 108, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[4], 5 + _offSet_mission, 178, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[5], 5 + _offSet_mission, 248, 0, 0);

        // Eight bar segments 23 px apart span x 92..253. The end cap lands at 92 + 8*23 = 276.
        for (int i = 0; i < 8; i++) {
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_mission, 108, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_mission, 178, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_mission, 248, 0, 0);
        }

        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_mission, 108, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_mission, 178, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_mission, 248, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[2], 15 + _offSet_mission, 328, 0, 0);

        // Redrawn only when the panel is fully in, so the theme image ends up above the mission
        // panel.
        if (_offSet_mission == 0)
            global.gCanvas.drawImage(canvas, m_image_ui_game[22], 288, 0, 0, 0);

        // difficult
        int _difficulty_count = (m_mission.getMissionType(0) - 1) / 10;
        _difficulty_count++;
        for (int i = 0; i < _difficulty_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_mission - (i * 26), 140, 0, 0);
        _difficulty_count = (m_mission.getMissionType(1) - 1) / 10;
        _difficulty_count++;
        for (int i = 0; i < _difficulty_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_mission - (i * 26), 210, 0, 0);

        _difficulty_count = (m_mission.getMissionType(2) - 1) / 10;
        _difficulty_count++;
        for (int i = 0; i < _difficulty_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_mission - (i * 26), 280, 0, 0);

        // The offset is passed so the explanation text slides with the panel.
        draw_mission_explain(canvas, _offSet_mission);

        // Four-digit bonuses start 25 px further left (x 50 instead of 75) to make room for the
        // extra digit.
        if (m_mission.getMissionBonus() >= 1000)
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_mission.getMissionBonus(), 50 + _offSet_mission, 385, 4, 25, false,
                    10, 0, 0);
        else
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_mission.getMissionBonus(), 75 + _offSet_mission, 385, 4, 25, false,
                    10, 0, 0);
    }


	
	// 绘制游戏中的任务说明
	public void draw_mission_explain_playing( Canvas canvas, float movePos, int mission_step )
	{
		// With no cleared missions, the text comes from mission_step alone and m_mission is never
		// read.
		if ( 0 == m_clearMission_count ) {
			if ( 0 == mission_step ) {
				// Text is drawn at x = 110 + movePos, so movePos only slides it sideways. For
				// example, movePos -110 puts it at x 0. The colour is opaque black in ARGB.
				global.gCanvas.drawTxt( canvas, "5个击破数!", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
			}
			else if ( 1 == mission_step ) {
				global.gCanvas.drawTxt( canvas, "击打", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "本能道具!", 110.f + movePos, 160.f, 20, 0xFF000000, true, 0 );
			}
			else {
				// Reached for every mission_step other than 0 and 1, including negative or larger
				// values.
				global.gCanvas.drawTxt( canvas, "发动", 110.f + movePos, 140.f, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破本能!", 110.f + movePos, 160.f, 20, 0xFF000000, true, 0 );
			}
		}
		else
		{
			// Mission type ids run 1 to 30 in three groups of ten. The same slot in each group is
			// the same kind of goal with a larger target, e.g. ids 1, 11 and 21 ask for 10, 30 and
			// 60 breaks. Any other id falls to default and draws nothing.
			switch ( m_mission.getMissionType( mission_step ) ) {
			case 1: 
				// The int 140 widens to the same float as 140.f, so both branches draw at the same
				// height.
				global.gCanvas.drawTxt( canvas, "10个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 2:
				global.gCanvas.drawTxt( canvas, "7个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 3:
				// Each two-line goal is one sentence split across the two lines, so edit both
				// strings together.
				global.gCanvas.drawTxt( canvas, "没有连击下", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "完成3张击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 4:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "5个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 5:
				global.gCanvas.drawTxt( canvas, "2张的木板击破", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "数到达2次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 6:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "3次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 7:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达1次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 8:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具次数到达2次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 9:
				global.gCanvas.drawTxt( canvas, "铜币2次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 10:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内10次以上击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
				
				
				// 第二组开始
			case 11: 
				global.gCanvas.drawTxt( canvas, "30个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 12:
				global.gCanvas.drawTxt( canvas, "20个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 13:
				global.gCanvas.drawTxt( canvas, "没有连击下", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "完成5个击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 14:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 15:
				global.gCanvas.drawTxt( canvas, "2张的木板击", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "破数到达4次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 16:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达5次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 17:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达3次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 18:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具次数到达4次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 19:
				global.gCanvas.drawTxt( canvas, "铜币4次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 20:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内15次以上击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
				
			// 第三组开始
			case 21: 
				global.gCanvas.drawTxt( canvas, "60个击破数!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 22:
				global.gCanvas.drawTxt( canvas, "40个连击达成!", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				break;
			case 23:
				global.gCanvas.drawTxt( canvas, "没有连击下完成", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "7个击破数!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 24:
				global.gCanvas.drawTxt( canvas, "不使用击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10个连击达成!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 25:
				global.gCanvas.drawTxt( canvas, "2张的木板击", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "破数到达6次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 26:	
				global.gCanvas.drawTxt( canvas, "躲避动物与炸弹", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "10次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 27:
				global.gCanvas.drawTxt( canvas, "击破本能发动", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "次数到达5次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 28:
				global.gCanvas.drawTxt( canvas, "击打击破本能", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "道具6次!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 29:
				global.gCanvas.drawTxt( canvas, "铜币6次", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			case 30:
				global.gCanvas.drawTxt( canvas, "击破本能时间", 110.f + movePos, 140, 20, 0xFF000000, true, 0 );
				global.gCanvas.drawTxt( canvas, "内20次击破!", 110.f + movePos, 160, 20, 0xFF000000, true, 0 );
				break;
			default:
				break;
			}
		}
	}


    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void draw_mission_explain(Canvas canvas, float movePos) {
        // Before any mission has been cleared a fixed introduction is shown instead of the three missions
        if (m_clearMission_count == 0) {
            // These rows reuse the mission slot rows: 140 is slot 0, 210/230 is slot 1 and 280/300
            // is slot 2, so the introduction lines up with the later mission list.
            global.gCanvas.drawTxt(canvas, "5个击破数!", 110 + movePos, 140, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "击打击破本能道", 110 + movePos, 210, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "具次数到达击破", 110 + movePos, 230, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "数!击破本能发动", 110 + movePos, 280, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "次数到达!", 110 + movePos, 300, 20, Color.BLACK, true, 0);
        } else {
            // Always three slots, stacked 70 px apart. Slot i starts at y = 140 + 70·i, so the
            // slots start at 140, 210 and 280.
            for (int i = 0; i < 3; i++) {
                // Types come in three tiers, 1–10, 11–20 and 21–30. Type n + 10 is the same kind
                // of mission as n with a higher target; for example, types 1, 11 and 21 ask for
                // 10, 30 and 60 breaks. Any type outside 1–30 leaves its slot blank.
                switch (m_mission.getMissionType(i)) {
                    case 1:
                        global.gCanvas.drawTxt(canvas, "10个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 2:
                        global.gCanvas.drawTxt(canvas, "7个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 3:
                        global.gCanvas.drawTxt(canvas, "没有连击下完", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "成3个击破数!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 4:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 5:
                        global.gCanvas.drawTxt(canvas, "2张的木板击", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "破2次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 6:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "3次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 7:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "1次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 8:
                        global.gCanvas.drawTxt(canvas, "击打击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "道具2次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 9:
                        global.gCanvas.drawTxt(canvas, "铜币2次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 10:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内10次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 11:
                        global.gCanvas.drawTxt(canvas, "30个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 12:
                        global.gCanvas.drawTxt(canvas, "20个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 13:
                        global.gCanvas.drawTxt(canvas, "没有连击下完成", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5个击破数!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 14:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 15:
                        global.gCanvas.drawTxt(canvas, "2张的木板击破", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "4次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 16:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 17:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "3次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 18:
                        global.gCanvas.drawTxt(canvas, "击打击破本能道具", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "4次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 19:
                        global.gCanvas.drawTxt(canvas, "铜币4次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 20:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内15次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 21:
                        global.gCanvas.drawTxt(canvas, "60个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 22:
                        global.gCanvas.drawTxt(canvas, "40个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 23:
                        global.gCanvas.drawTxt(canvas, "没有连击下", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "完成7个击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 24:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 25:
                        global.gCanvas.drawTxt(canvas, "2张的木板击破", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "6次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 26:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 27:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 28:
                        global.gCanvas.drawTxt(canvas, "击打击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "道具6次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 29:
                        global.gCanvas.drawTxt(canvas, "铜币6次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 30:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内30次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    default:
                        break;
                }
            }
        }
    }



    public void draw_helperMessage(Canvas g) {
        // The bubble is hidden while either burning flag is set, even if m_onHelperMessage is
        // true.
        if (m_onHelperMessage && !m_game_onBurning && !m_game_isBurning) {
            // The backdrop is drawn before any text so the text lands on top. It is drawn even
            // when the level matches no case below.
            global.gCanvas.drawImage(g, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
            // Levels outside 0–4 show only the empty backdrop.
            switch (m_message_level) {
                case 0:
                    switch (m_message_index) {
                        case 4:
                            // Two-line messages use y = 171 and y = 199, whose midpoint is 185,
                            // the y used for single-line messages. Both kinds therefore sit
                            // centred on the same spot in the bubble.
                            global.gCanvas.drawTxt(g, "看来今天", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "状态不错啊?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 6:
                            global.gCanvas.drawTxt(g, "这还不算", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "什么?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Every index not listed above reads m_helper_message_01 directly. An
                            // index at or past the array length throws
                            // ArrayIndexOutOfBoundsException while drawing.
                            global.gCanvas.drawTxt(g, m_helper_message_01[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 1:
                    switch (m_message_index) {
                        case 1:
                            global.gCanvas.drawTxt(g, "提高击中力的游戏", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "粉碎吧！击破山!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 3:
                            global.gCanvas.drawTxt(g, "新的纪录", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "即将诞生!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 4:
                            global.gCanvas.drawTxt(g, "好像能看到", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "好的迹象", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 8:
                            global.gCanvas.drawTxt(g, "开始慢慢", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "启动!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Same rule as level 0: any index other than 1, 3, 4 and 8 must be
                            // valid for m_helper_message_02.
                            global.gCanvas.drawTxt(g, m_helper_message_02[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 2:
                    switch (m_message_index) {
                        case 3:
                            global.gCanvas.drawTxt(g, "意想不到", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "来到这里了?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 3 is hard-coded here; every other index must be valid for
                            // m_helper_message_03.
                            global.gCanvas.drawTxt(g, m_helper_message_03[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 3:
                    switch (m_message_index) {
                        case 5:
                            global.gCanvas.drawTxt(g, "饭后", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "光击破了?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 5 is hard-coded here; every other index must be valid for
                            // m_helper_message_04.
                            global.gCanvas.drawTxt(g, m_helper_message_04[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 4:
                    switch (m_message_index) {
                        case 1:
                            global.gCanvas.drawTxt(g, "超越了", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "地球人的实!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 1 is hard-coded here; every other index must be valid for
                            // m_helper_message_05.
                            global.gCanvas.drawTxt(g, m_helper_message_05[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void draw_popup_continue(Canvas g) {
        // While the pop-in animation runs, only the panel is drawn, with no buttons or text. Its
        // size toggles between 2.2× and 1.8× of the image depending on m_popup_anistep.
        if (m_onPopup_action) {
            int sizeW, sizeH;
            if (m_popup_anistep == 0) {
                // Worked example: a 100×60 image becomes 220×132 at step 0 and 180×108 otherwise.
                // Math.round keeps odd sizes from being truncated, so a 101 px width at 2.2× gives
                // 222, not 222.2 cut down.
                sizeW = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                sizeH = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                sizeW = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                sizeH = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }
            global.gCanvas.drawScale(g, global.gCommonImage[26], 400, 240, sizeW, sizeH, 0, 0x04);
        } else {
            // At rest the panel settles at exactly 2× using integer math. A 100×60 image becomes
            // 200×120, which lies between the two animation sizes, so the pulse appears to settle.
            int sizeW = global.gCommonImage[26].getWidth() * 2;
            int sizeH = global.gCommonImage[26].getHeight() * 2;
            global.gCanvas.drawScale(g, global.gCommonImage[26], 400, 240, sizeW, sizeH, 0, 0x04);
            // Page 0 asks whether to continue and page 1 offers the purchase. Both pages place
            // their two buttons at the same positions (185, 321) and (424, 321).
            if (m_popupStep_continue == 0) {
                global.gCanvas.drawImage(g, global.gCommonImage[19], 185, 321, 0, 0);
                global.gCanvas.drawImage(g, global.gCommonImage[20], 424, 321, 0, 0);
                global.gCanvas.drawTxt(g, "游戏结束啦?", 400, 184, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "可维持道具", 400, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "继续游戏.", 400, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "是否继续游戏?", 400, 296, 24, Color.BLACK, false, 1);
            } else if (m_popupStep_continue == 1) {
                // Page 1 swaps in image 29 and image 30 in place of image 19 and image 20, keeping
                // the button positions unchanged.
                global.gCanvas.drawImage(g, global.gCommonImage[29], 185, 321, 0, 0);
                global.gCanvas.drawImage(g, global.gCommonImage[30], 424, 321, 0, 0);
                // The colour is an ARGB int with alpha 0xFF, so this title is drawn fully opaque.
                // It uses the values true and 32 where the body lines use false and 24.
                global.gCanvas.drawTxt(g, "原地复活 + 所有状态", 400, 154, 32, 0xFFB200FF, true, 1);

                global.gCanvas.drawTxt(g, "可以持续当前", 400, 184, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "排行与连击下继续游戏.", 400, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "此道具需要", 400, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "1元.", 400, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "是否购买道具?", 400, 296, 24, Color.BLACK, false, 1);
            }
        }
    }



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







	public void draw_popup_itemshop(Canvas gc) {

		float movePosX = 0f;
		float movePosY = 0f;
				
		// This is black at alpha 0x80, half transparent, over whatever was drawn before.
		gc.drawColor(Color.parseColor("#80000000"));
		global.drawPopup_itemshop(gc);

		if(m_itemshop_state == 0) {
			//슬롯
			global.gCanvas.drawImage(gc, global.gCommonImage[42], 62, 91, 0, 0);
			for(int k=0; k<4; k++) {
				global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+62, 91, 30, 0);
			}

			//슬롯머신
			global.gCanvas.drawImage(gc, global.gCommonImage[41], 24, 60, 0, 0);

			//상점에서 선택된 아이템 그리기
			if(m_select_index_item > 0) {
				//슬롯 영역안에서 아이템 보여주기
				if(m_select_aniStep == 1) {
					// Only items 1 to 6 have a highlight in state 0, and items 7 to 10 only in
					// state 2. Any other index draws no highlight.
					switch(m_select_index_item){
					case 1:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 26, 60, 0, 0);
						break;
					case 2:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 220, 60, 0, 0);
						break;
					case 3:
						global.gCanvas.drawImage(gc, global.gCommonImage[79], 412, 60, 0, 0);
						break;
					case 4:
						global.gCanvas.drawImage(gc, global.gCommonImage[79], 412, 186, 0, 0);
						break;
					case 5:
						global.gCanvas.drawImage(gc, global.gCommonImage[80], 616, 60, 0, 0);
						break;
					case 6:
						global.gCanvas.drawImage(gc, global.gCommonImage[80], 616, 186, 0, 0);
						break;
					}
				}

				// The description text is indexed by global.gSelect_itemIndex, not by
				// m_select_index_item.
				global.gCanvas.drawTxt_parsing(gc, gameMainMenu.shopInfo[global.gSelect_itemIndex], 45, 383, 21, 28, false);
				global.gCanvas.drawImage(gc, global.gCommonImage[49], 494, 340, 0, 0);
			}
		}
		else if(m_itemshop_state == 1) {
			//머신 움직이는 효과
			//슬롯머신 배경
			//슬롯
			if(m_select_elapsedTime > 0) {
				// The division is on a long before the float multiply, so the offset moves in
				// steps every 36 time units. For example, an elapsed time of 100 gives 100/36 = 2,
				// so the offset is 7.6 px in X and 5.0 px in Y.
				movePosX = m_select_elapsedTime/36*3.8f;
				movePosY = m_select_elapsedTime/36*2.5f;
			}

			// At 180 the offset has reached 5 steps, or 19 px by 12.5 px. From there the draw
			// order flips so the slot frame is painted over the machine instead of under it.
			if(m_select_elapsedTime < 180) {
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 62-movePosX, 91-movePosY, 0, 0);
				for(int k=0; k<4; k++) {
					global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+62-movePosX, 91-movePosY, 30, 0);
				}

				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 24+movePosX, 60+movePosY, 0, 0);
			}
			else {
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 24+movePosX, 60+movePosY, 0, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 24+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 218+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 410+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 410+movePosX, 186+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 614+movePosX, 60+movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 614+movePosX, 186+movePosY, 30, 0);
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 62-movePosX, 85-movePosY, 0, 0);

			}

		}
		else if(m_itemshop_state == 2) {
			//머신
			global.gCanvas.drawImage(gc, global.gCommonImage[41], 62, 85, 0, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[89], 62, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[89], 256, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[90], 448, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[90], 448, 211, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[91], 652, 85, 30, 0);
			global.gCanvas.drawImage(gc, global.gCommonImage[91], 652, 211, 30, 0);
			//슬롯머신
			global.gCanvas.drawImage(gc, global.gCommonImage[42], 24, 60, 0, 0);

			//상점에서 선택된 아이템 그리기
			if(m_select_index_item > 0) {
				//슬롯 영역안에서 아이템 보여주기
				if(m_select_aniStep == 1) {
					switch(m_select_index_item){
					case 7:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 20, 60, 0, 0);
						break;
					case 8:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 200, 60, 0, 0);
						break;
					case 9:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 380, 60, 0, 0);
						break;
					case 10:
						global.gCanvas.drawImage(gc, global.gCommonImage[78], 560, 60, 0, 0);
						break;
					}
				}

				global.gCanvas.drawTxt_parsing(gc, gameMainMenu.shopInfo[global.gSelect_itemIndex], 45, 383, 21, 28, false);
				global.gCanvas.drawImage(gc, global.gCommonImage[49], 494, 340, 0, 0);
			}

		}
		else if(m_itemshop_state == 3) {

			//슬롯머신 배경
			//슬롯
			if(m_select_elapsedTime > 0) {
				movePosX = m_select_elapsedTime/36*3.8f;
				movePosY = m_select_elapsedTime/36*2.5f;
			}

			// This mirrors state 1 in reverse. Past 180 the slot strip is painted first and sits
			// under the machine, while earlier the slot frame is painted last on top.
			if(m_select_elapsedTime >= 180) {
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 24+movePosX, 66+movePosY, 0, 0);
				for(int k=0; k<4; k++) {
					global.gCanvas.drawImage(gc, global.gCommonImage[92], (180*k)+24+movePosX, 66+movePosY, 30, 0);
				}
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 62-movePosX, 85-movePosY, 0, 0);
			}
			else {
				//슬롯머신
				global.gCanvas.drawImage(gc, global.gCommonImage[41], 62-movePosX, 85-movePosY, 0, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 62-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[89], 256-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 448-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[90], 448-movePosX, 211-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 652-movePosX, 85-movePosY, 30, 0);
				global.gCanvas.drawImage(gc, global.gCommonImage[91], 652-movePosX, 211-movePosY, 30, 0);
				//슬롯
				global.gCanvas.drawImage(gc, global.gCommonImage[42], 24+movePosX, 60+movePosY, 0, 0);
			}

		}

		// The rotating image goes first so image 94 at the same anchor covers it.
		global.gCanvas.drawRotate(gc, global.gCommonImage[95], 732, 390, m_itemshop_roate, 0, 4);
		global.gCanvas.drawImage(gc, global.gCommonImage[94], 732, 390, 0, 4);

	}



	public void draw_popup_userInfo(Canvas gc) {
		//유저 정보 보기

		//ranking 정보 그리기
		draw_popup_ranking(gc);
		
		if( global.gUserInfo != null) {
			global.drawPopup_base(gc, 0);

			global.gCanvas.drawImage(gc, m_image_ui_game[37], 190, 271, 0, 6);
			global.gCanvas.drawImage(gc, m_image_ui_game[39], 360, 271, 0, 6);

			global.gCanvas.drawImage(gc, m_image_ui_game[38], 193, 280, 0, 0);

			global.gCanvas.drawImage(gc, global.gCommonImage[18], 400, 408, 0, 1);

			global.gCanvas.drawImage(gc, global.gCommonImage[37], 582, 2, 0, 0);

			if(global.gUserPic_big != null) {
				global.gCanvas.drawImage(gc, global.gUserPic_big, 270, 111, 0, 1);
			}
			
			// An index of -1 means no user is selected, so only the frame and picture are drawn.
			if(global.gSelect_userIndex > -1) {
				if(global.gUserInfo[global.gSelect_userIndex].getUserNickName() != null && global.gUserInfo[global.gSelect_userIndex].getUserNickName().length() > 0) {
					global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getKakaoID() != null && global.gUserInfo[global.gSelect_userIndex].getKakaoID().length() > 0) {
					global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getSex() == 1) {
					global.gCanvas.drawTxt(gc, "男", 420, 222, 28, Color.BLACK, false, 0);
				}
				else if(global.gUserInfo[global.gSelect_userIndex].getSex() == 2) {
					global.gCanvas.drawTxt(gc, "女", 420, 222, 28, Color.BLACK, false, 0);
				}
				// The message is cut into 13-character lines. For example, a length of 30 gives
				// [0,13), [13,26) and [26,30), and the third line takes whatever remains past 26
				// with no limit.
				if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 0) {

					if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 26) {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
					}
					else if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 13) {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
					}
					else {
						global.gCanvas.drawTxt(gc, global.gUserInfo[global.gSelect_userIndex].getMessage(), 430, 345, 22, Color.BLACK, false, 1);
					}
				}
				if(global.gUserInfo[global.gSelect_userIndex].getArea() > 0) {
					// Area is 1-based and 0 means none, so area 1 reads gCity_list[0].
					global.gCanvas.drawTxt(gc, global.gCity_list[global.gUserInfo[global.gSelect_userIndex].getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
				}
			}

		}

	}

	public void draw_popup(Canvas gc) {

		// State 0 means no popup, so nothing is dimmed. A state without a case below dims the
		// screen but draws no popup.
		if( m_popup_state > 0 ) {
			gc.drawColor(Color.parseColor("#80000000"));
		}

		switch(m_popup_state)
		{
		case 1:
			draw_popup_continue(gc);
			break;
		case 2:
			draw_popup_goGameMode(gc);
			break;
		case 3:
			draw_popup_buyPoint(gc);
			break;
		case 4:
			draw_popup_buyCash(gc);
			break;
		case 5:
			draw_popup_goRanking(gc);
			break;
		case 6:
			draw_popup_goComent(gc);
			break;
		case 7:
			draw_popup_option(gc);
			break;
		case 8:
			draw_popup_ranking(gc);
			break;
		case 9:
			draw_popup_userInfo(gc);
			break;
		case 10:
			draw_popup_itemshop(gc);
			break;
		case 11:
			draw_popup_buyItem(gc);
			break;
		case 12:
			draw_buyItem(gc);
			break;
		case 13:
			draw_popup_noPoint(gc);
			break;
		case 14:
			draw_popup_notice_modeOpen(gc);
			break;
		case 15:
			draw_popup_mission(gc);
			break;
		case 16:
			draw_popup_getTrophy(gc);
			break;
		}
	}


	/**
	 * Counts decimal digits for 0 to 999999. Any negative value returns 1 because it is below 10,
	 * and 1000000 or more returns 0.
	 */
	public int getCipher(int nValue) {

		int chipher = 0;

		if (nValue < 10) chipher = 1;
		else if (nValue < 100) chipher = 2;
		else if (nValue < 1000) chipher = 3;
		else if (nValue < 10000) chipher = 4;
		else if (nValue < 100000) chipher = 5;
		else if (nValue < 1000000) chipher = 6;

		return chipher;
	}
}

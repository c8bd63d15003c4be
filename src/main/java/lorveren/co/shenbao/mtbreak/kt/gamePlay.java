package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import java.util.Random;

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
	
	/**
	 * Never assigned here, so it starts at the int default 0, which equals PLAYSTATE_READY.
	 */
	protected int m_state;// 처음 ready 상태
	protected boolean m_useabeItem; // ability 아이템 사용 
	protected int m_tutorialCount;
	protected int m_getTrophyIndex;
	protected int m_getTrophyCount;
	protected long m_helperMessage_elapsedTime;
	protected int m_trophyAniStep;
	protected float m_result_roate;
	protected long m_result_roateElapsedTime;
	protected long m_resultDeley_elapsedTime;
	protected long m_result_elapsedTime;
	protected long m_trophyElapsedTime;
	protected int m_helper_type;
	protected int m_helper_nextType;
	protected long m_other_elapsedTime;
	protected boolean m_onOther_action;
	protected int m_player_type,m_player_alpha;
	protected int m_select_index_item;
	protected long m_select_elapsedTime;
	protected int m_select_aniStep;
	protected int m_helper_eye_state;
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
	protected boolean m_onHelperMessage;
	protected int m_message_index, m_message_level;
	protected boolean m_player_onAction;// player animation 
	protected long m_player_aniElapsedTime;
	protected int m_player_aniStep;
	protected boolean m_player_hitUpDown,m_player_hitCheck;
	protected float m_dropStarPos;
	protected int m_player_aniStep_ready;
	protected int m_player_aniElapsedTime_ready;
	protected int m_game_jumpY;
	protected int m_player_hitEffect,m_player_hitEffect_aniStep;
	protected long m_player_hitEffect_elapsedTime;
	protected long m_player_alpha_checkTime;
	protected int m_ranking_mode,m_ranking_selectIndex;
	protected int m_curRank;
	
	
	
	
	// for the game 
	protected int m_game_randPos_x;
	protected int m_game_randPos_y;
	protected long m_game_burning_checkTime;
	protected boolean m_game_isBurning;
	protected boolean m_game_onBurning;
	protected boolean m_game_displayCombo;
	protected long m_combo_displayElapsedTime;
	protected int m_game_burnning_count;
	protected int m_game_aniStep_burnning;
	protected float m_game_burning_bgPos;
	protected int m_game_endState;
	protected int m_game_posx_burnning;
	protected int m_game_posy_burnning;
	protected int m_game_burnning_level;
	protected int m_coinIndex;
	protected long m_game_randElapsedTime;
	protected int m_game_interrupt_type;
	protected int m_game_interrupt_preType;
	protected int m_game_interrupt_aniStep;
	protected int m_game_interrupt_elapsedTime;
	protected boolean m_game_speedup_display;
	protected long m_game_speedup_elapsedTime;
	protected int m_game_speedup_aniStep;
	protected long m_game_thunder_elapsedTime;
	protected long m_game_ready_elapsedTime;
	protected int m_game_ready_step;
	protected long m_gamedata_readyTime[] ;
	protected int m_game_result_state;
	protected int m_game_result_action_step;
	protected long m_game_result_action_elapsedTime;
	protected float m_game_result_action_pos;
	protected float m_game_result_action_rotate;
	protected int m_critical_aniStep;
	protected long m_critical_elapsedTime;
	protected boolean m_hit_check;
	protected boolean m_checkHit_block;
	protected boolean m_onTolerant;
	protected boolean m_onDisappear;
	protected int m_boomRate, m_doubleRate;
	// popup
	protected long m_popup_elapsedTime;
	protected int m_popup_anistep;
	protected int m_popup_state;
	protected boolean m_rankingStart;
	protected int m_max_userCount;
	protected boolean m_onPopupTutorial;
	protected boolean m_onPopup_action;
	protected long m_continue_elapsedTime;
	protected long m_continue_aniTime;
	protected int m_continue_aniStep;
	protected int m_continue_aniStep_count;
	protected int m_continue_count;
	protected int m_popupStep_continue;
	protected long[] m_gamedata_breakTime;
	// 장애물
	protected int m_shake_pos;
	protected long m_block_aniElapsedTime;
	protected int m_block_aniStep;
	protected int m_block_state;
	protected int m_block_type;
	protected int m_block_subDisplay;
	protected int m_block_alpha;
	protected int m_block_next_type, m_preBounsType;
	protected int[] m_block_arrayType;
	protected long[] m_block_arrayTime;
	protected long m_block_elapsedTime;
	protected int m_block_chance_01,m_block_chance_02,m_block_chance_03,m_block_chance_04, m_block_chance_05, m_block_chance_06;
	protected int[] m_gamedata_increase;
	protected int[] m_gamedata_reduce;
	protected int[] m_gamedata_chance_01;
	protected int[] m_gamedata_chance_02;
	protected int[] m_gamedata_chance_03;
	protected int[] m_gamedata_chance_04;
	protected int[] m_gamedata_chance_05;
	protected int[] m_gamedata_chance_06;
	
	// 장애물중 화면에 지속적으로 남는 어픽트 구현시 MISt를 구현한다. 
	protected boolean m_onItem_mist;
	protected boolean m_onItem_onemore;
	protected boolean m_onItem_thunder;
	protected boolean m_onOnemore_action;
	protected long m_onemore_elapsedTime;
	protected boolean m_onDoubleHIt;
	protected long m_doubleHit_elapsedTime;
	protected long m_checkTime_doubleHit;
	protected long m_itemCoolTime;
	protected int m_firefly_count;
	// screen에서 따로 움직이는 것들을 위해
	protected boolean m_screenShake_isShake;
	protected long m_screenShake_elapsedTime;
	protected long m_game_shock_elapsedTime;
	protected int m_game_shock_aniStep;
	
	// game state에 대한 작용 
	protected long m_gameState_elapsedTime;
	// change season 
	protected int m_day_type;
	protected float m_day_angle;
	protected boolean m_day_isChange;
	protected long m_day_changeTime;
	protected long m_day_elapsedTime;
	protected int m_season_type;
	protected int m_season_alpha;
	protected boolean m_season_isChange;
	protected long m_season_changeTime;
	protected long m_season_elapsedTime;
	protected long m_burnning_ElapsedTime;
	protected boolean m_combo_check;
	// 
	protected int m_game_onBurning_step;
	protected long m_game_onBurning_elapsedTime;
	protected int m_prePopup;
	protected boolean m_isRetry;
	
	// bg move
	protected boolean m_onScroll;
	protected float m_scroll_y;
	protected float m_prePos_y;
	protected float m_startPos_y;
	
	protected boolean m_isOpenMode;
	
	
	// position value  //
	protected   int m_weather_whitePos_x[],m_weather_whitePos_y[];
	protected   int m_weather_blackPos_x[],m_weather_blackPos_y[];
	protected   int m_weather_type,m_weather_cloudCount_white,m_weather_cloudCount_black;
	protected classSupermodeCoin[] m_getCoin;
	
	
	
	// season change 
	protected int m_weather_preType;
	protected boolean m_weather_isChange;
	protected long m_weather_changeTime;
	protected long m_weather_elapsedTime;
	
	// blind action 
	protected long m_game_blind_elapsedTime; 
	
	protected int m_game_pause_action_step;
	protected long m_game_pause_action_elapsedTime;
	
	protected boolean m_isNewRanking;
	
	protected long m_helper_readyTime;
	protected int[] m_preTrophyState;
	protected int m_rankingTrophyState;
	protected boolean m_onSpeechBubble;
	protected long m_speechBubble_elapsedTime;
	protected int m_missionSuccess_state; // 0 : nothing  1:missionClear 2:changeScore 3:change mission
	protected int m_clearMission_count;
	
	// result 저장 
	protected int m_result_displayStep;
	protected int m_playdata_getPoint;
	protected int m_playdata_bonusPoint;
	protected int m_playdata_lifeCount;
	protected int m_playdata_breakCount_01;
	protected int m_playdata_breakCount_02;
	protected int m_playdata_breakCount_03;
	protected int m_playdata_breakCount_04;
	protected int m_playdata_curLevel;
	protected long m_playdata_elapsedTime_level;
	protected int m_playdata_blockCount;
	protected int m_playdata_maxCombo;
	
	// state having the stop 
	protected boolean m_isStop;
	protected int m_GameStop_state;
	protected classFireFly m_firefly = null;
	protected   ShiledData m_game_combo_count, m_game_hit_count;
	protected int m_nextMission_aniStep;
	protected long m_nextMission_elapsedTime;
	protected int m_mission_aniStep;
	protected int m_mission_movePos;
	protected long m_mission_elapsedTime;
	
	
	
	protected Bitmap[] m_image_ui_background, m_image_effect_fail, m_image_block, m_image_player, m_image_helper,  m_image_effect_etc, m_image_effect_hit; 
	protected Bitmap[] m_image_ui_game; 
	protected Bitmap[] m_image_result, m_image_mission; 
	
	protected Bitmap m_image_num_point,m_image_num_hit,m_image_num_combo, m_image_num_result_01,m_image_num_result_02, m_image_num_continue;
	protected float m_itemshop_roate;
	protected int m_itemshop_state;
	protected long m_itemAniTime;
	
	protected int m_doubleHit_state, m_loadingCount;
	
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
	
}

/*
 * Runs the main menu screen of the game: it holds the tap rectangles for every button, keeps the
 * popup state machine, polls purchases and draws the menu base and every popup. Two integers drive
 * the screen. m_popup_state picks which popup gets touches, back-key handling and drawing (0 means
 * no popup). m_state holds either the normal menu state or a loading or next-scene code that
 * outside code reads through getState. The host must call loadMainMenu before proc and draw do
 * anything, and init resets the session. After that, touch and key handlers only change fields and
 * global data, proc advances the timers each frame, and draw renders from the same fields. Much of
 * the shared data lives in global: gift and user lists, the player profile, settings, item
 * counters and the selected shop index.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.content.Intent;
import android.os.Message;
import android.graphics.Color;



/*
 * Touch input handling for the game's menu screens: help, ranking, trophies, gifts, options,
 * approval, and my-info pages.
 */

/**
 * Main menu: touch handling, gift, item shop, popup, scroll and animation logic.
 */

/**
 * Main menu screen: draws the menu background and dispatches the popup screens,
 * and also draws several notice and result popups.
 */

/*
 * Trophy popup and personal-information popups, together with the helper that
 * builds the progress text shown beside each trophy.
 */


public class gameMainMenu {
	// STATE
	protected final int STATE_MAINMENU_SELECT_MENU = 0;
	/**
	 * Value 1 lets touchPress send main-screen taps to touchPress_gamemode instead of
	 * touchPress_mainmenu.
	 */
	protected final int STATE_MAINMENU_GAMEMODE = 1;

	/**
	 * Codes 2 to 14 are requests for outside work. A handler stores one of them in m_state,
	 * getState exposes it, and a later call to setPopup_state, set_IDCheck, setState_gameData,
	 * checkOK_BuyItem or check_myInfo puts m_state back to a normal value.
	 */
	protected final int STATE_MAINMENU_LOADING_APPROVE = 2;
	protected final int STATE_MAINMENU_LOADING_MYINFO = 3;
	protected final int STATE_MAINMENU_LOADING_NICKNAME = 4;

	protected final int STATE_MAINMENU_LOADING_RANKING_DAY = 5;
	protected final int STATE_MAINMENU_LOADING_RANKING_TOTAL = 6;
	protected final int STATE_MAINMENU_LOADING_USERINFO = 7;
	protected final int STATE_MAINMENU_LOADING_GIFT_LIST = 8;
	protected final int STATE_MAINMENU_LOADING_GIFT_USED = 9;
	protected final int STATE_MAINMENU_LOADING_ITEM_BUY = 10;

	protected final int STATE_MAINMENU_LOADING_BACKUP_CHECK = 11;
	protected final int STATE_MAINMENU_LOADING_RESTORE_CHECK = 12;
	protected final int STATE_MAINMENU_LOADING_BACKUP = 13;
	protected final int STATE_MAINMENU_LOADING_RESTORE = 14;

	/**
	 * Set when the start button is hit, after global.gGameMode has been chosen. It sits far above
	 * the loading codes so it can never be confused with them.
	 */
	protected final int STATE_MAINMENU_NEXTSCENE = 10000;

	/**
	 * Indexed by global.gSelect_itemIndex (0 to 9), the same index that usedItem and
	 * draw_item_buyText switch on, so the order must stay in step with them. The '@' marks are
	 * passed unchanged to drawTxt_parsing.
	 */
	public final static String[] shopInfo = { "按下超级键时发动击破本能", "按下超级键时发动击破本能", "游戏失败时可继续游戏",
			"游戏失败时可继续游戏",
			"所有角色开启+击破本能100个+250000@点数，“VIP完整版”和“击破王用户版”@两个道具只能购买一个",
			"所有角色开启+击破本能200个+复活币@200个+600000点数，“VIP完整版”@和“击破王用户版”两个道具只能购买一个",
			"30000点数", "60000点数", "160000点数", "450000点数" };

	/**
	 * Either STATE_MAINMENU_SELECT_MENU, STATE_MAINMENU_GAMEMODE, one of the loading codes or
	 * NEXTSCENE. While it holds a loading code, main-screen taps reach neither touch handler.
	 */
	protected int m_state;
	/**
	 * Saved just before a loading code is set (backup, restore, purchase, ranking page), so that
	 * setState_gameData and checkOK_BuyItem can return to the state that was active before.
	 */
	protected int m_preState;

	protected int m_select_mode;
	protected int m_select_index;
	/**
	 * Blink phase of the selected shop card. It flips between 0 and 1 every 50 ms in proc_itemshop
	 * and is reset to 0 whenever the selection or the page changes.
	 */
	protected int m_select_aniStep;
	/**
	 * In shop states 0 and 2 this counts toward the next blink. In the flip states 1 and 3 it is
	 * the flip clock: it runs up to 360 ms and draw_popup_itemshop uses it for the card offsets.
	 */
	protected long m_select_elapsedTime;

	protected long m_elapsedTime_mainmenu;

	protected long m_elapsedTime_popup;
	/**
	 * Clock for m_selectMode_anistep. proc_animation advances it only while m_select_modeState is
	 * 1, in 100 ms steps, and stops at step 2.
	 */
	protected long m_selectMode_elapsedTime;
	protected int m_selectMode_anistep;
	/**
	 * touchPress_gamemode reacts only while this is 0.
	 */
	protected int m_select_modeState;
	/**
	 * Shop card selection. 0 means nothing is selected, 1 to 6 are cards on the first page and 7
	 * to 10 on the second. The first tap on a card selects it; a second tap on the same card opens
	 * the buy confirmation (popup 16).
	 */
	protected int m_select_index_item;

	/**
	 * 0 means no popup. keyProcess, touchPress and draw_popup each switch on it, so a new popup
	 * number has to be added to all three to behave fully.
	 */
	protected int m_popup_state;
	/**
	 * Derived each frame by proc_popup_action as elapsed/50, so it is 0 for the first 50 ms of the
	 * scale-in and 1 after that.
	 */
	protected int m_popup_anistep;
	protected long m_popup_elapsedTime;

	/**
	 * Set when the ranking list is pulled more than 100 px past its top or bottom edge. It freezes
	 * m_scroll_y and arms a page change that touchRelease_ranking carries out.
	 */
	protected boolean m_isNewRanking;
	/**
	 * True while a popup plays its scale-in (about 100 ms after setPopup). Most notice handlers
	 * ignore taps while it is set, and the notice draw methods show only the scaling frame.
	 */
	protected boolean m_onPopup_action;

	protected boolean m_onTrophy;

	/**
	 * Number of ranking rows used to clamp the scroll. init sets it to 10, and setPopup_state(3)
	 * replaces it with global.gUserList_count.
	 */
	protected int m_max_userCount;

	/**
	 * 0 shows daily figures and 1 shows total figures. It decides which loading code a page change
	 * requests and which getters draw_popup_ranking uses.
	 */
	protected int m_ranking_mode;

	/**
	 * Direction of the button bobbing in proc_animation: 0 counts m_aniStep_move up toward 10, and
	 * 1 counts it back down toward 0.
	 */
	protected int m_move_dir;

	/**
	 * Copied into m_state when the ranking popup opens through setPopup_state(3). init sets it to
	 * 0, which is STATE_MAINMENU_SELECT_MENU.
	 */
	protected int m_goRankingSate;

	/**
	 * Horizontal slide of the menu base. 0 is idle, 1 slides left in 100 px steps until the offset
	 * reaches 500, and 2 slides back to 0. proc_scroll drives it.
	 */
	protected int m_scroll_state;
	/**
	 * Drag anchors. On touch-down, m_startPos_y takes the current scroll and m_prePos_y takes the
	 * finger y; touchDrag then sets scroll = start + (pre - current y), so moving the finger up
	 * scrolls the content down.
	 */
	protected float m_startPos_y;
	protected float m_prePos_y;
	/**
	 * Accumulates frame time until it passes 50 ms, then proc_scroll takes one slide step and
	 * resets it.
	 */
	protected long m_scroll_elapsedTime;
	/**
	 * Range 0 to 100, rising by 20 each slide step. It is reset to 0 when a slide ends and
	 * whenever setPopup_state, setState_mainMenu or setState_gamemode runs.
	 */
	protected int m_scroll_alpha; // 스크롤되는 동안 매핑 알파값

	/**
	 * Both consent boxes must be ticked before check_pushSms moves to
	 * STATE_MAINMENU_LOADING_APPROVE. init clears both.
	 */
	protected boolean m_check_approve_01;
	protected boolean m_check_approve_02;

	/**
	 * Each of these three holds the row picked on touch-down, or -1 for none. The matching release
	 * handler commits a row only if the finger lifts on the same row.
	 */
	protected int m_area_selectIndex;
	protected int m_ranking_selectIndex;
	protected int m_trophy_selectIndex;

	/**
	 * Chooses the text and buttons of the backup and restore popups (22 to 25). 0 asks a yes/no
	 * question; 1 to 4 are the outcome values set by setState_gameData.
	 */
	protected int m_data_result_state;
	/**
	 * Toggled by proc_animation whenever m_aniStep_move is a multiple of 5, which gives a slower
	 * second blink.
	 */
	protected int m_aniStep_base;
	protected int m_aniStep_rotate;
	protected int m_aniStep_move;
	/**
	 * Kept in an int and compared against 50 ms. Each tick it is reset to 0, so it never grows
	 * large.
	 */
	protected int m_ani_elapsedTime;
	/**
	 * Row 0 to 3 on the gift page currently shown. It indexes global.gMailList in usedGift and in
	 * draw_popup_receive_gift.
	 */
	protected int m_select_giftIndex;
	/**
	 * Area list on the register popup. 0 is closed, 1 has just been opened by a press, and 2 is
	 * open and accepting picks. The extra step 1 keeps the release of the opening tap from also
	 * choosing an area.
	 */
	protected int m_areaList_state;
	/**
	 * Which page change is armed: 1 is forward from page 0, 2 is forward from a middle page, 3 is
	 * back from a middle page and 4 is back from page 9. 0 means none.
	 */
	protected int m_newRankingState;
	/**
	 * Shop page machine. 0 is page 1 (items 1 to 6), 1 is the flip toward page 2, 2 is page 2
	 * (items 7 to 10) and 3 is the flip back. Only states 0 and 2 accept taps.
	 */
	protected int m_itemshop_state;
	/**
	 * Angle in degrees of the rotating shop graphic, kept within 0 to 360.
	 */
	protected float m_itemshop_roate;
	/**
	 * True only between a touch-down inside a scrollable list and the release, so touchDrag
	 * ignores drags that began elsewhere.
	 */
	protected boolean m_onScroll;
	/**
	 * One vertical offset shared by the ranking, trophy, area and consent lists. Only some entry
	 * paths reset it to 0, so a list can open at the offset left by another one.
	 */
	protected float m_scroll_y;

	/**
	 * Copied from global.gCurOpenMode in init. It chooses which unlock text
	 * draw_popup_notice_modeOpen shows.
	 */
	protected int m_open_mode;
	/**
	 * Subtracted from every x coordinate in draw_menu_base, so the whole base moves together
	 * during a proc_scroll slide.
	 */
	protected float m_scroll_posX;

	/**
	 * Page count computed in setPopup_state(6) as the gift total divided by 4, rounded up.
	 */
	protected int m_totalGiftPage;
	/**
	 * Page requested by the gift arrows. It changes before the reload, while m_curPage keeps the
	 * page that is on screen until setPopup_state(6) copies this value across.
	 */
	protected int m_giftPage;
	protected int m_curPage;
	/**
	 * Help page from 0 to 4. The arrows wrap from 4 to 0 and from 0 to 4.
	 */
	protected int m_help_curpage;

	protected Rect[] m_rect_main_menu; // 메인메뉴영역
	protected Rect[] m_rect_game_mode; // 게임모드 선택 영역
	/**
	 * Each slot is one tap target. Handlers test slots in a fixed else-if order, so where
	 * rectangles overlap the first slot tested wins.
	 */
	protected Rect[] m_rect_itemshop;
	protected Rect[] m_rect_ranking;
	protected Rect[] m_rect_button;
	protected Rect[] m_rect_tropy;
	protected Rect[] m_rect_option;
	protected Rect[] m_rect_help;
	protected Rect[] m_rect_approve;
	protected Rect[] m_rect_myInfo;
	protected Rect[] m_rect_gift;

	/**
	 * 45 slots filled sparsely by loadMainMenu. Unused slots stay null, and releaseMainmenu skips
	 * the nulls.
	 */
	protected Bitmap[] m_image_main_menu;

	/**
	 * Both arrays hold 24 entries in trophy order. draw_popup_trophy indexes them with the same i
	 * it uses for global.gTrophyState and global.gTrophyList_name.
	 */
	protected String[] m_trophyList_terms;
	protected String[] m_trophyList_sentence;
	/**
	 * Gate for proc and draw, which do nothing until loadMainMenu has filled the bitmaps.
	 */
	protected boolean m_onLoding;

	// =====================================================================================
	// init
	// =====================================================================================
	// ------------------------------------------------------------------------------------------------
	// construction & init()
	// ------------------------------------------------------------------------------------------------
	public gameMainMenu() {
		// Entries with '@' are drawn through drawTxt_parsing_01. Indices 0, 4, 11, 12, 15, 22 and
		// 23 contain no '@' and are drawn as single lines by plain drawTxt.
		m_trophyList_terms = new String[] { "一事无成", "击破本能发动@累计10次",
				"击破本能发动@累计100次", "击破本能@道具发动3次", "访问更多游戏", "使用金嘉潘@累计击破1500个",
				"使用佩妮@累计击破700个", "使用李小龙@累计击破10个", "多蕾丝发动@道具本能10次",
				"使用玛丽&艾利@累计击破1000个", "使用阿尔法@累计击破3000个", "完成任务30次",
				"成功购买一次道具", "在一次游戏中获得@1000点数以上", "总击破数@累计达到5000个",
				"完成任务50次", "连击数累计@2000次", "击破本能发动@累计50次", "击破本能发动@累计500次",
				"总击破数@累计10000个", "连击数累计@5000次", "击破本能发动@累计200次", "完成任务100次",
				"完成所有奖杯成就", };

		// Shown in place of the terms once global.gTrophyState[i] is not 0. Position i must match
		// the trophy at the same index in m_trophyList_terms.
		m_trophyList_sentence = new String[] { "和平主义者!", "我的手在燃烧 !", "夸张的速度!夸张节奏!",
				"精力充沛的人.", "罗宾汉在哭?", "太棒了!", "本垒打!", "向着炮火前进.", "呜呜..呜呜..", "怎么看都不像玩偶... ",
				"阿尔法是超级机器人!", "不可能，这个不算什么.", "女...女王!", "你已经是击破达人", "恩..呜....哇...",
				"没有问题", "你是世界冠军.", "突破音速!", "六个手指头?", "吓...吓人的集中力!", "击破神!",
				"比任何人都快!", "时尚女王?!", "击破奖", };

		// Stays false until loadMainMenu has created the bitmaps, so a frame that arrives between
		// construction and loading draws nothing.
		m_onLoding = false;
		// The array sizes fix the valid slots. m_rect_game_mode has 12 slots but only 0 to 10 are
		// filled, and touchPress_gamemode tests no slot above 6.
		m_rect_main_menu = new Rect[10];
		m_rect_game_mode = new Rect[12];
		m_rect_button = new Rect[8];
		m_rect_itemshop = new Rect[13];
		m_rect_ranking = new Rect[3];
		m_rect_tropy = new Rect[2];
		m_rect_option = new Rect[7];
		m_rect_help = new Rect[6];
		m_rect_approve = new Rect[4];
		m_rect_myInfo = new Rect[11];
		m_rect_gift = new Rect[7];

		// rect main menu
		m_rect_main_menu[0] = global.createRect(446, 100, 724, 336);
		// By touchPress_mainmenu, slot 0 (just above) is the start button, 1 the shop, 2 help, 3
		// trophies, 4 options and 5 my info. Slots 6 to 9 are tested but do nothing beyond hiding
		// the banner for 7.
		m_rect_main_menu[1] = global.createRect(176, 140, 331, 349);
		m_rect_main_menu[2] = global.createRect(378, 377, 474, 473);
		m_rect_main_menu[3] = global.createRect(518, 377, 614, 473);
		m_rect_main_menu[4] = global.createRect(658, 377, 754, 473);
		m_rect_main_menu[5] = global.createRect(20, 286, 116, 382);
		m_rect_main_menu[6] = global.createRect(20, 170, 116, 266);
		m_rect_main_menu[7] = global.createRect(10, 394, 86, 470);
		m_rect_main_menu[8] = global.createRect(96, 394, 172, 470);
		m_rect_main_menu[9] = global.createRect(182, 394, 258, 470);

		// rect game mode
		m_rect_game_mode[0] = global.createRect(130, 100, 370, 336);
		// Slot 0 (just above) is tested with an empty body, and slot 1 starts the game with
		// global.gGameMode = 1.
		m_rect_game_mode[1] = global.createRect(510, 130, 720, 336);
		m_rect_game_mode[2] = global.createRect(18, 377, 114, 473);
		m_rect_game_mode[3] = global.createRect(158, 377, 254, 473);
		m_rect_game_mode[4] = global.createRect(680, 377, 776, 473);
		m_rect_game_mode[5] = global.createRect(700, 8, 800, 82);
		m_rect_game_mode[6] = global.createRect(318, 377, 414, 473);
		m_rect_game_mode[7] = global.createRect(260, 310, 425, 392);
		m_rect_game_mode[8] = global.createRect(445, 310, 572, 392);
		m_rect_game_mode[9] = global.createRect(592, 310, 699, 392);
		m_rect_game_mode[10] = global.createRect(700, 382, 790, 450);

		// shop
		m_rect_itemshop[0] = global.createRect(26, 60, 212, 307);
		// Slot 0 (just above) and slots 1 to 5 are the six cards of page 1, 6 to 9 are the four
		// cards of page 2, 10 switches page, 11 buys the selected card and 12 closes the shop.
		m_rect_itemshop[1] = global.createRect(220, 60, 406, 307);
		m_rect_itemshop[2] = global.createRect(412, 60, 609, 181);
		m_rect_itemshop[3] = global.createRect(412, 186, 609, 307);
		m_rect_itemshop[4] = global.createRect(616, 60, 736, 181);
		m_rect_itemshop[5] = global.createRect(616, 186, 736, 307);
		m_rect_itemshop[6] = global.createRect(20, 60, 199, 300);
		m_rect_itemshop[7] = global.createRect(200, 60, 379, 300);
		m_rect_itemshop[8] = global.createRect(380, 60, 559, 300);
		m_rect_itemshop[9] = global.createRect(560, 60, 739, 300);
		m_rect_itemshop[10] = global.createRect(670, 340, 794, 440);
		m_rect_itemshop[11] = global.createRect(492, 339, 656, 439);
		m_rect_itemshop[12] = global.createRect(736, 0, 800, 64);

		// ranking
		m_rect_ranking[0] = global.createRect(54, 120, 574, 405);
		// Slot 0 (just above) is the scrollable list, the same box draw_popup_ranking clips to.
		// Slot 1 switches daily and total, and slot 2 closes.
		m_rect_ranking[1] = global.createRect(558, 399, 800, 480);
		m_rect_ranking[2] = global.createRect(667, 2, 798, 89);

		// buttons
		m_rect_button[0] = global.createRect(310, 330, 490, 400);
		// Slot 0 (just above) is the single centred OK, 1 the left yes button, 2 the right no
		// button and 3 the close mark in the corner. Slots 4 to 7 are not tested by the handlers
		// here.
		m_rect_button[1] = global.createRect(183, 330, 363, 400);
		m_rect_button[2] = global.createRect(428, 330, 608, 400);
		m_rect_button[3] = global.createRect(560, 80, 690, 165);
		m_rect_button[4] = global.createRect(310, 330, 490, 400);
		m_rect_button[5] = global.createRect(9, 330, 137, 400);
		m_rect_button[6] = global.createRect(9, 330, 137, 400);
		m_rect_button[7] = global.createRect(560, 80, 690, 165);

		// tropy rect
		m_rect_tropy[0] = global.createRect(200, 117, 600, 437);
		// Slot 0 (just above) is the 400 by 320 list box and slot 1 the close mark.
		m_rect_tropy[1] = global.createRect(582, 2, 663, 89);

		// option
		m_rect_option[0] = global.createRect(205, 120, 315, 237);
		// Slot 0 (just above) toggles music, 1 effects, 2 vibration, 5 the consent flag and 6 is
		// OK. Slots 3 and 4 are not tested.
		m_rect_option[1] = global.createRect(345, 120, 455, 237);
		m_rect_option[2] = global.createRect(490, 120, 600, 237);
		m_rect_option[3] = global.createRect(335, 260, 465, 324);
		m_rect_option[4] = global.createRect(335, 325, 465, 390);
		m_rect_option[5] = global.createRect(480, 350, 540, 440);
		m_rect_option[6] = global.createRect(582, 2, 663, 89);

		// help popup
		m_rect_help[0] = global.createRect(205, 88, 315, 205);
		// Slot 1 pages back and 2 pages forward; 3 closes. Slots 4 and 5 act only on help page 4,
		// and slot 0 (just above) is tested with an empty body.
		m_rect_help[1] = global.createRect(280, 413, 370, 463);
		m_rect_help[2] = global.createRect(440, 413, 525, 463);
		m_rect_help[3] = global.createRect(582, 2, 663, 89);
		m_rect_help[4] = global.createRect(200, 145, 600, 205);
		m_rect_help[5] = global.createRect(200, 220, 600, 280);

		// approve rect
		m_rect_approve[0] = global.createRect(410, 408, 590, 478);
		// Slot 0 (just above) is OK, 1 and 2 are the two consent check boxes and 3 is the terms
		// box that can be dragged.
		m_rect_approve[1] = global.createRect(190, 251, 240, 290);
		m_rect_approve[2] = global.createRect(190, 390, 240, 430);
		m_rect_approve[3] = global.createRect(190, 80, 610, 250);

		// my info
		m_rect_myInfo[0] = global.createRect(310, 408, 490, 478);
		// Slot 0 (just above) is OK, 1 the avatar, 2 the first text row, 3 the ID-check button, 4
		// the second text row, 5 and 6 the two sex boxes, 7 opens the area list, 8 is the open
		// area list, 9 the message box and 10 the close mark.
		m_rect_myInfo[1] = global.createRect(190, 110, 350, 271);
		m_rect_myInfo[2] = global.createRect(360, 110, 613, 148);
		m_rect_myInfo[3] = global.createRect(600, 65, 725, 155);
		m_rect_myInfo[4] = global.createRect(360, 151, 613, 189);
		m_rect_myInfo[5] = global.createRect(462, 192, 495, 230);
		m_rect_myInfo[6] = global.createRect(550, 192, 583, 230);
		m_rect_myInfo[7] = global.createRect(360, 233, 613, 271);
		m_rect_myInfo[8] = global.createRect(408, 236, 590, 398);
		m_rect_myInfo[9] = global.createRect(270, 280, 603, 400);
		m_rect_myInfo[10] = global.createRect(582, 2, 663, 89);

		// gift
		m_rect_gift[0] = global.createRect(518, 119, 607, 166);
		// Slots 0 (just above) to 3 are one per gift row, 74 px apart to match the rows
		// draw_popup_giftlist draws at 152 + i*74. Slot 4 is the left arrow, 5 the right arrow and
		// 6 the close mark.
		m_rect_gift[1] = global.createRect(518, 193, 607, 240);
		m_rect_gift[2] = global.createRect(518, 267, 607, 314);
		m_rect_gift[3] = global.createRect(518, 341, 607, 388);
		m_rect_gift[4] = global.createRect(285, 412, 390, 458);
		m_rect_gift[5] = global.createRect(410, 412, 515, 458);
		m_rect_gift[6] = global.createRect(582, 2, 663, 89);
	}

	// ------------------------------------------------------------------------------------------------
	// init
	// ------------------------------------------------------------------------------------------------

	public void init() {
		// 초기화
		global.loadData_trophyInfo(); // Load
		global.loadData_missionInfo(); // Load

		// The two loads above come first, so trophy and mission data are ready before any draw.
		// The lines below return the menu to a known resting state.
		m_elapsedTime_mainmenu = 0;
		m_elapsedTime_popup = 0;
		m_goRankingSate = 0;
		m_select_index = 0; // 선택메뉴 초기화
		m_state = STATE_MAINMENU_SELECT_MENU;
		m_move_dir = 0;
		m_onTrophy = false;
		m_onPopup_action = false;
		m_popup_anistep = 0;
		m_popup_elapsedTime = 0;
		m_select_mode = 0;
		m_max_userCount = 10;
		m_scroll_y = 0;
		m_onScroll = false;
		// -1 here and on the next selection fields means no pending tap, so the first release
		// cannot commit a stale row.
		m_ranking_selectIndex = -1;
		m_check_approve_01 = false;
		m_check_approve_02 = false;
		global.gCheckID_state = 0;
		m_areaList_state = 0;
		m_area_selectIndex = -1;
		m_itemshop_state = 0;
		m_itemshop_roate = 0;
		// check_pushID runs check_myInfo, which sets gCheckID_state to 2, loads the saved profile
		// and forces m_state and m_popup_state back to the main menu. The 0 written to
		// gCheckID_state above does not survive this call.
		check_pushID();
		m_open_mode = global.gCurOpenMode;
		global.gRanking_tryTick = 1;
		m_newRankingState = 0;
		// Music starts here whenever init runs. The options popup is the only other place that
		// starts or stops it.
		global.playBGM();

		// Both ad views are hidden while the menu is showing. The banner is handled separately
		// through showBanner.
		global.gMainActivity.showAdView(0, false);
		global.gMainActivity.showAdView(1, false);
	}

	/**
	 * Handles the back key. An open free-charge overlay takes priority; otherwise the key steps
	 * back through the popup states.
	 */
	public void keyProcess(int keyCode, KeyEvent event) {
		// back key: close the freecharge popup, otherwise step back from the current popup state
		if (global.gMainActivity.onFreecharge()) {
			// setLandscape is called both before and after the overlay is hidden and the banner
			// shown again. m_popup_state is left untouched in this branch.
			Log.d("MAINMENU", "============= Freecharge Popup Back Key");
			global.gMainActivity.setLandscape();
			global.gMainActivity.showFreecharge(false);
			global.gMainActivity.showBanner(true);
			global.gMainActivity.setLandscape();
		} else {
			// From the bare menu (0) back opens the exit confirmation (15). Most popups return to
			// 0. Nested ones return to their parent: 9 to 5, 10 to 8, 16 to the shop 1, and 17 to
			// the ranking 3. States 8 and 19 to 26 fall to default and ignore back.
			switch (m_popup_state) {
			case 0:
				global.gMainActivity.showBanner(false);
				m_popup_state = 15;
				break;
			case 1:
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				break;
			case 2:
				m_popup_state = 0;
				break;
			case 3:
				m_popup_state = 0;
				break;
			case 4:
				m_popup_state = 0;
				// Back on the options popup persists the toggles exactly as its OK button does.
				global.saveData_optionInfo();
				break;
			case 5:
				m_popup_state = 0;
				global.gMainActivity.showBanner(true);
				break;
			case 6:
				m_popup_state = 0;
				break;
			case 7:
				m_popup_state = 0;
				break;
			case 9:
				m_popup_state = 5;
				break;
			case 10:
				m_popup_state = 8;
				break;
			case 11:
				m_popup_state = 0;
				global.gMainActivity.showBanner(true);
				break;
			case 12:
				m_popup_state = 0;
				global.gMainActivity.showBanner(true);
				break;
			case 13:
				m_popup_state = 0;
				global.gMainActivity.showBanner(true);
				break;
			case 14:
				m_popup_state = 0;
				global.gMainActivity.showBanner(true);
				break;
			case 15:
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				break;
			case 16:
				m_popup_state = 1;
				break;
			case 17:
				m_popup_state = 3;
				break;
			case 18:
				m_popup_state = 0;
				break;
			default:
				break;
			}
		}
	}



    // 按键事件响应
    public void keyRelease(int keyCode, KeyEvent event) {
        // Every popup state falls to default and returns at once, so a key release changes
        // nothing.
        switch (m_popup_state) {
            default:
                return;
        }
    }

    // 触摸事件响应--菜单
    public void touchPress(MotionEvent event) {
        // Every press is logged with the popup state it is dispatched under.
        Log.e("ooooo","touchPress m_popup_state = " + m_popup_state);
        // Only one handler runs per press, chosen by the popup on top. Popup 20 has no case, so
        // taps on it are dropped.
        switch (m_popup_state) {
            case 0:
                // With no popup open, the scene state picks the handler. While m_state holds a
                // loading code neither branch runs.
                if (m_state == STATE_MAINMENU_SELECT_MENU) {
                    touchPress_mainmenu(event);
                } else if (m_state == STATE_MAINMENU_GAMEMODE) {
                    touchPress_gamemode(event);
                }
                break;
            case 1:
                touchPress_itemshop(event);
                break;
            case 2:
                touchPress_help(event);
                break;
            case 3:
                touchPress_ranking(event);
                break;
            case 4:
                touchPress_option(event);
                break;
            case 5:
                touchPress_myinfo(event);
                break;
            case 6:
                touchPress_giftlist(event);
                break;
            case 7:
                touchPress_trophy(event);
                break;
            case 8:
                touchPress_myinfo_register(event);
                break;
            case 9:
                touchPress_myinfo_edit(event);
                break;
            case 10:
                touchPress_notice_myinfo(event);
                break;
            case 11:
                touchPress_notice_cafe(event);
                break;
            case 12:
                touchPress_giftReceive(event);
                break;
            case 13:
                touchPress_notice_cacao(event);
                break;
            case 14:
                touchPress_notice_freecharge(event);
                break;
            case 15:
                touchPress_notice_exit(event);
                break;
            case 16:
                touchPress_buyItme(event);
                break;
            case 17:
                touchPress_userinfo(event);
                break;
            case 18:
                touchPress_rankingNotice(event);
                break;
            case 19:
                touchPress_approve(event);
                break;
            case 21:
                touchPress_notice_buyTicket(event);
                break;
            case 22:
                touchPress_notice_backup(event);
                break;
            case 23:
                touchPress_notice_restore(event);
                break;
            case 24:
                touchPress_result_backup(event);
                break;
            case 25:
                touchPress_result_restore(event);
                break;
            case 26:
                touchPress_notice_modeOpen(event);
                break;
        }
    }

    // 触摸事件响应--菜单
    public void touchRelease(MotionEvent event) {
        // Only the ranking, trophy and register popups act on release. All three commit a tap only
        // when the finger lifts on the row it went down on.
        if (m_popup_state == 3) {
            touchRelease_ranking(event);
        } else if (m_popup_state == 7) {
            touchRelease_trophy(event);
        } else if (m_popup_state == 8) {
            touchRelease_myinfo_register(event);
        }
        // Cleared after every release, even for popups without release logic, so the next drag
        // cannot scroll without a new touch-down.
        m_onScroll = false;
    }

    // 触摸事件响应--菜单
    public void touchDrag(MotionEvent event) {
        // Scrolling works only if a touch-down inside a list set m_onScroll. The offset is
        // m_prePos_y - curPos_y, so dragging up gives a positive value that moves the list down.
        float curPos_y = event.getY();
        float addPos_y = 0.0f;
        if (!m_onScroll) {

        }
        else if (m_popup_state == 3) {
            // Once a page pull is armed the offset stays 0 and m_scroll_y is not moved. A later
            // drag therefore falls into the revert checks below, which disarm the pull because 0
            // does not pass the 100 px threshold.
            if (!m_isNewRanking) {
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

            }

            // Five rows are visible, so the largest offset is (rows - 5) * 57. With 10 rows that
            // is 285, the value the edge tests below compare with. With fewer than 5 rows the
            // limit is negative and the next check pulls it up to 0.
            if (m_scroll_y > (m_max_userCount - 5) * 57) {
                m_scroll_y = (m_max_userCount - 5) * 57;
            }
            if (m_scroll_y < 0.0f) {
                m_scroll_y = 0.0f;
            }
            // Moving more than 5 px turns the touch into a scroll, so the row picked on touch-down
            // is dropped and the release will not open user info.
            if (Math.abs(addPos_y) > 5.0f) {
                m_ranking_selectIndex = -1;
            }

            // Page 0 allows only a forward pull, armed when the list sits at its bottom (285), the
            // finger has travelled more than 100 px and more users exist beyond this page.
            // Example: on page 0 with 23 users, 23 > 10, so the pull arms with state 1.
            if (global.gRankingPage == 0) {
                if (m_scroll_y == 285) {
                    if (!m_isNewRanking && addPos_y > 100 && global.gUserTotal_count > (global.gRankingPage + 1) * 10 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 1;

                    }
                    if (m_isNewRanking && addPos_y <=100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }

                }

            } else if (global.gRankingPage == 9) {
                // Page 9 allows only a backward pull: at the top (0), dragging down more than 100
                // px arms state 4.
                if (m_scroll_y == 0) {
                    if (!m_isNewRanking && addPos_y < -100 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 4;
                    }
                    if (m_isNewRanking && addPos_y > -100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                }
            } else {
                // Middle pages allow both pulls: forward at the bottom with the same user-count
                // test (state 2) and backward at the top (state 3). Both edge tests need the exact
                // clamped values 285 and 0.
                if (m_scroll_y == 285) {
                    if (!m_isNewRanking && addPos_y > 100 && global.gUserTotal_count > (global.gRankingPage + 1) * 10 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 2;

                    }
                    if (m_isNewRanking && addPos_y <=100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                } else if (m_scroll_y == 0) {
                    if (!m_isNewRanking && addPos_y < -100 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 3;
                    }
                    if (m_isNewRanking && addPos_y >= -100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                }
            }

        } else if (m_popup_state == 7) {

            // The trophy list is 24 rows of 80 px, 1920 px in all, seen through a 320 px window.
            // 1920 - 320 = 1600 is therefore the deepest offset.
            addPos_y = m_prePos_y - curPos_y;
            m_scroll_y = m_startPos_y + addPos_y;

            if (m_scroll_y > 1600) {
                m_scroll_y = 1600f;
            }
            if (m_scroll_y < 0.0f) {
                m_scroll_y = 0.0f;
            }

        } else if (m_popup_state == 8) {
            // The area list scrolls only while the finger stays inside its box. Leaving the box
            // ends the scroll for the rest of this gesture.
            if (m_rect_myInfo[8].contains((int) event.getX(), (int) event.getY())) {
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

                // Clamped to 0 to 336 for the 17-row list at 28 px per row. A move of more than 5
                // px drops the pending area pick.
                if (m_scroll_y > 336) {
                    m_scroll_y = 336f;
                }
                if (m_scroll_y < 0.0f) {
                    m_scroll_y = 0.0f;
                }
                if (Math.abs(addPos_y) > 5.0f) {
                    m_area_selectIndex = -1;
                }
            } else {
                m_onScroll = false;
            }

        }else if (m_popup_state == 19) {
            // The consent text scrolls only inside its box and is clamped to 0 to 1840, the same
            // range draw_popup_approve uses for its scroll thumb.
            if (m_rect_approve[3].contains((int) event.getX(), (int) event.getY())) {
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

                if (m_scroll_y > 1840) {
                    m_scroll_y = 1840f;
                }
                if (m_scroll_y < 0.0f) {
                    m_scroll_y = 0.0f;
                }
            }else {
                m_onScroll = false;
            }
        }
    }

    /**
     * Does nothing until loadMainMenu has run. The order is slide, idle animation, popup scale-in,
     * shop timers, then the purchase poll, so a finished purchase is applied within one frame of
     * being flagged.
     */
    public void proc(long elapsedTime) {
        if (m_onLoding == true) {
            proc_scroll(elapsedTime);
            proc_animation(elapsedTime);
            proc_popup_action(elapsedTime);
            proc_itemshop(elapsedTime);
            proc_checkBuyItem();
        }
    }

    /**
     * Draws the base first and the popup over it. Nothing is drawn until the bitmaps are loaded.
     */
    public void draw(Canvas canvas) {
        if (m_onLoding == true) {
            draw_menu_base(canvas);
            draw_popup(canvas);
        }
    }

    // 加载主菜单图片资源
    public void loadMainMenu() {
        // Only the listed slots are filled and the rest stay null. Draw code must use just these
        // indices, or drawImage would receive a null bitmap.
        m_image_main_menu = new Bitmap[45];
        m_image_main_menu[0] = global.loadBitmap("mainmenu/bg.png");
        m_image_main_menu[1] = global.loadBitmap("mainmenu/game_ready.png");
        m_image_main_menu[2] = global.loadBitmap("mainmenu/game_start.png");
        m_image_main_menu[4] = global.loadBitmap("mainmenu/game_shop.png");
        m_image_main_menu[6] = global.loadBitmap("mainmenu/myinfo_icon.png");
        m_image_main_menu[7] = global.loadBitmap("mainmenu/ranking_icon.png");
        m_image_main_menu[8] = global.loadBitmap("mainmenu/help_icon.png");
        m_image_main_menu[9] = global.loadBitmap("mainmenu/option_icon.png");
        m_image_main_menu[14] = global.loadBitmap("mainmenu/level_board.png");
        m_image_main_menu[15] = global.loadBitmap("mainmenu/text_easy.png");
        m_image_main_menu[16] = global.loadBitmap("mainmenu/text_normal.png");
        m_image_main_menu[17] = global.loadBitmap("mainmenu/text_hard.png");
        m_image_main_menu[18] = global.loadBitmap("mainmenu/text_hell.png");
        m_image_main_menu[19] = global.loadBitmap("mainmenu/lock_icon_01.png");
        m_image_main_menu[20] = global.loadBitmap("mainmenu/lock_icon_02.png");
        m_image_main_menu[25] = global.loadBitmap("common/back_arrow.png");
        m_image_main_menu[26] = global.loadBitmap("mainmenu/shadow_big.png");
        m_image_main_menu[27] = global.loadBitmap("mainmenu/shadow_small.png");
        m_image_main_menu[28] = global.loadBitmap("mainmenu/trophy_icon.png");
        m_image_main_menu[29] = global.loadBitmap("mainmenu/trophy_title.png");
        m_image_main_menu[30] = global.loadBitmap("mainmenu/trophy_newtext.png");
        m_image_main_menu[31] = global.loadBitmap("mainmenu/trophy_board_01.png");
        m_image_main_menu[32] = global.loadBitmap("mainmenu/trophy_board_02.png");
        m_image_main_menu[39] = global.loadBitmap("mainmenu/help_title.png");
        m_image_main_menu[40] = global.loadBitmap("mainmenu/move_arrow.png");
        m_image_main_menu[41] = global.loadBitmap("mainmenu/text_point.png");
        m_image_main_menu[42] = global.loadBitmap("mainmenu/ui_slash.png");
        m_image_main_menu[43] = global.loadBitmap("mainmenu/num_point.png");
        m_image_main_menu[21] = global.loadBitmap("common/button_save.png");
        m_image_main_menu[35] = global.loadBitmap("mainmenu/myinfo.png");
        m_image_main_menu[36] = global.loadBitmap("mainmenu/info_pic.png");
        m_image_main_menu[37] = global.loadBitmap("mainmenu/info_board.png");
        m_image_main_menu[38] = global.loadBitmap("mainmenu/info_text_board.png");
        m_image_main_menu[22] = global.loadBitmap("mainmenu/info_sexcheck_box.png");
        m_image_main_menu[23] = global.loadBitmap("mainmenu/info_check_icon.png");
        m_image_main_menu[24] = global.loadBitmap("mainmenu/info_idcheck_button.png");
        m_image_main_menu[44] = global.loadBitmap("mainmenu/game_shop_icon.png");

        // Set only after every bitmap slot above has been filled, so proc and draw never run
        // against a half-filled array.
        m_onLoding = true;
    }

    /**
     * Recycles every loaded bitmap and drops m_image_main_menu and m_rect_main_menu. m_onLoding
     * stays true, so draw must not be called again until loadMainMenu has rebuilt the images.
     */
    public void releaseMainmenu() {
        for (int i = 0; i < 45; i++) {
            if (m_image_main_menu[i] != null) {
                m_image_main_menu[i].recycle();
                m_image_main_menu[i] = null;
            }
        }
        m_rect_main_menu = null;
        m_image_main_menu = null;
        System.gc();
    }

    // 主界面按钮触碰检测及选项效果
    public void touchPress_mainmenu(MotionEvent event) {
        // Start button: it sets the game mode and NEXTSCENE. The scene switch itself is left to
        // whoever polls getState.
        if (m_rect_main_menu[0].contains((int) event.getX(), (int) event.getY())) {
            global.gGameMode = 1;
            m_state = STATE_MAINMENU_NEXTSCENE;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[1].contains((int) event.getX(), (int) event.getY())) {
            // Opening the shop preselects card 1, which maps to item index 5, so a description
            // shows at once. It also resets the blink and the page state to page 1.
            global.gMainActivity.showBanner(false);
            m_popup_state = 1;
            m_select_index_item = 1;
            global.gSelect_itemIndex = 5;
            m_select_elapsedTime = 0;
            m_select_aniStep = 0;
            m_itemshop_state = 0;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[2].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            // Help always opens on its first page.
            m_popup_state = 2;
            m_help_curpage = 0;
            global.play_effectSound(34, 1, 0);
        } else if (m_rect_main_menu[3].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            // Trophies open with no row selected. m_scroll_y is not reset here, so the list keeps
            // its last offset.
            m_popup_state = 7;
            m_trophy_selectIndex = -1;
            m_select_mode = 0;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[4].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            m_popup_state = 4;
            global.play_effectSound(34, 1, 0);
        } else if (m_rect_main_menu[5].contains((int) event.getX(), (int) event.getY())) {
            // The banner is hidden before the popup opens. The ternary just below picks the
            // profile popup (5) or the notice that leads to registration (10).
            global.gMainActivity.showBanner(false);
            // With a saved profile it is shown; without one the notice leads to registering.
            m_popup_state = global.isData("my_info.sav") ? 5 : 10;
            // Starts the scale-in timer. The notice popup 10 uses it, while draw_popup_myinfo for
            // 5 ignores it.
            setPopup();
            global.play_effectSound(34, 1, 0);
        } else if (m_rect_main_menu[6].contains((int) event.getX(), (int) event.getY())) {

        } else if (m_rect_main_menu[7].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);

        } else if (m_rect_main_menu[8].contains((int) event.getX(), (int) event.getY())) {

        } else if (m_rect_main_menu[9].contains((int) event.getX(), (int) event.getY())) {

        }
    }
    // 模式选择界面按钮触碰检测及选项效果
    public void touchPress_gamemode(MotionEvent event) {
        // Only the mode selection in slot 1 acts, starting the game exactly as the main start
        // button does. The other slots are tested but do nothing.
        if (m_select_modeState == 0) {
            if (m_rect_game_mode[0].contains((int) event.getX(), (int) event.getY())) {
            } else if (m_rect_game_mode[1].contains((int) event.getX(), (int) event.getY())) {
                global.gGameMode = 1;
                m_state = STATE_MAINMENU_NEXTSCENE;
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_game_mode[2].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[3].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[4].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[5].contains((int) event.getX(), (int) event.getY())) {

            }else if (m_rect_game_mode[6].contains((int) event.getX(), (int) event.getY())) {

            }
        }
    }

    // 商店界面按钮触碰检测及选项效果
    public void touchPress_itemshop(MotionEvent event) {
        // Page 1 card to item index map: 1 goes to 5, 2 to 4, 3 to 3, 4 to 1, 5 to 2 and 6 to 0.
        // Page 2 maps 7 to 10 onto 6 to 9. The index drives the description, the confirmation text
        // and usedItem.
        if (m_itemshop_state == 0) {
            if (m_rect_itemshop[0].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","000000000000");
                if (m_select_index_item == 1) {

                    // The "update" preference holds isPay, which usedItem writes as true after
                    // either pack item (index 4 or 5). Once it is set, both pack cards show a
                    // dialog instead of the buy confirmation, which keeps the two packs to a
                    // single purchase.
                    SharedPreferences sharedPreferences = global.gMainActivity.getSharedPreferences("update", global.gMainActivity.MODE_PRIVATE);

                    if(sharedPreferences.getBoolean("isPay",false)){

                        AlertDialog.Builder builder = new AlertDialog.Builder(global.gMainActivity);
                        builder.setMessage("您已激活，不必重复购买。");
                        builder.setTitle("提示");
                        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        // The dialog only informs the player: its single button dismisses it and
                        // no state here changes.
                        builder.create().show();

                    }else {
                        m_popup_state = 16;
                        setPopup();
                    }
                } else {
                    m_select_index_item = 1;
                    global.gSelect_itemIndex = 5;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[1].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","1111111111111111");
                if (m_select_index_item == 2) {
                    SharedPreferences sharedPreferences = global.gMainActivity.getSharedPreferences("update", global.gMainActivity.MODE_PRIVATE);

                    if(sharedPreferences.getBoolean("isPay",false)){

                        AlertDialog.Builder builder = new AlertDialog.Builder(global.gMainActivity);
                        builder.setMessage("您已激活，不必重复购买。");
                        builder.setTitle("提示");
                        builder.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builder.create().show();

                    }else {
                        m_popup_state = 16;
                        setPopup();
                    }
                } else {
                    m_select_index_item = 2;
                    global.gSelect_itemIndex = 4;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[2].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","222222222222222");
                // Cards 3 to 6 have no purchase check and open the confirmation on the second tap.
                if (m_select_index_item == 3) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 3;
                    global.gSelect_itemIndex = 3;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[3].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","33333333333333");
                if (m_select_index_item == 4) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 4;
                    global.gSelect_itemIndex = 1;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[4].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","4444444444444444");
                if (m_select_index_item == 5) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 5;
                    global.gSelect_itemIndex = 2;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[5].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","5555555555555555");
                if (m_select_index_item == 6) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 6;
                    global.gSelect_itemIndex = 0;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[10].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","666666666666");
                m_select_index_item = 7;
                global.gSelect_itemIndex = 6;
                m_itemshop_state = 1;
                m_select_elapsedTime = 0;
                m_select_aniStep = 0;
            } else if (m_rect_itemshop[11].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","77777777777");
                if (m_select_index_item > 0) {
                    m_popup_state = 16;
                    setPopup();
                }
            } else if (m_rect_itemshop[12].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","88888888888");
                global.gMainActivity.showBanner(true);
                m_select_index_item = 0;
                m_popup_state = 0;
                global.play_effectSound(34, 1, 0);
            }
        } else if (m_itemshop_state == 2) {
            if (m_rect_itemshop[6].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 7) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 7;
                    global.gSelect_itemIndex = 6;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[7].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 8) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 8;
                    global.gSelect_itemIndex = 7;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[8].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 9) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 9;
                    global.gSelect_itemIndex = 8;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[9].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 10) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 10;
                    global.gSelect_itemIndex = 9;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[10].contains((int) event.getX(), (int) event.getY())) {
                m_select_index_item = 1;
                global.gSelect_itemIndex = 5;
                m_itemshop_state = 3;
                m_select_elapsedTime = 0;
                m_select_aniStep = 0;
            } else if (m_rect_itemshop[11].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item > 0) {
                    m_popup_state = 16;
                    setPopup();
                }
            } else if (m_rect_itemshop[12].contains((int) event.getX(), (int) event.getY())) {
                global.gMainActivity.showBanner(true);
                m_select_index_item = 0;
                m_popup_state = 0;
                global.play_effectSound(34, 1, 0);
            }
        }
    }

	
	
	/**
	 * The arrows wrap around the five pages 0 to 4. The two contact targets act only on the last
	 * page, because on other pages they overlap help text.
	 */
	public void touchPress_help(MotionEvent event){
		if(m_rect_help[0].contains((int)event.getX(), (int)event.getY())){
			//popup
		}
		else if(m_rect_help[1].contains((int)event.getX(), (int)event.getY())){// <<
			// 0 goes back to 4 and any other page steps down by one.
			if(m_help_curpage == 0){
				m_help_curpage = 4;
			}else{
				m_help_curpage--;
			}
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[2].contains((int)event.getX(), (int)event.getY())){ // >>
			if(m_help_curpage == 4){
				m_help_curpage = 0;
			}else{
				m_help_curpage++;
			}
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[3].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_help[4].contains((int)event.getX(), (int)event.getY())){
			// The first contact line on page 4 calls the activity's phone action; the next target
			// sends an email.
			if(m_help_curpage == 4){
				global.gMainActivity.callPhone();
			}
		}
		else if(m_rect_help[5].contains((int)event.getX(), (int)event.getY())){
			if(m_help_curpage == 4){
				global.gMainActivity.sendEmail();
			}
		}
	}
	
	/**
	 * A press inside the list records the row and starts a drag. The mode switch reloads from page
	 * 0 and the close mark leaves the ranking.
	 */
	public void touchPress_ranking(MotionEvent event){
		if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY())){
			// The row is only a candidate. touchRelease_ranking opens user info only if the
			// release lands on the same row and the drag has not cleared it.
			m_ranking_selectIndex = getUserIndex((int)event.getY());
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		else if(m_rect_ranking[1].contains((int)event.getX(), (int)event.getY())){// switch ranking mode
			global.play_effectSound(34, 1, 0);
			// Switching mode always returns to page 0 and requests the matching load (total or
			// daily). The scroll goes back to the top.
			if(m_ranking_mode == 0){
				m_ranking_mode = 1;
				global.gRankingPage = 0;
				m_state = STATE_MAINMENU_LOADING_RANKING_TOTAL;
			}else{
				m_ranking_mode = 0;
				global.gRankingPage = 0;
				m_state = STATE_MAINMENU_LOADING_RANKING_DAY;
			}
			
			m_scroll_y = 0;
		}
		else if(m_rect_ranking[2].contains((int)event.getX(), (int)event.getY())){ // close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			// The page is reset on close, so the next visit starts from the first page.
			global.gRankingPage = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * Either commits a row tap or carries out an armed page pull. Both paths end the drag.
	 */
	public void touchRelease_ranking(MotionEvent event){
		// With no page pull armed, a release on the same row it started on requests that user's
		// info (STATE_MAINMENU_LOADING_USERINFO).
		if(m_newRankingState == 0){
			if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY()) && m_ranking_selectIndex != -1){
				
				int curIndex = getUserIndex((int)event.getY());
				
				if(m_ranking_selectIndex == curIndex){
					global.gSelect_userIndex = m_ranking_selectIndex;
					Log.d("RANKING", "Select User Index : "+global.gSelect_userIndex);
					
					m_state = STATE_MAINMENU_LOADING_USERINFO;
					global.play_effectSound(34, 1, 0);
				}
				
			}
		}else{
			
			// An armed pull fires only if the finger lifts outside the list box. Releasing inside
			// leaves it armed, and the next drag disarms it.
			if(m_rect_ranking[0].contains((int)event.getX(), (int)event.getY()) == false && m_isNewRanking){
				if(m_newRankingState == 1 || m_newRankingState == 2){
					// The forward step repeats the user-count check done when arming. Example: on
					// page 1 with 35 users, b = 20 and 35 > 20, so page 2 is requested. With 20
					// users nothing happens.
					long b = (global.gRankingPage + 1) * 10;
					
					if(global.gUserTotal_count > b){
						m_preState = m_state;
						global.gRankingPage++;
						m_scroll_y = 0;
						if(m_ranking_mode == 0){
							m_state = STATE_MAINMENU_LOADING_RANKING_DAY;
						}else if(m_ranking_mode == 1){
							m_state = STATE_MAINMENU_LOADING_RANKING_TOTAL;
						}
					}
				}
				else if(m_newRankingState == 3 || m_newRankingState == 4){
					// The backward step needs no check here, because states 3 and 4 are only armed
					// on pages other than 0.
					m_preState = m_state;
					global.gRankingPage--;
					m_scroll_y = 0;
					if(m_ranking_mode == 0){
						m_state = STATE_MAINMENU_LOADING_RANKING_DAY;
					}else if(m_ranking_mode == 1){
						m_state = STATE_MAINMENU_LOADING_RANKING_TOTAL;
					}
				}
				
			}
			
		}
		m_onScroll = false;
	}
	
	
	/**
	 * Each toggle takes effect at once. The values are written to storage only by OK (slot 6) or
	 * by the back key.
	 */
	public void touchPress_option(MotionEvent event){
		if(m_rect_option[0].contains((int)event.getX(), (int)event.getY())){// back ground music
			Log.i("bbb", "0000000000000000");
			// Music is started or stopped immediately to match the new flag.
			global.gOnBGM = !global.gOnBGM;
			
			if(global.gOnBGM) global.playBGM();
			else global.stopBGM();
		}
		else if(m_rect_option[1].contains((int)event.getX(), (int)event.getY())){// sound effect
			Log.i("bbb", "1111111111111111");
			global.gOnSoundEffect = !global.gOnSoundEffect;
			
			// The effect plays only when effects are turned back on, as an audible confirmation.
			// Nothing plays when they are turned off.
			if(global.gOnSoundEffect) global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_option[2].contains((int)event.getX(), (int)event.getY())){// vibrator
			Log.i("bbb","22222222222222222");
			global.gOnVibrator = !global.gOnVibrator;
			if(global.gOnVibrator){
				// A 200 ms buzz confirms that vibration is on.
				global.gVibrator.vibrate(200L);
			}
		}
		else if(m_rect_option[5].contains((int)event.getX(), (int)event.getY())){//approve
			Log.i("bbb","55555555555555");
			global.gCheckApprove = !global.gCheckApprove;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_option[6].contains((int)event.getX(), (int)event.getY())){// OK
			Log.i("bbb","666666666666666");
			global.saveData_optionInfo();
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * Row taps open the receive popup only if that row holds a gift (gGiftCount greater than the
	 * row). The arrows change m_giftPage and request a reload of the list.
	 */
	public void touchPress_giftlist(MotionEvent event){
		if(m_rect_gift[0].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 0){
				m_select_giftIndex = 0;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[1].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 1){
				m_select_giftIndex = 1;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[2].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 2){
				m_select_giftIndex = 2;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[3].contains((int)event.getX(), (int)event.getY())){ //grap gift
			if(global.gGiftCount > 3){
				m_select_giftIndex = 3;
				m_popup_state = 12;
				setPopup();
			}
		}
		else if(m_rect_gift[4].contains((int)event.getX(), (int)event.getY())){ // left
			if(m_giftPage > 0){
				m_giftPage--;
				m_state = STATE_MAINMENU_LOADING_GIFT_LIST;
			}
		}
		else if(m_rect_gift[5].contains((int)event.getX(), (int)event.getY())){//right
			
			// Two checks guard the forward arrow. The first uses the page count computed when the
			// list opened. The second recomputes it from gTotalGiftCount - 4 + gGiftCount, rounded
			// up by 4: with 10 in total and all 4 on this page left, 10 gives 3 pages, while 2
			// left gives 8 and 2 pages. If the second check fails, the same page is simply
			// reloaded.
			if(m_giftPage < m_totalGiftPage -1){
				
				int checkTotalPage;
				if((global.gTotalGiftCount - 4 + global.gGiftCount) % 4 == 0){
					checkTotalPage = (global.gTotalGiftCount - 4 + global.gGiftCount) / 4;
				}else{
					checkTotalPage = ((global.gTotalGiftCount - 4 + global.gGiftCount) / 4) + 1;
				}
				
				if(m_giftPage < checkTotalPage - 1){
					m_giftPage++;	
				}
				
				m_state = STATE_MAINMENU_LOADING_GIFT_LIST;
			}
		}
		else if(m_rect_gift[6].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
		}
	}
	
	public void touchPress_giftReceive(MotionEvent event){
		if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // ok
			// OK requests the gift-used load. The reward itself is applied in setPopup_state(16)
			// through usedGift.
			m_state = STATE_MAINMENU_LOADING_GIFT_USED;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 6;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * A press in the list starts a drag. getTrophyIndex returns -1, so no trophy row is selected
	 * here.
	 */
	public void touchPress_trophy(MotionEvent event){
		if(m_rect_tropy[0].contains((int)event.getX(), (int)event.getY())){
			m_trophy_selectIndex = getTrophyIndex((int)event.getY());
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		else if(m_rect_tropy[1].contains((int)event.getX(), (int)event.getY())){//close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * Plays the tap sound only when a selected trophy row matches the release row. With
	 * getTrophyIndex returning -1 the selection check fails and only the drag ends.
	 */
	public void touchRelease_trophy(MotionEvent event){
		if(m_rect_tropy[0].contains((int)event.getX(), (int)event.getY()) && m_trophy_selectIndex != -1){
			
			int curIndex = getTrophyIndex((int)event.getY());
			
			if(m_trophy_selectIndex == curIndex){
				global.play_effectSound(34, 1, 0);
			}
			
		}
		m_onScroll = false;
	}
	
	public void touchPress_rankingNotice(MotionEvent event){
		
		// Both buttons close the notice the same way: back to the menu with the banner shown
		// again.
		if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // cancel
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //Ok - close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * OK moves on only when both boxes are ticked (see check_pushSms). A press on the terms box
	 * starts a drag.
	 */
	public void touchPress_approve(MotionEvent event){
		
		if(m_rect_approve[0].contains((int)event.getX(), (int)event.getY())){
			check_pushSms();
			global.play_effectSound(34, 1, 0);
			Log.d("MENU", "POPUP APPROVE OK");
		}
		else if(m_rect_approve[1].contains((int)event.getX(), (int)event.getY())){ //checked - 01
			m_check_approve_01 = !m_check_approve_01; 
			if(m_check_approve_01){
				// Ticking the first box jumps the terms to their end (1840, the drag limit).
				// Unticking it leaves the scroll where it is.
				m_scroll_y = 1840.0f;
			}
		}
		else if(m_rect_approve[2].contains((int)event.getX(), (int)event.getY())){ //checked - 02
			m_check_approve_02 = !m_check_approve_02;
		}
		else if(m_rect_approve[3].contains((int)event.getX(), (int)event.getY())){
			m_onScroll = true;
			m_prePos_y = event.getY();
			m_startPos_y = m_scroll_y;
		}
		
	}
	
	
	/**
	 * While the area list is closed, taps edit the profile fields. While it is open (state 2), a
	 * press picks a candidate row or closes the list.
	 */
	public void touchPress_myinfo_register(MotionEvent event){
		
		if(m_areaList_state == 0){//main
			// The ID-check button is live only in check state 1, matching
			// draw_popup_myinfo_register, which draws it only then.
			if((global.gCheckID_state == 1) && m_rect_myInfo[3].contains((int)event.getX(), (int)event.getY())){
				m_state = STATE_MAINMENU_LOADING_NICKNAME;
			}else if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
				// check_userInfo validates the fields one by one and either shows one message or
				// requests the profile save.
				check_userInfo();
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){// avatar
				global.play_effectSound(34, 1, 0);
				
				Intent intent = new Intent();
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.setType("image/*");
				// The picked image comes back through the activity's onActivityResult under
				// REQUESTCODE_GALLELY. The same code is used on every avatar button.
				global.gMainActivity.startActivityForResult(intent, global.REQUESTCODE_GALLELY);
				
			}else if(m_rect_myInfo[2].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				// gInputState tells the input dialog which field to fill: 1 for the first text
				// row, 3 for the second row (set below) and 2 for the message box.
				global.gInputState = 1;
				global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
			}else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gInputState = 3;
				global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
			}else if(m_rect_myInfo[5].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				// Sex is stored as 1 or 2 and 0 means unset. The draw code puts the check mark at
				// 460 + (sex - 1) * 90, so 1 marks the left box and 2 the right.
				global.gMyInfo.setSex((byte)1);
			}else if(m_rect_myInfo[6].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gMyInfo.setSex((byte)2);
			}else if(m_rect_myInfo[7].contains((int)event.getX(), (int)event.getY())){//area
				global.play_effectSound(34, 1, 0);
				// The list opens in state 1. The release of this same tap moves it to 2, and only
				// then do presses pick areas, so the opening tap cannot choose one by itself.
				m_areaList_state = 1;
				m_scroll_y = 0;
			}else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
				global.play_effectSound(34, 1, 0);
				global.gInputState = 2;
				global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
			}
		}else if(m_areaList_state == 2){//area list
			if(m_rect_myInfo[8].contains((int)event.getX(), (int)event.getY())){
				m_area_selectIndex = getAreaIndex((int)event.getY());
				m_onScroll = true;
				m_prePos_y = event.getY();
				m_startPos_y = m_scroll_y;
			}else{
				// A press outside the open list closes it without choosing an area.
				m_areaList_state = 0;
			}
		}
	}
	
	/**
	 * Finishes the area list's two-step opening and commits area picks. The pending selection is
	 * cleared on every release.
	 */
	public void touchRelease_myinfo_register(MotionEvent event){
		
		if(m_areaList_state == 1){
			m_areaList_state = 2;
		}else if(m_areaList_state == 2){
			if(m_rect_myInfo[8].contains((int)event.getX(), (int)event.getY()) && m_area_selectIndex != -1){
				int curIndex = getAreaIndex((int)event.getY());
				
				if(m_area_selectIndex == curIndex){					
					// Areas are stored 1-based so that 0 can mean unset, which check_userInfo
					// rejects. Example: row 2 is stored as area 3 and drawn as gCity_list[2].
					global.gMyInfo.setArea((byte)(m_area_selectIndex+1));
					m_areaList_state = 0;
					global.play_effectSound(34, 1, 0);
				}				
			}
		}
		
		m_area_selectIndex = -1;
		m_onScroll = false;
	}
	
	/**
	 * The profile view itself changes nothing. Its editable targets switch to the edit popup (9)
	 * first, so the input that follows lands on that popup.
	 */
	public void touchPress_myinfo(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){ // close
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
		else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){ // avatar
			m_popup_state = 9;
			
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			global.gMainActivity.startActivityForResult(intent, global.REQUESTCODE_GALLELY);
		}
		else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 9;
			global.gInputState = 3;
			global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
		}
		else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 9;
			global.gInputState = 2;
			global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			global.gMainActivity.showBanner(true);
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * Same targets as the view but without the state switch. OK re-runs check_userInfo, and the
	 * close mark returns to the menu without showing the banner.
	 */
	public void touchPress_myinfo_edit(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
			check_userInfo();
		}
		else if(m_rect_myInfo[1].contains((int)event.getX(), (int)event.getY())){ // avatar
			
			Intent intent = new Intent();
			intent.setAction(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			global.gMainActivity.startActivityForResult(intent, global.REQUESTCODE_GALLELY);
		}
		else if(m_rect_myInfo[4].contains((int)event.getX(), (int)event.getY())){
			global.gInputState = 3;
			global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
		}
		else if(m_rect_myInfo[9].contains((int)event.getX(), (int)event.getY())){
			global.gInputState = 2;
			global.gEventHandler.setMessage_dlg(global.DLG_INPUT);
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			m_popup_state = 0;
			global.play_effectSound(34, 1, 0);
		}
	}
	
	/**
	 * Both buttons clear the selected user and return to the ranking list. The -1 also stops
	 * draw_popup_userInfo from reading a user row.
	 */
	public void touchPress_userinfo(MotionEvent event){
		if(m_rect_myInfo[0].contains((int)event.getX(), (int)event.getY())){
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 3;
		}
		else if(m_rect_myInfo[10].contains((int)event.getX(), (int)event.getY())){
			m_ranking_selectIndex = -1;
			global.gSelect_userIndex = m_ranking_selectIndex;
			m_popup_state = 3;
		}
	}
	
	/**
	 * Both buttons go on to registration (popup 8). Like the other notices, taps are ignored until
	 * the scale-in has finished.
	 */
	public void touchPress_notice_myinfo(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){
				m_popup_state = 8;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){
				m_popup_state = 8;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public void touchPress_notice_cafe(MotionEvent event){
		if(m_onPopup_action == false){
			// The left button closes without showing the banner again; the other two close and
			// restore it.
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // cancel
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	public void touchPress_notice_cacao(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // go kakao friends
				// The left button hands off to the activity's invite link and closes the notice.
				global.gMainActivity.linkKakaoToc();
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
				global.gMainActivity.showBanner(true);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	
	public void touchPress_notice_freecharge(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // go freecharge TOC
				// Opens the free-charge overlay without showing the banner. keyProcess closes the
				// overlay on back and restores the banner then.
				global.gMainActivity.showFreecharge(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	
	public void touchPress_notice_exit(MotionEvent event){
		if(m_onPopup_action == false){
			if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // exit
				global.play_effectSound(34, 1, 0);
				// The left button ends the process at once through System.exit(0), without saving
				// anything here.
				System.exit(0);
			}
			else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // close
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
			else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close - ok
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	/**
	 * Each way out returns to the options popup (4). The yes button also saves m_state and
	 * requests the backup load; setState_gameData later restores m_state from m_preState and shows
	 * the outcome.
	 */
	public void touchPress_notice_backup(MotionEvent event){
		if(m_onPopup_action == false)
		{
			// In state 0 the question with yes/no buttons is shown. Any other state is an outcome
			// with a single OK.
			if(m_data_result_state == 0){
				if(m_rect_button[1].contains((int)event.getX(), (int)event.getY())){ // yes
					m_preState = m_state;
					m_popup_state = 4;
					m_state = STATE_MAINMENU_LOADING_BACKUP;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[2].contains((int)event.getX(), (int)event.getY())){ // no
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}else{
				if(m_rect_button[0].contains((int)event.getX(), (int)event.getY())){ // ok
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
				else if(m_rect_button[3].contains((int)event.getX(), (int)event.getY())){ //close
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
	}
	

	/*-------------------------------------------------
	NOTICE - RESTORE P
	-------------------------------------------------*/
	public void touchPress_notice_restore(MotionEvent motionEvent){
		// Mirrors the backup notice, with the yes button requesting the restore load.
		if(!m_onPopup_action){
			if(m_data_result_state == 0){
				if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_preState = m_state;
					m_popup_state = 4;
					m_state = STATE_MAINMENU_LOADING_RESTORE;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}else{
				if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
					m_popup_state = 4;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
	}
	/*-------------------------------------------------
	RESULT - BACKUP P
	-------------------------------------------------*/
	public void touchPress_result_backup(MotionEvent motionEvent){
		// In state 0 OK returns to the main menu through setState_mainMenu; every other exit
		// returns to options. setState_gameData shows this popup with states 1 and 3.
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				if(m_data_result_state == 0){
					m_popup_state = 0;
					setState_mainMenu();
				}else{
					m_popup_state = 4;
				}
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 4;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	RESULT - RESTORE P
	-------------------------------------------------*/
	public void touchPress_result_restore(MotionEvent motionEvent){
		// Same as the backup result; setState_gameData shows this popup with states 2 and 4.
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				if(m_data_result_state == 0){
					m_popup_state = 0;
					setState_mainMenu();
				}else{
					m_popup_state = 4;
				}
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 4;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	BUY-ITEM P
	-------------------------------------------------*/
	public void touchPress_buyItme(MotionEvent motionEvent){
		// Each button returns to the shop (1). The left button also posts message 1001, carrying
		// the selected item index, to the activity handler.
		if(!m_onPopup_action){
			if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
				Log.e("ooooo", "global.gSelect_itemIndex = " + global.gSelect_itemIndex);
				// hand the purchase request to the activity's handler
				Message msg = Mtbreak_ktActivity.instance.mHandler.obtainMessage(1001);
				Integer obj = global.gSelect_itemIndex;
				msg.obj = obj;
				Mtbreak_ktActivity.instance.mHandler.sendMessage(msg);
			}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 1;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	BUY-TICKET P
	-------------------------------------------------*/
	public void touchPress_notice_buyTicket(MotionEvent motionEvent){
		// The left button always requests item index 6 and leaves this popup open. The other two
		// close it to the menu.
		Log.e("ooooo", "touchPress_notice_buyTicket");
		if(!m_onPopup_action){
			if(m_rect_button[1].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				global.gSelect_itemIndex = 6;
				Log.e("ooooo", "global.gSelect_itemIndex = " + global.gSelect_itemIndex);
				Message msg = Mtbreak_ktActivity.instance.mHandler.obtainMessage(1001);
				Integer obj = global.gSelect_itemIndex;
				msg.obj = obj;
				Mtbreak_ktActivity.instance.mHandler.sendMessage(msg);
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[2].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	/*-------------------------------------------------
	MODE-OPEN P
	-------------------------------------------------*/
	public void touchPress_notice_modeOpen(MotionEvent motionEvent){
		// Either button closes the notice and shows the banner again.
		if(!m_onPopup_action){
			if(m_rect_button[0].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}else if(m_rect_button[3].contains((int)motionEvent.getX(), (int)motionEvent.getY()) == true){
				global.gMainActivity.showBanner(true);
				m_popup_state = 0;
				global.play_effectSound(34, 1, 0);
			}
		}
	}
	
	/**
	 * Outside code polls this to see a loading request or NEXTSCENE.
	 */
	public int getState(){
		return(m_state);
	}
	public int getPopup_state(){
		return(m_popup_state);
	}
	public int getGiftPage(){
		return(m_giftPage);
	}
	public int getGiftIndex(){
		return(m_select_giftIndex);
	}
	
	/**
	 * Applies the selected gift by its list ID: 1 adds super items, 2 coins and 3 points, each by
	 * the mail's count. 4 to 6 unlock characters 5 to 7, and 7 adds a fixed 5 of both items. Any
	 * other ID changes nothing. The matching save runs straight after each change.
	 */
	public void usedGift(){
		if(global.gMailList[m_select_giftIndex].getListID() == 1){
			global.gItemCount_onSurperMode.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 2){
			global.gItemCount_resurrectionCoin.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 3){
			global.gGamePoint.addValue(global.gMailList[m_select_giftIndex].getItemCount());
			global.saveData_gameInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 4){
			global.gOpenState_character[5] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 5){
			global.gOpenState_character[6] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 6){
			global.gOpenState_character[7] = true;
			global.saveData_characterInfo();
		}else if(global.gMailList[m_select_giftIndex].getListID() == 7){
			global.gItemCount_onSurperMode.addValue(5);
			global.gItemCount_resurrectionCoin.addValue(5);
			global.saveData_gameInfo();
		}
	}
	/**
	 * Grants the item for global.gSelect_itemIndex, the same 0 to 9 index shown in the
	 * confirmation. Both save calls at the end run for every index, even one with no case.
	 */
	public void usedItem(){
		Log.d("ITEMSHOP","Buy Item Use : "+global.gSelect_itemIndex);
		switch(global.gSelect_itemIndex){
		case 0:
			global.gItemCount_onSurperMode.addValue(10);
			break;
		case 1:
			global.gItemCount_onSurperMode.addValue(100);
			break;
		case 2:
			global.gItemCount_resurrectionCoin.addValue(10);
			break;
		case 3:
			global.gItemCount_resurrectionCoin.addValue(100);
			break;
		case 4:
			{
				// The pack items write isPay = true through commit, so touchPress_itemshop refuses
				// either pack afterwards.
				SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", 0);
				SharedPreferences.Editor editor = checkUpdate.edit();
				editor.putBoolean("isPay", true);
				editor.commit();
			}
			global.gItemCount_onSurperMode.addValue(100);
			global.gGamePoint.addValue(250000);
			// All 8 character slots are unlocked, the range both pack cases rely on.
			for(int i = 0; i < 8; i++)
				global.gOpenState_character[i] = true;
			break;
		case 5:
			{
				SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", 0);
				SharedPreferences.Editor editor = checkUpdate.edit();
				editor.putBoolean("isPay", true);
				editor.commit();
			}
			global.gItemCount_onSurperMode.addValue(200);
			global.gItemCount_resurrectionCoin.addValue(200);
			global.gGamePoint.addValue(600000);
			for(int i = 0; i < 8; i++)
				global.gOpenState_character[i] = true;
			break;
		case 6:
			global.gGamePoint.addValue(30000);
			break;
		case 7:
			global.gGamePoint.addValue(60000);
			break;
		case 8:
			global.gGamePoint.addValue(160000);
			break;
		case 9:
			global.gGamePoint.addValue(450000);
			break;
		}
		global.saveData_gameInfo();
		global.saveData_characterInfo();
	}
	/**
	 * Moves on only when both consent boxes are ticked; otherwise the tap does nothing.
	 */
	public void check_pushSms(){
		if(m_check_approve_01 == true && m_check_approve_02 == true){
			m_state = STATE_MAINMENU_LOADING_APPROVE;
		}
	}
	/**
	 * Now only runs check_myInfo and logs.
	 */
	public void check_pushID(){
		check_myInfo();
		Log.d("MYINFO", "Is Push ID");
	}
	/**
	 * Marks the ID as confirmed (2), loads the saved profile and returns to the bare menu.
	 */
	public void check_myInfo(){
		m_state = STATE_MAINMENU_SELECT_MENU;
		global.gCheckID_state = 2;
		global.loadData_myInfo();
		m_popup_state = 0;
		Log.d("MYINFO", "Is MyInfo");
	}
	/**
	 * Checks run in a fixed order (nickname, sex, area, message, ID check) and only the first
	 * failure shows a message. Only when all pass is the profile save requested.
	 */
	public void check_userInfo(){
		if(global.gMyInfo.getUserNickName().length() == 0){
			global.gEventHandler.setMessage_dlg(global.TOST_NONICK);
		}else if(global.gMyInfo.getSex() == 0){
			global.gEventHandler.setMessage_dlg(global.TOST_NOSEX);
		}else if(global.gMyInfo.getArea() == 0){
			global.gEventHandler.setMessage_dlg(global.TOST_NOAREA);
		}else if(global.gMyInfo.getMessage().length() == 0){
			global.gEventHandler.setMessage_dlg(global.TOST_NOCOMENT);
		}else if(global.gCheckID_state < 2){
			global.gEventHandler.setMessage_dlg(global.TOST_NOTIDCHECK);
		}else{
			m_state = STATE_MAINMENU_LOADING_MYINFO;
		}
	}
	/**
	 * Outcome of the ID check. 0 accepts it (state 2); 1 to 3 reset the state to 0, clear the
	 * nickname and show the matching message. The menu state is restored in every case, including
	 * unknown values.
	 */
	public void set_IDCheck(int checkState){
		if(checkState == 0){
			global.gCheckID_state = 2;
			global.gEventHandler.setMessage_dlg(global.TOST_USEDID);
		}else if(checkState == 1){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(global.TOST_IDFILTER);
		}else if(checkState == 2){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(global.TOST_IDDUPLICATION);
		}else if(checkState == 3){
			global.gCheckID_state = 0;
			global.gMyInfo.setNickName("");
			global.gEventHandler.setMessage_dlg(global.TOST_IDCHECKERROR);
		}
		m_state = STATE_MAINMENU_SELECT_MENU;
	}
	/**
	 * Restarts the scale-in. proc_popup_action clears m_onPopup_action again after about 100 ms.
	 */
	public void setPopup(){
		m_onPopup_action = true;
		m_popup_anistep = 0;
		m_popup_elapsedTime = 0;
	}
	/**
	 * Opens a popup once outside work has finished, and resets the slide and any armed page pull.
	 * Value 16 here means a used gift and ends on the gift list, not the buy confirmation.
	 */
	public void setPopup_state(int popState){
		// The log prints the old popup state before it is replaced.
		Log.i("aaa", "m_popup_state = " + m_popup_state);
		m_popup_state = popState;
		if(popState == 3){
			// The ranking restores m_goRankingSate, takes its row count from the loaded list for
			// the scroll clamp and has global keep a backup of the ranking.
			m_state = m_goRankingSate;
			m_max_userCount = global.gUserList_count;
			global.backupRanking();
			Log.d("NETWORK","SET POPUP STATE : "+popState+"/"+m_max_userCount);
		}else if(popState == 6){			
			// Example for the page count below: 9 gifts give 9 % 4 = 1, so 9 / 4 + 1 = 3 pages,
			// while 8 gifts give exactly 2.
			global.gMainActivity.showBanner(false);
			m_state = STATE_MAINMENU_SELECT_MENU;
			// four gifts per page
			if(global.gTotalGiftCount % 4 == 0)
				m_totalGiftPage = global.gTotalGiftCount / 4;
			else
				m_totalGiftPage = (global.gTotalGiftCount / 4) + 1;
			// The page on screen now follows the page that was requested.
			m_curPage = m_giftPage;
		}else if(popState == 16){
			// The count drops before usedGift runs, and the list stays open afterwards.
			m_popup_state = 6;
			m_state = STATE_MAINMENU_SELECT_MENU;
			global.gGiftCount--;
			usedGift();
		}else{
			m_state = STATE_MAINMENU_SELECT_MENU;
		}
		m_scroll_posX = 0.0f;
		m_scroll_state = 0;
		m_scroll_alpha = 0;
		// Any armed pull is dropped so that it cannot fire on the newly shown list.
		if(m_isNewRanking == true){
			m_isNewRanking = false;
			m_newRankingState = 0;
		}

	}
	/**
	 * Closes every popup and stops any slide.
	 */
	public void setState_mainMenu(){
		m_state = STATE_MAINMENU_SELECT_MENU;
		m_scroll_state = 0;
		m_scroll_posX = 0.0f;
		m_scroll_alpha = 0;
		m_popup_state = 0;
	}
	/**
	 * Despite its name this also lands on STATE_MAINMENU_SELECT_MENU. Unlike setState_mainMenu it
	 * leaves m_scroll_posX as it is.
	 */
	public void setState_gamemode(){
		m_state = STATE_MAINMENU_SELECT_MENU;
		m_scroll_state = 0;
		m_scroll_alpha = 0;
		m_popup_state = 0;
	}
	/**
	 * Returns to the state saved before the backup or restore load, then opens the popup for the
	 * outcome. 0 and 1 ask the backup and restore questions, 2 and 3 are the completed notices, 10
	 * and 12 the backup failures, and 11 and 13 the restore failures. Unknown codes open nothing.
	 */
	public void setState_gameData(int resultState){
		m_state = m_preState;
		switch(resultState){
		case 0:
			m_data_result_state = 0;
			m_popup_state = 22;
			setPopup();
			break;
		case 1:
			m_data_result_state = 0;
			m_popup_state = 23;
			setPopup();
			break;
		case 2:
			m_data_result_state = 1;
			m_popup_state = 22;
			setPopup();
			break;
		case 3:
			m_data_result_state = 2;
			m_popup_state = 23;
			setPopup();
			break;
		case 10:
			m_data_result_state = 1;
			m_popup_state = 24;
			setPopup();
			break;
		case 11:
			m_data_result_state = 2;
			m_popup_state = 25;
			setPopup();
			break;
		case 12:
			m_data_result_state = 3;
			m_popup_state = 24;
			setPopup();
			break;
		case 13:
			m_data_result_state = 4;
			m_popup_state = 25;
			setPopup();
			break;
		}
	}
	
	/**
	 * Converts a screen y to a row: unscale it, add the scroll, drop the 120 px list top and
	 * divide by 56. Example with scale 1: y = 200 and scroll 0 give 80 / 56 = 1, the second row.
	 */
	public int getUserIndex(int touchPos){
		return (int)((touchPos / global.gScale_rect_y + m_scroll_y - 120.0f) / 56.0f);
	}	
	/**
	 * Returns -1 for every position. Callers treat -1 as no selection.
	 */
	public int getTrophyIndex(int touchPos){
		return(-1);
	}
	/**
	 * Same idea as getUserIndex, with a list top of 236 and 28 px rows. Example with scale 1: y =
	 * 300 and scroll 0 give 64 / 28 = 2, the third area.
	 */
	public int getAreaIndex(int touchPos){
		int curIndex = (int)((touchPos / global.gScale_rect_y - 236.0f + m_scroll_y) / 28.0f);
		Log.d("APPROVE","Area Index : "+curIndex);
		return(curIndex);
	}
	/**
	 * Item numbers 1 to 6 read their names from gItemInfo at number - 1; 38 to 45 are fixed point
	 * labels. Any other number gives an empty string.
	 */
	public String getGiftName(int itemNum){
		String strName = "";
		switch(itemNum){
		case 1:
		case 2:
		case 3:
		case 4:
		case 5:
		case 6:
			strName = global.gItemInfo[itemNum - 1].getItemName();
			break;
		case 38:
			strName = "3000 点数";
			break;
		case 39:
			strName = "5000 点数";
			break;
		case 40:
			strName = "10000 点数";
			break;
		case 41:
			strName = "30000 点数";
			break;
		case 42:
			strName = "50000 点数";
			break;
		case 43:
			strName = "100000 点数";
			break;
		case 44:
			strName = "300000 点数";
			break;
		case 45:
			strName = "500000 点数";
			break;
		}

		return(strName);
	}
	
	/**
	 * Each tick over 50 ms moves 100 px and raises the alpha by 20, up to 100. Slide 1 reaches 500
	 * after five ticks and slide 2 reaches 0. Both then restore the menu state.
	 */
	public void proc_scroll(long elapsedTime){
		if(m_scroll_state == 1){
			if(m_scroll_elapsedTime > 50){
				m_scroll_alpha += 20;
				if(m_scroll_alpha > 100)
					m_scroll_alpha = 100;
				m_scroll_posX += 100;
				m_scroll_elapsedTime = 0;
				if(m_scroll_posX >= 500.0f){
					m_scroll_state = 0;
					m_scroll_alpha = 0;
					m_state = STATE_MAINMENU_SELECT_MENU;
				}
			}else{
				m_scroll_elapsedTime += elapsedTime;
			}
		}else if(m_scroll_state == 2){
			if(m_scroll_elapsedTime > 50){
				m_scroll_alpha += 20;
				if(m_scroll_alpha > 100)
					m_scroll_alpha = 100;
				m_scroll_posX -= 100;
				m_scroll_elapsedTime = 0;
				if(m_scroll_posX <= 0){
					m_scroll_state = 0;
					m_scroll_posX = 0.0f;
					m_scroll_alpha = 0;
					m_state = STATE_MAINMENU_SELECT_MENU;
				}
			}else{
				m_scroll_elapsedTime += elapsedTime;
			}
		}
	}
	
	/**
	 * About every 50 ms it flips the rotate phase and bounces m_aniStep_move between 0 and 10,
	 * reversing at the ends. The base phase flips only when the move step is a multiple of 5 (0,
	 * 5, 10), so it blinks more slowly.
	 */
	public void proc_animation(long elapsedTime){
		if(m_ani_elapsedTime > 50){
			if(m_aniStep_rotate == 0)
				m_aniStep_rotate = 1;
			else
				m_aniStep_rotate = 0;
			if(m_aniStep_move % 5 == 0){
				if(m_aniStep_base == 0)
					m_aniStep_base = 1;
				else
					m_aniStep_base = 0;
			}
			m_ani_elapsedTime = 0;
			if(m_move_dir == 0){
				m_aniStep_move++;
				if(m_aniStep_move == 10)
					m_move_dir = 1;
			}else{
				m_aniStep_move--;
				if(m_aniStep_move == 0)
					m_move_dir = 0;
			}
		}else{
			m_ani_elapsedTime += elapsedTime;
		}
		
		// The mode-select steps advance every 100 ms while m_select_modeState is 1 and stop at 2.
		if(m_select_modeState == 1){
			if(m_selectMode_anistep < 2){
				if(m_selectMode_elapsedTime > 100){
					m_selectMode_elapsedTime = 0;
					m_selectMode_anistep++;
				}else{
					m_selectMode_elapsedTime += elapsedTime;
				}
			}
		}

	}
	/**
	 * The step is elapsed / 50, so 0 for 0 to 49 ms and 1 for 50 to 100 ms. Past 100 ms the
	 * animation ends and the popup draws at rest.
	 */
	public void proc_popup_action(long elapsedTime){
		if(m_onPopup_action){
			m_popup_anistep = (int)(m_popup_elapsedTime / 50);
			if(m_popup_elapsedTime > 100){
				m_popup_elapsedTime = 0;
				m_popup_anistep = 0;
				m_onPopup_action = false;
			}else{
				m_popup_elapsedTime += elapsedTime;
			}
		}
	}
	/**
	 * In the rest states 0 and 2 the selected card blinks and the graphic turns back 7.2 degrees
	 * every 50 ms, 50 ticks per turn. In the flip states the graphic turns one degree per
	 * millisecond until 360 ms have passed, then state 1 settles on 2 and state 3 on 0.
	 */
	public void proc_itemshop(long elapsedTime){
		if(m_itemshop_state == 0 || m_itemshop_state == 2){
			if(m_select_index_item > 0){
				if(m_select_elapsedTime > 50){
					m_select_elapsedTime = 0;
					if(m_select_aniStep == 0)
						m_select_aniStep = 1;
					else
						m_select_aniStep = 0;
					
					m_itemshop_roate -= 7.2f;
					if(m_itemshop_roate < 0)
						m_itemshop_roate += 360.0f;
				}else
					m_select_elapsedTime += elapsedTime;
			}
		}else{
			if(m_select_elapsedTime >= 360){
				m_select_elapsedTime = 0;
				// The step is computed and then set to 0, so each new page starts with the blink
				// off.
				m_select_aniStep = (int)(m_select_elapsedTime / 90);
				m_select_aniStep = 0;
				if(m_itemshop_state == 1)
					m_itemshop_state = 2;
				else
					m_itemshop_state = 0;
			}else{
				m_select_elapsedTime += elapsedTime;
				m_itemshop_roate += elapsedTime;
				if(m_itemshop_roate > 360.0f)
					m_itemshop_roate -= 360.0f;
			}
		}
	}
	/**
	 * Polled every frame. A flagged purchase is cleared first so it is applied only once, the
	 * state is saved for checkOK_BuyItem, and the goods are granted.
	 */
	public void proc_checkBuyItem(){
		if(global.gPurchaseState == 1){
			global.gPurchaseState = 0;
			m_preState = m_state;
			m_state = STATE_MAINMENU_LOADING_ITEM_BUY;
			usedItem();
		}
	}
	
	/**
	 * Returns from the purchase load to the state saved by proc_checkBuyItem.
	 */
	public void checkOK_BuyItem(){
		m_state = m_preState;
	}


	/**
	 * Every x is offset by m_scroll_posX so the base slides as one piece. The buttons are drawn
	 * only in the menu state.
	 */
	public void draw_menu_base(Canvas canvas)
	{
		global.gCanvas.drawImage(canvas, m_image_main_menu[0], 0.0f - m_scroll_posX, 0, 0,0);
		if(m_state == STATE_MAINMENU_SELECT_MENU){
			global.gCanvas.drawImage(canvas, m_image_main_menu[26], 461.0f - m_scroll_posX, 327, 55, 0);
			global.gCanvas.drawImage(canvas, m_image_main_menu[27], 189.0f - m_scroll_posX, 340, 55, 0);
			if(m_scroll_state == 0){
				// The start button bobs up by 1.2 px per step and the shop button down by 1 px per
				// step, in opposite directions over the 0 to 10 range.
				global.gCanvas.drawImage(canvas, m_image_main_menu[2], 426.0f - m_scroll_posX, 354 - m_aniStep_move * 1.2f, 0, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[4], 191.0f - m_scroll_posX, 340 + m_aniStep_move, 0, 6);
			}else if(m_scroll_state == 1){
				// During slide 1 both buttons use m_scroll_alpha and an extra icon comes in from x
				// 1228.
				global.gCanvas.drawImage(canvas, m_image_main_menu[2], 426.0f - m_scroll_posX, 354 - m_aniStep_move * 1.2f, m_scroll_alpha, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[4], 191.0f - m_scroll_posX, 340 + m_aniStep_move, m_scroll_alpha, 6);
				global.gCanvas.drawImage(canvas, m_image_main_menu[28], 1228.0f - m_scroll_posX, 420, 0, 4);
			}
			global.gCanvas.drawImage(canvas, m_image_main_menu[6], 68 - m_scroll_posX, 334, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[8], 426.0f - m_scroll_posX, 425, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[7], 566.0f - m_scroll_posX, 425, 0, 4);
			global.gCanvas.drawImage(canvas, m_image_main_menu[9], 706.0f - m_scroll_posX, 425, 0, 4);

		}
	}


	/**
	 * State 0 draws no popup. State 20 maps to a method that draws nothing.
	 */
	public void draw_popup(Canvas canvas)
	{
		switch(m_popup_state)
		{
		case 1	:	draw_popup_itemshop(canvas);		break;
		case 2	:	draw_popup_help(canvas);			break;
		case 3	:	draw_popup_ranking(canvas);			break;
		case 4	:	draw_popup_option(canvas);			break;
		case 5	:	draw_popup_myinfo(canvas);			break;

		case 6	:	draw_popup_giftlist(canvas);		break;
		case 7	:	draw_popup_trophy(canvas);			break;
			
		case 8	:	draw_popup_myinfo_register(canvas);		break;
		case 9	:	draw_popup_myinfo_edit(canvas);		break;
		
		case 10	:	draw_popup_notice_myinfo(canvas);	break;
		case 11	:	draw_popup_notice_cafe(canvas);		break;
		case 12	:	draw_popup_receive_gift(canvas);	break;

		case 13	:	
			draw_popup_notice_cacao(canvas);	
			break;

		case 14	:	
			draw_popup_notice_freecharge(canvas);
			break;

		case 15	:	draw_popup_notice_exit(canvas);		break;
			
		case 16	:	draw_popup_buyItem(canvas);	break;
		case 17	:	draw_popup_userInfo(canvas);	break;
		case 18	:	draw_popup_rankingNotice(canvas);	break;
			
		case 19	:	draw_popup_approve(canvas);			break;
			
		case 20	:	draw_popup_errorPushID(canvas);		break;
			
		case 21	:	draw_popup_tryTicket(canvas);		break;
		
		case 22	:	draw_popup_notice_backup(canvas);		break;
		case 23	:	draw_popup_notice_restore(canvas);		break;
		case 24	:	draw_popup_notice_backup_result(canvas);		break;
		case 25	:	draw_popup_notice_restore_result(canvas);		break;
		
		case 26	:	draw_popup_notice_modeOpen(canvas);		break;
		}
		
	}

	/**
	 * Every notice popup shares this template: a half-transparent black wash, then the frame image
	 * scaled 2.2 times for the first 50 ms of the scale-in, 1.8 times until it ends, and 2 times
	 * at rest. Text and buttons appear only at rest.
	 */
	public void draw_popup_notice_backup(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// State 0 draws the question with the yes and no buttons, whose left edges 185 and 424
			// sit over m_rect_button[1] and [2]. State 1 draws the success text with one OK
			// button.
			if(m_data_result_state == 0){
				global.gCanvas.drawTxt(canvas, "是否将数据", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "储存到服务器中?", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0);
				global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0);
			}else if(m_data_result_state == 1){	//수속결과문서
				global.gCanvas.drawTxt(canvas, "已将数据储存", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "到服务器中.", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
			}
		}
	}
	public void draw_popup_notice_restore(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// State 0 asks the question and state 2 shows the completed text. Other states draw
			// only the frame and the corner pieces.
			if(m_data_result_state == 0){
				global.gCanvas.drawTxt(canvas, "是否下载", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "储存数据?", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0);
				global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0);
			}else if(m_data_result_state == 2){	//수속결과문서
				global.gCanvas.drawTxt(canvas, "数据恢复", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "已经完成.", 400, 253, 24, Color.BLACK, false, 1);
				global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
			}
		}
	}

	public void draw_popup_notice_backup_result(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// States 1 and 3 choose the failure text, and the OK button is drawn for any state.
			if(m_data_result_state == 1){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "无法储存游戏数据.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}else if(m_data_result_state == 3){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "数据储存失败.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
		}
	}
	public void draw_popup_notice_restore_result(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);

			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
				
			// State 2 has one line of text and state 4 two.
			if(m_data_result_state == 2){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "没有可下载的数据.", 400, 225, 24, Color.BLACK, false, 1);
			}else if(m_data_result_state == 4){	//실패결과문서
				global.gCanvas.drawTxt(canvas, "数据在下失败.", 400, 225, 24, Color.BLACK, false, 1);
				global.gCanvas.drawTxt(canvas, "请稍后再试.", 400, 253, 24, Color.BLACK, false, 1);
			}
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);	//확인 버턴
		}
	}
	public void draw_popup_rankingNotice(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		
			// Static three-line notice with a single OK button, matching m_rect_button[0].
			global.gCanvas.drawTxt(canvas, "点击任务模式", 400, 197, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "完成教学后",   400, 225, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "即可开启排行模式.", 400, 253, 24, Color.BLACK, false, 1);
		
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
		}
	}

	public void draw_popup_tryTicket(Canvas canvas)
	{
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int targetWidth = 0;
		int targetHeight = 0;
		if(m_onPopup_action)
		{
			if(m_popup_anistep == 0)
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
			}else
			{
				targetWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
				targetHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
			}
			
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
		}else{
		
			targetWidth = global.gCommonImage[26].getWidth() * 2;
			targetHeight = global.gCommonImage[26].getHeight() * 2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400.0f, 240.0f, targetWidth, targetHeight, 0, 4);
			
			// The text comes from draw_item_buyText, so it follows whatever
			// global.gSelect_itemIndex holds.
			draw_item_buyText(canvas);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[29], 185, 321, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[30], 424, 321, 0, 0);
		}
	}

	// Draws nothing.
	public void draw_popup_errorPushID(Canvas canvas)
	{
	}

	// Consent popup: the terms box scrolled by m_scroll_y, the two consent check boxes and OK.
	public void draw_popup_approve(Canvas canvas)
	{
		// The scroll thumb is placed at top + (height - 30) * scroll / 1840. For a box 170 px high
		// scrolled to 920 that is 140 * 0.5 = 70 px below the top.
		canvas.drawColor(Color.parseColor("#80000000"));
		global.drawPopup_base(canvas, 1);

		global.gCanvas.drawRectAngle(canvas, m_rect_approve[3], true, Color.LTGRAY);
		global.gCanvas.drawRectAngle(canvas, m_rect_approve[3], false, Color.DKGRAY);
		float thumb = m_rect_approve[3].top + (m_rect_approve[3].height() - 30) * m_scroll_y / 1840f;
		global.gCanvas.drawRectAngle(canvas, m_rect_approve[3].right - 12, thumb, m_rect_approve[3].right - 2, thumb + 30, true, Color.DKGRAY);

		// Each box is filled green when ticked and white when not, with its label drawn 10 px to
		// its right.
		boolean[] checked = { m_check_approve_01, m_check_approve_02 };
		String[] label = { "\u540c\u610f\u4e2a\u4eba\u670d\u52a1\u6761\u6b3e.", "\u540c\u610f\u77ed\u4fe1\u670d\u52a1." };
		for (int i = 0; i < 2; i++) {
			Rect box = m_rect_approve[i + 1];
			global.gCanvas.drawRectAngle(canvas, box, true, checked[i] ? Color.rgb(40, 160, 60) : Color.WHITE);
			global.gCanvas.drawRectAngle(canvas, box, false, Color.BLACK);
			global.gCanvas.drawTxt(canvas, label[i], box.right + 10, box.centerY() + 8, 22, Color.BLACK, false, 0);
		}

		global.gCanvas.drawRectAngle(canvas, m_rect_approve[0], true, Color.rgb(230, 140, 30));
		global.gCanvas.drawTxt(canvas, "OK", m_rect_approve[0].centerX(), m_rect_approve[0].centerY() + 10, 28, Color.WHITE, true, 1);
	}

	

	
	/**
	 * Draws the shop for each page state. The flip states slide two layers apart and swap which
	 * one is on top halfway through, at 180 ms of the 360 ms flip.
	 */
	public void draw_popup_itemshop(Canvas canvas){
		// popup
		canvas.drawColor(Color.parseColor("#80" + "000000"));
		global.drawPopup_itemshop(canvas);
		
		float movePosX=0.0f;
		float movePosY=0.0f;
		if( m_itemshop_state == 0 )
		{
			Log.i("aaa", "0000000000000000000");
			global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f , 91.0f , 0, 0);
		
			for(int i=0 ; i < 4; i++)
				global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+62 , 91.0f , 30, 0);

			global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f , 60.0f , 0, 0);

			// 边框动画
			if( m_select_index_item > 0 ){
				// The selection frame shows only on blink phase 1. Its image and position follow
				// the card layout in m_rect_itemshop.
				if( m_select_aniStep == 1)
					switch( m_select_index_item )
					{
						case 1 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 26.0f , 60.0f , 0, 0);
						}
						break;
						case 2 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 220.0f , 60.0f , 0, 0);
						}
						break;
						case 3 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[79], 412.0f , 60.0f , 0, 0);
						}
						break;
						case 4 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[79], 412.0f , 186.0f , 0, 0);
						}
						break;
						case 5 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[80], 616.0f, 60.0f , 0, 0);
						}
						break;
						case 6 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[80], 616.0f , 186.0f , 0, 0);
						}
						break;
					}
			
				// The description uses the shared index, so it matches the card the player
				// selected.
				global.gCanvas.drawTxt_parsing(canvas, shopInfo[global.gSelect_itemIndex] , 45.0f, 365.0f, 21, 28, false);
				global.gCanvas.drawImage(canvas, global.gCommonImage[49], 494.0f , 340.0f , 0, 0);
			}
			
		}else if (m_itemshop_state == 1){
			
			if(m_select_elapsedTime > 0)
			{
				// m_select_elapsedTime is a long, so /36 is whole-number division. At 180 ms that
				// gives 5, an offset of 19 px in x and 12.5 px in y.
				movePosX = (m_select_elapsedTime/36)*3.8f;
				movePosY = (m_select_elapsedTime/36)*2.5f;
			}
			
			if(m_select_elapsedTime < 180)
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f-movePosX , 91.0f-movePosY, 0, 0);
				
				for(int i=0;i<4;i++)
					global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+62-movePosX , 91.0f-movePosY, 30, 0);
				
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f+movePosX , 60.0f+movePosY , 0, 0);
			}
			else
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 24.0f+movePosX, 60.0f+movePosY , 0, 0);

				// 边框动画
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 24.0f+movePosX , 60.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 218.0f+movePosX , 60.0f+movePosY , 30, 0);

				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 410.0f+movePosX , 60.0f+movePosY , 30, 0);

				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 410.0f+movePosX , 186.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 614.0f+movePosX , 60.0f+movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 614.0f+movePosX , 186.0f+movePosY , 30, 0);
			
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 62.0f-movePosX, 85.0f-movePosY , 0, 0);
				
			}
			
		}
		else if ( m_itemshop_state == 2 )
		{
			Log.i("aaa", "22222222222222222222222");
			// 板子
			global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f , 85.0f , 0, 0);

			global.gCanvas.drawImage(canvas, global.gCommonImage[89], 62.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[89], 256.0f , 85.0f, 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f , 211.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f , 85.0f , 30, 0);
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f , 211.0f , 30, 0);			

			global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f , 60.0f , 0, 0);

			// 边框动画
			if( m_select_index_item > 0 ){
				if( m_select_aniStep == 1)
					switch( m_select_index_item )
					{
						case 7 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 20.0f , 60.0f , 0, 0);
						}
						break;
						case 8 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 200.0f , 60.0f , 0, 0);
						}
						break;
						case 9 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 380.0f , 60.0f , 0, 0);
						}
						break;
						case 10 :
						{
							global.gCanvas.drawImage(canvas, global.gCommonImage[78], 560.0f , 60.0f , 0, 0);
						}
						break;
					}
			
				// On page 2 the description sits 18 px lower (383 against 365 on page 1).
				global.gCanvas.drawTxt_parsing(canvas, shopInfo[global.gSelect_itemIndex] , 45.0f, 383.0f, 21, 28, false);
				global.gCanvas.drawImage(canvas, global.gCommonImage[49], 494.0f , 340.0f , 0, 0);
			}
		
		}
		else if( m_itemshop_state == 3 )
		{
			if(m_select_elapsedTime > 0)
			{
				movePosX = (m_select_elapsedTime/36)*3.8f;
				movePosY = (m_select_elapsedTime/36)*2.5f;
			}
			
			// This flip runs in reverse: the page 2 layer stays on top until 180 ms, then the page
			// 1 layer returns.
			if(m_select_elapsedTime >= 180)
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f+movePosX , 66.0f+movePosY, 0, 0);
				
				for(int i=0;i<4;i++)
					global.gCanvas.drawImage(canvas, global.gCommonImage[92], i*180+24+movePosX , 66.0f+movePosY, 30, 0);
				
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f-movePosX , 85.0f-movePosY , 0, 0);
				
			}
			else
			{
				global.gCanvas.drawImage(canvas, global.gCommonImage[41], 62.0f-movePosX, 85.0f-movePosY , 0, 0);

				// 边框动画
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 62.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[89], 256.0f-movePosX , 85.0f-movePosY, 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[90], 448.0f-movePosX , 211.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f-movePosX , 85.0f-movePosY , 30, 0);
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[91], 652.0f-movePosX , 211.0f-movePosY , 30, 0);
			
			
				global.gCanvas.drawImage(canvas, global.gCommonImage[42], 24.0f+movePosX, 60.0f+movePosY , 0, 0);
				
			}
		
		}
			
		// The rotating graphic uses m_itemshop_roate from proc_itemshop and is then covered by a
		// still image at the same spot.
		global.gCanvas.drawRotate(canvas, global.gCommonImage[95], 732.0f, 390.0f , m_itemshop_roate, 0, 4);
		global.gCanvas.drawImage(canvas, global.gCommonImage[94], 732.0f , 390.0f , 0, 4);
		
	}
	
	
	public void draw_popup_help(Canvas canvas){
		
		// The '$' and '@' marks are passed unchanged to drawTxt_parsing.
		final String strPage_01 = "$<游戏说明>$@@粉碎吧!击破山是@一键击破游戏，@需要躲避动物与炮弹@的同时击中木板.@游戏中的会出现铜板，@尝试击破并收集点数@可开启角色!";
		final String strPage_02 = "$<任务模式>$@@任务模式是必须@完成三项任务@才可过关,@同时获得点数@的模式.@越往后难度会提高，@请注意!";
		final String strPage_03 = "$<更多角色>$@@在游戏里@有多种角色可选,@通过得到更多的分数@激活锁定角色@GoGo~.";
		final String strPage_04 = "$<击破本能>$@@击碎一定@数量的木板后，@击破本能@按钮会激活.@点击后本能@觉醒，连续@出现连击，体验@暴击的快感.";
		final String strPage_05 = "$<游戏关于>$";

		/// 背景
		canvas.drawColor(Color.parseColor("#80" + "000000"));

		/// 板子
		global.drawPopup_base(canvas, 1);
		/// 头部
		global.gCanvas.drawImage(canvas, m_image_main_menu[39], 400, 15.0f , 0, 1);
		/// 关闭按钮
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582.0f, 2.0f , 0, 0);
		/// 底部涂层
		global.gCanvas.drawImage(canvas, m_image_main_menu[40], 400, 417.0f, 0, 1);
		/// 页面内容
		if( m_help_curpage == 0 ) global.gCanvas.drawTxt_parsing(canvas, strPage_01, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 1 ) global.gCanvas.drawTxt_parsing(canvas, strPage_02, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 2 ) global.gCanvas.drawTxt_parsing(canvas, strPage_03, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 3 ) global.gCanvas.drawTxt_parsing(canvas, strPage_04, 210.0f, 110.0f, 22, 28, false);
		else if( m_help_curpage == 4 ) {
			// Page 4 adds contact lines and two 1 px underlines. The lines lie over m_rect_help[4]
			// and [5], the targets that call and email.
			global.gCanvas.drawTxt_parsing(canvas, strPage_05, 210.0f, 110.0f, 22, 28, false);
			global.gCanvas.drawTxt(canvas,"中国大陆地区由", 210.0f, 166.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"示例发行公司（Publisher Co）发行", 210.0f, 194.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"(开发商：Studio Co（韩）)", 210.0f, 222.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"客服邮箱 :", 210.0f, 250.0f, 22, Color.BLACK, false, 0);
			global.gCanvas.drawTxt(canvas,"support@publisher.example", 312.0f, 250.0f, 22, Color.BLACK, false, 0);
			
			global.gCanvas.drawRectAngle(canvas, 206.0f, 195.0f, 550.0f, 196.0f, true, Color.BLACK);
			global.gCanvas.drawRectAngle(canvas, 307.0f, 253.0f, 550.0f, 254.0f, true, Color.BLACK);
		}
		
		/// 页码
		global.gCanvas.drawImage(canvas, m_image_main_menu[42], 400, 425.0f , 0, 1);
		// The page counter draws the fixed total 5 and the 1-based current page.
		global.gCanvas.drawNumToImage_clip(canvas, m_image_main_menu[43], 5, 410.0f, 423.0f , 1, 23, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, m_image_main_menu[43], m_help_curpage+1, 366.0f, 423.0f , 1, 23, false, 10, 0, 0);
		
		
	}
	


	
	/**
	 * Draws the header for the mode, the player's own figures and the list rows. Rows are clipped
	 * to the same box as m_rect_ranking[0] and placed at 120 + i*57 - scroll.
	 */
	public void draw_popup_ranking(Canvas canvas) {
		canvas.drawColor(Color.parseColor("#80000000"));
		
		global.drawPopup_ranking(canvas);
		
		// popup
		global.gCanvas.drawImage(canvas, global.gCommonImage[52], 18f, 18f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 798f, 2f, 0, 2);
		
		// tab
		global.gCanvas.drawImage(canvas, global.gCommonImage[56], 211f, 53f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[54], 123f, 94f, 0, 0);
		global.gCanvas.drawImage(canvas, global.gCommonImage[51], 575f, 110f, 0, 0);		
		global.gCanvas.drawImage(canvas, global.gCommonImage[53], 558f, 399f, 0, 0);
		if(m_ranking_mode == 0) {
			global.gCanvas.drawImage(canvas, global.gCommonImage[57], 386f, 53f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 300f, 40f, 0, 1);
			// area title images start at index 61, areas are numbered from 1
			global.gCanvas.drawImage(canvas, global.gCommonImage[global.gMyInfo.getArea() + 61 - 1], 425f, 44f, 0, 1); 
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 716f, 422f, 0, 1);		
			
		} else if(m_ranking_mode == 1) {
			global.gCanvas.drawImage(canvas, global.gCommonImage[59], 300f, 40f, 0, 1); 
			global.gCanvas.drawImage(canvas, global.gCommonImage[58], 716f, 422f, 0, 1);
		}
		
		// myinfo pic
		if(global.gMyPic_small != null) {
			global.gCanvas.drawScale(canvas, global.gMyPic_small, 660f, 127f, 68, 68, 0, 0);			
		}
		
		// The player's own daily figures come first and the totals below, in 13 px digit images.
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getRanking_day(), 665, 214f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getHit_day(), 665, 241f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getCombo_day(), 665, 268f, 8, 13, false, 10, 0, 0);
		
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getRanking_total(), 665, 318f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getHit_total(), 665, 344f, 8, 13, false, 10, 0, 0);
		global.gCanvas.drawNumToImage_clip(canvas, global.gCommonImage[88], global.gMyInfo.getCombo_total(), 665, 370f, 8, 13, false, 10, 0, 0);

		// user list
		canvas.save();
		canvas.clipRect(54, 120, 574, 405);

		int i = 0;
		// When global.gShowPreInfo is set, the list comes from gPreUserInfo and gPreList_count
		// instead of the current list.
		if(global.gShowPreInfo == false) {
			if(global.gUserInfo != null) {				
				for(i = 0; i < global.gUserList_count; i++) {
					global.gCanvas.drawImage(canvas, global.gCommonImage[55], 56f, 120+i*57-m_scroll_y, 0, 0);
					
					if(global.gUserInfo[i].getUserNickName() != null && global.gUserInfo[i].getUserNickName().length() > 0) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getUserNickName(), 270f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);											
					}
					if(global.gUserPic_small[i] != null) {			
						global.gCanvas.drawScale(canvas, global.gUserPic_small[i], 61f, 125+i*57-m_scroll_y, 46, 46, 0, 0);
					}

					if(m_ranking_mode == 0) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getRanking_day() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getHit_day() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getCombo_day() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					} else if(m_ranking_mode == 1) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getRanking_total() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getHit_total() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[i].getCombo_total() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
				}						
			}
		} else {
			if(global.gPreUserInfo != null) {
				for(i = 0; i < global.gPreList_count; i++) {
					global.gCanvas.drawImage(canvas, global.gCommonImage[55], 56f, 120+i*57-m_scroll_y, 0, 0);
					
					if(global.gPreUserInfo[i].getUserNickName() != null && global.gPreUserInfo[i].getUserNickName().length() > 0) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getUserNickName(), 270f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
					if(global.gPreUserPic_small != null && global.gPreUserPic_small[i] != null) {			
						global.gCanvas.drawScale(canvas, global.gPreUserPic_small[i], 61f, 125+i*57-m_scroll_y, 46, 46, 0, 0);
					}
					
					if(m_ranking_mode == 0) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getRanking_day() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getHit_day() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getCombo_day() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					} else if(m_ranking_mode == 1) {
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getRanking_total() + "名", 170f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 2);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getHit_total() + "", 390f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
						global.gCanvas.drawTxt(canvas, global.gPreUserInfo[i].getCombo_total() + "", 500f, 155+i*57-m_scroll_y, 20, Color.WHITE, false, 1);
					}
				}			
			}
		}
		
		canvas.restore();
	}
	
	/**
	 * The ranking is drawn first, then the profile card on top. The user's fields are read only
	 * when a valid row was selected (index above -1).
	 */
	public void draw_popup_userInfo(Canvas canvas) {
		draw_popup_ranking(canvas);
		
		if(global.gUserInfo != null) {
			global.drawPopup_base(canvas, 0);
			
			global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190f, 271f, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360f, 271f, 0, 6);
			global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193f, 280f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400f, 408f, 0, 1);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);		
			
			if(global.gUserPic_big != null) {
				global.gCanvas.drawScale(canvas, global.gUserPic_big, 265f, 130f, 134, 135, 0, 1);
			}

			if(global.gSelect_userIndex > -1) {
				if(global.gUserInfo[global.gSelect_userIndex].getUserNickName() != null && global.gUserInfo[global.gSelect_userIndex].getUserNickName().length() > 0) {
					global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getUserNickName(), 420f, 140f, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getKakaoID() != null && global.gUserInfo[global.gSelect_userIndex].getKakaoID().length() > 0) {
					global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getKakaoID(), 420f, 181f, 28, Color.BLACK, false, 0);
				}
				if(global.gUserInfo[global.gSelect_userIndex].getSex() == 1) {
					global.gCanvas.drawTxt(canvas, "男", 420f, 222f, 28, Color.BLACK, false, 0);
				} else if(global.gUserInfo[global.gSelect_userIndex].getSex() == 2) {
					global.gCanvas.drawTxt(canvas, "女", 420f, 222f, 28, Color.BLACK, false, 0);
				}
				// the message is wrapped into lines of 13 characters
				if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 0) {
					if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 26) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0,13), 285f, 320f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13,26), 285f, 345f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(26), 285f, 370f, 22, Color.BLACK, false, 0);					
					} else if(global.gUserInfo[global.gSelect_userIndex].getMessage().length() > 13) {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(0,13), 285f, 330f, 22, Color.BLACK, false, 0);
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage().substring(13), 285f, 355f, 22, Color.BLACK, false, 0);
					} else {
						global.gCanvas.drawTxt(canvas, global.gUserInfo[global.gSelect_userIndex].getMessage(), 430f, 345f, 22, Color.BLACK, false, 1);
					}						
				}
				// The area is 1-based, so gCity_list is read at area - 1, and 0 (unset) draws
				// nothing.
				if(global.gUserInfo[global.gSelect_userIndex].getArea() > 0) {
					global.gCanvas.drawTxt(canvas, global.gCity_list[global.gUserInfo[global.gSelect_userIndex].getArea()-1], 420f, 263f, 28, Color.BLACK, false, 0);
				}
			}		
		}
	}
	
	/**
	 * The icons are drawn in their on state, and each toggle that is off adds an off overlay plus
	 * a mark over its icon.
	 */
	public void draw_popup_option(Canvas canvas) {	
		canvas.drawColor(Color.parseColor("#80000000"));
		
		global.drawPopup_base(canvas, 0);
		
		global.gCanvas.drawImage(canvas, global.gCommonImage[31], 400f, 14f, 0, 1);
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);
		
		// tab
		global.gCanvas.drawImage(canvas, global.gCommonImage[35], 400f, 120f, 0, 1);		
		
		if(global.gOnBGM == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 203f, 120f, 3, 0, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 250f, 172f, 0, 0);			
		}
		if(global.gOnSoundEffect == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 334f, 120f, 3, 1, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 385f, 172f, 0, 0);			
		}
		if(global.gOnVibrator == false) {
			global.gCanvas.drawImage_clip(canvas, global.gCommonImage[34], 465f, 120f, 3, 2, 0, 0);	
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 528f, 172f, 0, 0);			
		}
	}	
	
	
	public void draw_popup_giftlist(Canvas canvas) {		
		canvas.drawColor(Color.parseColor("#80000000"));		
		
		global.drawPopup_base(canvas, 0);
		
		global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582f, 2f, 0, 0);
		
		if(global.gTotalGiftCount != 0) {
			// Rows are drawn at 152 + i*74, the same spacing as the tap rectangles in m_rect_gift.
			for(int i = 0; i < global.gGiftCount; i++) {
				global.gCanvas.drawTxt(canvas, getGiftName(global.gMailList[i].getItemNumber()), 285f, 107 + 45+i*74, 28, Color.BLACK, false, 0);
			}
			
			// The arrows show only if there is a page to move to. The counter is 1-based, for
			// example "2 / 3".
			if(m_curPage > 0) {
				global.gCanvas.drawImage_clip(canvas, m_image_main_menu[40], 400f, 412f, 2, 0, 0, 2);
			}
			if(m_curPage < m_totalGiftPage-1) {
				global.gCanvas.drawImage_clip(canvas, m_image_main_menu[40], 400f, 412f, 2, 1, 0, 0);
			}
			String strPage = new StringBuilder(String.valueOf(m_curPage+1)).append(" / ").append(m_totalGiftPage).toString();
			global.gCanvas.drawTxt(canvas, strPage, 400f, 445f, 28, Color.BLACK, true, 1);			
		} else {
			global.gCanvas.drawTxt(canvas, "没有收到礼物.", 400f, 250f, 28, Color.BLACK, false, 1);
		}
	}
	
	/**
	 * The list stays visible under a second wash. The reward line is chosen by the same list IDs
	 * that usedGift applies.
	 */
	public void draw_popup_receive_gift(Canvas canvas) {
		draw_popup_giftlist(canvas);
		canvas.drawColor(Color.parseColor("#80000000"));
		
		int imageW, imageH;
		
		if(m_onPopup_action == true) {
			if(m_popup_anistep == 0) {
				imageW = Math.round(global.gCommonImage[26].getWidth()*2.2f);
				imageH = Math.round(global.gCommonImage[26].getHeight()*2.2f);				
			} else {
				imageW = Math.round(global.gCommonImage[26].getWidth()*1.8f);
				imageH = Math.round(global.gCommonImage[26].getHeight()*1.8f);
			}
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400f, 240f, imageW, imageH, 0, 4);
		} else {
			imageW = global.gCommonImage[26].getWidth()*2;
			imageH = global.gCommonImage[26].getHeight()*2;
			global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400f, 240f, imageW, imageH, 0, 4);
			
			global.gCanvas.drawTxt(canvas, "来自运营商", 400f, 169f, 24, Color.BLACK, false, 1);
			global.gCanvas.drawTxt(canvas, "的礼物.", 400f, 197f, 24, Color.BLACK, false, 1);

			if(global.gMailList[m_select_giftIndex].getListID() == 1) {
				global.gCanvas.drawTxt(canvas, "击破本能 x" + global.gMailList[m_select_giftIndex].getItemCount() + "\ufffd\ufffd", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 2) {
				global.gCanvas.drawTxt(canvas, "复活币 x" + global.gMailList[m_select_giftIndex].getItemCount() + "\ufffd\ufffd", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 3) {
				global.gCanvas.drawTxt(canvas, (global.gMailList[m_select_giftIndex].getItemCount()) + "点数", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 4) {
				global.gCanvas.drawTxt(canvas, "人物玛丽&艾利", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 5) {
				global.gCanvas.drawTxt(canvas, "人物阿尔法", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 6) {
				global.gCanvas.drawTxt(canvas, "人物赫雷娜", 400f, 253f, 24, Color.BLACK, false, 1);
			} else if(global.gMailList[m_select_giftIndex].getListID() == 7) {
				global.gCanvas.drawTxt(canvas, "游戏用户版", 400f, 253f, 24, Color.BLACK, false, 1);
			} 			
			
		
			global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120f, 55f, 0, 0);
			global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560f, 80f, 0, 0);			
			
			global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400f, 321f, 0, 1);
		}
	}
	


    // Progress text "(current/goal)" for a trophy; empty for trophies without a counter
    public String getCountString(int tropyhIndex) {
        // Indices match draw_popup_trophy's i. Trophies 0, 4, 13 and 23 have no case and give an
        // empty string. Example: trophy 2 with 37 super-mode hits gives "(37/100)". Several
        // trophies share a counter with different goals, such as 1, 17 and 21 at 10, 50 and 200.
        String strCount = "";

        switch (tropyhIndex) {
            case 1:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/10)";
                break;

            case 2:
                strCount = "(" + global.gAccrueHit_supermode.getValue() + "/100)";
                break;

            case 3:
                strCount = "(" + global.gAccrue_useSuperItem.getValue() + "/3)";
                break;

            case 5:
                strCount = "(" + global.gAccrueHit_player01.getValue() + "/1500)";
                break;

            case 6:
                strCount = "(" + global.gAccrueCombo_player03.getValue() + "/700)";
                break;

            case 7:
                strCount = "(" + global.gAccrueHitBoom_player04.getValue() + "/10)";
                break;

            case 8:
                strCount = "(" + global.gAccrue_useSuperItem_player05.getValue() + "/10)";
                break;

            case 9:
                strCount = "(" + global.gAccrueCombo_player06.getValue() + "/1000)";
                break;

            case 10:
                strCount = "(" + global.gAccrueHit_player07.getValue() + "/3000)";
                break;

            case 11:
                strCount = "(" + global.gClearMissionCount + "/30)";
                break;

            case 12:
                strCount = "(" + global.gAccrue_recordRanking_player08.getValue() + "/10)";
                break;

            case 14:
                strCount = "(" + global.gAccrueHit_total.getValue() + "/5000)";
                break;

            case 15:
                strCount = "(" + global.gClearMissionCount + "/50)";
                break;

            case 16:
                strCount = "(" + global.gAccrueCombo_total.getValue() + "/2000)";
                break;

            case 17:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/50)";
                break;

            case 18:
                strCount = "(" + global.gAccrueHit_supermode.getValue() + "/500)";
                break;

            case 19:
                strCount = "(" + global.gAccrueHit_total.getValue() + "/10000)";
                break;

            case 20:
                strCount = "(" + global.gAccrueCombo_total.getValue() + "/5000)";
                break;

            case 21:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/200)";
                break;

            case 22:
                strCount = "(" + global.gClearMissionCount + "/100)";
                break;

        }

        return strCount;
    }

    // Trophy list popup
    public void draw_popup_trophy(Canvas canvas) {
        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        // The list is clipped to 420 by 320 px at (190, 117). Each trophy takes 80 px and the
        // number drawn is i + 1.
        global.drawPopup_base(canvas, 1);

        global.gCanvas.drawImage(canvas, m_image_main_menu[29], 400, 10, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        canvas.save();

        // scrollable list area
        canvas.clipRect(190, 117, 190 + 420, 117 + 320);

        int i = 0;
        for (i = 0; i < 24; i++) {

            // State 0 means not yet earned: the terms and the progress are shown. Anything else
            // shows the trophy name and its sentence.
            if (global.gTrophyState[i] == 0) {
                // locked trophy: show its terms

                global.gCanvas.drawImage(canvas, m_image_main_menu[31], 400, 117 + i * 80 - m_scroll_y, 0, 1);

                global.gCanvas.drawTxt(canvas, "" + (i + 1), 573, 140 - 3 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 0);
                if (i == 0 || i == 4 || i == 11 || i == 12 || i == 15 || i == 22 || i == 23) {
                    global.gCanvas.drawTxt(canvas, m_trophyList_terms[i], 400, 160 + i * 80 - m_scroll_y, 22, Color.BLACK, true, 1);

                } else {

                    global.gCanvas.drawTxt_parsing_01(canvas, m_trophyList_terms[i], 400, 144 + i * 80 - m_scroll_y, 22, 26, true, 1);
                }
                // Trophy 12 gets no progress text.
                if (i != 12) {
                    global.gCanvas.drawTxt(canvas, getCountString(i), 585, 184 + i * 80 - m_scroll_y, 18, Color.BLACK, true, 2);
                }

            } else {
                // earned trophy: show its name and sentence
                global.gCanvas.drawImage(canvas, m_image_main_menu[32], 400, 117 + i * 80 - m_scroll_y, 0, 1);

                global.gCanvas.drawTxt(canvas, "" + (i + 1), 573, 140 - 3 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 0);
                global.gCanvas.drawTxt(canvas, global.gTrophyList_name[i], 400, 144 + i * 80 - m_scroll_y, 24, Color.BLACK, true, 1);
                global.gCanvas.drawTxt(canvas, m_trophyList_sentence[i], 400, 180 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 1);
            }
        }

        canvas.restore();
    }

    // Personal information registration popup
    public void draw_popup_myinfo_register(Canvas canvas) {
        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        // Draws the profile form with live values or placeholders, plus the area list when it is
        // open.
        if (m_onPopup_action == false) {

            global.drawPopup_base(canvas, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
            global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);
            global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 408, 0, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[22], 360, 189, 0, 0);

            if (global.gMyPic_big != null) {
                global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
            }

            if (global.gMyInfo.getUserNickName().length() > 0) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, "\u8f93\u5165\u8d26\u53f7", 500, 140, 28, Color.BLACK, false, 1);
            }

            // The ID-check button is drawn only in check state 1, matching the one state in which
            // touchPress_myinfo_register accepts it.
            if (global.gCheckID_state == 1) {
                global.gCanvas.drawImage(canvas, m_image_main_menu[24], 590, 60, 0, 0);
            }

            if (global.gMyInfo.getKakaoID().length() > 0) {

                global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, "Kakao\u8d26\u53f7", 500, 181, 28, Color.BLACK, false, 1);
            }
            // sex choices
            global.gCanvas.drawTxt(canvas, "\u7537", 430, 222, 28, Color.BLACK, false, 0);
            global.gCanvas.drawTxt(canvas, "\u5973", 520, 222, 28, Color.BLACK, false, 0);

            if (global.gMyInfo.getSex() > 0) {
                // mark the selected sex
                global.gCanvas.drawImage(canvas, m_image_main_menu[23], 460 + (global.gMyInfo.getSex() - 1) * 90, 189, 0, 0);
            }

            // message wrapped at 13 characters per line
            if (global.gMyInfo.getMessage().length() > 0) {
                if (global.gMyInfo.getMessage().length() > 26) {
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
                } else if (global.gMyInfo.getMessage().length() > 13) {
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
                } else {
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
                }
            } else {
                global.gCanvas.drawTxt(canvas, "\u4e2a\u4eba\u7b7e\u540d", 430, 345, 28, Color.BLACK, false, 1);
            }

            // The list is drawn in both open states, 1 and 2. Its 144 px window shows about five
            // 28 px rows at 263 + 28 * i - scroll, and the pending pick is drawn in red.
            if (m_areaList_state != 0) {
                // open area list
                global.gCanvas.drawRectAngle(canvas, 406, 234, 592, 382, true, Color.BLACK);
                global.gCanvas.drawRectAngle(canvas, 408, 236, 590, 380, true, Color.WHITE);

                canvas.save();

                canvas.clipRect(408, 236, 408 + 182, 236 + 144);

                int i = 0;
                for (i = 0; i < 17; i++) {
                    if (m_area_selectIndex == i) {
                        global.gCanvas.drawTxt(canvas, global.gCity_list[i], 500, 263 + 28 * i - m_scroll_y, 28, Color.RED, false, 1);

                    } else {
                        global.gCanvas.drawTxt(canvas, global.gCity_list[i], 500, 263 + 28 * i - m_scroll_y, 28, Color.BLACK, false, 1);
                    }
                }

                canvas.restore();
            } else {
                if (global.gMyInfo.getArea() > 0) {
                    global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 500, 263, 28, Color.BLACK, false, 1);
                } else {

                    global.gCanvas.drawTxt(canvas, "\u5730\u533a", 500, 263, 28, Color.BLACK, false, 1);
                }

            }

        }

    }

    // Personal information popup
    public void draw_popup_myinfo(Canvas canvas) {

        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        // Read-only view of the profile. Empty fields are left blank rather than showing
        // placeholders.
        global.drawPopup_base(canvas, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
        global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);

        global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 408, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        if (global.gMyPic_big != null) {
            global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
        }
        if (global.gMyInfo.getUserNickName().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
        }

        if (global.gMyInfo.getKakaoID().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
        }
        if (global.gMyInfo.getSex() == 1) {
            global.gCanvas.drawTxt(canvas, "\u7537", 420, 222, 28, Color.BLACK, false, 0);
        } else if (global.gMyInfo.getSex() == 2) {
            global.gCanvas.drawTxt(canvas, "\u5973", 420, 222, 28, Color.BLACK, false, 0);
        }
        // message wrapped at 13 characters per line
        if (global.gMyInfo.getMessage().length() > 0) {
            if (global.gMyInfo.getMessage().length() > 26) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
            } else if (global.gMyInfo.getMessage().length() > 13) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
            }
        }

        if (global.gMyInfo.getArea() > 0) {
            global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
        }
    }

    // Personal information edit popup
    public void draw_popup_myinfo_edit(Canvas canvas) {

        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same layout as the view, with the save button image in place of OK and placeholders for
        // an empty message.
        global.drawPopup_base(canvas, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
        global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);

        global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

        global.gCanvas.drawImage(canvas, m_image_main_menu[21], 400, 408, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        if (global.gMyPic_big != null) {
            global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
        }
        if (global.gMyInfo.getUserNickName().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
        }

        if (global.gMyInfo.getKakaoID().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
        }
        if (global.gMyInfo.getSex() == 1) {
            global.gCanvas.drawTxt(canvas, "\u7537", 420, 222, 28, Color.BLACK, false, 0);
        } else if (global.gMyInfo.getSex() == 2) {
            global.gCanvas.drawTxt(canvas, "\u5973", 420, 222, 28, Color.BLACK, false, 0);
        }
        // message wrapped at 13 characters per line
        if (global.gMyInfo.getMessage().length() > 0) {
            if (global.gMyInfo.getMessage().length() > 26) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
            } else if (global.gMyInfo.getMessage().length() > 13) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
            }
        } else {
            global.gCanvas.drawTxt(canvas, "\u4e2a\u4eba\u7b7e\u540d", 430, 345, 28, Color.BLACK, false, 1);
        }

        if (global.gMyInfo.getArea() > 0) {
            global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
        }
    }

    // Notice asking the player to fill in personal information
    public void draw_popup_notice_myinfo(Canvas canvas) {

        // Five lines of text 28 px apart, shown only once the scale-in has finished.
        int width = 0;
        int height = 0;
        canvas.drawColor(Color.parseColor("#80000000"));
        if (m_onPopup_action == true) {
            // opening animation: popup scales in

            if (m_popup_anistep == 0) {
                width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

        } else {

            width = global.gCommonImage[26].getWidth() * 2;
            height = global.gCommonImage[26].getHeight() * 2;

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

            global.gCanvas.drawTxt(canvas, "\u4e3a\u4e86\u7b49\u7ea7\u6392\u884c", 400, 169, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u9700\u8981\u586b\u5199\u4e2a\u4eba\u4fe1\u606f.", 400, 169 + 28 * 1, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u8bf7\u586b\u5199\u4e2a\u4eba\u4fe1\u606f.", 400, 169 + 28 * 2, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "(\u540d\u79f0\u4e0e\u5730\u533a\uff0c\u6027\u522b", 400, 169 + 28 * 3, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u5c06\u65e0\u6cd5\u4fee\u6539.)", 400, 169 + 28 * 4, 24, Color.BLACK, false, 1);

            global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0); // close button

            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }

    }

    // Notice asking whether to go to the mobile forum
    public void draw_popup_notice_cafe(Canvas canvas) {

        // Two-line question with the two buttons at 185 and 424, the same spots as
        // m_rect_button[1] and [2].
        int width = 0;
        int height = 0;
        canvas.drawColor(Color.parseColor("#80000000"));
        if (m_onPopup_action == true) {
            // opening animation: popup scales in

            if (m_popup_anistep == 0) {
                width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

        } else {
            width = global.gCommonImage[26].getWidth() * 2;
            height = global.gCommonImage[26].getHeight() * 2;

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

            global.gCanvas.drawTxt(canvas, "\u662f\u5426\u8f6c\u79fb\u5230", 400, 169 + 28 * 2, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u79fb\u52a8\u8bba\u575b?", 400, 169 + 28 * 3, 24, Color.BLACK, false, 1);

            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0); // confirm

            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0); // cancel

        }

    }



    //cacao邀请
    public void draw_popup_notice_cacao(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same template with two lines of text and the two buttons.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "是否邀请", 400, 225, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "好友?", 400, 225 + 28, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //点数免费充值
    public void draw_popup_notice_freecharge(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same template with three lines of text and the two buttons.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "下载其他免费", 400, 197, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "游戏将获得点数", 400, 225, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "是否移动到下载页?", 400, 225 + 28, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //退出游戏通知
    public void draw_popup_notice_exit(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same template with two lines of text and the two buttons.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "是否退出", 400, 225 + 13, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "游戏？", 400, 225 + 41, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //道具购买确认弹窗
    public void draw_popup_buyItem(Canvas canvas) {

        // The shop is drawn first, so the confirmation appears over the current page and
        // selection.
        draw_popup_itemshop(canvas);

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            draw_item_buyText(canvas);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[29], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[30], 400 + 24, 321, 0, 0);
        }

    }

    //按所选道具绘制购买文本
    public void draw_item_buyText(Canvas canvas) {

        // One case per item index 0 to 9: a title in the given colour, a price line, an empty
        // line, the buy question and an item image at (210, 230). Any other index draws no text.
        switch (global.gSelect_itemIndex) {
            case 9:    //450000点数
                global.gCanvas.drawTxt(canvas, "450000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "12元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[87], 215 - 5, 230, 0, 4);
                break;

            case 8:    //160000点数
                global.gCanvas.drawTxt(canvas, "160000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[86], 215 - 5, 230, 0, 4);
                break;

            case 7:    //60000点数
                global.gCanvas.drawTxt(canvas, "60000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "2元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[85], 215 - 5, 230, 0, 4);
                break;

            case 6:    //30000点数
                global.gCanvas.drawTxt(canvas, "30000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[84], 215 - 5, 230, 0, 4);
                break;

            case 5:    //VIP完整版
                global.gCanvas.drawTxt(canvas, "VIP完整版", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "12元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[43], 215 - 5, 230, 0, 4);
                break;

            case 4:    //击破王用户版
                global.gCanvas.drawTxt(canvas, "击破王用户版", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "10元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[44], 215 - 5, 230, 0, 4);
                break;

            case 3:    //复活币100
                global.gCanvas.drawTxt(canvas, "复活币 x 100", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[45], 215 - 5, 230, 0, 4);
                break;

            case 2:    //复活币10
                global.gCanvas.drawTxt(canvas, "复活币 x 10", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[47], 215 - 5, 230, 0, 4);
                break;

            case 1:   //击破本能100
                global.gCanvas.drawTxt(canvas, "击破本能 x 100", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[46], 215 - 5, 230, 0, 4);
                break;

            case 0:   //击破本能10
                global.gCanvas.drawTxt(canvas, "击破本能 x 10", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[48], 215 - 5, 230, 0, 4);
                break;

        }

    }

    //弹窗通知模式开放
    public void draw_popup_notice_modeOpen(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // The text depends on m_open_mode and, for modes 0 and 1, on global.gGameMode. Any other
        // value shows only the frame and the OK button.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本

            if (m_open_mode == 0) {

                if (global.gGameMode == 2) {
                    global.gCanvas.drawTxt(canvas, "简单模式下", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "打破50个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);

                } else {
                    global.gCanvas.drawTxt(canvas, "击破模式", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "需要按照循序开启.", 400, 225, 24, Color.BLACK, false, 1);

                }


            } else if (m_open_mode == 1) {

                if (global.gGameMode == 3) {
                    global.gCanvas.drawTxt(canvas, "正常模式下", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "打破100个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);
                } else {
                    global.gCanvas.drawTxt(canvas, "击破模式", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "需要按照循序开启.", 400, 225, 24, Color.BLACK, false, 1);
                }

            } else if (m_open_mode == 2) {

                global.gCanvas.drawTxt(canvas, "困难模式下", 400, 197, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "打破150个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);

            }

            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }

    }

}

package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;

/**
 * This is the main menu scene. It holds the menu and popup states, the touch areas for each
 * screen, and the back key handling.
 */
public class gameMainMenu {
	// STATE
	protected final int STATE_MAINMENU_SELECT_MENU = 0;
	protected final int STATE_MAINMENU_GAMEMODE = 1;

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
	 * This value sits far past the 0-14 loading range, so it never collides with a loading state.
	 */
	protected final int STATE_MAINMENU_NEXTSCENE = 10000;

	/**
	 * This is display text only. There are ten entries, and the first two and the next two are
	 * identical pairs.
	 */
	public final static String[] shopInfo = { "按下超级键时发动击破本能", "按下超级键时发动击破本能", "游戏失败时可继续游戏",
			"游戏失败时可继续游戏",
			"所有角色开启+击破本能100个+250000@点数，“VIP完整版”和“击破王用户版”@两个道具只能购买一个",
			"所有角色开启+击破本能200个+复活币@200个+600000点数，“VIP完整版”@和“击破王用户版”两个道具只能购买一个",
			"30000点数", "60000点数", "160000点数", "450000点数" };

	protected int m_state;
	protected int m_preState;

	protected int m_select_mode;
	protected int m_select_index;
	protected int m_select_aniStep;
	protected long m_select_elapsedTime;

	protected long m_elapsedTime_mainmenu;

	protected long m_elapsedTime_popup;
	protected long m_selectMode_elapsedTime;
	protected int m_selectMode_anistep;
	protected int m_select_modeState;
	protected int m_select_index_item;

	protected int m_popup_state;
	protected int m_popup_anistep;
	protected long m_popup_elapsedTime;

	protected boolean m_isNewRanking;
	protected boolean m_onPopup_action;

	protected boolean m_onTrophy;

	protected int m_max_userCount;

	protected int m_ranking_mode;

	protected int m_move_dir;

	protected int m_goRankingSate;

	protected int m_scroll_state;
	protected float m_startPos_y;
	protected float m_prePos_y;
	protected long m_scroll_elapsedTime;
	protected int m_scroll_alpha; // 스크롤되는 동안 매핑 알파값

	protected boolean m_check_approve_01;
	protected boolean m_check_approve_02;

	protected int m_area_selectIndex;
	protected int m_ranking_selectIndex;
	protected int m_trophy_selectIndex;

	protected int m_data_result_state;
	protected int m_aniStep_base;
	protected int m_aniStep_rotate;
	protected int m_aniStep_move;
	protected int m_ani_elapsedTime;
	protected int m_select_giftIndex;
	protected int m_areaList_state;
	protected int m_newRankingState;
	protected int m_itemshop_state;
	protected float m_itemshop_roate;
	protected boolean m_onScroll;
	protected float m_scroll_y;

	protected int m_open_mode;
	protected float m_scroll_posX;

	protected int m_totalGiftPage;
	protected int m_giftPage;
	protected int m_curPage;
	protected int m_help_curpage;

	protected Rect[] m_rect_main_menu; // 메인메뉴영역
	protected Rect[] m_rect_game_mode; // 게임모드 선택 영역
	protected Rect[] m_rect_itemshop;
	protected Rect[] m_rect_ranking;
	protected Rect[] m_rect_button;
	protected Rect[] m_rect_tropy;
	protected Rect[] m_rect_option;
	protected Rect[] m_rect_help;
	protected Rect[] m_rect_approve;
	protected Rect[] m_rect_myInfo;
	protected Rect[] m_rect_gift;

	protected Bitmap[] m_image_main_menu;

	protected String[] m_trophyList_terms;
	protected String[] m_trophyList_sentence;
	protected boolean m_onLoding;

	// =====================================================================================
	// init
	// =====================================================================================
	// ------------------------------------------------------------------------------------------------
	// construction & init()
	// ------------------------------------------------------------------------------------------------
	public gameMainMenu() {
		// The terms list and the sentences list each hold 24 entries. Adding to one without the
		// other leaves them different lengths.
		m_trophyList_terms = new String[] { "一事无成", "击破本能发动@累计10次",
				"击破本能发动@累计100次", "击破本能@道具发动3次", "访问更多游戏", "使用金嘉潘@累计击破1500个",
				"使用佩妮@累计击破700个", "使用李小龙@累计击破10个", "多蕾丝发动@道具本能10次",
				"使用玛丽&艾利@累计击破1000个", "使用阿尔法@累计击破3000个", "完成任务30次",
				"成功购买一次道具", "在一次游戏中获得@1000点数以上", "总击破数@累计达到5000个",
				"完成任务50次", "连击数累计@2000次", "击破本能发动@累计50次", "击破本能发动@累计500次",
				"总击破数@累计10000个", "连击数累计@5000次", "击破本能发动@累计200次", "完成任务100次",
				"完成所有奖杯成就", };

		m_trophyList_sentence = new String[] { "和平主义者!", "我的手在燃烧 !", "夸张的速度!夸张节奏!",
				"精力充沛的人.", "罗宾汉在哭?", "太棒了!", "本垒打!", "向着炮火前进.", "呜呜..呜呜..", "怎么看都不像玩偶... ",
				"阿尔法是超级机器人!", "不可能，这个不算什么.", "女...女王!", "你已经是击破达人", "恩..呜....哇...",
				"没有问题", "你是世界冠军.", "突破音速!", "六个手指头?", "吓...吓人的集中力!", "击破神!",
				"比任何人都快!", "时尚女王?!", "击破奖", };

		m_onLoding = false;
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
		m_rect_main_menu[1] = global.createRect(176, 140, 331, 349);
		// Slots 2 to 4 form a row of 96-wide squares spaced 140 apart: 378, 518 and 658.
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
		m_rect_ranking[1] = global.createRect(558, 399, 800, 480);
		m_rect_ranking[2] = global.createRect(667, 2, 798, 89);

		// buttons
		m_rect_button[0] = global.createRect(310, 330, 490, 400);
		m_rect_button[1] = global.createRect(183, 330, 363, 400);
		m_rect_button[2] = global.createRect(428, 330, 608, 400);
		m_rect_button[3] = global.createRect(560, 80, 690, 165);
		m_rect_button[4] = global.createRect(310, 330, 490, 400);
		m_rect_button[5] = global.createRect(9, 330, 137, 400);
		m_rect_button[6] = global.createRect(9, 330, 137, 400);
		m_rect_button[7] = global.createRect(560, 80, 690, 165);

		// tropy rect
		m_rect_tropy[0] = global.createRect(200, 117, 600, 437);
		// The area 582,2 to 663,89 recurs in the trophy, option, help, my info and gift arrays, so
		// the same corner spot serves every one of those popups.
		m_rect_tropy[1] = global.createRect(582, 2, 663, 89);

		// option
		m_rect_option[0] = global.createRect(205, 120, 315, 237);
		m_rect_option[1] = global.createRect(345, 120, 455, 237);
		m_rect_option[2] = global.createRect(490, 120, 600, 237);
		m_rect_option[3] = global.createRect(335, 260, 465, 324);
		m_rect_option[4] = global.createRect(335, 325, 465, 390);
		m_rect_option[5] = global.createRect(480, 350, 540, 440);
		m_rect_option[6] = global.createRect(582, 2, 663, 89);

		// help popup
		m_rect_help[0] = global.createRect(205, 88, 315, 205);
		m_rect_help[1] = global.createRect(280, 413, 370, 463);
		m_rect_help[2] = global.createRect(440, 413, 525, 463);
		m_rect_help[3] = global.createRect(582, 2, 663, 89);
		m_rect_help[4] = global.createRect(200, 145, 600, 205);
		m_rect_help[5] = global.createRect(200, 220, 600, 280);

		// approve rect
		m_rect_approve[0] = global.createRect(410, 408, 590, 478);
		m_rect_approve[1] = global.createRect(190, 251, 240, 290);
		m_rect_approve[2] = global.createRect(190, 390, 240, 430);
		m_rect_approve[3] = global.createRect(190, 80, 610, 250);

		// my info
		m_rect_myInfo[0] = global.createRect(310, 408, 490, 478);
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

		m_elapsedTime_mainmenu = 0;
		m_elapsedTime_popup = 0;
		m_goRankingSate = 0;
		m_select_index = 0; // 선택메뉴 초기화
		// 0 is STATE_MAINMENU_SELECT_MENU.
		m_state = 0;
		m_move_dir = 0;
		m_onTrophy = false;
		m_onPopup_action = false;
		m_popup_anistep = 0;
		m_popup_elapsedTime = 0;
		m_select_mode = 0;
		// The ranking list starts with 10 users.
		m_max_userCount = 10;
		m_scroll_y = 0;
		m_onScroll = false;
		// Both select indexes start at -1, outside any array index, so nothing counts as selected
		// on entry.
		m_ranking_selectIndex = -1;
		m_check_approve_01 = false;
		m_check_approve_02 = false;
		global.gCheckID_state = 0;
		m_areaList_state = 0;
		m_area_selectIndex = -1;
		m_itemshop_state = 0;
		m_itemshop_roate = 0;
		// global.gCheckID_state is reset above, before this call.
		check_pushID();
		m_open_mode = global.gCurOpenMode;
		global.gRanking_tryTick = 1;
		m_newRankingState = 0;
		global.playBGM();

		// Both ad views start hidden. The menu shows only the banner, and only through keyProcess.
		global.gMainActivity.showAdView(0, false);
		global.gMainActivity.showAdView(1, false);
	}

	public void keyProcess(int keyCode, KeyEvent event) {
		// back key: close the freecharge popup, otherwise step back from the current popup state
		if (global.gMainActivity.onFreecharge()) {
			Log.d("MAINMENU", "============= Freecharge Popup Back Key");
			global.gMainActivity.setLandscape();
			global.gMainActivity.showFreecharge(false);
			global.gMainActivity.showBanner(true);
			global.gMainActivity.setLandscape();
		} else {
			// Child popups step back to their parent instead of closing: 9 goes to 5, 10 to 8, 16
			// to 1 and 17 to 3. State 8 and any unlisted value ignore the key.
			switch (m_popup_state) {
			// From the base state, back opens popup 15 and hides the banner. A second back from 15
			// shows the banner again and returns to 0.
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
				// Leaving popup 4 is the only exit that saves the option info, so option changes
				// persist only through this path.
				m_popup_state = 0;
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

}

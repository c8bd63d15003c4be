package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.view.MotionEvent;

/**
 * This class holds the play-screen bitmaps, loaded in stages by loadPlay_02 to loadPlay_05 and
 * freed together by releasePlay. Array slots are addressed by fixed position, so load order and
 * array sizes must stay in step with every reader.
 */
public class gamePlay {

	protected int m_player_type;
	protected Rect[] m_rect_button;
	protected int m_popup_state;
	protected int m_loadingCount;
	protected boolean m_onLoding;

	protected Bitmap[] m_image_ui_background;
	protected Bitmap[] m_image_ui_game;
	protected Bitmap[] m_image_player;
	protected Bitmap[] m_image_helper;
	protected Bitmap[] m_image_block;
	protected Bitmap[] m_image_result;
	protected Bitmap m_image_num_combo;
	protected Bitmap m_image_num_hit;
	protected Bitmap m_image_num_point;
	protected Bitmap m_image_num_result_01;
	protected Bitmap m_image_num_result_02;
	protected Bitmap m_image_num_continue;
	protected Bitmap[] m_image_effect_hit;
	protected Bitmap[] m_image_effect_fail;
	protected Bitmap[] m_image_mission;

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
}

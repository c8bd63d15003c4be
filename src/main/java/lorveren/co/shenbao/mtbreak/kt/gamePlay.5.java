package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Rect;
import android.util.Log;
import android.view.MotionEvent;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Random;

// Game Play Control Class
public class gamePlay {
	// set Action State Variable
	protected int m_state;
	// set Player Action State Variable
	protected int m_player_type;
	protected int m_player_aniStep;
	protected long m_player_aniElapsedTime;
	protected boolean m_player_hitUpDown;
	protected boolean m_player_onAction;
	protected int m_player_hitEffect;
	protected boolean m_player_hitCheck;
	protected int m_player_alpha;
	protected long m_player_alpha_checkTime;
	protected int m_player_aniStep_ready;
	protected int m_player_aniElapsedTime_ready;

	// Set Helper Action State Value
	protected int m_helper_alpha;
	protected int m_helper_aniStep;
	protected long m_helper_aniElapsedTime;
	protected int m_helper_pushPos;
	protected long m_helper_pushElapsedTime;
	protected long m_helper_changeElapsedTime;
	protected boolean m_helper_onAction;
	protected boolean m_helper_onPush;
	protected boolean m_helper_isSub;
	protected boolean m_helper_onChange;
	protected int m_helper_subState;

	// Set Change Menu State Value
	protected int m_GameStop_state;
	
	// Set Data Constants
	protected long[] m_gamedata_breakTime;
	protected long[] m_gamedata_readyTime;
	protected long m_helper_readyTime;
	protected int[] m_gamedata_reduce;
	protected int[] m_gamedata_increase;

	// Set Checking BlockGetData
	protected int[] m_gamedata_chance_01;
	protected int[] m_gamedata_chance_02;
	protected int[] m_gamedata_chance_03;
	protected int[] m_gamedata_chance_04;
	protected int[] m_gamedata_chance_05;
	protected int[] m_gamedata_chance_06;
	
	// Set Tutorial Popup State Value
	protected boolean m_onPopupTutorial;
	protected boolean m_onPopup_action;
	
	
	// Ranking Value
	protected int m_ranking_selectIndex;
	protected int m_ranking_mode;
	protected float m_prePos_y;
	protected float m_scroll_y;
	protected float m_startPos_y;
	protected boolean m_onScroll;
	
	// Mission Value
	protected classMission m_mission;
	protected int m_mission_movePos;
	protected int m_mission_aniStep;
	protected long m_mission_elapsedTime;

	// Super Mode Value
	protected int m_game_burnning_level;
	protected int m_game_burnning_count;
	protected long m_game_burning_checkTime;
	protected float m_game_burning_bgPos;
	
	protected boolean m_game_onBurning;
	protected int m_game_onBurning_step;
	protected long m_game_onBurning_elapsedTime;


	// Other Class Value
	protected Random m_rd;
	protected int[] m_block_arrayType;

	// Set Game Ready State Value
	protected int m_game_ready_step;
	protected long m_game_ready_elapsedTime;

	// Set Double Hit State Value
	protected int m_doubleHit_state;
	protected boolean m_onDoubleHIt;
	protected long m_checkTime_doubleHit;
	
	// Bonus Coin Value
	protected classSupermodeCoin[] m_getCoin;
	/**
	 * Index into the 30-slot coin ring, kept within 0-29.
	 */
	protected int m_coinIndex;

	// Get Block chance value
	protected int m_doubleRate;
	protected int m_boomRate;

	// Set Other Action State
	protected boolean m_onDisappear;
	protected boolean m_onTolerant;
	protected boolean m_onItem_thunder;
	protected boolean m_useabeItem;
	protected long m_itemCoolTime;

	// Game Stop On Burning Interurption State
	protected int m_game_interrupt_aniStep;
	protected int m_game_interrupt_type;
	protected long m_game_blind_elapsedTime;
	protected int m_game_shock_aniStep;


	// Popup Value
	protected int m_prePopup;
	protected int m_popup_state;

	// Pause Action State
	protected int m_game_pause_action_step;
	protected long m_game_pause_action_elapsedTime;
	
	// Set MenuState Value
	protected int m_select_index_item;
	protected long m_select_elapsedTime;
	protected int m_select_aniStep;
	protected int m_itemshop_state;

	// Result Value
	protected int m_result_displayStep;
	
	// Section Set Result Value
	protected int m_playdata_maxCombo;
	protected int m_playdata_getPoint;
	protected int m_playdata_blockCount;
	protected int m_tutorialCount;
		
	// Loading Count Value
	protected int m_loadingCount;
	
	// create Menu PopUp Rect
	protected Rect m_rect_pause[];
	protected Rect m_rect_burning;
	protected Rect m_rect_useBurning;
	protected Rect[] m_rect_result;
	protected Rect[] m_rect_ranking;
	
	// Check Drag Button
	protected boolean m_hit_check;
	
	// Get Score Combo State
	protected ShiledData m_game_combo_count;
	protected ShiledData m_game_hit_count;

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
				m_state = 24;
				global.gRankingPage = 0;
			}else{
				m_ranking_mode = 0;
				m_state = 23;
				global.gRankingPage = 0;
			}
			m_scroll_y = 0.0f;
		}else if(m_rect_ranking[2].contains((int)event.getX(), (int)event.getY())){
			// Closing the ranking returns to the result screen (state 4) and shows the ad view
			// again.
			m_popup_state = 0;
			m_state = 4;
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
					m_state = 22;
					m_popup_state = 9;
					global.play_effectSound(34, 1, 0);
				}
			}
		}
		m_onScroll = false;
	}
	
	public void touchPress_single(MotionEvent event){
		Log.d("TOUCH","Touch State : " +  m_state);
		if(m_state == 4){
			// Result
			if(m_result_displayStep > 6){
				if(m_rect_result[0].contains((int)event.getX(), (int)event.getY())){
					// Main Game
					global.gMainActivity.showAdView(0, false);
					m_state = 100;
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
		}else if(m_state == 2){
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
				m_state = 0;
				m_game_ready_step = 0;
				m_game_ready_elapsedTime = 0;
				global.play_effectSound(34, 1, 0);
			}
		}else if(m_state == 0){
			if(m_onPopupTutorial){
				// The tutorial popup closes only after its animation has finished.
				if(!m_onPopup_action){
					m_onPopupTutorial = false;
					m_tutorialCount = 1;
				}
			}
		}else if(m_state == 11){
			// Closing the mission tutorial moves to the next mission and clears the combo and hit
			// counters before play resumes in state 1.
			if(m_onPopupTutorial){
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
		}else if(m_state == 9){
			// Select Continue method
			touchPress_continue(event);
		}else if(m_helper_onAction && !m_game_onBurning && m_GameStop_state == 0 && m_state == 1 ){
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
					m_state = 2;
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
				m_state = 2;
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
			if(!m_player_onAction && !m_game_onBurning && m_state == 1){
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
			if(!m_player_onAction && !m_game_onBurning && m_state == 1){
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
	
}

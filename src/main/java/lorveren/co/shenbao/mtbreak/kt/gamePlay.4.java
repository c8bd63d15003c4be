package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Rect;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;

/**
 * Handles touches for each popup and screen. Every handler truncates the touch point to int and
 * checks the rects in if/else order, so only the first rect that contains the point acts.
 */
public class gamePlay {
	protected int m_prePopup;
	protected int m_popup_state;

	protected int m_state;

	protected int m_ranking_selectIndex;

	protected long m_game_ready_elapsedTime;
	protected int m_game_ready_step;

	protected long m_block_aniElapsedTime;
	protected int m_block_aniStep;
	protected int m_block_state;

	protected boolean m_onDisappear;
	protected boolean m_isStop;
	protected int m_GameStop_state;

	protected int m_doubleHit_state;
	protected boolean m_onDoubleHIt;

	protected boolean m_onItem_onemore;
	protected boolean m_onItem_mist;
	protected boolean m_onItem_thunder;
	protected int m_clearMission_count;
	protected long m_continue_aniTime;
	protected int m_continue_aniStep_count;
	protected int m_continue_aniStep;
	protected long m_continue_elapsedTime;

	protected int m_adMobState;
	protected boolean m_onPopupTutorial;

	protected int m_game_result_state;
	protected int m_game_result_action_step;
	protected long m_game_result_action_elapsedTime;
	protected float m_game_result_action_rotate;

	protected Rect[] m_rect_button;
	protected Rect[] m_rect_option;
	protected Rect[] m_rect_itemshop;
	protected Rect[] m_rect_item;
	protected Rect[] m_rect_continue;

	/**
	 * The first rect ends the run and starts the result sequence in state 3. The second rect
	 * either spends a resurrection coin to restart or, with no coins left, opens the shop.
	 */
	public void touchPress_continue(MotionEvent e) {
		if (m_rect_continue[0].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(20, 3, 0);

			m_state = 3;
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
				m_state = 0;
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

	protected long m_gameState_elapsedTime;

	protected int m_continue_count;

	protected int m_itemshop_state;
	protected int m_popupStep_continue;

	protected int m_getTrophyCount;
	protected int m_rankingTrophyState;

	protected int m_game_endState;

	protected int m_helper_eye_state;

	/**
	 * Restarting takes two taps. The first tap only sets m_popupStep_continue to 1 and redraws,
	 * and the sound plays on both taps.
	 */
	public void touchPress_popup_continue(MotionEvent e) {
		if (m_rect_button[1].contains((int) e.getX(), (int) e.getY())) {
			if (m_popupStep_continue == 1) {
				m_popup_state = 0;
				m_state = 0;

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

			m_state = 3;
			m_game_result_state = 0;
			m_game_result_action_step = 0;
			m_game_result_action_elapsedTime = 0;
			m_game_result_action_rotate = 0.0f;

		} else if (m_rect_button[3].contains((int) e.getX(), (int) e.getY())) {
			m_popup_state = 0;
			global.play_effectSound(20, 3, 0);

			m_state = 3;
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
			m_state = 100;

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

	protected int m_select_index_item;
	protected long m_select_elapsedTime;
	protected int m_select_aniStep;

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
				m_state = 21;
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
				m_state = 21;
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
				m_state = 21;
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
			if (global.gOnBGM == true)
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

}

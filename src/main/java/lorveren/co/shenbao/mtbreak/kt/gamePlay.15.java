package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Holds the state flags and image arrays that the draw methods read. The draw methods only read
 * these fields and never change them, so every animation step must be advanced before a frame is
 * drawn.
 */
public class gamePlay {

	// states variables
	protected int m_state;					// 遊戲畫面狀態
	
	// background variables	
	protected int m_shake_pos;		// 震動位置
	
	// animation salve setting
	protected int m_player_alpha;
	
	// game variables
	protected int m_game_ready_step;			// 距離最後開始的前置作業倒數步驟
	protected boolean m_game_startOn;			// 是否遊戲開始
	
	// animations variables
	protected int m_game_onBurning_step;		// 燒燙主要過程步驟
	protected int m_player_aniStep;				// 主角狀態動作步驟
	protected boolean m_player_onAction;		// 是否在動作狀態
	protected int m_player_aniStep_ready;		// 玩家預備動作階段
	protected int m_game_aniStep_burnning;		// 燒燙動畫階段
	protected boolean m_player_hitUpDown;		// 上下競技
	protected int m_doubleHit_state;			// 是否連擊 2為連擊一次
	protected boolean m_game_onBurning;			// 是否正在燒燙狀態或是進入燒燙狀態
	protected boolean m_game_isBurning;			// 是否燒燙中
	protected int m_game_burnning_level = 0;				// 燒燙等級


	/**
	 * Indices up to 10 of m_image_player, 6 of m_image_ui_game and 28 of m_image_effect_hit are
	 * read, so these arrays must be loaded at least that far before any draw call.
	 */
	protected Bitmap[] m_image_player;
	protected Bitmap[] m_image_effect_hit;
	protected Bitmap[] m_image_ui_game;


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
			if (m_state == 0) {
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
			if (m_state == 0) {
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
}

package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draw routines for the player, hit effects and banners. The methods shown only read the fields
 * and draw through global.gCanvas; they change no state.
 */
public class gamePlay {
	protected classSupermodeCoin[] m_getCoin;
	protected int m_game_burnning_level;
	
	protected Bitmap[] m_image_player;
	protected Bitmap[] m_image_ui_game;
	protected Bitmap[] m_image_effect_hit;
	protected Bitmap[] m_image_effect_fail;
    
	protected int m_game_ready_step;
	protected int m_game_speedup_aniStep;
	protected int m_game_shock_aniStep;
	protected boolean m_game_speedup_display;
	protected int m_game_interrupt_type;
		
	protected int m_state;
	protected int m_player_aniStep;
	protected int m_player_type;
	protected int m_player_aniStep_ready;
	protected int m_doubleHit_state;
	
	protected boolean m_game_startOn;
	protected boolean m_player_onAction;
	protected boolean m_player_hitUpDown;
	
	protected int m_player_hitEffect;
	protected int m_player_hitEffect_aniStep;
	protected int m_game_aniStep_burnning;
    protected boolean m_game_onBurning;
    protected int m_game_onBurning_step;
    
    protected boolean m_game_isBurning;
    
    protected int m_block_aniStep;
    protected int m_shake_pos;
    
    protected boolean m_onItem_thunder;
    protected boolean m_onItem_onemore;
    
    protected boolean m_onDisappear;
    
    protected int m_game_interrupt_aniStep;
    protected int m_game_randPos_x;
    protected int m_game_randPos_y;
    
    protected int m_player_alpha;
    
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
    		
    		int shadow_tempW = Math.round((float)m_image_ui_game[6].getWidth() * 1.2f);
    		int shadow_tempH = Math.round((float)m_image_ui_game[6].getHeight() * 1.2f);
    		
    		if(m_game_onBurning) {
    			// For burning steps 0 to 3 nothing is drawn here. draw_effect draws those intro
    			// frames instead.
    			if(m_game_onBurning_step > 3) {
    				tempW = Math.round((float)m_image_player[1].getWidth() * 1.2f);
        			tempH = Math.round((float)m_image_player[1].getHeight() * 1.2f);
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
            			tempW = Math.round((float)m_image_player[5].getWidth() * 1.2f);
            			tempH = Math.round((float)m_image_player[5].getHeight() * 1.2f);
            			tempH_head = tempH - m_image_player[5].getHeight();
            			
    					global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 482, (182-tempH_head), tempW, tempH, 0, 0);
            		} else {
            			tempW = Math.round((float)m_image_player[4].getWidth() * 1.2f);
            			tempH = Math.round((float)m_image_player[4].getHeight() * 1.2f);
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
            				tempW = Math.round((float)m_image_player[3].getWidth() * 1.2f);
                			tempH = Math.round((float)m_image_player[3].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[3].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[3], m_shake_pos + 349, (187-tempH_head), tempW, tempH, 0, 0);
            				break;
            			case 2:
            				tempW = Math.round((float)m_image_player[5].getWidth() * 1.2f);
                			tempH = Math.round((float)m_image_player[5].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[5].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[5], m_shake_pos + 482, (182-tempH_head), tempW, tempH, 0, 0);
            				break;
            			}
            		} else {
            			switch(m_player_aniStep) {
            			case 0:
            			case 1:
            				tempW = Math.round((float)m_image_player[6].getWidth() * 1.2f);
                			tempH = Math.round((float)m_image_player[6].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[6].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[6], m_shake_pos + 359, (145-tempH_head), tempW, tempH, 0, 0);
            				break;
            			case 2:
            				tempW = Math.round((float)m_image_player[4].getWidth() * 1.2f);
                			tempH = Math.round((float)m_image_player[4].getHeight() * 1.2f);
                			tempH_head = tempH - m_image_player[4].getHeight();
                			
            				global.gCanvas.drawScale(canvas, m_image_player[4], m_shake_pos + 401, (185-tempH_head), tempW, tempH, 0, 0);
            				break;
            			}
            		}
            	}
        	}
    		
    	} else {
    		if(m_state == 0) {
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
            		int imgWidht = Math.round((float)m_image_ui_game[19].getWidth() * 1.2f);
            		int imgHeight = Math.round((float)m_image_ui_game[19].getHeight() * 1.2f);
            		global.gCanvas.drawScale(canvas, m_image_ui_game[19], 162, 247, imgWidht, imgHeight, 0, 4);
            	} else {
            		global.gCanvas.drawImage(canvas, m_image_ui_game[19], 162, 247, 0, 4);
            	}
    		}
    	}
    }
}

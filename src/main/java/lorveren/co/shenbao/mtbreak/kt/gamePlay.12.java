package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class gamePlay {
    protected boolean m_game_startOn;

    protected int m_state;

    protected int m_game_ready_step;
    protected int m_game_onBurning_step;
    protected int m_player_alpha;

    protected boolean m_game_onBurning;
    protected boolean m_game_isBurning;
    protected int m_game_burnning_level;
    protected int m_game_aniStep_burnning;


    protected int m_GameStop_state;

    protected boolean m_helper_onAction;
    protected int m_helper_aniStep;
    protected int m_helper_subState;
    protected int m_helper_eye_state;

    protected boolean m_helper_onChange;
    protected float m_helper_changePos_x;
    protected float m_helper_changePos_y;

    protected int m_helper_type;
    protected int m_helper_nextType;
    protected int m_helper_alpha;

    protected int m_shake_pos;
    protected int m_helper_pushPos;

    protected Bitmap[] m_image_effect_hit;
    protected Bitmap[] m_image_helper;
    protected Bitmap[] m_image_player;
    protected Bitmap[] m_image_ui_game;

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

    protected boolean m_player_onAction;
    protected int m_player_aniStep;
    protected int m_player_aniStep_ready;
    protected boolean m_player_hitUpDown;
    protected int m_doubleHit_state;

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
            if (m_state == 0) {    //ready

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

}

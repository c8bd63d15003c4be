package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Drawing code for the player sprite in its different states (ready, action, burning, and the
 * enlarged burning variants). The fields below are the state and image arrays these drawing
 * methods read.
 */
public class gamePlay {
    /* ====================
    *
    * -- 角色Draw
    *
    * ====================*/

    //角色站立
    protected Bitmap[] m_image_player;//人物图片集;


    /**
     * When set, the player is drawn through the enlarged branch, and only after
     * m_game_onBurning_step passes 3.
     */
    protected boolean m_game_onBurning;//自动攻击 非自动攻击
    protected int m_game_onBurning_step;
    protected boolean m_player_hitUpDown;//是否第二段伤害

    /**
     * This selects the action frame. Both draw methods read it only while m_player_onAction is
     * set.
     */
    protected int m_player_aniStep;//自动攻击动作
    /**
     * A value of 1 shows the alternate holding pose; any other value shows the idle frame.
     */
    protected int m_player_aniStep_ready;//非自动攻击动作

    protected boolean m_player_onAction;
    protected int m_doubleHit_state;//依据这个值控制人在无敌的状态下第二段攻击伤害自动

    protected int m_game_ready_step;//倒计时
    protected int m_state;//游戏状态
    /**
     * When set, and m_game_onBurning is clear, the player is drawn enlarged by 1.2 with the
     * burning frames.
     */
    protected boolean m_game_isBurning;//自动攻击时候 穿第二套衣服
    protected int m_player_alpha;

    /* ====================
     *
     * -- 效果UI back
     *
     * ====================*/
    protected int m_shake_pos;//抖动效果

    /**
     * This is indexed directly by the draw code (6, 11, 12, 27, 28), so it must hold at least 29
     * entries.
     */
    protected Bitmap[] m_image_effect_hit;//打击特效

    protected int m_game_burnning_level;
    protected int m_game_aniStep_burnning;//没有蓄力i时候的累积特效

    protected boolean m_game_startOn;//游戏初始化是否显示
    protected Bitmap[] m_image_ui_game;//游戏图片集;

    /* ====================
    *
    * -- 角色Draw
    *
    * ====================*/

    public void draw_player04(Canvas c) {
        // Either burning flag sends drawing to the enlarged branch. When both are set,
        // m_game_onBurning is checked first and wins.
        if (!m_game_onBurning && !m_game_isBurning) {
            if (m_state == 0) {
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

            if (m_state == 0) {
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
                                global.gCanvas.drawScale(c, m_image_effect_hit[12], 337 + m_shake_pos, 175 - sub, effWidth, effHeight, 50 + (30 * m_player_aniStep), 0);//打空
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
}

package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws the player sprite, its shadow (m_image_ui_game[6]) and hit effects for two player layouts.
 * draw_player02 and draw_player03 read the same state fields but use different frames and offsets.
 * Every x coordinate adds m_shake_pos, so a shake moves the whole figure sideways. Drawing order
 * matters: each later draw call paints over the earlier ones.
 */
public class gamePlay {

    //图片资源
    protected Bitmap[] m_image_ui_game;//游戏界面
    protected Bitmap[] m_image_player;//玩家动画
    protected Bitmap[] m_image_effect_hit;//动画

    //游戏准备阶段
    protected boolean m_game_startOn;//游戏已开始
    /**
     * 0 to 3 show frame 0. 4, 5 and 6 each show their own frames. Values above 6 show the idle
     * frame 1.
     */
    protected int m_game_ready_step = 0;//游戏准备动画种类

    //震动效果
    protected int m_shake_pos = 0;//震动位置修正

    //动作组合
    protected int m_state = 0;//动作状态
    /**
     * When true, m_player_aniStep selects the frame.
     */
    protected boolean m_player_onAction = false;//玩家处于动作中
    protected int m_player_aniStep = 0;//玩家某动作的分段
    protected int m_player_aniStep_ready = 0;//玩家准备动作分段

    //玩家上下状态
    protected boolean m_player_hitUpDown = false;
    /**
     * Passed only to overlay effects (m_image_player[7] and the WOW effect). The shadow always
     * gets 50 and the body always gets 0 in the same argument position.
     */
    protected int m_player_alpha = 0; //玩家透明度
    //玩家演出
    protected boolean m_game_isBurning = false;//演出-蓄力

    /**
     * Checked before m_game_isBurning, so it wins when both are set.
     */
    protected boolean m_game_onBurning = false;//演出-蓄力
    protected int m_game_onBurning_step = 0;//演出-蓄力后演出分段

    protected int m_game_aniStep_burnning = 0;//蓄力动画分段
    /**
     * Below 2, the action steps use one set of frames. At 2 or more, they switch to alternate
     * frames.
     */
    protected int m_doubleHit_state = 0;//双连击已攻击次数
    /**
     * Only 1, 2 and 3 draw a burning effect. Any other value draws none.
     */
    protected int m_game_burnning_level;//蓄力动画级别

    /**
     * Burning states draw everything scaled by 1.2. Other states draw at natural size.
     */
    public void draw_player02(android.graphics.Canvas c){
        if(m_game_onBurning || m_game_isBurning) {
            // Shadow scaled by 1.2 and rounded. A width of 80 becomes 96, and 85 becomes 102.
            int w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

            int w2;
            int h2;
            int x;
            if(m_game_onBurning){
                // Steps 0 to 3 draw nothing here, not even the shadow.
                if(m_game_onBurning_step>3) {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        // x is the height added by scaling, and y is raised by that much to keep
                        // the lower edge in place. A height of 100 gives h2 = 120 and x = 20, so y
                        // = 190 and the bottom stays at 310.
                        x = h2 - m_image_player[1].getHeight();
                        //影子(静态)
                        global.gCanvas.drawScale(c, m_image_ui_game[6], 469 + m_shake_pos, 417, w, h, 50, 0);
                        //人
                        global.gCanvas.drawScale(c, m_image_player[1], 469 + 10 + m_shake_pos, 210 - x, w2, h2, 0, 0);
                        //特效
                        global.gCanvas.drawImage(c,m_image_player[7],800+m_shake_pos,151,m_player_alpha,android.graphics.Paint.FILTER_BITMAP_FLAG);
                }
            }else if (m_game_isBurning) {
                //蓄力效果：人+影子放大
                global.gCanvas.drawScale(
                        c,
                        m_image_ui_game[6],
                        438 + m_shake_pos,
                        417,
                        w,
                        h,
                        50,
                        0
                );
                // The shadow was already drawn above, so the body covers it.
                if (!m_player_onAction) {
                    //人
                    if (!m_player_hitUpDown)
                    {
                        w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                        x = h2 - m_image_player[5].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                    }
                    else {
                        w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                        x = h2 - m_image_player[5].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                    }
                }
                else{
                    //动作
                    if (!m_player_hitUpDown) {
                        // Only steps 0 to 2 exist while burning. Step 3 leaves the shadow alone on
                        // screen.
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                w2 = Math.round(m_image_player[3].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[3].getHeight() * 1.2f);
                                x = h2 - m_image_player[3].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[3], 368 + m_shake_pos, 242 - x, w2, h2, 0, 0);
                                break;
                            case 2:
                                w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                                x = h2 - m_image_player[5].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                                break;
                        }
                    }
                    else{
                        switch (m_player_aniStep) {
                            case 0:
                            case 1:
                                w2 = Math.round(m_image_player[6].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[6].getHeight() * 1.2f);
                                x = h2 - m_image_player[6].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[6], 357 - 1 + m_shake_pos, 241 + 8 - x, w2, h2, 0, 0);
                                break;
                            case 2:
                                w2 = Math.round(m_image_player[5].getWidth() * 1.2f);
                                h2 = Math.round(m_image_player[5].getHeight() * 1.2f);
                                x = h2 - m_image_player[5].getHeight();
                                global.gCanvas.drawScale(c, m_image_player[5], 425 + m_shake_pos, 241 - x, w2, h2, 0, 0);
                                break;
                        }
                    }
                }
            }
        }
        else {
            // State 0 is the pre-action pose, including the ready sequence.
            if (m_state == 0) {
                global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                if(!m_game_startOn) {
                    // Negative steps also land here and show frame 0.
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 457 + m_shake_pos, 206, 0, 0);
                    } else if(m_game_ready_step == 4){
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
                    }else if (m_game_ready_step == 5){
                        // The body is drawn first so that overlay frame 9 sits on top of it.
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[9], 415 + m_shake_pos, 201, 0, 0);
                    }else if(m_game_ready_step == 6){
                        global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
                    }
                    else {
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                    }
                }
                else {
                    // Once the game has started, the ready step no longer matters and the idle
                    // frame is shown.
                    global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                }
            }
            else {
                if (!m_player_onAction) {
                    global.gCanvas.drawImage(c, m_image_ui_game[6], 456 + m_shake_pos, 420, 50, 0);
                    // Ready value 1 shows frame 2. Every other value shows idle frame 1.
                    if (m_player_aniStep_ready == 1)
                        global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                    else
                        global.gCanvas.drawImage(c, m_image_player[1], 456 + 10 + m_shake_pos, 210, 0, 0);
                }
                else {
                    // Each case draws its own shadow at x 425 instead of the idle 456. A step
                    // outside 0 to 3 draws neither shadow nor body.
                    switch (m_player_aniStep) {
                        case 0:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            global.gCanvas.drawImage(c, m_image_player[3], 368 - 1 + m_shake_pos, 242, 0, 0);
                            break;
                        case 1:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[4], 412 + m_shake_pos, 241, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            break;
                        case 2:
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[6], 357 + m_shake_pos, 249, 0, 0);
                            break;
                        case 3:
                            //播放动画结束
                            global.gCanvas.drawImage(c, m_image_ui_game[6], 425 + m_shake_pos, 420, 50, 0);
                            // Step 3 returns to the ready frame, except after a double hit, which
                            // holds frame 5.
                            if (m_doubleHit_state < 2)
                                global.gCanvas.drawImage(c, m_image_player[2], 456 + 5 + m_shake_pos, 215, 0, 0);
                            else
                                global.gCanvas.drawImage(c, m_image_player[5], 412 + m_shake_pos, 241, 0, 0);
                            break;
                    }
                }
                // Drawn after the body so the effect stays on top. This is only reached when not
                // burning and m_state is not 0.
                if(m_game_burnning_level == 1)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[6],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 2)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[27],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 3)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[28],500 + m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
            }
        }
    }

    /**
     * Same states as draw_player02, with different offsets and body frames.
     */
    public void draw_player03(android.graphics.Canvas c){

        if(m_game_onBurning || m_game_isBurning){
            int w = Math.round(m_image_ui_game[6].getWidth() * 1.2f);
            int h = Math.round(m_image_ui_game[6].getHeight() * 1.2f);

            // Drawn before the branch, so the shadow shows during every onBurning step, including
            // steps 0 to 3.
            global.gCanvas.drawScale(c, m_image_ui_game[6], 542 + m_shake_pos, 433, w, h, 50, android.graphics.Paint.DITHER_FLAG);

            // Zeroed because the step checks and switches below can skip every assignment.
            int w2 = 0;
            int h2 = 0;
            int x = 0;
            if(m_game_onBurning){
                // Steps 0 to 3 show only the shadow.
                if(m_game_onBurning_step>3) {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        x = h2 - m_image_player[1].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                        // Drawn last so the overlay covers the body.
                        global.gCanvas.drawImage(c,m_image_player[7],800+m_shake_pos,151, m_player_alpha,android.graphics.Paint.FILTER_BITMAP_FLAG);
                }
            }else if (m_game_isBurning) {
                //绘制人物
                if(!m_player_onAction) {
                    // Frame 4 when m_player_hitUpDown is false, frame 1 when it is true. Each
                    // frame has its own anchor.
                    if(!m_player_hitUpDown) {
                        w2 = Math.round(m_image_player[4].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[4].getHeight() * 1.2f);
                        x = h2 - m_image_player[4].getHeight();
                        global.gCanvas.drawScale(c,m_image_player[4],458+m_shake_pos,201-x,w2,h2,0,0);
                    }
                    else {
                        w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                        h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                        x = h2 - m_image_player[1].getHeight();
                        global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                    }
                }
                else{

                        if (!m_player_hitUpDown) {
                            // Only steps 0 to 2 are handled. Step 3 leaves only the shadow.
                            switch (m_player_aniStep) {
                                case 0:
                                case 1:
                                    w2 = Math.round(m_image_player[3].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[3].getHeight() * 1.2f);
                                    x = h2 - m_image_player[3].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[3], 370 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                    break;
                                case 2: {
                                    //恢复
                                    w2 = Math.round(m_image_player[4].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[4].getHeight() * 1.2f);
                                    x = h2 - m_image_player[4].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[4], 458 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                }
                                break;
                            }
                        } else {
                            // Step 2 returns to frame 1 at the same anchor as the idle pose.
                            switch (m_player_aniStep) {
                                case 0:
                                case 1: {
                                    w2 = Math.round(m_image_player[6].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[6].getHeight() * 1.2f);
                                    x = h2 - m_image_player[6].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[6], 373 + m_shake_pos, 201 - x, w2, h2, 0, 0);
                                }break;
                                case 2: {
                                    //恢复
                                    w2 = Math.round(m_image_player[1].getWidth() * 1.2f);
                                    h2 = Math.round(m_image_player[1].getHeight() * 1.2f);
                                    x = h2 - m_image_player[1].getHeight();
                                    global.gCanvas.drawScale(c, m_image_player[1], 528 + m_shake_pos, 196 - x, w2, h2, 0, 0);
                                }break;
                            }
                        }
                }
            }
        }
        else{
            //绘制人物
            global.gCanvas.drawImage(c,m_image_ui_game[6],501+m_shake_pos,434,50,4);
            // The shadow above is drawn once for every non-burning state, so none of the branches
            // below draw it again.
            if(m_state==0) {
                if(!m_game_startOn) {
                    if (m_game_ready_step < 4) {
                        global.gCanvas.drawImage(c, m_image_player[0], 438 + m_shake_pos, 196, 0, 0);
                    } else if(m_game_ready_step == 4){
                        global.gCanvas.drawImage(c, m_image_player[8], 405 + m_shake_pos, 170, 0, 0);
                    }else if(m_game_ready_step == 5){
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                        global.gCanvas.drawImage(c,m_image_player[9],415 + m_shake_pos,201,0,0);
                    }else if(m_game_ready_step == 6){
                        global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                        global.gCanvas.drawImage(c, m_image_player[10], 427 + m_shake_pos, 213, 0, 0);
                    }
                    else {
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                    }
                }
                else {
                    global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                }
            }
            else {
                if (!m_player_onAction) {
                    if (m_player_aniStep_ready == 1) {
                        global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                    }
                    else
                        global.gCanvas.drawImage(c, m_image_player[1], 476 + m_shake_pos, 196, 0, 0);
                }
                else {
                    // Steps outside 0 to 3 leave only the shadow.
                    switch (m_player_aniStep) {
                        case 0: {
                            //WOW效果
                            int w = m_image_effect_hit[10].getWidth() * 2;
                            int h = m_image_effect_hit[10].getHeight() * 2;
                            global.gCanvas.drawImage(c, m_image_player[3], 345 + m_shake_pos, 201, 0, 0);
                            // Drawn after frame 3 so the effect covers the body. Its alpha comes
                            // from m_player_alpha.
                            global.gCanvas.drawScale(c, m_image_effect_hit[10], 330 + m_shake_pos, 201 + 29, w, h, m_player_alpha, 0);
                        }break;
                        case 1:
                            //第二步
                                global.gCanvas.drawImage(c, m_image_player[4], 419 + m_shake_pos, 201, 0, 0);
                            break;
                        // Below two hits, the step uses frame 5. At two or more, it uses frame 6
                        // with its own x anchor.
                        case 2:
                            //第三步
                                if(m_doubleHit_state < 2)
                                    global.gCanvas.drawImage(c, m_image_player[5], 419 + m_shake_pos, 201, 0, 0);
                                else
                                    global.gCanvas.drawImage(c, m_image_player[6], 341 + m_shake_pos, 201, 0, 0);
                            break;
                        // Step 3 shows ready frame 2, whatever m_doubleHit_state is.
                        case 3:
                            //第四步
                                global.gCanvas.drawImage(c, m_image_player[2], 476 + m_shake_pos, 198, 0, 0);
                            break;

                    }
                }
                // Same burning-level effect as draw_player02, placed at x 552.
                if(m_game_burnning_level == 1)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[6],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 2)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[27],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
                else if (m_game_burnning_level == 3)
                    global.gCanvas.drawImage_clip(c,m_image_effect_hit[28],552+ m_shake_pos,434, 4, m_game_aniStep_burnning, 0,7);
            }
        }
    }
}

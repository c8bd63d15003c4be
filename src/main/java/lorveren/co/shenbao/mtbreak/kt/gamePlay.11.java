package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;

/**
 * Draws the firefly layer and the block for the current frame from the state fields. m_shake_pos
 * is added to every x coordinate drawn here, and never to y, so a shake moves the whole scene
 * sideways only.
 */
public class gamePlay {

    protected Bitmap[]  m_image_ui_background;
    protected  Bitmap []          m_image_block;
    protected  Bitmap []          m_image_effect_hit;

    protected classFireFly  m_firefly;
    protected int           m_firefly_count;
    protected  int                m_block_type;
    protected  boolean            m_game_onBurning;
    protected  int                m_game_onBurning_step;
    protected  boolean            m_game_isBurning;
    protected  boolean            m_onItem_mist;
    protected  int                m_block_alpha;
    protected  int                m_block_aniStep;
    protected  int                m_helper_alpha;
    protected  int                m_helper_aniStep;
    protected  int                m_game_interrupt_aniStep;
    protected  int                m_GameStop_state;
    protected  int                m_block_state;
    protected  int                m_shake_pos;
    protected  int                m_critical_aniStep;

    /**
     * Draws only in firefly states 1, 2 and 3; any other state draws nothing. Alphas are used on a
     * 0 to 100 scale, so the paired draws always add up to 100. Indices 0 to m_firefly_count-1 are
     * passed to the per-object getters.
     */
    public void draw_firefly(Canvas g)
    {
        int i;
        // States 1 and 3 use one shared alpha for every object, and objects whose fire state is
        // nonzero get the inverse. For example, an alpha of 30 draws them at 70.
        if (m_firefly.getState() == 1 || m_firefly.getState() == 3)
        {
            for (i = 0; i < m_firefly_count; i++)
            {
                if (m_firefly.getFireState(i) == 0)
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), m_firefly.getAlpha(), 4);
                else
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 -m_firefly.getAlpha(), 4);
            }
        }
        else if (m_firefly.getState() == 2)
        {
            // State 2 cross-fades images 19 and 20 per object. The fire state decides which of the
            // two gets the object alpha and which gets 100 minus it.
            for (i = 0; i < m_firefly_count; i++)
            {
                if (m_firefly.getFireState(i) == 0)
                {
                    global.gCanvas.drawImage(g, m_image_ui_background[20], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 - m_firefly.getObjectAlpha(i), 4);
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i),  m_firefly.getObjectAlpha(i), 4);
                }
                else
                {
                    global.gCanvas.drawImage(g, m_image_ui_background[19], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), 100 - m_firefly.getObjectAlpha(i), 4);
                    global.gCanvas.drawImage(g, m_image_ui_background[20], m_shake_pos+m_firefly.getPosX(i), m_firefly.getPosY(i), m_firefly.getObjectAlpha(i), 4);
                }
            }
        }
    }

    /**
     * Picks the block sprite from m_block_type, m_block_state and the animation steps. Everything
     * is anchored near x 361 to 368 and y 341, except the ash frames and the helper overlay.
     */
    public void draw_block(Canvas g)
    {
        int imgWidth, imgHeight;
        int dumy_01 = 0, dumy_02 = 0;
        int ashPos = 0;
        // offsets select the alternate block sprites
        if (m_game_interrupt_aniStep == 10 && !m_onItem_mist)
        {
            // dumy_01 adds 2 to the base index of types 0 to 7 and 11 to 14, so type 1 uses 6
            // instead of 4. Type 8 does not add it and instead tests it to pick 44 over 36. Types
            // 9 and 10 add dumy_02, which is 1.
            dumy_01 = 2;
            dumy_02 = 1;
        }
        // While m_game_onBurning is set, none of the normal block drawing runs. Only the clipped
        // image 43 in the else branch is drawn.
        if (m_game_onBurning == false)
        {
            // ashPos is 520 for player types 5 to 7 and 510 for 0 to 4 and 8 to 10. Any other
            // player type leaves it at 0. It is read only by the type 9 stopped sequence in block
            // state 1.
            if (global.gPlayerType == 0) ashPos = 510;
            else if (global.gPlayerType == 1) ashPos = 510;
            else if (global.gPlayerType == 2) ashPos = 510;
            else if (global.gPlayerType == 3) ashPos = 510;
            else if (global.gPlayerType == 4) ashPos = 510;
            else if (global.gPlayerType == 5) ashPos = 520;
            else if (global.gPlayerType == 6) ashPos = 520;
            else if (global.gPlayerType == 7) ashPos = 520;
            else if (global.gPlayerType == 8) ashPos = 510;
            else if (global.gPlayerType == 9) ashPos = 510;
            else if (global.gPlayerType == 10) ashPos = 510;

            // With m_game_isBurning set, only the clipped image 43 is drawn. The helper overlay
            // below is skipped too.
            if (!m_game_isBurning)
            {
                if(m_block_state == 0)
                {
                    // Block state 0 draws nothing unless the helper is on step 1 with alpha above
                    // 50 and the stop state is 0 or 2.
                    if(m_helper_aniStep == 1 && m_helper_alpha > 50 && (m_GameStop_state == 0 || m_GameStop_state == 2))
                    {
                        switch(m_block_type)
                        {
                            case 0:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+363, 341.0f, 0, 4);
                                break;
                            case 1:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 2:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+366, 341.0f, 0, 4);
                                break;
                            case 3:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+367, 341.0f, 0, 4);
                                break;
                            case 4:
                                // Types 4 to 7 have two frames, and block step 1 selects the next
                                // index. For example, type 4 uses 17 instead of 16.
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+17], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+16], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 5:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+22], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+21], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 6:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+27], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+26], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 7:
                                if(m_block_aniStep == 1)
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+32], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[dumy_01+31], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 8:
                                if(dumy_01 == 0)
                                    global.gCanvas.drawImage(g, m_image_block[36], m_shake_pos+361, 341.0f, 0, 4);
                                else
                                    global.gCanvas.drawImage(g, m_image_block[44], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 9:
                                global.gCanvas.drawImage(g, m_image_block[dumy_02+41], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 10:
                                global.gCanvas.drawImage(g, m_image_block[dumy_02+39], m_shake_pos+361, 341.0f, 0, 4);
                                break;
                            case 11:
                                // Types 11 to 14 draw the same sprite twice, with anchors 3 and 5,
                                // at x positions 2 apart (364 and 362 for type 11).
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+364, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos+362, 341.0f, 0, 5);
                                break;
                            case 12:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+362, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+360, 341.0f, 0, 5);
                                break;
                            case 13:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+367, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos+365, 341.0f, 0, 5);
                                break;
                            case 14:
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+368, 341.0f, 0, 3);
                                global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos+366, 341.0f, 0, 5);
                                break;
                        }
                    }
                }
                else if(m_block_state == 1)
                {
                    // Types 0 to 3 here use base index plus 1 with m_block_alpha and ignore
                    // dumy_01. Types 4 to 7 use base plus 4 at alpha 0, for example 20 for type 4.
                    switch(m_block_type)
                    {
                        case 0:
                            global.gCanvas.drawImage(g, m_image_block[1], m_shake_pos+363, 341.0f, m_block_alpha, 4);
                            break;
                        case 1:
                            global.gCanvas.drawImage(g, m_image_block[5], m_shake_pos+361, 341.0f, m_block_alpha, 4);
                            break;
                        case 2:
                            global.gCanvas.drawImage(g, m_image_block[9], m_shake_pos+366, 341.0f, m_block_alpha, 4);
                            break;
                        case 3:
                            global.gCanvas.drawImage(g, m_image_block[13], m_shake_pos+367, 341.0f, m_block_alpha, 4);
                            break;
                        case 4:
                            global.gCanvas.drawImage(g, m_image_block[20], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 5:
                            global.gCanvas.drawImage(g, m_image_block[25], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 6:
                            global.gCanvas.drawImage(g, m_image_block[30], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 7:
                            global.gCanvas.drawImage(g, m_image_block[35], m_shake_pos+361, 341.0f, 0, 4);
                            break;
                        case 8:
                        case 10:
                            // Types 8 and 10 share two frames. Any block step other than 0 or 1
                            // draws nothing.
                            if(m_block_aniStep == 0)
                            {
                                global.gCanvas.drawImage(g, m_image_block[37], m_shake_pos+361, 341.0f, 0, 4);
                            }
                            else if(m_block_aniStep == 1)
                            {
                                global.gCanvas.drawImage(g, m_image_block[38], m_shake_pos+361, 341.0f, 0, 4);
                            }
                            break;
                        case 9:
                            // Effect indices are written as frame number minus 1, so 20-1 reads
                            // element 19. When stopped, the sequence runs past step 5 into ash
                            // frames drawn at ashPos and y 445.
                            if(m_GameStop_state != 0)
                            {
                                if(m_block_aniStep == 0)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 1)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 2)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[21-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 3)
                                {
                                    // From step 3 the ash sprite is drawn first, so the hit frame
                                    // is painted over it.
                                    global.gCanvas.drawImage(g, m_image_effect_hit[25-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    global.gCanvas.drawImage(g, m_image_effect_hit[22-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 4)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[25-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    // Steps 4 and 5 draw the hit frame at twice its bitmap size. A
                                    // 40 by 30 frame is drawn as 80 by 60.
                                    imgWidth = m_image_effect_hit[23-1].getWidth()*2;
                                    imgHeight = m_image_effect_hit[23-1].getHeight()*2;
                                    global.gCanvas.drawScale(g, m_image_effect_hit[23-1], m_shake_pos+361, 341.0f, imgWidth, imgHeight, 0, 4);
                                }
                                else if(m_block_aniStep == 5)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[26-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                    imgWidth = m_image_effect_hit[24-1].getWidth()*2;
                                    imgHeight = m_image_effect_hit[24-1].getHeight()*2;
                                    global.gCanvas.drawScale(g, m_image_effect_hit[24-1], m_shake_pos+361, 341.0f, imgWidth, imgHeight, 0, 4);
                                }
                                else if(m_block_aniStep == 6)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[26-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                }
                                else
                                {
                                    // Every step above 6 keeps showing the last ash frame, so the
                                    // sequence holds on it instead of ending.
                                    global.gCanvas.drawImage(g, m_image_effect_hit[27-1], m_shake_pos+ashPos, 445.0f, 0, 7);
                                }
                            }
                            else
                            {
                                // When not stopped, steps 0 to 5 show one frame each at natural
                                // size with no ash. Later steps draw nothing.
                                if(m_block_aniStep == 0)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 1)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[20-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 2)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[21-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 3)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[22-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 4)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[23-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                                else if(m_block_aniStep == 5)
                                {
                                    global.gCanvas.drawImage(g, m_image_effect_hit[24-1], m_shake_pos+361, 341.0f, 0, 4);
                                }
                            }
                            break;
                        case 11:
                            // The anchor 3 copy fades with m_block_alpha over the base sprite,
                            // which stays at alpha 0 on anchor 5.
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+0], m_shake_pos + 363, 341.0f, 0, 5);
                            break;
                        case 12:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos+361, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+4], m_shake_pos+361, 341.0f, 0, 5);
                            break;
                        case 13:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f,  m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+8], m_shake_pos + 366, 341.0f, 0, 5);
                            break;
                        case 14:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f,  m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+12], m_shake_pos + 367, 341.0f, 0, 5);
                            break;
                    }
                }
                else if(m_block_state == 2)
                {
                    switch(m_block_type)
                    {
                        case 11:
                            // In state 2 both anchors show the plus 1 sprite with the same alpha.
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+1], m_shake_pos + 363, 341.0f, m_block_alpha, 5);
                            break;
                        case 12:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos + 361, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+5], m_shake_pos + 361, 341.0f, m_block_alpha, 5);
                            break;
                        case 13:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+9], m_shake_pos + 366, 341.0f, m_block_alpha, 5);
                            break;
                        case 14:
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f, m_block_alpha, 3);
                            global.gCanvas.drawImage(g, m_image_block[dumy_01+13], m_shake_pos + 367, 341.0f, m_block_alpha, 5);
                            break;
                    }
                }
                // This overlay is checked for every block state, but only for types 4 to 7 and 9,
                // and only on helper step 1 above alpha 50.
                if(m_helper_aniStep == 1 && m_helper_alpha > 50 && (m_block_type == 4 || m_block_type == 5 || m_block_type == 6 || m_block_type == 7 || m_block_type == 9))
                {
                    // Between 51 and 99 the overlay is drawn scaled to 205 by 146 at y 105. At 100
                    // or more it is drawn at natural size at y 117 and shifted right 4 pixels per
                    // critical step, so step 3 adds 12.
                    if(m_helper_alpha < 100)
                        global.gCanvas.drawScale(g, m_image_effect_hit[14-1], m_shake_pos + 335, 105.0f, 205, 146, 0, 1);
                    else
                        global.gCanvas.drawImage(g, m_image_effect_hit[14-1], m_shake_pos + 335+m_critical_aniStep*4, 117.0f, 0, 1);
                }
            }
            else
            {
                // The two block states differ only in the second clip argument, 1 for state 0 and
                // 0 for state 1. Other states draw nothing.
                if(m_block_state == 0)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 1, 0, 4);
                else if(m_block_state == 1)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 0, 0, 4);
            }
        }
        else
        {
            // 5-1 means this draws from burning step 5 onward, and only while the helper is on
            // step 1.
            if(m_game_onBurning_step > 5-1)
            {
                if(m_helper_aniStep == 1)
                    global.gCanvas.drawImage_clip(g, m_image_block[43], m_shake_pos + 361, 321.0f, 2, 1, 0, 4);
            }
        }
    }
}

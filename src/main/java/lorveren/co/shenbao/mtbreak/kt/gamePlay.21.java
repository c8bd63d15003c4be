package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Draws the mission list, the helper speech bubble and the continue popup. It only reads the
 * fields below and never changes any of them, so the caller owns all of this state.
 */
public class gamePlay {
    protected int m_clearMission_count;
    protected boolean m_game_isBurning, m_game_onBurning, m_onHelperMessage;
    protected boolean m_onPopup_action;
    /**
     * m_popup_anistep == 0 selects the larger pulse size and any other value the smaller one.
     * m_popupStep_continue chooses the popup page: 0 or 1 draw content, and any other value shows
     * an empty panel.
     */
    protected int m_popup_anistep, m_popupStep_continue;
    /**
     * m_message_level picks the helper array (0 uses m_helper_message_01 through 4 uses
     * m_helper_message_05). m_message_index indexes into that array, so it must stay below the
     * array's length unless it matches one of the hard-coded two-line cases for that level.
     */
    protected int m_message_level, m_message_index;
    /**
     * Added to the x position of both the helper backdrop and its text, so the bubble and its
     * words shake together.
     */
    protected int m_shake_pos;
    protected String[] m_helper_message_01, m_helper_message_02, m_helper_message_03, m_helper_message_04, m_helper_message_05;

    protected Bitmap[] m_image_ui_game;
    protected classMission m_mission;

    ////////////////////////////////////////////////////////////////////////////////////////////////////////////
    public void draw_mission_explain(Canvas canvas, float movePos) {
        // Before any mission has been cleared a fixed introduction is shown instead of the three missions
        if (m_clearMission_count == 0) {
            // These rows reuse the mission slot rows: 140 is slot 0, 210/230 is slot 1 and 280/300
            // is slot 2, so the introduction lines up with the later mission list.
            global.gCanvas.drawTxt(canvas, "5个击破数!", 110 + movePos, 140, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "击打击破本能道", 110 + movePos, 210, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "具次数到达击破", 110 + movePos, 230, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "数!击破本能发动", 110 + movePos, 280, 20, Color.BLACK, true, 0);
            global.gCanvas.drawTxt(canvas, "次数到达!", 110 + movePos, 300, 20, Color.BLACK, true, 0);
        } else {
            // Always three slots, stacked 70 px apart. Slot i starts at y = 140 + 70·i, so the
            // slots start at 140, 210 and 280.
            for (int i = 0; i < 3; i++) {
                // Types come in three tiers, 1–10, 11–20 and 21–30. Type n + 10 is the same kind
                // of mission as n with a higher target; for example, types 1, 11 and 21 ask for
                // 10, 30 and 60 breaks. Any type outside 1–30 leaves its slot blank.
                switch (m_mission.getMissionType(i)) {
                    case 1:
                        global.gCanvas.drawTxt(canvas, "10个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 2:
                        global.gCanvas.drawTxt(canvas, "7个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 3:
                        global.gCanvas.drawTxt(canvas, "没有连击下完", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "成3个击破数!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 4:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 5:
                        global.gCanvas.drawTxt(canvas, "2张的木板击", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "破2次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 6:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "3次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 7:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "1次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 8:
                        global.gCanvas.drawTxt(canvas, "击打击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "道具2次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 9:
                        global.gCanvas.drawTxt(canvas, "铜币2次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 10:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内10次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 11:
                        global.gCanvas.drawTxt(canvas, "30个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 12:
                        global.gCanvas.drawTxt(canvas, "20个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 13:
                        global.gCanvas.drawTxt(canvas, "没有连击下完成", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5个击破数!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 14:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 15:
                        global.gCanvas.drawTxt(canvas, "2张的木板击破", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "4次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 16:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 17:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "3次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 18:
                        global.gCanvas.drawTxt(canvas, "击打击破本能道具", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "4次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 19:
                        global.gCanvas.drawTxt(canvas, "铜币4次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 20:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内15次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 21:
                        global.gCanvas.drawTxt(canvas, "60个击破数!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 22:
                        global.gCanvas.drawTxt(canvas, "40个连击达成!", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 23:
                        global.gCanvas.drawTxt(canvas, "没有连击下", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "完成7个击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 24:
                        global.gCanvas.drawTxt(canvas, "不使用击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10个连击达成!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 25:
                        global.gCanvas.drawTxt(canvas, "2张的木板击破", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "6次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 26:
                        global.gCanvas.drawTxt(canvas, "躲避动物与炸弹", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "10次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 27:
                        global.gCanvas.drawTxt(canvas, "击破本能发动", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "5次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 28:
                        global.gCanvas.drawTxt(canvas, "击打击破本能", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "道具6次!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 29:
                        global.gCanvas.drawTxt(canvas, "铜币6次", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    case 30:
                        global.gCanvas.drawTxt(canvas, "击破本能时间", 110 + movePos, 140 + (i * 70), 20, Color.BLACK, true, 0);
                        global.gCanvas.drawTxt(canvas, "内30次击破!", 110 + movePos, 160 + (i * 70), 20, Color.BLACK, true, 0);
                        break;
                    default:
                        break;
                }
            }
        }
    }



    public void draw_helperMessage(Canvas g) {
        // The bubble is hidden while either burning flag is set, even if m_onHelperMessage is
        // true.
        if (m_onHelperMessage && !m_game_onBurning && !m_game_isBurning) {
            // The backdrop is drawn before any text so the text lands on top. It is drawn even
            // when the level matches no case below.
            global.gCanvas.drawImage(g, m_image_ui_game[12], 19 + m_shake_pos, 80, 0, 0);
            // Levels outside 0–4 show only the empty backdrop.
            switch (m_message_level) {
                case 0:
                    switch (m_message_index) {
                        case 4:
                            // Two-line messages use y = 171 and y = 199, whose midpoint is 185,
                            // the y used for single-line messages. Both kinds therefore sit
                            // centred on the same spot in the bubble.
                            global.gCanvas.drawTxt(g, "看来今天", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "状态不错啊?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 6:
                            global.gCanvas.drawTxt(g, "这还不算", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "什么?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Every index not listed above reads m_helper_message_01 directly. An
                            // index at or past the array length throws
                            // ArrayIndexOutOfBoundsException while drawing.
                            global.gCanvas.drawTxt(g, m_helper_message_01[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 1:
                    switch (m_message_index) {
                        case 1:
                            global.gCanvas.drawTxt(g, "提高击中力的游戏", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "粉碎吧！击破山!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 3:
                            global.gCanvas.drawTxt(g, "新的纪录", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "即将诞生!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 4:
                            global.gCanvas.drawTxt(g, "好像能看到", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "好的迹象", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        case 8:
                            global.gCanvas.drawTxt(g, "开始慢慢", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "启动!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Same rule as level 0: any index other than 1, 3, 4 and 8 must be
                            // valid for m_helper_message_02.
                            global.gCanvas.drawTxt(g, m_helper_message_02[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 2:
                    switch (m_message_index) {
                        case 3:
                            global.gCanvas.drawTxt(g, "意想不到", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "来到这里了?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 3 is hard-coded here; every other index must be valid for
                            // m_helper_message_03.
                            global.gCanvas.drawTxt(g, m_helper_message_03[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 3:
                    switch (m_message_index) {
                        case 5:
                            global.gCanvas.drawTxt(g, "饭后", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "光击破了?", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 5 is hard-coded here; every other index must be valid for
                            // m_helper_message_04.
                            global.gCanvas.drawTxt(g, m_helper_message_04[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                case 4:
                    switch (m_message_index) {
                        case 1:
                            global.gCanvas.drawTxt(g, "超越了", 176 + m_shake_pos, 171, 24, Color.BLACK, false, 1);
                            global.gCanvas.drawTxt(g, "地球人的实!", 176 + m_shake_pos, 199, 24, Color.BLACK, false, 1);
                            break;
                        default:
                            // Only index 1 is hard-coded here; every other index must be valid for
                            // m_helper_message_05.
                            global.gCanvas.drawTxt(g, m_helper_message_05[m_message_index], 176 + m_shake_pos, 185, 24, Color.BLACK, false, 1);
                            break;
                    }
                    break;
                default:
                    break;
            }
        }
    }

    public void draw_popup_continue(Canvas g) {
        // While the pop-in animation runs, only the panel is drawn, with no buttons or text. Its
        // size toggles between 2.2× and 1.8× of the image depending on m_popup_anistep.
        if (m_onPopup_action) {
            int sizeW, sizeH;
            if (m_popup_anistep == 0) {
                // Worked example: a 100×60 image becomes 220×132 at step 0 and 180×108 otherwise.
                // Math.round keeps odd sizes from being truncated, so a 101 px width at 2.2× gives
                // 222, not 222.2 cut down.
                sizeW = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                sizeH = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                sizeW = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                sizeH = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }
            global.gCanvas.drawScale(g, global.gCommonImage[26], 400, 240, sizeW, sizeH, 0, 0x04);
        } else {
            // At rest the panel settles at exactly 2× using integer math. A 100×60 image becomes
            // 200×120, which lies between the two animation sizes, so the pulse appears to settle.
            int sizeW = global.gCommonImage[26].getWidth() * 2;
            int sizeH = global.gCommonImage[26].getHeight() * 2;
            global.gCanvas.drawScale(g, global.gCommonImage[26], 400, 240, sizeW, sizeH, 0, 0x04);
            // Page 0 asks whether to continue and page 1 offers the purchase. Both pages place
            // their two buttons at the same positions (185, 321) and (424, 321).
            if (m_popupStep_continue == 0) {
                global.gCanvas.drawImage(g, global.gCommonImage[19], 185, 321, 0, 0);
                global.gCanvas.drawImage(g, global.gCommonImage[20], 424, 321, 0, 0);
                global.gCanvas.drawTxt(g, "游戏结束啦?", 400, 184, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "可维持道具", 400, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "继续游戏.", 400, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "是否继续游戏?", 400, 296, 24, Color.BLACK, false, 1);
            } else if (m_popupStep_continue == 1) {
                // Page 1 swaps in image 29 and image 30 in place of image 19 and image 20, keeping
                // the button positions unchanged.
                global.gCanvas.drawImage(g, global.gCommonImage[29], 185, 321, 0, 0);
                global.gCanvas.drawImage(g, global.gCommonImage[30], 424, 321, 0, 0);
                // The colour is an ARGB int with alpha 0xFF, so this title is drawn fully opaque.
                // It uses the values true and 32 where the body lines use false and 24.
                global.gCanvas.drawTxt(g, "原地复活 + 所有状态", 400, 154, 32, 0xFFB200FF, true, 1);

                global.gCanvas.drawTxt(g, "可以持续当前", 400, 184, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "排行与连击下继续游戏.", 400, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "此道具需要", 400, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "1元.", 400, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(g, "是否购买道具?", 400, 296, 24, Color.BLACK, false, 1);
            }
        }
    }


}

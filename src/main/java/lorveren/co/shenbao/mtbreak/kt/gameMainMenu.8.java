package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

/*
 * Trophy popup and personal-information popups, together with the helper that
 * builds the progress text shown beside each trophy.
 */
public class gameMainMenu {

    protected int m_areaList_state;
    protected float m_scroll_y;
    protected int m_area_selectIndex;
    protected boolean m_onPopup_action;
    protected int m_popup_anistep;

    protected Bitmap[] m_image_main_menu;
    protected String[] m_trophyList_terms;
    protected String[] m_trophyList_sentence;

    // Progress text "(current/goal)" for a trophy; empty for trophies without a counter
    public String getCountString(int tropyhIndex) {
        // The counter is not clamped to the goal, so progress past it prints as, e.g., "(12/10)".
        // Cases 1, 17 and 21 share one counter with goals 10, 50 and 200; cases 11, 15 and 22
        // share gClearMissionCount with goals 30, 50 and 100.
        String strCount = "";

        switch (tropyhIndex) {
            case 1:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/10)";
                break;

            case 2:
                strCount = "(" + global.gAccrueHit_supermode.getValue() + "/100)";
                break;

            case 3:
                strCount = "(" + global.gAccrue_useSuperItem.getValue() + "/3)";
                break;

            case 5:
                strCount = "(" + global.gAccrueHit_player01.getValue() + "/1500)";
                break;

            case 6:
                strCount = "(" + global.gAccrueCombo_player03.getValue() + "/700)";
                break;

            case 7:
                strCount = "(" + global.gAccrueHitBoom_player04.getValue() + "/10)";
                break;

            case 8:
                strCount = "(" + global.gAccrue_useSuperItem_player05.getValue() + "/10)";
                break;

            case 9:
                strCount = "(" + global.gAccrueCombo_player06.getValue() + "/1000)";
                break;

            case 10:
                strCount = "(" + global.gAccrueHit_player07.getValue() + "/3000)";
                break;

            case 11:
                strCount = "(" + global.gClearMissionCount + "/30)";
                break;

            case 12:
                strCount = "(" + global.gAccrue_recordRanking_player08.getValue() + "/10)";
                break;

            case 14:
                strCount = "(" + global.gAccrueHit_total.getValue() + "/5000)";
                break;

            case 15:
                strCount = "(" + global.gClearMissionCount + "/50)";
                break;

            case 16:
                strCount = "(" + global.gAccrueCombo_total.getValue() + "/2000)";
                break;

            case 17:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/50)";
                break;

            case 18:
                strCount = "(" + global.gAccrueHit_supermode.getValue() + "/500)";
                break;

            case 19:
                strCount = "(" + global.gAccrueHit_total.getValue() + "/10000)";
                break;

            case 20:
                strCount = "(" + global.gAccrueCombo_total.getValue() + "/5000)";
                break;

            case 21:
                strCount = "(" + global.gAccrue_useSuperMode.getValue() + "/200)";
                break;

            case 22:
                strCount = "(" + global.gClearMissionCount + "/100)";
                break;

        }

        // Returns "" rather than null, so callers can draw the result directly.
        return strCount;
    }

    // Trophy list popup
    public void draw_popup_trophy(Canvas canvas) {
        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        global.drawPopup_base(canvas, 1);

        global.gCanvas.drawImage(canvas, m_image_main_menu[29], 400, 10, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        // The clip applies until restore, so save and restore must stay paired. Anything drawn
        // after restore, or before save, is not limited to the list area.
        canvas.save();

        // scrollable list area
        canvas.clipRect(190, 117, 190 + 420, 117 + 320);

        // Each row is 80 px tall, so 24 rows span 1920 px inside a 320 px clip that shows four
        // rows. Bringing the last row fully into view takes an m_scroll_y of 1920 - 320 = 1600.
        int i = 0;
        // The bound of 24 must match the lengths of gTrophyState, gTrophyList_name,
        // m_trophyList_terms and m_trophyList_sentence, or a row indexes past an array.
        for (i = 0; i < 24; i++) {

            if (global.gTrophyState[i] == 0) {
                // locked trophy: show its terms

                global.gCanvas.drawImage(canvas, m_image_main_menu[31], 400, 117 + i * 80 - m_scroll_y, 0, 1);

                global.gCanvas.drawTxt(canvas, "" + (i + 1), 573, 140 - 3 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 0);
                // These indexes draw their term with plain drawTxt at y 160. All others go through
                // drawTxt_parsing_01, starting 16 px higher at 144. Moving an index between the
                // groups changes its layout.
                if (i == 0 || i == 4 || i == 11 || i == 12 || i == 15 || i == 22 || i == 23) {
                    global.gCanvas.drawTxt(canvas, m_trophyList_terms[i], 400, 160 + i * 80 - m_scroll_y, 22, Color.BLACK, true, 1);

                } else {

                    global.gCanvas.drawTxt_parsing_01(canvas, m_trophyList_terms[i], 400, 144 + i * 80 - m_scroll_y, 22, 26, true, 1);
                }
                // Row 12 is drawn without a progress line, even though getCountString has a case
                // for 12.
                if (i != 12) {
                    // getCountString is called with the 0-based row index i, while the row label
                    // above shows i + 1. Indexes with no case (0, 4, 13, 23 and anything out of
                    // range) return an empty string, so nothing visible is drawn.
                    global.gCanvas.drawTxt(canvas, getCountString(i), 585, 184 + i * 80 - m_scroll_y, 18, Color.BLACK, true, 2);
                }

            } else {
                // earned trophy: show its name and sentence
                global.gCanvas.drawImage(canvas, m_image_main_menu[32], 400, 117 + i * 80 - m_scroll_y, 0, 1);

                global.gCanvas.drawTxt(canvas, "" + (i + 1), 573, 140 - 3 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 0);
                global.gCanvas.drawTxt(canvas, global.gTrophyList_name[i], 400, 144 + i * 80 - m_scroll_y, 24, Color.BLACK, true, 1);
                global.gCanvas.drawTxt(canvas, m_trophyList_sentence[i], 400, 180 + i * 80 - m_scroll_y, 20, Color.BLACK, true, 1);
            }
        }

        canvas.restore();
    }

    // Personal information registration popup
    public void draw_popup_myinfo_register(Canvas canvas) {
        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        // During the opening animation only the dim background is drawn. The form appears once
        // m_onPopup_action is false.
        if (m_onPopup_action == false) {

            global.drawPopup_base(canvas, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
            global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);
            global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 408, 0, 1);

            global.gCanvas.drawImage(canvas, m_image_main_menu[22], 360, 189, 0, 0);

            if (global.gMyPic_big != null) {
                global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
            }

            // The empty-string checks assume getUserNickName, getKakaoID and getMessage never
            // return null. A null would throw here on every frame.
            if (global.gMyInfo.getUserNickName().length() > 0) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, "\u8f93\u5165\u8d26\u53f7", 500, 140, 28, Color.BLACK, false, 1);
            }

            if (global.gCheckID_state == 1) {
                global.gCanvas.drawImage(canvas, m_image_main_menu[24], 590, 60, 0, 0);
            }

            if (global.gMyInfo.getKakaoID().length() > 0) {

                global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, "Kakao\u8d26\u53f7", 500, 181, 28, Color.BLACK, false, 1);
            }
            // sex choices
            global.gCanvas.drawTxt(canvas, "\u7537", 430, 222, 28, Color.BLACK, false, 0);
            global.gCanvas.drawTxt(canvas, "\u5973", 520, 222, 28, Color.BLACK, false, 0);

            if (global.gMyInfo.getSex() > 0) {
                // mark the selected sex
                global.gCanvas.drawImage(canvas, m_image_main_menu[23], 460 + (global.gMyInfo.getSex() - 1) * 90, 189, 0, 0);
            }

            // message wrapped at 13 characters per line
            if (global.gMyInfo.getMessage().length() > 0) {
                // Wrapping counts UTF-16 chars, not glyphs. Over 26 chars gives three lines of 13,
                // 13 and the whole rest, so a 40-char message puts 14 chars on line three. 14 to
                // 26 chars gives two lines. 13 or fewer is drawn once with a different x and last
                // argument.
                if (global.gMyInfo.getMessage().length() > 26) {
                    // The fixed 13 and 26 cut points can split a surrogate pair when a character
                    // outside the BMP straddles them.
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
                } else if (global.gMyInfo.getMessage().length() > 13) {
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
                } else {
                    global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
                }
            } else {
                global.gCanvas.drawTxt(canvas, "\u4e2a\u4eba\u7b7e\u540d", 430, 345, 28, Color.BLACK, false, 1);
            }

            if (m_areaList_state != 0) {
                // open area list
                global.gCanvas.drawRectAngle(canvas, 406, 234, 592, 382, true, Color.BLACK);
                global.gCanvas.drawRectAngle(canvas, 408, 236, 590, 380, true, Color.WHITE);

                canvas.save();

                canvas.clipRect(408, 236, 408 + 182, 236 + 144);

                int i = 0;
                // The 17 rows of 28 px span 476 px inside a 144 px clip, so about five names show
                // at once. The rows use the same m_scroll_y as the trophy list.
                for (i = 0; i < 17; i++) {
                    // m_area_selectIndex is 0-based like gCity_list, while getArea is 1-based with
                    // 0 meaning no area chosen, hence the "- 1" where the stored area is drawn.
                    if (m_area_selectIndex == i) {
                        global.gCanvas.drawTxt(canvas, global.gCity_list[i], 500, 263 + 28 * i - m_scroll_y, 28, Color.RED, false, 1);

                    } else {
                        global.gCanvas.drawTxt(canvas, global.gCity_list[i], 500, 263 + 28 * i - m_scroll_y, 28, Color.BLACK, false, 1);
                    }
                }

                canvas.restore();
            } else {
                if (global.gMyInfo.getArea() > 0) {
                    // getArea must not exceed 17, the length iterated over gCity_list, or this
                    // index goes past the list.
                    global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 500, 263, 28, Color.BLACK, false, 1);
                } else {

                    global.gCanvas.drawTxt(canvas, "\u5730\u533a", 500, 263, 28, Color.BLACK, false, 1);
                }

            }

        }

    }

    // Personal information popup
    public void draw_popup_myinfo(Canvas canvas) {

        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        global.drawPopup_base(canvas, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
        global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);

        global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 408, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        if (global.gMyPic_big != null) {
            global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
        }
        if (global.gMyInfo.getUserNickName().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
        }

        if (global.gMyInfo.getKakaoID().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
        }
        // Unlike the register popup, this view draws nothing for an empty or zero field and has no
        // placeholder text.
        if (global.gMyInfo.getSex() == 1) {
            global.gCanvas.drawTxt(canvas, "\u7537", 420, 222, 28, Color.BLACK, false, 0);
        } else if (global.gMyInfo.getSex() == 2) {
            global.gCanvas.drawTxt(canvas, "\u5973", 420, 222, 28, Color.BLACK, false, 0);
        }
        // message wrapped at 13 characters per line
        if (global.gMyInfo.getMessage().length() > 0) {
            if (global.gMyInfo.getMessage().length() > 26) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
            } else if (global.gMyInfo.getMessage().length() > 13) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
            }
        }

        if (global.gMyInfo.getArea() > 0) {
            global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
        }
    }

    // Personal information edit popup
    public void draw_popup_myinfo_edit(Canvas canvas) {

        // dim background
        canvas.drawColor(Color.parseColor("#80000000"));

        global.drawPopup_base(canvas, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[35], 400, 10, 0, 1);
        global.gCanvas.drawImage(canvas, m_image_main_menu[36], 190, 271, 0, 6);
        global.gCanvas.drawImage(canvas, m_image_main_menu[38], 360, 271, 0, 6);

        global.gCanvas.drawImage(canvas, m_image_main_menu[37], 193, 280, 0, 0);

        // This popup differs from draw_popup_myinfo only in this bottom image and in the
        // placeholder drawn for an empty message.
        global.gCanvas.drawImage(canvas, m_image_main_menu[21], 400, 408, 0, 1);

        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 582, 2, 0, 0); // close button

        if (global.gMyPic_big != null) {
            global.gCanvas.drawScale(canvas, global.gMyPic_big, 265, 130, 134, 135, 0, 1);
        }
        if (global.gMyInfo.getUserNickName().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getUserNickName(), 420, 140, 28, Color.BLACK, false, 0);
        }

        if (global.gMyInfo.getKakaoID().length() > 0) {
            global.gCanvas.drawTxt(canvas, global.gMyInfo.getKakaoID(), 420, 181, 28, Color.BLACK, false, 0);
        }
        if (global.gMyInfo.getSex() == 1) {
            global.gCanvas.drawTxt(canvas, "\u7537", 420, 222, 28, Color.BLACK, false, 0);
        } else if (global.gMyInfo.getSex() == 2) {
            global.gCanvas.drawTxt(canvas, "\u5973", 420, 222, 28, Color.BLACK, false, 0);
        }
        // message wrapped at 13 characters per line
        if (global.gMyInfo.getMessage().length() > 0) {
            if (global.gMyInfo.getMessage().length() > 26) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 320, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13, 26), 285, 345, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(26), 285, 370, 22, Color.BLACK, false, 0);
            } else if (global.gMyInfo.getMessage().length() > 13) {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(0, 13), 285, 330, 22, Color.BLACK, false, 0);
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage().substring(13), 285, 355, 22, Color.BLACK, false, 0);
            } else {
                global.gCanvas.drawTxt(canvas, global.gMyInfo.getMessage(), 430, 345, 22, Color.BLACK, false, 1);
            }
        } else {
            global.gCanvas.drawTxt(canvas, "\u4e2a\u4eba\u7b7e\u540d", 430, 345, 28, Color.BLACK, false, 1);
        }

        if (global.gMyInfo.getArea() > 0) {
            global.gCanvas.drawTxt(canvas, global.gCity_list[global.gMyInfo.getArea() - 1], 420, 263, 28, Color.BLACK, false, 0);
        }
    }

    // Notice asking the player to fill in personal information
    public void draw_popup_notice_myinfo(Canvas canvas) {

        int width = 0;
        int height = 0;
        canvas.drawColor(Color.parseColor("#80000000"));
        if (m_onPopup_action == true) {
            // opening animation: popup scales in

            if (m_popup_anistep == 0) {
                width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

        } else {

            // The settled size is an exact integer multiply, so no rounding is needed, unlike the
            // float scales above.
            width = global.gCommonImage[26].getWidth() * 2;
            height = global.gCommonImage[26].getHeight() * 2;

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

            // Text lines share a 28 px pitch from y 169. The forum notice reuses the same grid at
            // steps 2 and 3.
            global.gCanvas.drawTxt(canvas, "\u4e3a\u4e86\u7b49\u7ea7\u6392\u884c", 400, 169, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u9700\u8981\u586b\u5199\u4e2a\u4eba\u4fe1\u606f.", 400, 169 + 28 * 1, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u8bf7\u586b\u5199\u4e2a\u4eba\u4fe1\u606f.", 400, 169 + 28 * 2, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "(\u540d\u79f0\u4e0e\u5730\u533a\uff0c\u6027\u522b", 400, 169 + 28 * 3, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u5c06\u65e0\u6cd5\u4fee\u6539.)", 400, 169 + 28 * 4, 24, Color.BLACK, false, 1);

            global.gCanvas.drawImage(canvas, global.gCommonImage[27], 120, 55, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[37], 560, 80, 0, 0); // close button

            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }

    }

    // Notice asking whether to go to the mobile forum
    public void draw_popup_notice_cafe(Canvas canvas) {

        int width = 0;
        int height = 0;
        canvas.drawColor(Color.parseColor("#80000000"));
        if (m_onPopup_action == true) {
            // opening animation: popup scales in

            if (m_popup_anistep == 0) {
                width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

        } else {
            width = global.gCommonImage[26].getWidth() * 2;
            height = global.gCommonImage[26].getHeight() * 2;

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, width, height, 0, 4);

            // Only grid steps 2 and 3 (y 225 and 253) are used, placing two lines mid-popup on the
            // 28 px grid from y 169.
            global.gCanvas.drawTxt(canvas, "\u662f\u5426\u8f6c\u79fb\u5230", 400, 169 + 28 * 2, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "\u79fb\u52a8\u8bba\u575b?", 400, 169 + 28 * 3, 24, Color.BLACK, false, 1);

            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 185, 321, 0, 0); // confirm

            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 424, 321, 0, 0); // cancel

        }

    }

}

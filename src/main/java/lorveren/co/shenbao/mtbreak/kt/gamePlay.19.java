package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

public class gamePlay {
    protected Bitmap m_image_num_point;
    protected Bitmap m_image_num_result_01;
    protected Bitmap m_image_num_result_02;

    protected Bitmap[] m_image_ui_game;
    protected Bitmap[] m_image_mission;
    protected Bitmap[] m_image_result;

    // object
    protected classMission m_mission;

    protected ShiledData m_game_hit_count;

    // gamePlay result fig
    protected int m_result_displayStep;
    /**
     * Used both as the rotation angle of the result word and for the even/odd choice of preview
     * image.
     */
    protected float m_result_roate;
    protected int m_playdata_maxCombo;
    protected int m_playdata_breakCount_01;
    protected int m_playdata_breakCount_02;
    protected int m_playdata_breakCount_03;
    protected int m_playdata_breakCount_04;
    protected int m_playdata_getPoint;

    // missionSuccess ani
    protected int m_missionSuccess_state;

    // item
    protected boolean m_onItem_onemore;
    protected boolean m_onItem_mist;
    protected boolean m_onItem_thunder;

    // popup
    protected boolean m_onPopup_action;
    /**
     * Shared by all three popups. Buy-item reads steps 0..4, mission reads up to 7, and tutorial
     * checks only step 0.
     */
    protected int m_popup_anistep;

    // tutorial
    protected int m_tutorialCount;
	
	// ////////////////////////////////////////////////////////////////////////////////////////////////////////
	// Result Draw
    public void draw_result(Canvas canvas) {

        // result backgorund
        global.gCanvas.drawImage(canvas, m_image_result[0], 0, 0, 0, 0);

        // result preView
        if (m_result_roate % 2 == 0)
            global.gCanvas.drawImage(canvas, m_image_result[2], 16, 84, 0, 0);
        else
            global.gCanvas.drawImage(canvas, m_image_result[3], 16, 84, 0, 0);
        // Drawn after the preview so it sits on top. The preview above is image 2 only while
        // m_result_roate is an exact even value and image 3 otherwise.
        global.gCanvas.drawImage(canvas, m_image_result[1], 50, 74, 0, 0);

        // breack count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_01,
                (int) (267 - (11 * getCipher(m_playdata_breakCount_01))), 118, 4, 22, false, 13, 0, 0);
        // Break count columns are 106 px apart (267, 373, 479, 585). Each x moves left 11 px per
        // unit of getCipher, so getCipher 3 puts the first column at 267 - 33 = 234.
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_02,
                (int) (373 - (11 * getCipher(m_playdata_breakCount_02))), 118, 4, 22, false, 13, 0, 0);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_03,
                (int) (479 - (11 * getCipher(m_playdata_breakCount_03))), 118, 4, 22, false, 13, 0, 0);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_01, m_playdata_breakCount_04,
                (int) (585 - (11 * getCipher(m_playdata_breakCount_04))), 118, 4, 22, false, 13, 0, 0);

        // hit total count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_game_hit_count.getValue(), 406, 192, 8, 25, false, 10, 0, 0);

        // combo count
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_maxCombo, 406, 258, 5, 25, false, 10, 0, 0);

        // point
        if (m_missionSuccess_state == 0)
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_getPoint, 406, 330, 7, 25, false, 10, 0, 0);
        else
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_playdata_getPoint + m_mission.getMissionBonus(), 406, 330, 7, 25,
                    false, 10, 0, 0);

        // result word
        global.gCanvas.drawRotate(canvas, m_image_result[13], 60, 355, m_result_roate, 0, 4);
        global.gCanvas.drawImage(canvas, m_image_result[14], 15, 336, 0, 0);

        // mini item
        global.gCanvas.drawImage(canvas, m_image_ui_game[2], 7, 476, 0, 6);
        global.gCanvas.drawNumToImage_clip(canvas, m_image_num_point, global.gGamePoint.getValue(), 102, 473, 8, 27, false, 10, 0, 6);

        // result level success fail image
        if (global.gGameMode == 1) {
            // In game mode 1 the result stamp shrinks in over the display steps: 248x244 at step
            // 1, 177x174 at step 2, then natural size from step 3 on.
            if (m_result_displayStep == 1) {
                int _img_size_x = 248;
                int _img_size_y = 244;
                // A m_missionSuccess_state of 0 picks image 7 at (688,169); any other value picks
                // image 6 at (680,175), the same state that adds the mission bonus to the shown
                // points.
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawScale(canvas, m_image_result[7], 688, 169, _img_size_x, _img_size_y, 0, 4);
                else
                    global.gCanvas.drawScale(canvas, m_image_result[6], 680, 175, _img_size_x, _img_size_y, 0, 4);
            } else if (m_result_displayStep == 2) {
                int _img_size_x = 177;
                int _img_size_y = 174;
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawScale(canvas, m_image_result[7], 688, 169, _img_size_x, _img_size_y, 0, 4);
                else
                    global.gCanvas.drawScale(canvas, m_image_result[6], 680, 175, _img_size_x, _img_size_y, 0, 4);
            } else {
                if (m_missionSuccess_state == 0)
                    global.gCanvas.drawImage(canvas, m_image_result[7], 688, 169, 0, 4);
                else
                    global.gCanvas.drawImage(canvas, m_image_result[6], 680, 175, 0, 4);
            }
        }

        // stage ui
        if (m_result_displayStep == 3) {
            // Stage buttons appear only from step 3 and slide into place: image 4 x goes 720, 620,
            // 608 and image 5 y goes 449, 409, 369, then stays put for every step above 4.
            global.gCanvas.drawImage(canvas, m_image_result[4], 720, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 449, 0, 0);
        } else if (m_result_displayStep == 4) {
            global.gCanvas.drawImage(canvas, m_image_result[4], 620, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 409, 0, 0);
        } else if (m_result_displayStep > 4) {
            global.gCanvas.drawImage(canvas, m_image_result[4], 608, 260, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_result[5], 555, 369, 0, 0);
        }

    }

	// ///////////////////////////////////////////////////////////////////////////////////////////////////////////
	// popup
    public void draw_buyItem(Canvas canvas) {
        int _offSet_buyItem = 0;

        if (m_onPopup_action) {
            // Drop-in animation by step: -470, -260, -50, +60 (overshoot below rest), -20, then 0
            // from step 5 on or when no popup action runs.
            if (m_popup_anistep == 0)
                _offSet_buyItem = -470;
            else if (m_popup_anistep == 1)
                _offSet_buyItem = -260;
            else if (m_popup_anistep == 2)
                _offSet_buyItem = -50;
            else if (m_popup_anistep == 3)
                _offSet_buyItem = 60;
            else if (m_popup_anistep == 4)
                _offSet_buyItem = -20;
        }

        // popup Base
        global.gCanvas.drawRectAngle(canvas, 358, 42 + _offSet_buyItem, 770, 438 + _offSet_buyItem, true, Color.WHITE);
        // Five top and bottom edge tiles 66 px apart from x 400, and five side tiles 62 px apart
        // from y 84 to 332. The extra side pair at 334 closes the gap to the bottom corners.
        for (int i = 0; i < 5; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[2], 236 + (i * 66) + 164, 12 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[4], 236 + (i * 66) + 164, 396 + _offSet_buyItem, 0, 0);

            global.gCanvas.drawImage(canvas, global.gCommonImage[5], 328, 84 + (62 * i) + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[6], 728, 84 + (62 * i) + _offSet_buyItem, 0, 0);
        }
        global.gCanvas.drawImage(canvas, global.gCommonImage[5], 328, 334 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[6], 728, 334 + _offSet_buyItem, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[0], 328, 12 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[1], 728, 12 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[3], 728, 396 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[7], 312, 331 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[8], 445, 424 + _offSet_buyItem, 0, 0);

        // popup Thema
        global.gCanvas.drawImage(canvas, m_image_ui_game[22], 288, 0 + _offSet_buyItem, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[37], 736, 2 + _offSet_buyItem, 0, 0);

        // ui
        if (m_onItem_onemore == false && m_onItem_mist == false && m_onItem_thunder == false)
            global.gCanvas.drawImage(canvas, global.gCommonImage[93], 564, 35 + _offSet_buyItem, 0, 1);

        // Item rows sit at y 108, 219 and 332. Owned items share m_image_ui_game[10] and differ
        // only in clip index (2, 1, 0).
        global.gCanvas.drawImage(canvas, m_image_ui_game[20], 564, 100 + _offSet_buyItem, 0, 1);
        if (m_onItem_onemore) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 108 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 109 + _offSet_buyItem, 3, 2, 0, 0);
        }
        if (m_onItem_mist) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 219 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 220 + _offSet_buyItem, 3, 1, 0, 0);
        }
        if (m_onItem_thunder) {
            global.gCanvas.drawImage(canvas, m_image_ui_game[21], 602, 332 + _offSet_buyItem, 0, 0);
            global.gCanvas.drawImage_clip(canvas, m_image_ui_game[10], 368, 333 + _offSet_buyItem, 3, 0, 0, 0);
        }

    }

    public void draw_popup_tutorial(Canvas canvas) {
        // popMenuBaseAni, Backgrount
        int _img_size_x;
        int _img_size_y;
        // Scale pulse while animating: 2.2x at step 0 and 1.8x on later steps, settling at 2x. A
        // 100 px wide image is drawn 220, 180, then 200 px.
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                _img_size_x = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                _img_size_y = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                _img_size_x = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                _img_size_y = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, _img_size_x, _img_size_y, 0, 4);
        } else {
            _img_size_x = global.gCommonImage[26].getWidth() * 2;
            _img_size_y = global.gCommonImage[26].getHeight() * 2;
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, _img_size_x, _img_size_y, 0, 4);

            // tutorial message
            if (this.m_tutorialCount == 0) {
                global.gCanvas.drawTxt(canvas, "除了动物和炸弹", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "以外的都可以", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "击打!.", 400, 268, 24, 0xFF000000, false, 1);
            } else if (this.m_tutorialCount == 1) {
                global.gCanvas.drawTxt(canvas, "打击相应", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "的道具,", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "能量增长会更.", 400, 268, 24, 0xFF000000, false, 1);
            } else if (this.m_tutorialCount == 2) {
                global.gCanvas.drawTxt(canvas, "身缠火焰时", 400, 184, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "点击它!", 400, 212, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "能量条升级至3级后", 400, 240, 24, 0xFF000000, false, 1);
                global.gCanvas.drawTxt(canvas, "可以获得更多的金钱!", 400, 268, 24, 0xFF000000, false, 1);
            }
            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }
    }

    public void draw_popup_mission(Canvas canvas) {
        // mission
        draw_buyItem(canvas);

        // The buy-item popup is drawn first, and this panel waits off screen at -308 until
        // buy-item step 6. It then slides right to -184 at step 6, -60 at step 7 and 0 after that.
        int _offSet_buyItem = 0;
        if (m_onPopup_action) {
            if (m_popup_anistep < 6)
                _offSet_buyItem = -308;
            else if (m_popup_anistep == 6)
                _offSet_buyItem = -184;
            else if (m_popup_anistep == 7)
                _offSet_buyItem = -60;
        }

        // popup background
        global.gCanvas.drawRectAngle(canvas, 0 + _offSet_buyItem, 42, 278 + _offSet_buyItem, 438,
                true, Color.WHITE);

        // Top and bottom edge tiles at x 0, 66 and 132; the pair at 170 fills up to the corner
        // pieces at 236.
        for (int i = 0; i < 3; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[11], 0 + (i * 66) + _offSet_buyItem, 12, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[13], 0 + (i * 66) + _offSet_buyItem, 396, 0, 0);
        }

        for (int i = 0; i < 5; i++) {
            global.gCanvas.drawImage(canvas, global.gCommonImage[15], 236 + _offSet_buyItem, 84 + (62 * i), 0, 0);
        }

        global.gCanvas.drawImage(canvas, global.gCommonImage[11], 170 + _offSet_buyItem, 12, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[13], 170 + _offSet_buyItem, 396, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[15], 236 + _offSet_buyItem, 334, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[10], 236 + _offSet_buyItem, 12, 0, 0);
        global.gCanvas.drawImage(canvas, global.gCommonImage[12], 236 + _offSet_buyItem, 396, 0, 0);

        global.gCanvas.drawImage(canvas, global.gCommonImage[17], 0 + _offSet_buyItem, 424, 0, 0);

        // mission Ui
        global.gCanvas.drawImage(canvas, m_image_mission[0], 0 + _offSet_buyItem, 0, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[3], 5 + _offSet_buyItem, 108, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[4], 5 + _offSet_buyItem, 178, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[5], 5 + _offSet_buyItem, 248, 0, 0);

        // Eight bar segments 23 px apart span x 92..253. The end cap lands at 92 + 8*23 = 276.
        for (int i = 0; i < 8; i++) {
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_buyItem, 108, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_buyItem, 178, 0, 0);
            global.gCanvas.drawImage(canvas, m_image_mission[6], 92 + (23 * i) + _offSet_buyItem, 248, 0, 0);
        }

        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_buyItem, 108, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_buyItem, 178, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[7], 276 + _offSet_buyItem, 248, 0, 0);
        global.gCanvas.drawImage(canvas, m_image_mission[2], 15 + _offSet_buyItem, 328, 0, 0);

        // Redrawn only when the panel is fully in, so the theme image ends up above the mission
        // panel.
        if (_offSet_buyItem == 0)
            global.gCanvas.drawImage(canvas, m_image_ui_game[22], 288, 0, 0, 0);

        // difficult
        int _diffnem_count = (m_mission.getMissionType(0) - 1) / 10;
        _diffnem_count++;
        for (int i = 0; i < _diffnem_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_buyItem - (i * 26), 140, 0, 0);
        _diffnem_count = (m_mission.getMissionType(1) - 1) / 10;
        _diffnem_count++;
        for (int i = 0; i < _diffnem_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_buyItem - (i * 26), 210, 0, 0);

        _diffnem_count = (m_mission.getMissionType(2) - 1) / 10;
        _diffnem_count++;
        for (int i = 0; i < _diffnem_count; i++)
            global.gCanvas.drawImage(canvas, m_image_mission[8], 63 + _offSet_buyItem - (i * 26), 280, 0, 0);

        // The offset is passed so the explanation text slides with the panel.
        draw_mission_explain(canvas, _offSet_buyItem);

        // Four-digit bonuses start 25 px further left (x 50 instead of 75) to make room for the
        // extra digit.
        if (m_mission.getMissionBonus() >= 1000)
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_mission.getMissionBonus(), 50 + _offSet_buyItem, 385, 4, 25, false,
                    10, 0, 0);
        else
            global.gCanvas.drawNumToImage_clip(canvas, m_image_num_result_02, m_mission.getMissionBonus(), 75 + _offSet_buyItem, 385, 4, 25, false,
                    10, 0, 0);
    }

}

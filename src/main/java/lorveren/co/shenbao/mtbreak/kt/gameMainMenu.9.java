package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Canvas;
import android.graphics.Color;

/**
 * Main-menu popup drawing. Every method here only reads the three fields below and redraws the
 * whole popup on each call.
 */
public class gameMainMenu {
    /**
     * Only zero versus non-zero matters here. Zero gives the 2.2x frame and any other value gives
     * 1.8x.
     */
    protected int m_popup_anistep;   //弹窗开启动画
    protected int m_open_mode;
    /**
     * While true, only the scaled frame is drawn. Text and buttons appear only once this is false.
     */
    protected boolean m_onPopup_action;

    //cacao邀请
    public void draw_popup_notice_cacao(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Sizes are recomputed from the image on every frame, so a different frame image rescales
        // all stages together.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            // Step 0 draws the frame larger than its resting 2x size and later steps draw it
            // smaller, so it overshoots before settling. For a 100x60 image: 220x132, then
            // 180x108, then 200x120 once settled.
            if (m_popup_anistep == 0) {
                // Math.round is needed because the factor is fractional. A 101-pixel width gives
                // 222.2, which rounds to 222. The settled branch multiplies by the integer 2 and
                // never rounds.
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            // All popups in this class draw image 26 around the same 400,240 point with the same
            // arguments, so their frames line up exactly.
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "是否邀请", 400, 225, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "好友?", 400, 225 + 28, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //点数免费充值
    public void draw_popup_notice_freecharge(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same animation and layout as the invite popup. Only the three text lines differ.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "下载其他免费", 400, 197, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "游戏将获得点数", 400, 225, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "是否移动到下载页?", 400, 225 + 28, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //退出游戏通知
    public void draw_popup_notice_exit(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        // Same frame animation as the other popups. The settled frame is 2x the image.
        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            global.gCanvas.drawTxt(canvas, "是否退出", 400, 225 + 13, 24, Color.BLACK, false, 1);
            global.gCanvas.drawTxt(canvas, "游戏？", 400, 225 + 41, 24, Color.BLACK, false, 1);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[19], 400 - 215, 321, 0, 0);
            global.gCanvas.drawImage(canvas, global.gCommonImage[20], 400 + 24, 321, 0, 0);
        }

    }

    //道具购买确认弹窗
    public void draw_popup_buyItem(Canvas canvas) {

        // The item shop is drawn first so the dim fill and frame land on top of it, leaving the
        // shop visible but darkened. Swapping the order would hide the overlay.
        draw_popup_itemshop(canvas);

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本
            draw_item_buyText(canvas);
            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[29], 400 - 215, 321, 0, 0);
            // Same positions as the other popups' buttons, but with images 29 and 30 instead of 19
            // and 20.
            global.gCanvas.drawImage(canvas, global.gCommonImage[30], 400 + 24, 321, 0, 0);
        }

    }

    //按所选道具绘制购买文本
    public void draw_item_buyText(Canvas canvas) {

        // Only indices 0 to 9 draw anything. Any other value leaves the frame and buttons with no
        // text.
        switch (global.gSelect_itemIndex) {
            case 9:    //450000点数
                // The title is centered at x 400, y 144. The rows sit at x 430, 28 pixels apart
                // from y 212 down to 296, with the item image at x 210 to their left.
                global.gCanvas.drawTxt(canvas, "450000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "12元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                // Each case pairs its own image index with its title and price. Change all three
                // together.
                global.gCanvas.drawImage(canvas, global.gCommonImage[87], 215 - 5, 230, 0, 4);
                break;

            case 8:    //160000点数
                global.gCanvas.drawTxt(canvas, "160000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[86], 215 - 5, 230, 0, 4);
                break;

            case 7:    //60000点数
                global.gCanvas.drawTxt(canvas, "60000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "2元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[85], 215 - 5, 230, 0, 4);
                break;

            case 6:    //30000点数
                global.gCanvas.drawTxt(canvas, "30000点数", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[84], 215 - 5, 230, 0, 4);
                break;

            case 5:    //VIP完整版
                global.gCanvas.drawTxt(canvas, "VIP完整版", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "12元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[43], 215 - 5, 230, 0, 4);
                break;

            case 4:    //击破王用户版
                global.gCanvas.drawTxt(canvas, "击破王用户版", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "10元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[44], 215 - 5, 230, 0, 4);
                break;

            case 3:    //复活币100
                global.gCanvas.drawTxt(canvas, "复活币 x 100", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[45], 215 - 5, 230, 0, 4);
                break;

            case 2:    //复活币10
                global.gCanvas.drawTxt(canvas, "复活币 x 10", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[47], 215 - 5, 230, 0, 4);
                break;

            case 1:   //击破本能100
                global.gCanvas.drawTxt(canvas, "击破本能 x 100", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "5元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[46], 215 - 5, 230, 0, 4);
                break;

            case 0:   //击破本能10
                global.gCanvas.drawTxt(canvas, "击破本能 x 10", 400, 144, 32, -5111553, true, 1);
                global.gCanvas.drawTxt(canvas, "此道具需要支付", 215 + 215, 212, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "1元", 215 + 215, 240, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "", 215 + 215, 268, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "是否购买?", 215 + 215, 296, 24, Color.BLACK, false, 1);
                global.gCanvas.drawImage(canvas, global.gCommonImage[48], 215 - 5, 230, 0, 4);
                break;

        }

    }

    //弹窗通知模式开放
    public void draw_popup_notice_modeOpen(Canvas canvas) {

        //弹窗效果绘制
        canvas.drawColor(Color.parseColor("#80000000"));

        int notice_width;
        int notice_height;
        //弹窗执行动画则动态缩放
        if (m_onPopup_action) {
            if (m_popup_anistep == 0) {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
            } else {
                notice_width = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                notice_height = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
            }

            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
        } else {
            notice_width = global.gCommonImage[26].getWidth() * 2;
            notice_height = global.gCommonImage[26].getHeight() * 2;

            //绘制主体图框
            global.gCanvas.drawScale(canvas, global.gCommonImage[26], 400, 240, notice_width, notice_height, 0, 4);
            //绘制文本

            if (m_open_mode == 0) {

                // In mode 0, the 50-record message only shows when gGameMode is 2. Any other game
                // mode gets the generic order message.
                if (global.gGameMode == 2) {
                    global.gCanvas.drawTxt(canvas, "简单模式下", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "打破50个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);

                } else {
                    global.gCanvas.drawTxt(canvas, "击破模式", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "需要按照循序开启.", 400, 225, 24, Color.BLACK, false, 1);

                }


            } else if (m_open_mode == 1) {

                // In mode 1, the 100-record message only shows when gGameMode is 3. Otherwise the
                // generic order message is drawn.
                if (global.gGameMode == 3) {
                    global.gCanvas.drawTxt(canvas, "正常模式下", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "打破100个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);
                } else {
                    global.gCanvas.drawTxt(canvas, "击破模式", 400, 197, 24, Color.BLACK, false, 1);
                    global.gCanvas.drawTxt(canvas, "需要按照循序开启.", 400, 225, 24, Color.BLACK, false, 1);
                }

            } else if (m_open_mode == 2) {

                // Mode 2 shows the 150-record text regardless of gGameMode. An m_open_mode outside
                // 0 to 2 draws no text, but the single button at 400,321 is still drawn.
                global.gCanvas.drawTxt(canvas, "困难模式下", 400, 197, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "打破150个记录后,", 400, 225, 24, Color.BLACK, false, 1);
                global.gCanvas.drawTxt(canvas, "难度开启.", 400, 253, 24, Color.BLACK, false, 1);

            }

            //绘制按钮选项
            global.gCanvas.drawImage(canvas, global.gCommonImage[18], 400, 321, 0, 1);
        }

    }

}

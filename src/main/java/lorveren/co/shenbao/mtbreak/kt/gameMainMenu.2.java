package lorveren.co.shenbao.mtbreak.kt;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Main-menu screen. Input, update and drawing are routed by m_popup_state (0 means no popup) and,
 * when no popup is open, by m_state (0 main menu, 1 mode select).
 */
public class gameMainMenu {
    protected int m_area_selectIndex;
    protected Rect[] m_rect_myInfo;
    protected int m_trophy_selectIndex;
    protected int m_ranking_selectIndex;
    protected int m_help_curpage;
    protected Bitmap[] m_image_main_menu;
    /**
     * 0 means no shop item selected. Values 1 to 6 are shop page one and 7 to 10 page two.
     */
    protected int m_select_index_item;
    protected int m_select_aniStep;
    protected long m_select_elapsedTime;
    protected int m_select_mode;
    protected int m_select_modeState;
    protected int m_newRankingState;
    protected boolean m_isNewRanking;
    protected int m_max_userCount;
    /**
     * Shared by every scrolling popup. Each popup clamps it to its own range in touchDrag.
     */
    protected float m_scroll_y;
    protected float m_prePos_y;
    protected float m_startPos_y;
    protected boolean m_onScroll;
    protected int m_popup_state;
    protected int m_itemshop_state;
    protected Rect[] m_rect_main_menu;
    protected Rect[] m_rect_game_mode;
    protected Rect[] m_rect_itemshop;
    protected Rect[] m_rect_approve;

    protected int m_state;
    protected boolean m_onLoding;

    // 按键事件响应
    public void keyRelease(int keyCode, KeyEvent event) {
        // Only the default case exists, so key releases never change any state.
        switch (m_popup_state) {
            default:
                return;
        }
    }

    // 触摸事件响应--菜单
    public void touchPress(MotionEvent event) {
        Log.e("ooooo","touchPress m_popup_state = " + m_popup_state);
        // Values with no case, such as 20, leave the press unhandled.
        switch (m_popup_state) {
            case 0:
                if (m_state == 0) {
                    touchPress_mainmenu(event);
                } else if (m_state == 1) {
                    touchPress_gamemode(event);
                }
                break;
            case 1:
                touchPress_itemshop(event);
                break;
            case 2:
                touchPress_help(event);
                break;
            case 3:
                touchPress_ranking(event);
                break;
            case 4:
                touchPress_option(event);
                break;
            case 5:
                touchPress_myinfo(event);
                break;
            case 6:
                touchPress_giftlist(event);
                break;
            case 7:
                touchPress_trophy(event);
                break;
            case 8:
                touchPress_myinfo_register(event);
                break;
            case 9:
                touchPress_myinfo_edit(event);
                break;
            case 10:
                touchPress_notice_myinfo(event);
                break;
            case 11:
                touchPress_notice_cafe(event);
                break;
            case 12:
                touchPress_giftReceive(event);
                break;
            case 13:
                touchPress_notice_cacao(event);
                break;
            case 14:
                touchPress_notice_freecharge(event);
                break;
            case 15:
                touchPress_notice_exit(event);
                break;
            case 16:
                touchPress_buyItme(event);
                break;
            case 17:
                touchPress_userinfo(event);
                break;
            case 18:
                touchPress_rankingNotice(event);
                break;
            case 19:
                touchPress_approve(event);
                break;
            case 21:
                touchPress_notice_buyTicket(event);
                break;
            case 22:
                touchPress_notice_backup(event);
                break;
            case 23:
                touchPress_notice_restore(event);
                break;
            case 24:
                touchPress_result_backup(event);
                break;
            case 25:
                touchPress_result_restore(event);
                break;
            case 26:
                touchPress_notice_modeOpen(event);
                break;
        }
    }

    // 触摸事件响应--菜单
    public void touchRelease(MotionEvent event) {
        // The per-popup handlers run before m_onScroll is cleared, so they still see the scroll
        // flag of the finished gesture.
        if (m_popup_state == 3) {
            touchRelease_ranking(event);
        } else if (m_popup_state == 7) {
            touchRelease_trophy(event);
        } else if (m_popup_state == 8) {
            touchRelease_myinfo_register(event);
        }
        m_onScroll = false;
    }

    // 触摸事件响应--菜单
    public void touchDrag(MotionEvent event) {
        float curPos_y = event.getY();
        float addPos_y = 0.0f;
        if (!m_onScroll) {

        }
        else if (m_popup_state == 3) {
            if (!m_isNewRanking) {
                // The offset is measured from where the drag started, not from the last move
                // event. While a page change is pending, addPos_y stays 0 and the scroll is
                // frozen.
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

            }

            // The upper clamp runs before the lower one, so with fewer than 5 users the negative
            // limit is then raised to 0. With 10 users the limit is (10 - 5) * 57 = 285, the
            // bottom edge tested below.
            if (m_scroll_y > (m_max_userCount - 5) * 57) {
                m_scroll_y = (float)((m_max_userCount - 5) * 57);
            }
            if (m_scroll_y < 0.0f) {
                m_scroll_y = 0.0f;
            }
            // A drag of more than 5 px clears the highlighted row, so the gesture is not also
            // taken as a tap on an entry.
            if (Math.abs(addPos_y) > 5.0f) {
                m_ranking_selectIndex = -1;
            }

            // Page change states: 1 means first page to next, 2 means middle to next, 3 means
            // middle to previous, 4 means page 9 to previous.
            if (global.gRankingPage == 0) {
                // The exact float compares work because the clamps above assign exactly 285 or 0
                // at the edges.
                if (m_scroll_y == 285) {
                    // A pull of more than 100 px past the bottom asks for the next page only if
                    // users remain beyond this page. On page 0 that means more than 10 users.
                    // Clearing m_onScroll ignores further drag moves until scrolling is enabled
                    // again.
                    if (!m_isNewRanking && addPos_y > 100 && global.gUserTotal_count > (global.gRankingPage + 1) * 10 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 1;

                    }
                    // If the pull shrinks back to 100 px or less, the pending request is dropped
                    // and scrolling resumes.
                    if (m_isNewRanking && addPos_y <=100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }

                }

            } else if (global.gRankingPage == 9) {
                // On page 9 only the top edge is checked. A negative addPos_y means the finger
                // moved down, pulling for the previous page (state 4).
                if (m_scroll_y == 0) {
                    if (!m_isNewRanking && addPos_y < -100 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 4;
                    }
                    if (m_isNewRanking && addPos_y > -100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                }
            } else {
                // Middle pages accept both directions: state 2 asks for the next page and state 3
                // for the previous one.
                if (m_scroll_y == 285) {
                    if (!m_isNewRanking && addPos_y > 100 && global.gUserTotal_count > (global.gRankingPage + 1) * 10 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 2;

                    }
                    if (m_isNewRanking && addPos_y <=100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                } else if (m_scroll_y == 0) {
                    if (!m_isNewRanking && addPos_y < -100 ) {
                        m_isNewRanking = true;
                        m_onScroll = false;
                        m_newRankingState = 3;
                    }
                    if (m_isNewRanking && addPos_y >= -100) {
                        m_isNewRanking = false;
                        m_onScroll =true;
                        m_newRankingState = 0;
                    }
                }
            }

        } else if (m_popup_state == 7) {

            addPos_y = m_prePos_y - curPos_y;
            m_scroll_y = m_startPos_y + addPos_y;

            if (m_scroll_y > 1600) {
                m_scroll_y = 1600f;
            }
            if (m_scroll_y < 0.0f) {
                m_scroll_y = 0.0f;
            }

        } else if (m_popup_state == 8) {
            // Dragging only scrolls inside the list area. Leaving it ends scrolling for the rest
            // of the gesture.
            if (m_rect_myInfo[8].contains((int) event.getX(), (int) event.getY())) {
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

                if (m_scroll_y > 336) {
                    m_scroll_y = 336f;
                }
                if (m_scroll_y < 0.0f) {
                    m_scroll_y = 0.0f;
                }
                if (Math.abs(addPos_y) > 5.0f) {
                    m_area_selectIndex = -1;
                }
            } else {
                m_onScroll = false;
            }

        }else if (m_popup_state == 19) {
            // Same rule as the register list: scrolling stops once the finger leaves
            // m_rect_approve[3].
            if (m_rect_approve[3].contains((int) event.getX(), (int) event.getY())) {
                addPos_y = m_prePos_y - curPos_y;
                m_scroll_y = m_startPos_y + addPos_y;

                if (m_scroll_y > 1840) {
                    m_scroll_y = 1840f;
                }
                if (m_scroll_y < 0.0f) {
                    m_scroll_y = 0.0f;
                }
            }else {
                m_onScroll = false;
            }
        }
    }

    public void proc(long elapsedTime) {
        // Nothing updates until loadMainMenu has finished, because these steps use the bitmaps and
        // rects.
        if (m_onLoding == true) {
            proc_scroll(elapsedTime);
            proc_animation(elapsedTime);
            proc_popup_action(elapsedTime);
            proc_itemshop(elapsedTime);
            proc_checkBuyItem();
        }
    }

    public void draw(Canvas canvas) {
        if (m_onLoding == true) {
            // The base is drawn first so the popup layer covers it.
            draw_menu_base(canvas);
            draw_popup(canvas);
        }
    }

    // 加载主菜单图片资源
    public void loadMainMenu() {
        // Slots 3, 5, 10 to 13, 33 and 34 are never loaded and stay null.
        m_image_main_menu = new Bitmap[45];
        m_image_main_menu[0] = (Bitmap) global.loadBitmap("mainmenu/bg.png");
        m_image_main_menu[1] = (Bitmap) global.loadBitmap("mainmenu/game_ready.png");
        m_image_main_menu[2] = (Bitmap) global.loadBitmap("mainmenu/game_start.png");
        m_image_main_menu[4] = (Bitmap) global.loadBitmap("mainmenu/game_shop.png");
        m_image_main_menu[6] = (Bitmap) global.loadBitmap("mainmenu/myinfo_icon.png");
        m_image_main_menu[7] = (Bitmap) global.loadBitmap("mainmenu/ranking_icon.png");
        m_image_main_menu[8] = (Bitmap) global.loadBitmap("mainmenu/help_icon.png");
        m_image_main_menu[9] = (Bitmap) global.loadBitmap("mainmenu/option_icon.png");
        m_image_main_menu[14] = (Bitmap) global.loadBitmap("mainmenu/level_board.png");
        m_image_main_menu[15] = (Bitmap) global.loadBitmap("mainmenu/text_easy.png");
        m_image_main_menu[16] = (Bitmap) global.loadBitmap("mainmenu/text_normal.png");
        m_image_main_menu[17] = (Bitmap) global.loadBitmap("mainmenu/text_hard.png");
        m_image_main_menu[18] = (Bitmap) global.loadBitmap("mainmenu/text_hell.png");
        m_image_main_menu[19] = (Bitmap) global.loadBitmap("mainmenu/lock_icon_01.png");
        m_image_main_menu[20] = (Bitmap) global.loadBitmap("mainmenu/lock_icon_02.png");
        m_image_main_menu[25] = (Bitmap) global.loadBitmap("common/back_arrow.png");
        m_image_main_menu[26] = (Bitmap) global.loadBitmap("mainmenu/shadow_big.png");
        m_image_main_menu[27] = (Bitmap) global.loadBitmap("mainmenu/shadow_small.png");
        m_image_main_menu[28] = (Bitmap) global.loadBitmap("mainmenu/trophy_icon.png");
        m_image_main_menu[29] = (Bitmap) global.loadBitmap("mainmenu/trophy_title.png");
        m_image_main_menu[30] = (Bitmap) global.loadBitmap("mainmenu/trophy_newtext.png");
        m_image_main_menu[31] = (Bitmap) global.loadBitmap("mainmenu/trophy_board_01.png");
        m_image_main_menu[32] = (Bitmap) global.loadBitmap("mainmenu/trophy_board_02.png");
        m_image_main_menu[39] = (Bitmap) global.loadBitmap("mainmenu/help_title.png");
        m_image_main_menu[40] = (Bitmap) global.loadBitmap("mainmenu/move_arrow.png");
        m_image_main_menu[41] = (Bitmap) global.loadBitmap("mainmenu/text_point.png");
        m_image_main_menu[42] = (Bitmap) global.loadBitmap("mainmenu/ui_slash.png");
        m_image_main_menu[43] = (Bitmap) global.loadBitmap("mainmenu/num_point.png");
        m_image_main_menu[21] = (Bitmap) global.loadBitmap("common/button_save.png");
        m_image_main_menu[35] = (Bitmap) global.loadBitmap("mainmenu/myinfo.png");
        m_image_main_menu[36] = (Bitmap) global.loadBitmap("mainmenu/info_pic.png");
        m_image_main_menu[37] = (Bitmap) global.loadBitmap("mainmenu/info_board.png");
        m_image_main_menu[38] = (Bitmap) global.loadBitmap("mainmenu/info_text_board.png");
        m_image_main_menu[22] = (Bitmap) global.loadBitmap("mainmenu/info_sexcheck_box.png");
        m_image_main_menu[23] = (Bitmap) global.loadBitmap("mainmenu/info_check_icon.png");
        m_image_main_menu[24] = (Bitmap) global.loadBitmap("mainmenu/info_idcheck_button.png");
        m_image_main_menu[44] = (Bitmap) global.loadBitmap("mainmenu/game_shop_icon.png");

        // The flag is set only after every bitmap is loaded, so proc and draw never see a partly
        // filled array.
        m_onLoding = true;
    }

    public void releaseMainmenu() {
        // The bound must match the 45 slots allocated in loadMainMenu. Null slots are skipped
        // because not every index is loaded.
        for (int i = 0; i < 45; i++) {
            if (m_image_main_menu[i] != null) {
                m_image_main_menu[i].recycle();
                m_image_main_menu[i] = null;
            }
        }
        m_rect_main_menu = null;
        m_image_main_menu = null;
        System.gc();
    }

    // 主界面按钮触碰检测及选项效果
    public void touchPress_mainmenu(MotionEvent event) {
        // Rects are tested in order, and the first that contains the point wins.
        if (m_rect_main_menu[0].contains((int) event.getX(), (int) event.getY())) {
            global.gGameMode = 1;
            // This path sets the game mode to 1 and m_state to 10000, the same as mode-select rect
            // 1.
            m_state = 10000;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[1].contains((int) event.getX(), (int) event.getY())) {
            // Every popup opened from here hides the banner first. The shop's close button shows
            // it again.
            global.gMainActivity.showBanner(false);
            m_popup_state = 1;
            // The shop opens with its first item preselected and its animation timer restarted.
            m_select_index_item = 1;
            global.gSelect_itemIndex = 5;
            m_select_elapsedTime = 0;
            m_select_aniStep = 0;
            m_itemshop_state = 0;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[2].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            m_popup_state = 2;
            m_help_curpage = 0;
            global.play_effectSound(34, 1, 0);
        } else if (m_rect_main_menu[3].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            // -1 means no trophy is highlighted yet.
            m_popup_state = 7;
            m_trophy_selectIndex = -1;
            m_select_mode = 0;
            global.play_effectSound(34, 1, 0);
        }else if (m_rect_main_menu[4].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);
            m_popup_state = 4;
            global.play_effectSound(34, 1, 0);
        } else if (m_rect_main_menu[5].contains((int) event.getX(), (int) event.getY())) {

        } else if (m_rect_main_menu[6].contains((int) event.getX(), (int) event.getY())) {

        } else if (m_rect_main_menu[7].contains((int) event.getX(), (int) event.getY())) {
            global.gMainActivity.showBanner(false);

        } else if (m_rect_main_menu[8].contains((int) event.getX(), (int) event.getY())) {

        } else if (m_rect_main_menu[9].contains((int) event.getX(), (int) event.getY())) {

        }
    }
    // 模式选择界面按钮触碰检测及选项效果
    public void touchPress_gamemode(MotionEvent event) {
        // Touches count only while m_select_modeState is 0.
        if (m_select_modeState == 0) {
            if (m_rect_game_mode[0].contains((int) event.getX(), (int) event.getY())) {
            } else if (m_rect_game_mode[1].contains((int) event.getX(), (int) event.getY())) {
                global.gGameMode = 1;
                m_state = 10000;
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_game_mode[2].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[3].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[4].contains((int) event.getX(), (int) event.getY())) {

            } else if (m_rect_game_mode[5].contains((int) event.getX(), (int) event.getY())) {

            }else if (m_rect_game_mode[6].contains((int) event.getX(), (int) event.getY())) {

            }
        }
    }

    // 商店界面按钮触碰检测及选项效果
    public void touchPress_itemshop(MotionEvent event) {
        // Touches are handled only in states 0 and 2. States 1 and 3 are entered by the page
        // switch below and ignore input.
        if (m_itemshop_state == 0) {
            if (m_rect_itemshop[0].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","000000000000");
                // Items follow a tap-twice rule. The first tap selects the item, and a tap on the
                // item already selected opens buy popup 16.
                if (m_select_index_item == 1) {

                    SharedPreferences sharedPreferences = global.gMainActivity.getSharedPreferences("update", global.gMainActivity.MODE_PRIVATE);

                    // When the "isPay" flag in the "update" preferences is true, items 1 and 2
                    // show a dialog instead of opening the buy popup.
                    if(sharedPreferences.getBoolean("isPay",false)){

                        AlertDialog.Builder builderr = new AlertDialog.Builder(global.gMainActivity);
                        builderr.setMessage("您已激活，不必重复购买。");
                        builderr.setTitle("提示");
                        builderr.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builderr.create().show();

                    }else {
                        m_popup_state = 16;
                        setPopup();
                    }
                } else {
                    m_select_index_item = 1;
                    // The item number and gSelect_itemIndex do not match in order. Page one maps 1
                    // to 5, 2 to 4, 3 to 3, 4 to 1, 5 to 2 and 6 to 0. Page two maps 7 to 10 onto
                    // 6 to 9.
                    global.gSelect_itemIndex = 5;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[1].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","1111111111111111");
                if (m_select_index_item == 2) {
                    SharedPreferences sharedPreferences = global.gMainActivity.getSharedPreferences("update", global.gMainActivity.MODE_PRIVATE);

                    if(sharedPreferences.getBoolean("isPay",false)){

                        AlertDialog.Builder builderr = new AlertDialog.Builder(global.gMainActivity);
                        builderr.setMessage("您已激活，不必重复购买。");
                        builderr.setTitle("提示");
                        builderr.setNegativeButton("返回", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                        builderr.create().show();

                    }else {
                        m_popup_state = 16;
                        setPopup();
                    }
                } else {
                    m_select_index_item = 2;
                    global.gSelect_itemIndex = 4;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[2].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","222222222222222");
                if (m_select_index_item == 3) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 3;
                    global.gSelect_itemIndex = 3;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[3].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","33333333333333");
                if (m_select_index_item == 4) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 4;
                    global.gSelect_itemIndex = 1;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[4].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","4444444444444444");
                if (m_select_index_item == 5) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 5;
                    global.gSelect_itemIndex = 2;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[5].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","5555555555555555");
                if (m_select_index_item == 6) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 6;
                    global.gSelect_itemIndex = 0;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[10].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","666666666666");
                // Rect 10 switches pages. From page one it moves to state 1 with item 7
                // preselected, and no sound is played.
                m_select_index_item = 7;
                global.gSelect_itemIndex = 6;
                m_itemshop_state = 1;
                m_select_elapsedTime = 0;
                m_select_aniStep = 0;
            } else if (m_rect_itemshop[11].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","77777777777");
                // Rect 11 buys whatever is selected, but only if something is. It is not gated by
                // the isPay check.
                if (m_select_index_item > 0) {
                    m_popup_state = 16;
                    setPopup();
                }
            } else if (m_rect_itemshop[12].contains((int) event.getX(), (int) event.getY())) {
                Log.i("bbb","88888888888");
                global.gMainActivity.showBanner(true);
                // Closing the shop clears the selection so the next opening starts fresh.
                m_select_index_item = 0;
                m_popup_state = 0;
                global.play_effectSound(34, 1, 0);
            }
        } else if (m_itemshop_state == 2) {
            if (m_rect_itemshop[6].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 7) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 7;
                    global.gSelect_itemIndex = 6;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[7].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 8) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 8;
                    global.gSelect_itemIndex = 7;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[8].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 9) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 9;
                    global.gSelect_itemIndex = 8;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[9].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item == 10) {
                    m_popup_state = 16;
                    setPopup();
                } else {
                    m_select_index_item = 10;
                    global.gSelect_itemIndex = 9;
                }
                global.play_effectSound(34, 1, 0);
            } else if (m_rect_itemshop[10].contains((int) event.getX(), (int) event.getY())) {
                // Switching back to page one preselects item 1 and enters state 3.
                m_select_index_item = 1;
                global.gSelect_itemIndex = 5;
                m_itemshop_state = 3;
                m_select_elapsedTime = 0;
                m_select_aniStep = 0;
            } else if (m_rect_itemshop[11].contains((int) event.getX(), (int) event.getY())) {
                if (m_select_index_item > 0) {
                    m_popup_state = 16;
                    setPopup();
                }
            } else if (m_rect_itemshop[12].contains((int) event.getX(), (int) event.getY())) {
                global.gMainActivity.showBanner(true);
                m_select_index_item = 0;
                m_popup_state = 0;
                global.play_effectSound(34, 1, 0);
            }
        }
    }
}

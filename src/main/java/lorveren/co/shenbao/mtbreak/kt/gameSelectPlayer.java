/*
 * Runs the character selection screen of a game: a grid of eight character icons with a preview,
 * ability levels and the point balance, plus an upgrade panel and several confirmation and notice
 * popups drawn on top. proc and draw do nothing until loadSelectPlayer has loaded the images.
 * After that, proc advances the frame timers and draw paints the screen, while keyProcess and
 * touchPress change state from input. Two fields drive it: m_popup_state picks which overlay draws
 * and which handler gets touches, and m_state reports a requested scene change through getState.
 * Buying and upgrading spend points from the shared global store, set open flags or raise levels
 * in shared global arrays, and save them.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

/**
 * Holds all screen state in plain fields and fixed arrays. Layout numbers are in an 800 by 480
 * coordinate space: popups are centred at (400, 240), and the start arrow reaches (800, 480) at
 * its widest step.
 */
public class gameSelectPlayer {
	
	/**
	 * Values shared by m_state and m_popup_state. As a popup state, 0 is the plain grid and 1 the
	 * upgrade panel. The handlers also use bare numbers: 2 for the upgrade confirmation, 3 and 4
	 * for the locked character popup, 5 for too few points to buy and 6 for too few points to
	 * upgrade.
	 */
	protected final int STATE_SELECTPLAYER_SELECT_MENU				= 0;
    protected final int STATE_SELECTPLAYER_BUYCHARACTER				= 1;

    /**
     * Scene requests placed in m_state for the caller to read through getState: 100 comes from the
     * back controls and 10000 from the start controls.
     */
    protected final int STATE_SELECTPLAYER_PRESCENE					= 100;
    protected final int STATE_SELECTPLAYER_NEXTSCENE				= 10000;

    /**
     * Set by loadSelectPlayer. proc and draw return at once while it is false, so no timer runs
     * and nothing is drawn before the bitmaps exist.
     */
    protected boolean m_onLoding;

    /**
     * Outcome reported through getState. proc_checkBuyCharacter also puts 1 here after an outside
     * purchase, and checkOK_BuyCharacter sets it back to 0.
     */
    protected int m_state;
    /**
     * Grid index 0..7 of the character shown in the preview and highlighted. A tap or a purchase
     * sets it together with global.gPlayerType, so the two stay equal.
     */
    protected int m_select_index_player;
    protected int m_select_index_item;
    /**
     * Game mode copied from global.gGameMode in init. draw_basic shows label image 5 for mode 0
     * and image 6 for any other value.
     */
    protected int m_modeType;

    /**
     * Platform animation frame 0..7, advanced in proc. draw_basic also uses it to bob the platform
     * pieces, swap the upper light and nudge the two arrows.
     */
    protected int m_char_aniStep;
    protected int m_char_elapsedTime;

    /**
     * False while a locked character popup is open. This hides the preview sprite but keeps its
     * shadow; the paths that close such a popup set it back to true.
     */
    protected boolean m_select_display;
    /**
     * Highlight stage. Stage 0, right after a new selection, draws no highlight; stage 1 draws the
     * icon at 128 pixels; stage 2 draws it at 116 pixels with the spinning ring. init starts at 2,
     * so the first character is highlighted at once.
     */
    protected int m_select_state;
    protected long m_select_elapsedTime;

    /**
     * Ring counters stepped together in proc. They wrap after 99, 149 and 199, and step_01 also
     * turns the selection ring.
     */
    protected int m_rotate_step_01;
    protected int m_rotate_step_02;
    protected int m_rotate_step_03;
    protected long m_rotate_elapsedTime;

    protected long m_elapsedTime_select_player;
    protected long m_elapsedTime_popup;

    /**
     * Pop-in animation of popups, started by setPopup and timed by proc_popup_action. While it is
     * on, a popup box is drawn at 2.2 and then 1.8 times size, with no text or buttons.
     */
    protected boolean m_onPopup_action;
    protected int m_popup_anistep;
    protected long m_popup_elapsedTime;

    /**
     * Active overlay; see the STATE constants. It selects both the overlay in draw and the handler
     * in touchPress, so a new popup value needs a case in draw, touchPress and keyProcess.
     */
    protected int m_popup_state;

    /**
     * Grid index of the locked character whose popup was last opened, or -1 after init. The buy
     * handler, the popup text and proc_checkBuyCharacter use it as an array index.
     */
    protected int m_check_index_player;

    /**
     * Touch areas, built once in the constructor.
     */
    protected Rect[] m_rect_select_player			= null;
    protected Rect[] m_rect_select_ui				= null;
    protected Rect[] m_rect_upgrade					= null;
    protected Rect[] m_rect_itemshop				= null;
    protected Rect[] m_rect_button					= null;
    protected Bitmap[]  m_image_select_player		= null;

    /**
     * Point price per character index, filled in init. Buying compares the balance against this
     * entry. The popup text repeats the nonzero prices, so the two must change together.
     */
    protected int[] m_character_price				= new int[11];

    /**
     * Stat chosen in the upgrade panel: 1, 2 or 3 for the three rows, or 0 when none is chosen.
     * setUpgrade and draw_text_upgrade read it to pick the cost table.
     */
    protected int m_upgrade_selectIndex;
    /**
     * Item shop face, 0 or 1. proc_itemshop flips it when a change animation ends, and
     * draw_itemshop swaps its two image sets by it.
     */
    protected int m_select_itemMode;
    /**
     * Item shop dial angle in degrees during a change, rising from 0 to 360 over 300 ms.
     */
    protected float m_change_roate;
    protected long m_changeMode_elapsedTime;

    protected boolean m_onChange_itemMode;

    /**
     * Cached upgrade levels of the current character, shown as numbers on the ability board. They
     * are reread from the global arrays when the character changes, and setUpgrade raises them
     * together with the global level.
     */
    protected int m_curlevel_super;
    protected int m_curlevel_combo;
    protected int m_curlevel_point;

    /**
     * Builds the fixed touch areas. Grid cell i is a 90-pixel square centred where draw_basic
     * draws icon i. For example, cell 0 spans 109..199 by 139..229, so its centre is (154, 184),
     * the icon's position. Rows hold two, three and three cells. Adding a cell needs a matching
     * icon position and bitmap slots.
     */
    public gameSelectPlayer(){
        m_rect_select_player 		= new Rect[8];
        m_rect_select_ui 			= new Rect[4];
        m_rect_upgrade 				= new Rect[4];
        m_rect_itemshop 			= new Rect[6];
        m_rect_button 				= new Rect[8];

        m_rect_select_player[0] 	= global.createRect(	105+4,	135+4,	195+4,	225+4);
        m_rect_select_player[1] 	= global.createRect(	205+4,	135+4,	295+4,	225+4);
        m_rect_select_player[2] 	= global.createRect( 	52+4, 	225+4, 	142+4,	315+4);
        m_rect_select_player[3] 	= global.createRect( 	152+4, 	225+4, 	242+4,	315+4);
        m_rect_select_player[4] 	= global.createRect( 	252+4, 	225+4, 	342+4,	315+4);
        m_rect_select_player[5] 	= global.createRect( 	105+4, 	315+4, 	195+4,	405+4);
        m_rect_select_player[6] 	= global.createRect( 	205+4, 	315+4, 	295+4,	405+4);
        m_rect_select_player[7] 	= global.createRect( 	305+4, 	315+4, 	395+4,	405+4);

        // Main screen controls: [0] is the lower right start area, [1] the upper right back area
        // near the back arrow, [2] the ability board that opens the upgrade panel, and [3] the
        // character preview, which also starts the game.
        m_rect_select_ui[0]  		= global.createRect( 	506,	364,	800,	480 );
        m_rect_select_ui[1]  		= global.createRect( 	658,	28,		796,	106 );
        m_rect_select_ui[2]  		= global.createRect( 	661,	110,	788,	347 );
        m_rect_select_ui[3]  		= global.createRect( 	420,	110,	660,	363 );
        // Four cards 173 pixels wide on a 180-pixel step, matching the x of 26 + 180 * i used for
        // cards in draw_itemshop, then a bottom control and the upper right corner box.
        m_rect_itemshop[0]  		= global.createRect( 	26,		96,		199,	336 );
        m_rect_itemshop[1]  		= global.createRect( 	206,	96,		379,	336 );
        m_rect_itemshop[2]  		= global.createRect( 	386,	96,		559,	336 );
        m_rect_itemshop[3]  		= global.createRect( 	566,	96,		739,	336 );
        m_rect_itemshop[4]  		= global.createRect( 	340,	376,	460,	468 );
        m_rect_itemshop[5]  		= global.createRect( 	669,	2,		800,	89 );

        // Popup buttons, written as origin plus size. [0] spans 310..490, centred on x 400 where
        // the single button image is drawn. [1] and [2] lie under the left and right button images
        // at x 185 and 424. [3] covers the close icon drawn at (560, 80). Slots 4..7 repeat
        // earlier shapes.
        m_rect_button[0]  			= global.createRect( 	310, 	330, 	(310+180), 		(330+70) );
        m_rect_button[1]  			= global.createRect( 	183, 	330, 	(183+180), 		(330+70) );
        m_rect_button[2]  			= global.createRect( 	428, 	330, 	(428+180), 		(330+70) );
        m_rect_button[3]  			= global.createRect( 	560,	80, 	(560+130),		(80+85) );
        m_rect_button[4]  			= global.createRect( 	310, 	330, 	(310+180), 		(330+70) );
        m_rect_button[5]  			= global.createRect( 	9, 		330, 	(9+128), 		(330+70) );
        m_rect_button[6]  			= global.createRect( 	9, 		330, 	(9+128), 		(330+70) );
        m_rect_button[7]  			= global.createRect( 	560,	80, 	(560+130),		(80+85) );

        // Upgrade panel rows for the three stats, 112 pixels apart. [3] is the upper right area
        // that closes the panel, the same box as item shop [5].
        m_rect_upgrade[0]  			= global.createRect( 	607,	136,	763,	190 );
        m_rect_upgrade[1]  			= global.createRect( 	607,	248,	763,	302 );
        m_rect_upgrade[2]  			= global.createRect( 	607,	360,	763,	414 );
        m_rect_upgrade[3]  			= global.createRect( 	669,	2,		800,	89 );
    }

    /**
     * Resets the screen to the grid with character 0 selected and no popup open. It writes
     * global.gPlayerType back to 0, so an earlier choice is not kept, and reads that character's
     * upgrade levels from the global arrays.
     */
    public void init(){
        m_elapsedTime_select_player = 0;
        m_elapsedTime_popup			= 0;
        m_select_index_player 		= 0;
        m_select_index_item 		= 0;
        m_select_itemMode 			= 0;
        // Starts at stage 2 so the highlight shows fully instead of replaying the grow-in.
        m_select_state 				= 2;
        m_select_elapsedTime 		= 0;
        m_char_aniStep 				= 0;
        m_char_elapsedTime 			= 0;
        m_state 					= STATE_SELECTPLAYER_SELECT_MENU;
        m_modeType 					= global.gGameMode;
        m_popup_state 				= STATE_SELECTPLAYER_SELECT_MENU;
        m_rotate_step_01 			= 0;
        m_rotate_step_02 			= 0;
        m_rotate_step_03 			= 0;
        m_rotate_elapsedTime 		= 0;
        m_select_display			= true;
        m_check_index_player 		= -1;
        m_onPopup_action 			= false;
        m_popup_anistep 			= 0;
        m_popup_elapsedTime 		= 0;
        global.gPlayerType 			= 0;
        m_upgrade_selectIndex 		= 0;
        // Indexes 0, 1 and 7..10 cost 0. Characters 1, 5, 6 and 7 are not bought with points:
        // their popup offers only an OK button.
        m_character_price[0] 		= 0;
        m_character_price[1] 		= 0;
        m_character_price[2] 		= 30000;
        m_character_price[3] 		= 60000;
        m_character_price[4] 		= 120000;
        m_character_price[5] 		= 47000;
        m_character_price[6] 		= 120000;
        m_character_price[7] 		= 0;
        m_character_price[8] 		= 0;
        m_character_price[9] 		= 0;
        m_character_price[10] 		= 0;
        // Reads index 0, the player type set just above.
        m_curlevel_super 			= global.gUpgradeData_01[global.gPlayerType];
        m_curlevel_combo 			= global.gUpgradeData_02[global.gPlayerType];
        m_curlevel_point 			= global.gUpgradeData_03[global.gPlayerType];
    }

    /**
     * Treats any key as back; keyCode and event are ignored. From the grid it requests the
     * previous scene. From the upgrade confirmation it steps back to the panel. From the panel,
     * the locked character popups and the buy notice it returns to the grid, and for the popups it
     * also restores the preview sprite. Any other popup value changes nothing.
     */
    public void keyProcess( int keyCode, KeyEvent event ){
        switch( m_popup_state ){
            case STATE_SELECTPLAYER_SELECT_MENU:
                m_state = STATE_SELECTPLAYER_PRESCENE;
                break;
            case STATE_SELECTPLAYER_BUYCHARACTER:
                m_upgrade_selectIndex = 0;
                m_popup_state = STATE_SELECTPLAYER_SELECT_MENU;
                break;
            case 2:
                m_upgrade_selectIndex = 0;
                m_popup_state = 1;
                break;
            case 3:
                m_select_display	= true;
                m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                break;
            case 4:
                m_select_display	= true;
                m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                break;
            case 5:
                m_select_display	= true;
                m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                break;
            default:break;
        }
    }
    /**
     * Key releases need no handling on this screen.
     */
    public void keyRelease( int keyCode, KeyEvent event ){

    }
    /**
     * Routes a press to the handler of the active overlay. States 3 and 4 share the locked
     * character handler, and 5 and 6 share the notice handler, matching draw, which gives each
     * pair the same buttons.
     */
    public void touchPress( MotionEvent event ){

        switch( m_popup_state ){
            case STATE_SELECTPLAYER_SELECT_MENU:	touchPress_basic( event );				break;
            case STATE_SELECTPLAYER_BUYCHARACTER:	touchPress_upgrade( event );			break;
            case 2:	touchPress_upgrade_popup( event );		break;
            case 3:	touchPress_buycharacter_point( event );	break;
            case 4:	touchPress_buycharacter_point( event );	break;
            case 5:	touchPress_nopoint( event );	break;
            case 6:	touchPress_nopoint( event );	break;
            default:break;
        }
    }
    /**
     * Releases change nothing in any state; actions fire on press.
     */
    public void touchRelease( MotionEvent event ){
        switch( m_popup_state ){
            case STATE_SELECTPLAYER_SELECT_MENU:										break;
            case STATE_SELECTPLAYER_BUYCHARACTER:										break;
            case 2:		break;
            case 3:		break;
            case 4:		break;
            case 5:		break;
            default:break;
        }
    }

    /**
     * Advances the frame timers. Each timer adds elapsedTime until it passes its limit; the next
     * call then resets it and steps the counter without adding that call's time. With 16 ms
     * frames, the ring timer reads 16, 32 and so on up to 112 after seven calls, so the eighth
     * call steps it. That gives one step per 128 ms, and a full step_01 cycle of 100 steps takes
     * 12.8 s.
     */
    public void proc( long elapsedTime ){
        if( m_onLoding == false ) return;

        if( m_rotate_elapsedTime > 100 ){
            m_rotate_elapsedTime = 0;
            m_rotate_step_01++;
            if( m_rotate_step_01 > 99 ) m_rotate_step_01 = 0;
            m_rotate_step_02++;
            if( m_rotate_step_02 > 149 ) m_rotate_step_02 = 0;
            m_rotate_step_03++;
            if( m_rotate_step_03 > 199 ) m_rotate_step_03 = 0;
        }else{
            m_rotate_elapsedTime += elapsedTime;
        }

        // Platform frame, stepped once more than 20 ms have gathered. It wraps from 7 to 0, giving
        // eight frames per cycle.
        if( m_char_elapsedTime > 20 ){
            m_char_elapsedTime = 0;
            m_char_aniStep++;
            if( m_char_aniStep > 7 ){
                m_char_aniStep = 0;
            }
        }else{
            m_char_elapsedTime += elapsedTime;
        }

        // Highlight grow-in after a new selection. The stage goes from 0 to 1 to 2, waiting more
        // than 20 ms at each step, then stays at 2 until touchPress_basic or checkOK_BuyCharacter
        // resets it to 0.
        if( m_select_state < 2 ){
            if( m_select_elapsedTime > 20 ){
                m_select_elapsedTime = 0;
                m_select_state++;
            }else{
                m_select_elapsedTime += elapsedTime;
            }
        }

        // The popup animation, the item shop change and the outside purchase check run after the
        // timers, in that order. proc_checkBuyCharacter may set m_state to 1 for the caller.
        proc_popup_action( elapsedTime );
        proc_itemshop( elapsedTime );
        proc_checkBuyCharacter();
    }
    /**
     * Paints the grid screen first, then the overlay for m_popup_state on top; state 0 adds
     * nothing. draw_popup_upgrade draws the upgrade panel itself, so the panel stays visible
     * behind its confirmation.
     */
    public void draw( Canvas canvas ){
        if( m_onLoding == false ) return;

        draw_basic( canvas );

        switch( m_popup_state ){
            case STATE_SELECTPLAYER_BUYCHARACTER:	draw_upgrade( canvas );					break;
            case 2:
                draw_popup_upgrade( canvas );
                break;
            case 3:
                draw_popup_buycharacter_point( canvas );
                break;
            case 4:
                draw_popup_buycharacter_point( canvas );
                break;
            case 5:	draw_popup_nopoint_buy( canvas );		break;
            case 6:	draw_popup_nopoint_upgrade( canvas );		break;
            default:break;
        }
    }

    /**
     * Fills 68 bitmap slots by fixed index, and the draw code addresses them by number. Groups of
     * ten start at 20 for sprites, 30 for shadows, 40 for open icons and 50 for locked icons, with
     * character i at base + i; character 3, for example, uses 23, 33, 43 and 53. m_onLoding is set
     * last, so proc and draw start only after the loads have run.
     */
    public void loadSelectPlayer(){
        m_image_select_player = new Bitmap[68];

        m_image_select_player[0] 	= global.loadBitmap("selectplayer/bg.png");
        m_image_select_player[1] 	= global.loadBitmap("selectplayer/upgrade_bg.png");
        m_image_select_player[2] 	= global.loadBitmap("selectplayer/player_circle_01.png");
        m_image_select_player[3] 	= global.loadBitmap("selectplayer/player_circle_02.png");
        m_image_select_player[4] 	= global.loadBitmap("selectplayer/player_circle_03.png");

        m_image_select_player[5] 	= global.loadBitmap("selectplayer/texticon_ranking.png");
        m_image_select_player[6] 	= global.loadBitmap("selectplayer/texticon_mission.png");

        m_image_select_player[7] 	= global.loadBitmap("selectplayer/player_bottom_ani.png");
        m_image_select_player[8] 	= global.loadBitmap("selectplayer/player_bottom_01.png");
        m_image_select_player[9] 	= global.loadBitmap("selectplayer/player_bottom_02.png");
        
        m_image_select_player[10]	= global.loadBitmap("selectplayer/light_bottom_01.png");
        m_image_select_player[11]	= global.loadBitmap("selectplayer/light_bottom_02.png");
        // Slot 12 loads the same file as slot 10, through loadBitmap_flip. draw_basic shows slot
        // 10 for platform frames 0..3 and slot 12 for frames 4..7.
        m_image_select_player[12]	= global.loadBitmap_flip("selectplayer/light_bottom_01.png",7);
        m_image_select_player[13] 	= global.loadBitmap("selectplayer/title_upgrade.png");

        m_image_select_player[14] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[15]	= global.loadBitmap("selectplayer/upgrade_on.png");

        m_image_select_player[16] 	= global.loadBitmap("selectplayer/start_arrow.png");
        m_image_select_player[17] 	= global.loadBitmap("selectplayer/select_block_02.png");
        m_image_select_player[18] 	= global.loadBitmap("selectplayer/select_block_03.png");
        m_image_select_player[19] 	= global.loadBitmap("selectplayer/select_block_04.png");

        m_image_select_player[20] 	= global.loadBitmap("play/player01_01.png");
        m_image_select_player[21] 	= global.loadBitmap("play/player02_01.png");
        m_image_select_player[22] 	= global.loadBitmap("play/player03_01.png");
        m_image_select_player[23] 	= global.loadBitmap("play/player04_01.png");
        m_image_select_player[24] 	= global.loadBitmap("play/player05_01.png");
        m_image_select_player[25] 	= global.loadBitmap("play/player06_01.png");
        m_image_select_player[26] 	= global.loadBitmap("play/player07_01.png");
        m_image_select_player[27] 	= global.loadBitmap("play/player08_01.png");
        // Slots 28, 29, 38, 39, 48, 49, 58 and 59 repeat upgrade_off to fill each group of ten, so
        // no slot is left empty when releaseSelectPlayer recycles all 68.
        m_image_select_player[28] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[29] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[30] 	= global.loadBitmap("selectplayer/player01_shadow.png");
        m_image_select_player[31] 	= global.loadBitmap("selectplayer/player02_shadow.png");
        m_image_select_player[32] 	= global.loadBitmap("selectplayer/player03_shadow.png");
        m_image_select_player[33] 	= global.loadBitmap("selectplayer/player04_shadow.png");
        m_image_select_player[34] 	= global.loadBitmap("selectplayer/player05_shadow.png");
        m_image_select_player[35] 	= global.loadBitmap("selectplayer/player06_shadow.png");
        m_image_select_player[36] 	= global.loadBitmap("selectplayer/player07_shadow.png");
        m_image_select_player[37] 	= global.loadBitmap("selectplayer/player08_shadow.png");
        m_image_select_player[38] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[39] 	= global.loadBitmap("selectplayer/upgrade_off.png");

        m_image_select_player[40] 	= global.loadBitmap("selectplayer/player01_icon_01.png");
        m_image_select_player[41] 	= global.loadBitmap("selectplayer/player02_icon_01.png");
        m_image_select_player[42] 	= global.loadBitmap("selectplayer/player03_icon_01.png");
        m_image_select_player[43] 	= global.loadBitmap("selectplayer/player04_icon_01.png");
        m_image_select_player[44] 	= global.loadBitmap("selectplayer/player05_icon_01.png");
        m_image_select_player[45] 	= global.loadBitmap("selectplayer/player06_icon_01.png");
        m_image_select_player[46] 	= global.loadBitmap("selectplayer/player07_icon_01.png");
        m_image_select_player[47] 	= global.loadBitmap("selectplayer/player08_icon_01.png");
        m_image_select_player[48] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[49] 	= global.loadBitmap("selectplayer/upgrade_off.png");

        m_image_select_player[50] 	= global.loadBitmap("selectplayer/player01_icon_02.png");
        m_image_select_player[51] 	= global.loadBitmap("selectplayer/player02_icon_02.png");
        m_image_select_player[52] 	= global.loadBitmap("selectplayer/player03_icon_02.png");
        m_image_select_player[53] 	= global.loadBitmap("selectplayer/player04_icon_02.png");
        m_image_select_player[54] 	= global.loadBitmap("selectplayer/player05_icon_02.png");
        m_image_select_player[55] 	= global.loadBitmap("selectplayer/player06_icon_02.png");
        m_image_select_player[56] 	= global.loadBitmap("selectplayer/player07_icon_02.png");
        m_image_select_player[57] 	= global.loadBitmap("selectplayer/player08_icon_02.png");
        m_image_select_player[58] 	= global.loadBitmap("selectplayer/upgrade_off.png");
        m_image_select_player[59] 	= global.loadBitmap("selectplayer/upgrade_off.png");

        m_image_select_player[60] 	= global.loadBitmap("selectplayer/select_icon.png");
        m_image_select_player[61] 	= global.loadBitmap("selectplayer/num_upgrade.png");
        m_image_select_player[62] 	= global.loadBitmap("selectplayer/ability_board.png");
        m_image_select_player[63] 	= global.loadBitmap("common/back_arrow.png");
        m_image_select_player[64] 	= global.loadBitmap("play/ui_point_board.png");
        m_image_select_player[65] 	= global.loadBitmap("play/num_point.png");	
        m_image_select_player[66] 	= global.loadBitmap("selectplayer/upgrade_text_02.png");	
        m_image_select_player[67] 	= global.loadBitmap("selectplayer/open_question.png");

        m_onLoding = true;
    }

    /**
     * Recycles the 68 bitmaps and drops the image array and the grid touch rects. The bitmaps
     * cannot be drawn afterwards, so draw must not run again until loadSelectPlayer reloads them.
     * The grid rects are built only in the constructor.
     */
    public void releaseSelectPlayer(){
    	Log.i("aaa", "releaseSelectPlayer");
    	// The bound 68 must match the array size in loadSelectPlayer; an empty slot here would
    	// throw.
    	for(int i=0;i<68; i++){
    		m_image_select_player[i].recycle();
    		m_image_select_player[i] = null;
    	}
    	m_rect_select_player 		= null;
        m_image_select_player 		= null;
        System.gc();
    }

    /**
     * Hit-tests the grid first, then the main controls if no cell was hit. An open cell that is
     * already selected starts the game. Another open cell becomes the selection, restarting the
     * highlight at stage 0 and reloading the ability levels. A locked cell opens its popup:
     * tapping locked cell 6, for example, sets m_check_index_player to 6, global.gSelect_itemIndex
     * to 11 and m_popup_state to 4.
     */
    public void touchPress_basic( MotionEvent event ){
        boolean 		temp;
        temp = false;

        // The first cell that contains the point wins, and the loop breaks.
        for( int i = 0; i < 8; i++ ){
            if( m_rect_select_player[i].contains( (int)event.getX(), (int)event.getY() )){
                if( global.gOpenState_character[i] == true ){
                    if( global.gPlayerType == i ){
                        // Uses up one ranking try when the try tick is 0, never taking the count
                        // below 0. The same guard appears on all three start paths.
                        if( global.gRanking_tryTick == 0 && global.gRanking_tryCount > 0 ){
                            global.gRanking_tryCount--;
                        }
                        // Tapping the selected character again is one more way to start.
                        m_state 			= STATE_SELECTPLAYER_NEXTSCENE;
                    }else{
                        m_select_index_player 		= i;
                        m_select_display			= true;
                        m_select_elapsedTime 		= 0;
                        m_select_state 				= 0;
                        // Keeps the shared player type equal to the grid index, then reloads the
                        // three levels shown on the ability board.
                        global.gPlayerType = m_select_index_player;
                        m_curlevel_super 			= global.gUpgradeData_01[global.gPlayerType];
                        m_curlevel_combo 			= global.gUpgradeData_02[global.gPlayerType];
                        m_curlevel_point 			= global.gUpgradeData_03[global.gPlayerType];
                    }
                }else{
                    // Hides the preview sprite while the popup is open; the shadow stays.
                    m_check_index_player 	= i;
                    m_select_display		= false;
                    // Cells 0..4 open popup 3 and cells 5..7 open popup 4. Both use the same draw
                    // and touch code, which tells characters 1, 5, 6 and 7 apart by itself.
                    if( i < 5 ) m_popup_state = 3;
                    else {
                    	global.gSelect_itemIndex = i+5;
                        m_popup_state = 4;
                    }
                    setPopup(); 
                }
                global.play_effectSound( 34, 1, 0 );
                temp = true;
                break;
            }
        }

        // Start, back and upgrade are tested as one exclusive chain.
        if( temp == false ){
            if( m_rect_select_ui[0].contains( (int)event.getX(), (int)event.getY() )){
                if( global.gRanking_tryTick == 0 && global.gRanking_tryCount > 0 ){
                    global.gRanking_tryCount--;
                }
                m_state 			= STATE_SELECTPLAYER_NEXTSCENE;
                global.play_effectSound( 34, 1, 0 );
            }else if( m_rect_select_ui[1].contains( (int)event.getX(), (int)event.getY() )){
                m_state 			= STATE_SELECTPLAYER_PRESCENE;
                global.play_effectSound( 34, 1, 0 );
            }else if( m_rect_select_ui[2].contains( (int)event.getX(), (int)event.getY() )){
                m_popup_state 				= STATE_SELECTPLAYER_BUYCHARACTER;
                global.play_effectSound( 34, 1, 0 );
            }
            // The preview area is tested with a separate if. It also starts the game, with the
            // same ranking try guard.
            if( m_rect_select_ui[3].contains( (int)event.getX(), (int)event.getY() )){
                if( global.gRanking_tryTick == 0 && global.gRanking_tryCount > 0 ){
                    global.gRanking_tryCount--;
                }
                m_state 			= STATE_SELECTPLAYER_NEXTSCENE;
                global.play_effectSound( 34, 1, 0 );
            }
        }
    }
    /**
     * Handles the upgrade panel. A stat row opens the confirmation only while that stat's global
     * level is below 5, so 5 is the cap; a tap on a capped row does nothing, not even the sound.
     * The close area returns to the grid. setUpgrade is reached only through this check.
     */
    public void touchPress_upgrade( MotionEvent event ){
        if( m_rect_upgrade[0].contains( (int)event.getX(), (int)event.getY() )){
            if( global.gUpgradeData_01[global.gPlayerType] < 5 ){
                m_upgrade_selectIndex 	= 1;
                m_popup_state 			= 2;
        		setPopup(); 
                global.play_effectSound( 34, 1, 0 );
            }
        }else if( m_rect_upgrade[1].contains( (int)event.getX(), (int)event.getY() )){
            if( global.gUpgradeData_02[global.gPlayerType] < 5 ){
                m_upgrade_selectIndex 	= 2;
                m_popup_state 			= 2;
        		setPopup(); 
                global.play_effectSound( 34, 1, 0 );
            }
        }else if( m_rect_upgrade[2].contains( (int)event.getX(), (int)event.getY() )){
        	if( global.gUpgradeData_03[global.gPlayerType] < 5 ){
                m_upgrade_selectIndex 	= 3;
                m_popup_state 			= 2;
        		setPopup(); 
                global.play_effectSound( 34, 1, 0 );
            }
        }else if( m_rect_upgrade[3].contains( (int)event.getX(), (int)event.getY() )){
            m_upgrade_selectIndex 	= 0;
            m_popup_state 			= 0;
            global.play_effectSound( 34, 1, 0 );
        }
    }
    /**
     * Confirmation buttons: the left one spends points through setUpgrade, and the right one and
     * the close icon go back to the panel without spending.
     */
    public void touchPress_upgrade_popup( MotionEvent event ){
        if( m_rect_button[1].contains( (int)event.getX(), (int)event.getY() )){
            setUpgrade();
            global.play_effectSound( 34, 1, 0 );
        }else if( m_rect_button[2].contains( (int)event.getX(), (int)event.getY() )){
            m_upgrade_selectIndex 	= 0;
            m_popup_state 			= 1;
            global.play_effectSound( 34, 1, 0 );
        }else if( m_rect_button[3].contains( (int)event.getX(), (int)event.getY() )){
            m_upgrade_selectIndex 	= 0;
            m_popup_state 			= 1;
            global.play_effectSound( 34, 1, 0 );
        }
    }
    /**
     * Handles popups 3 and 4. For characters 1, 5, 6 and 7, only the OK button and the close icon
     * respond, and both close the popup. For the other characters the left button buys if the
     * balance covers m_character_price. With 65000 points, character 3 at 60000 leaves 5000, is
     * opened and saved, and the popup closes; with fewer points it switches to popup 5. The right
     * button and the close icon just close.
     */
    public void touchPress_buycharacter_point( MotionEvent event ){
        if( m_check_index_player == 1 || m_check_index_player == 5 || m_check_index_player == 6 || m_check_index_player == 7 ){
            if( m_rect_button[0].contains( (int)event.getX(), (int)event.getY() )){
                m_select_display	= true;
                m_popup_state 			= STATE_SELECTPLAYER_SELECT_MENU;
                global.play_effectSound( 34, 1, 0 );
            }else if( m_rect_button[3].contains( (int)event.getX(), (int)event.getY() )){
                m_select_display	= true;
                m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                global.play_effectSound( 34, 1, 0 );
            }
        }else{
            if( m_rect_button[1].contains( (int)event.getX(), (int)event.getY() )){
            	if( global.gGamePoint.getValue() >= m_character_price[m_check_index_player] ){
            		global.gGamePoint.reduceValue( m_character_price[m_check_index_player] );
            		// Buying opens the character but does not select it; the player taps the cell
            		// again to choose it.
            		global.gOpenState_character[m_check_index_player] = true;
            		m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            		m_select_display	= true;
            		// The character flags and the point balance are saved together after the
            		// deduction.
            		global.saveData_characterInfo();
            		global.saveData_gameInfo();
            	}else{
            		// m_select_display stays false here; the notice popup restores it when it
            		// closes.
            		m_popup_state 			= 5;
            		setPopup(); 
            	}
                global.play_effectSound( 34, 1, 0 );
            }else if( m_rect_button[2].contains( (int)event.getX(), (int)event.getY() )){
            	m_select_display	= true;
            	m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                global.play_effectSound( 34, 1, 0 );
            }else if( m_rect_button[3].contains( (int)event.getX(), (int)event.getY() )){
            	m_select_display	= true;
            	m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
                global.play_effectSound( 34, 1, 0 );
            }
        }
    }
    /**
     * Each of the three buttons closes the popup back to the grid and shows the preview again;
     * nothing else changes.
     */
    public void touchPress_buycharacter_cash( MotionEvent event ){
        if( m_rect_button[1].contains( (int)event.getX(), (int)event.getY() )){
            m_select_display	= true;
            m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            global.play_effectSound( 34, 1, 0 );
        }else if( m_rect_button[2].contains( (int)event.getX(), (int)event.getY() )){
            m_select_display	= true;
            m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            global.play_effectSound( 34, 1, 0 );
        }else if( m_rect_button[3].contains( (int)event.getX(), (int)event.getY() )){
            m_select_display	= true;
            m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            global.play_effectSound( 34, 1, 0 );
        }
    }
    /**
     * Notice popups 5 and 6 close to the grid from the OK button or the close icon. This includes
     * popup 6, which was reached from the upgrade panel.
     */
    public void touchPress_nopoint( MotionEvent event ){
        if( m_rect_button[0].contains( (int)event.getX(), (int)event.getY() )){
            m_select_display	= true;
            m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            global.play_effectSound( 34, 1, 0 );
        }else if( m_rect_button[3].contains( (int)event.getX(), (int)event.getY() )){
            m_select_display	= true;
            m_popup_state 		= STATE_SELECTPLAYER_SELECT_MENU;
            global.play_effectSound( 34, 1, 0 );
        }
    }

    /**
     * The caller reads this to leave the screen: 100 for back, 10000 for start, 1 after an outside
     * purchase.
     */
    public int getState(){
        return m_state;
    }

    /**
     * Restarts the pop-in animation at scale 2.2; call it after setting a new m_popup_state. The
     * touch handlers do not read this flag.
     */
    public void setPopup(){
        m_onPopup_action = true;
        m_popup_anistep = 0;
        m_popup_elapsedTime = 0;
    }

	/**
	 * Spends points to raise the chosen stat of the current character by one level. The cost
	 * depends on the current level: stats 1 and 2 cost 1000, 3000, 7000, 15000 and 47000 for
	 * levels 0..4, and stat 3 costs 3000, 7000, 15000, 47000 and 120000. With combo at level 2 and
	 * 10000 points, 7000 is spent, the level becomes 3 and 3000 remain. If points are short, popup
	 * 6 opens instead. draw_text_upgrade repeats these tables, and the two must match.
	 */
	public void setUpgrade(){
        int usePoint = 0;
        if( m_upgrade_selectIndex == 1 ){
            switch( global.gUpgradeData_01[global.gPlayerType] ){
                case 0: usePoint = 1000	; 	break;
                case 1: usePoint = 3000	; 	break;
                case 2: usePoint = 7000	; 	break;
                case 3: usePoint = 15000; 	break;
                case 4: usePoint = 47000; 	break;
                default:break;
            }
            // A level outside 0..4 leaves usePoint at 0, so this check would pass;
            // touchPress_upgrade keeps level 5 from reaching here.
            if( global.gGamePoint.getValue() >= usePoint ){
                global.gUpgradeData_01[global.gPlayerType] += 1;
                global.gGamePoint.reduceValue( usePoint );
                // Success returns to the panel so another upgrade can be chosen.
                m_popup_state = 1;
                global.saveData_characterInfo();
		        global.saveData_gameInfo();
                // Keeps the cached level shown on the ability board in step with the global one.
                m_curlevel_super++;
            }else{
                m_popup_state 			= 6;
        		setPopup(); 
            }
        }else if( m_upgrade_selectIndex == 2 ){
            switch( global.gUpgradeData_02[global.gPlayerType] ){
                case 0: usePoint = 1000	; 	break;
                case 1: usePoint = 3000	; 	break;
                case 2: usePoint = 7000	; 	break;
                case 3: usePoint = 15000; 	break;
                case 4: usePoint = 47000; 	break;
                default:break;
            }
            if( global.gGamePoint.getValue() >= usePoint ){
            	global.gUpgradeData_02[global.gPlayerType] += 1;
                global.gGamePoint.reduceValue( usePoint );
                m_popup_state = 1;
                global.saveData_characterInfo();
		        global.saveData_gameInfo();
                m_curlevel_combo++;
            }else{
                m_popup_state 			= 6;
        		setPopup(); 
            }
        }else if( m_upgrade_selectIndex == 3 ){
            switch( global.gUpgradeData_03[global.gPlayerType] ){
                case 0: usePoint = 3000		; 	break;
                case 1: usePoint = 7000		; 	break;
                case 2: usePoint = 15000	; 	break;
                case 3: usePoint = 47000	; 	break;
                case 4: usePoint = 120000	; 	break;
                default:break;
            }
            if( global.gGamePoint.getValue() >= usePoint ){
            	global.gUpgradeData_03[global.gPlayerType] += 1;
            	global.gGamePoint.reduceValue( usePoint );
                m_popup_state = 1;
                global.saveData_characterInfo();
		        global.saveData_gameInfo();
                m_curlevel_point++;
            }else{
                m_popup_state 			= 6;
        		setPopup(); 
            }
        }
        // Cleared whatever the outcome, so a later confirmation must come through
        // touchPress_upgrade again.
        m_upgrade_selectIndex = 0;
    }
    /**
     * Times the pop-in. m_popup_anistep is elapsed / 50: 0 for 0..49 ms and 1 for 50..99 ms. Once
     * more than 100 ms have gathered, the next call ends the animation. With 16 ms frames, the
     * popup shows at 2.2 times size for four frames (0, 16, 32, 48), at 1.8 for three frames (64,
     * 80, 96), and then settles at 2 with its contents.
     */
    public void proc_popup_action( long elapsedTime ){
        if( m_onPopup_action == true ){
        	m_popup_anistep = (int)(m_popup_elapsedTime/50);
            if( m_popup_elapsedTime > 100 ){
                m_popup_elapsedTime = 0;
                m_popup_anistep = 0;
                m_onPopup_action = false;
            }else{
                m_popup_elapsedTime += elapsedTime;
            }
        }
    }
    /**
     * Runs the item shop change. When it ends, the angle is zeroed and m_select_itemMode flips
     * between 0 and 1, so draw_itemshop shows the other face at rest.
     */
    public void proc_itemshop( long elapsedTime ){
        if( m_onChange_itemMode == true ){
            // The division is done on the long before the float multiply: 150 ms gives 50 * 3.6 =
            // 180 degrees, and 100 ms gives 33 * 3.6 = 118.8.
            m_change_roate = m_changeMode_elapsedTime/3*3.6f;
            if( m_changeMode_elapsedTime > 300 ){
                m_onChange_itemMode = false;
                m_change_roate		= 0;
                m_changeMode_elapsedTime = 0;
                if( m_select_itemMode == 0 ) m_select_itemMode = 1;
                else						 m_select_itemMode = 0;
            }else{
                m_changeMode_elapsedTime += elapsedTime;
            }
        }
    }

    /**
     * Polls the shared purchase flag. When it reads 1, the flag is cleared so the purchase is
     * handled once. The character in m_check_index_player is then selected, opened and saved, and
     * m_state is set to 1 for the caller. This relies on m_check_index_player having been set by a
     * tap on a locked cell; its init value of -1 is not a valid index.
     */
    public void proc_checkBuyCharacter(){
        if( global.gPurchaseState == 1 ){
        	global.gPurchaseState = 0;
            m_select_index_player 		= m_check_index_player;
            global.gPlayerType 			= m_select_index_player;
            global.gOpenState_character[m_check_index_player] = true;
            global.saveData_characterInfo();
            m_state = STATE_SELECTPLAYER_BUYCHARACTER;
        }
    }

    /**
     * Finishes an outside purchase. It returns m_state to 0, shows the preview, replays the
     * highlight grow-in and reloads the ability levels for global.gPlayerType, which
     * proc_checkBuyCharacter set. m_popup_state is left as it is.
     */
    public void checkOK_BuyCharacter(){
    	m_state = STATE_SELECTPLAYER_SELECT_MENU;
    	m_select_display	= true;
        m_select_elapsedTime 		= 0;
        m_select_state 				= 0;
        m_curlevel_super 			= global.gUpgradeData_01[global.gPlayerType];
        m_curlevel_combo 			= global.gUpgradeData_02[global.gPlayerType];
        m_curlevel_point 			= global.gUpgradeData_03[global.gPlayerType];
    }
    
    /**
     * Paints the grid screen from back to front. The order is: background and rings, mode label,
     * the eight icons, the highlight, the platform, the selected character with its shadow, the
     * lights, the ability board, the arrows and the point balance.
     */
    public void draw_basic( Canvas canvas ){
    	
        global.gCanvas.drawImage( canvas, m_image_select_player[0],		 	    0,			0, 							0, 0 );
        // Three rings turn around (82, 80). At 1.8 * step_03 the angle reaches 358.2 at step 199,
        // 3.6 * step_01 reaches 356.4 at step 99 and 2.4 * step_02 reaches 357.6 at step 149, so
        // each turns once per cycle. The middle ring counts down from 360.
        global.gCanvas.drawRotate( canvas, m_image_select_player[2], 	82,		76+4, 1.8f*m_rotate_step_03,				0, 4 );
        global.gCanvas.drawRotate( canvas, m_image_select_player[3], 		82,		76+4, 360-2.4f*m_rotate_step_02, 0, 4 );
        global.gCanvas.drawRotate( canvas, m_image_select_player[4], 	82,		76+4, 3.6f*m_rotate_step_01,				0, 4 );
        if( m_modeType == 0 ){
        	global.gCanvas.drawImage( canvas, m_image_select_player[5],	  90, 100, 0, 4 );
        }else{
        	global.gCanvas.drawImage( canvas, m_image_select_player[6],	  90, 100, 0, 4 );
        }
        // open characters use icon_01, locked ones icon_02
        if( global.gOpenState_character[0] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[40],	   154, 180+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[50],	   154, 180+4, 0, 4 );
        if( global.gOpenState_character[1] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[41],	   254, 180+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[51],	   254, 180+4, 0, 4 );
        if( global.gOpenState_character[2] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[42],	   101, 270+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[52],	   101, 270+4, 0, 4 );
        if( global.gOpenState_character[3] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[43],	   201, 270+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[53],	   201, 270+4, 0, 4 );
        if( global.gOpenState_character[4] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[44],	   301, 270+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[54],	   301, 270+4, 0, 4 );								
        if( global.gOpenState_character[5] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[45],	   154, 360+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[55],	   154, 360+4, 0, 4 );
        if( global.gOpenState_character[6] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[46],	   254, 360+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[56],	   254, 360+4, 0, 4 );
        if( global.gOpenState_character[7] == true ) global.gCanvas.drawImage( canvas, m_image_select_player[47],	   354, 360+4, 0, 4 );
        else 										 global.gCanvas.drawImage( canvas, m_image_select_player[57],	   354, 360+4, 0, 4 );
        
        int icon_width;
        int icon_height;
        // Highlight by stage. At stage 1 the selected icon is drawn at 128 pixels; at stage 2 it
        // is drawn at 116 with the ring under it. Stage 0 adds nothing, leaving the plain icon.
        if( m_select_state == 1 ){
        	icon_width = 64	*2;
        	icon_height = 64*2;
        	switch( m_select_index_player ){
        		case 0: global.gCanvas.drawScale( canvas, m_image_select_player[40],	   154, 180+4, icon_width, icon_height, 0, 4 );	break;
        		case 1: global.gCanvas.drawScale( canvas, m_image_select_player[41],	   254, 180+4, icon_width, icon_height, 0, 4 );	break;
        		case 2: global.gCanvas.drawScale( canvas, m_image_select_player[42],	   101, 270+4, icon_width, icon_height, 0, 4 );	break;
        		case 3: global.gCanvas.drawScale( canvas, m_image_select_player[43],	   201, 270+4, icon_width, icon_height, 0, 4 );	break;
        		case 4: global.gCanvas.drawScale( canvas, m_image_select_player[44],	   301, 270+4, icon_width, icon_height, 0, 4 );	break;
        		case 5: global.gCanvas.drawScale( canvas, m_image_select_player[45],	   154, 360+4, icon_width, icon_height, 0, 4 );	break;
        		case 6: global.gCanvas.drawScale( canvas, m_image_select_player[46],	   254, 360+4, icon_width, icon_height, 0, 4 );	break;
        		case 7: global.gCanvas.drawScale( canvas, m_image_select_player[47],	   354, 360+4, icon_width, icon_height, 0, 4 );	break;
        	}
        }else if( m_select_state == 2 ){
        	icon_width = 58	*2;
        	icon_height = 58*2;
        	switch( m_select_index_player ){
            	case 0: 
            		// The ring angle is (step_01 % 10) * 36, so it jumps 36 degrees per ring step
            		// and turns once every ten steps.
            		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   154, 180+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[40],   154, 180+4, icon_width, icon_height, 0, 4 );				break;
            	case 1: 
            		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   254, 180+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[41],   254, 180+4, icon_width, icon_height, 0, 4 );				break;
            	case 2: 
            		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   101, 270+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[42],   101, 270+4, icon_width, icon_height, 0, 4 );			break;
            	case 3: 
            		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   201, 270+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[43],   201, 270+4, icon_width, icon_height, 0, 4 );				break;
            	case 4: 
              		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   301, 270+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[44],   301, 270+4, icon_width, icon_height, 0, 4 );				break;
            	case 5: 
              		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   154, 360+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[45],   154, 360+4, icon_width, icon_height, 0, 4 );				break;
            	case 6: 
                	global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   254, 360+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[46],   254, 360+4, icon_width, icon_height, 0, 4 );				break;
            	case 7: 
               		global.gCanvas.drawRotate( canvas, m_image_select_player[60],	   354, 360+4, (m_rotate_step_01%10)*36, 0, 4 );
            		global.gCanvas.drawScale( canvas, m_image_select_player[47],   354, 360+4, icon_width, icon_height, 0, 4 );				break;
            }
        }
        // Platform strip drawn at 168 by 56, with its clip picked by m_char_aniStep out of 8.
        icon_width = 84	*2;
        icon_height = 28*2;
        global.gCanvas.drawScale_clip( canvas, m_image_select_player[7], 556, 350, icon_width, icon_height, 8, m_char_aniStep, 0, 4 );
        // The two platform pieces bob in opposite directions. For frames 0..3, piece 8 rises from
        // y 350 to 335 while piece 9 drops from 334 to 346. For frames 4..7, piece 8 goes from 330
        // to 345 and piece 9 from 350 to 338.
        if( m_char_aniStep < 4 ){
        	global.gCanvas.drawImage( canvas, m_image_select_player[8], 556, 350 - m_char_aniStep*5, 0, 4 );
            global.gCanvas.drawImage( canvas, m_image_select_player[9], 556, 334 + m_char_aniStep*4, 0, 4 );
        }else{
        	global.gCanvas.drawImage( canvas, m_image_select_player[8], 556, 330 + (m_char_aniStep-4)*5, 0, 4 );
            global.gCanvas.drawImage( canvas, m_image_select_player[9], 556, 350 - (m_char_aniStep-4)*4, 0, 4 );
        }
        // The shadow is drawn first, then the sprite over it. The sprite is skipped while
        // m_select_display is false.
        switch( m_select_index_player ){
            case 0: global.gCanvas.drawImage( canvas, m_image_select_player[30],	   576, 340,  0, 7 );	
            if(m_select_display)
            	global.gCanvas.drawImage( canvas, m_image_select_player[20],	   556, 350,  0, 7 );	
            break;
            case 1: global.gCanvas.drawImage( canvas, m_image_select_player[31],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[21],	   556, 350,  0, 7 );	
            break;
            case 2: global.gCanvas.drawImage( canvas, m_image_select_player[32],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[22],	   556, 350,  0, 7 );	
            break;
            case 3: global.gCanvas.drawImage( canvas, m_image_select_player[33],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[23],	   556, 350,  0, 7 );	
            break;
            case 4: global.gCanvas.drawImage( canvas, m_image_select_player[34],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[24],	   556, 350,  0, 7 );	
            break;
            case 5: global.gCanvas.drawImage( canvas, m_image_select_player[35],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[25],	   556, 350, 0, 7 );	
            break;
            case 6: global.gCanvas.drawImage( canvas, m_image_select_player[36],	   576, 340,  0, 7 );	
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[26],	   556, 350, 0, 7 );	
            break;
            case 7: global.gCanvas.drawImage( canvas, m_image_select_player[37],	   576, 340,  0, 7 );
            if(m_select_display)
            global.gCanvas.drawImage( canvas, m_image_select_player[27],	   556, 350, 0, 7 );
            break;
        }	

        // Lights drawn at twice their bitmap size. The lower one is fixed, and the upper one
        // switches between slots 10 and 12 at frame 4.
        icon_width = m_image_select_player[11].getWidth()*2;
        icon_height = m_image_select_player[11].getHeight()*2;
        global.gCanvas.drawScale( canvas, m_image_select_player[11], 554, 379, icon_width, icon_height, 0, 7 );
        icon_width = m_image_select_player[10].getWidth()*2;
        icon_height = m_image_select_player[10].getHeight()*2;
        if( m_char_aniStep < 4 ) global.gCanvas.drawScale( canvas, m_image_select_player[10], 554, 379, icon_width, icon_height, 0, 7 );						
        else					 global.gCanvas.drawScale( canvas, m_image_select_player[12], 554, 379, icon_width, icon_height, 0, 7 );						

        global.gCanvas.drawImage( canvas, m_image_select_player[66], 646, 91, 0, 0 );
        global.gCanvas.drawImage( canvas, m_image_select_player[62], 640, 160,  0, 0 );						

        // Ability numbers come from the cached m_curlevel fields, not from the global arrays, so
        // those fields must be refreshed whenever the character or a level changes.
        global.gCanvas.drawNumToImage_clip( canvas, m_image_select_player[61], m_curlevel_super,	754, 171, 1, 23, false, 10, 0, 0 );
        global.gCanvas.drawNumToImage_clip( canvas, m_image_select_player[61], m_curlevel_combo,	754, 225, 1, 23, false, 10, 0, 0 );
        global.gCanvas.drawNumToImage_clip( canvas, m_image_select_player[61], m_curlevel_point,	754, 276, 1, 23, false, 10, 0, 0 );
        // The back and start arrows nudge outward with the platform frame, by 3 and 2 pixels per
        // step. Frame 0 puts the back arrow at x 688 and the start arrow at x 792; frame 4 puts
        // them at 676 and 800; frames 1..3 mirror frames 7..5.
        switch( m_char_aniStep ){
            case 0: global.gCanvas.drawImage( canvas, m_image_select_player[63],	688, 13, 0, 0 );
            		global.gCanvas.drawImage( canvas, m_image_select_player[16],	792, 480, 0, 8 );	
            		break;
            case 1:
            case 7: global.gCanvas.drawImage( canvas, m_image_select_player[63],	685, 13, 0, 0 );	
            		global.gCanvas.drawImage( canvas, m_image_select_player[16],	794, 480, 0, 8 );	
            		break;
            case 2:
            case 6: global.gCanvas.drawImage( canvas, m_image_select_player[63],	682, 13, 0, 0 );	
            		global.gCanvas.drawImage( canvas, m_image_select_player[16],	796, 480, 0, 8 );	
            		break;
            case 3:
            case 5: global.gCanvas.drawImage( canvas, m_image_select_player[63],	679, 13, 0, 0 );	
            		global.gCanvas.drawImage( canvas, m_image_select_player[16],	798, 480, 0, 8 );	
            		break;
            case 4: global.gCanvas.drawImage( canvas, m_image_select_player[63],	676, 13, 0, 0 );	
            		global.gCanvas.drawImage( canvas, m_image_select_player[16],	800, 480, 0, 8 );	
            		break;
        }
        global.gCanvas.drawImage( canvas, m_image_select_player[64],	7, 476, 0, 6 );
        // Current balance, read from the global point store on each frame.
        global.gCanvas.drawNumToImage_clip( canvas, m_image_select_player[65], global.gGamePoint.getValue(),			102, 473, 8, 27, false, 10, 0, 6 );
    }

    /**
     * Dims the screen with half-transparent black and draws the upgrade panel for
     * global.gPlayerType. The panel is a white box framed with tiles, a title, and, for each of
     * the three stats, a row of filled marks (one per level) with the value that level gives.
     * Later characters start with free marks and a higher base value, which shifts their level
     * marks 33 pixels right per free mark.
     */
    public void draw_upgrade( Canvas canvas ){
        int dumyPos = 164;
        canvas.drawColor(Color.parseColor("#80000000"));

        global.gCanvas.drawRectAngle( canvas, 358, 42, 770, 438, true, Color.WHITE );
        // Five frame tiles along the top and bottom edges, 66 pixels apart from x 400, and five
        // along each side, 62 pixels apart from y 84. The extra side tiles at y 334 and the corner
        // tiles finish the frame.
        for( int i = 0; i < 5; i++ ){
        	global.gCanvas.drawImage( canvas, global.gCommonImage[2],	236+dumyPos+(64+2)*i, 12,  0, 0 );
        	global.gCanvas.drawImage( canvas, global.gCommonImage[4],	236+dumyPos+(64+2)*i, 396, 0, 0 );
        	global.gCanvas.drawImage( canvas, global.gCommonImage[5],	328, 84+62*i, 0, 0 );
        	global.gCanvas.drawImage( canvas, global.gCommonImage[6],	728, 84+62*i, 0, 0 );
        }
        global.gCanvas.drawImage( canvas, global.gCommonImage[5],	328, 334, 0, 0 );
        global.gCanvas.drawImage( canvas, global.gCommonImage[6],	728, 334, 0, 0 );

        global.gCanvas.drawImage( canvas, global.gCommonImage[0],	328, 12, 0, 0 );
        global.gCanvas.drawImage( canvas, global.gCommonImage[1],	728, 12, 0, 0 );
        global.gCanvas.drawImage( canvas, global.gCommonImage[3],	728, 396, 0, 0 );

        global.gCanvas.drawImage( canvas, global.gCommonImage[7],	312, 331, 0, 0 );
        global.gCanvas.drawImage( canvas, global.gCommonImage[8],	445, 424, 0, 0 );

        global.gCanvas.drawImage( canvas, global.gCommonImage[37],	800, 0, 0, 2 );
        global.gCanvas.drawImage( canvas, m_image_select_player[13],		 585, 0, 0, 1 );

        global.gCanvas.drawImage( canvas, m_image_select_player[1],			 361, 90, 0, 0 );

        int gapValue;
        // Values per level L: characters 0 and 1 show 5L, 2L and 10L. Character 2 adds one free
        // combo mark and 2 to combo. Character 3 adds free super and combo marks, worth 5 and 2.
        // Characters 4 and 5 add one free mark to each stat, worth 5, 2 and 10. Characters 6 and 7
        // add two to each, worth 10, 4 and 20, and draw their level marks from x 532.
        switch( global.gPlayerType ){
            case 0:
            	for( int i=0; i<global.gUpgradeData_01[0]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,102, 0, 0 );
                // ablirityValue is declared in case 0, but its scope is the whole switch block, so
                // later cases assign it before use. Moving this case would need the declaration
                // moved too.
                int ablirityValue = global.gUpgradeData_01[0]*5;
            	gapValue = 0;
            	// A one-digit value is shifted 23 pixels right to line up under two-digit values:
            	// 5 draws at x 563, 15 at 540.
            	if( ablirityValue < 10 ) gapValue = 23;
	            global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[0]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,213, 0, 0 );
                ablirityValue = global.gUpgradeData_02[0]*2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[0]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[0]*10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 1:
            	for( int i=0; i<global.gUpgradeData_01[1]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,102, 0, 0 );
                ablirityValue = global.gUpgradeData_01[1]*5;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[1]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,213, 0, 0 );
                ablirityValue = global.gUpgradeData_02[1]*2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[1]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[1]*10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 2:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );

            	for( int i=0; i<global.gUpgradeData_01[2]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,102, 0, 0 );
                ablirityValue = global.gUpgradeData_01[2]*5;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[2]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,213, 0, 0 );
	            ablirityValue = global.gUpgradeData_02[2]*2+2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[2]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[2]*10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 3:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );

                for( int i=0; i<global.gUpgradeData_01[3]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,102, 0, 0 );
                ablirityValue = 5+global.gUpgradeData_01[3]*5  ;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[3]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,213, 0, 0 );
	            ablirityValue = global.gUpgradeData_02[3]*2+2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[3]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 466+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[3]*10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 4:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 327, 0, 0 );

                for( int i=0; i<global.gUpgradeData_01[4]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,102, 0, 0 );
                ablirityValue = 5+global.gUpgradeData_01[4]*5  ;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[4]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,213, 0, 0 );
	            ablirityValue = global.gUpgradeData_02[4]*2+2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[4]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[4]*10+10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 5:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 327, 0, 0 );

                for( int i=0; i<global.gUpgradeData_01[5]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,102, 0, 0 );
                ablirityValue = 5+global.gUpgradeData_01[5]*5  ;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[5]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,213, 0, 0 );
	            ablirityValue = global.gUpgradeData_02[5]*2+2;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[5]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 499+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[5]*10+10;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 6:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 327, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 327, 0, 0 );

                for( int i=0; i<global.gUpgradeData_01[6]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,102, 0, 0 );
				ablirityValue = 10+global.gUpgradeData_01[6]*5;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[6]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,213, 0, 0 );
	            // Example: character 6 at combo level 3 draws free marks at 466 and 499, level
	            // marks at 532, 565 and 598, and the value 3 * 2 + 4 = 10.
	            ablirityValue = global.gUpgradeData_02[6]*2+4;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[6]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[6]*10+20;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
            case 7:
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 104, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 102, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 215, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 213, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 631, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[14],		 		 664, 329, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 466, 327, 0, 0 );
                global.gCanvas.drawImage( canvas, m_image_select_player[15],		 		 499, 327, 0, 0 );

                for( int i=0; i<global.gUpgradeData_01[7]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,102, 0, 0 );
			    ablirityValue = 10+global.gUpgradeData_01[7]*5;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
            	global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,		540+gapValue, 153, 2, 23, false, 10, 0, 0 );
	            for( int i=0; i<global.gUpgradeData_02[7]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,213, 0, 0 );
	            ablirityValue = global.gUpgradeData_02[7]*2+4;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 266, 2, 23, false, 10, 0, 0 );
            	for( int i=0; i<global.gUpgradeData_03[7]; i++ ) global.gCanvas.drawImage( canvas, m_image_select_player[15], 532+33*i,327, 0, 0 );
                ablirityValue = global.gUpgradeData_03[7]*10+20;
            	gapValue = 0;
            	if( ablirityValue < 10 ) gapValue = 23;
                global.gCanvas.drawNumToImage_clip( canvas, global.gCommonImage[21], ablirityValue,			540+gapValue, 377, 2, 23, false, 10, 0, 0 );
                break;
        }
    }
    
    /**
     * Draws the item shop with two faces of four cards, image sets 46..49 and 42..45. At rest,
     * mode 0 draws set 46..49 at (55 + 180i, 164) under an overlay and set 42..45 at (26 + 180i,
     * 96) on top; mode 1 swaps the sets. A change draws the dial turned by m_change_roate, and the
     * cards change pose in three phases of the 300 ms.
     */
    public void draw_itemshop( Canvas canvas ){
        canvas.drawColor(Color.parseColor("#80000000"));
        global.drawPopup_itemshop( canvas );

        if( m_select_itemMode == 0 ){
            if( m_onChange_itemMode == false ){
                for( int i = 0; i < 4; i++ ){
                    global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	  	55+180*i, 164, 0, 0 );
                    global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	55+180*i, 164, 70, 0 );
                    global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	   	26+180*i, 96,  0, 0 );
                }
                global.gCanvas.drawImage( canvas, global.gCommonImage[50],			 	400, 422, 0, 4 );
            }else{
                // Before 100 ms both sets move closer together. From 100 to 200 ms only one set
                // shows, centred at (40 + 180i, 130). After 200 ms the sets are drawn in the
                // positions of the other face.
                if( m_changeMode_elapsedTime < 100 ){
                    for( int i = 0; i < 4; i++ ){
                        global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	  	45+180*i, 144, 0, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	45+180*i, 144, 70, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	   	36+180*i, 116,  0, 0 );
                    }
                }else if( m_changeMode_elapsedTime > 200 ){
                    for( int i = 0; i < 4; i++ ){
                        global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	  	45+180*i, 144, 0, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	45+180*i, 144, 70, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	   	36+180*i, 116,  0, 0 );
                    }
                }else{
                    for( int i = 0; i < 4; i++ ) global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	40+180*i, 130, 0, 0 );
                }
                global.gCanvas.drawRotate( canvas, global.gCommonImage[50],			 400, 422, m_change_roate, 0, 4 );
            }
        }else{
        	if( m_onChange_itemMode == false ){
                for( int i = 0; i < 4; i++ ){
                    global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	  	55+180*i, 164, 0, 0 );
                    global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	55+180*i, 164, 70, 0 );
                    global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	   	26+180*i, 96,  0, 0 );
                }
                global.gCanvas.drawImage( canvas, global.gCommonImage[50],			 	400, 422, 0, 4 );
            }else{
                if( m_changeMode_elapsedTime < 100 ){
                    for( int i = 0; i < 4; i++ ){
                        global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	  	45+180*i, 144, 0, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	45+180*i, 144, 70, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	   	36+180*i, 116,  0, 0 );
                    }
                }else if( m_changeMode_elapsedTime > 200 ){
                    for( int i = 0; i < 4; i++ ){
                        global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	  	45+180*i, 144, 0, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[41],	  	45+180*i, 144, 70, 0 );
                        global.gCanvas.drawImage( canvas, global.gCommonImage[42+i],	   	36+180*i, 116,  0, 0 );
                    }
                }else{
                    for( int i = 0; i < 4; i++ ) global.gCanvas.drawImage( canvas, global.gCommonImage[46+i],	40+180*i, 130, 0, 0 );
                }
                global.gCanvas.drawRotate( canvas, global.gCommonImage[50],			 400, 422, m_change_roate, 0, 4 );
            }
        }
    }

    /**
     * Writes the confirmation text for the chosen stat: a title, a cost line beginning with
     * usePoint, and a two-line question. The cost switch copies the tables in setUpgrade, so super
     * at level 2 shows 7000, the amount setUpgrade then deducts.
     */
    public void draw_text_upgrade( Canvas canvas ){
        int usePoint = 0;
        String strPoint;

        if( m_upgrade_selectIndex == 1 ){
            switch( global.gUpgradeData_01[global.gPlayerType] ){
                case 0: usePoint = 1000	; 	break;
                case 1: usePoint = 3000	; 	break;
                case 2: usePoint = 7000	; 	break;
                case 3: usePoint = 15000; 	break;
                case 4: usePoint = 47000; 	break;
                default:break;
            }
            strPoint = usePoint+" 点数将会消耗.";
            global.gCanvas.drawTxt( canvas, "强化击破本能持续时间", 400, 169, 32, 0xFFB200FF, true, 1 );
            global.gCanvas.drawTxt( canvas, strPoint, 400, 227, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "是否强化击破本能", 400, 255, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "持续时间?", 400, 283, 24, Color.BLACK, false, 1 );
        }else if( m_upgrade_selectIndex == 2 ){
            switch( global.gUpgradeData_02[global.gPlayerType] ){
                case 0: usePoint = 1000	; 	break;
                case 1: usePoint = 3000	; 	break;
                case 2: usePoint = 7000	; 	break;
                case 3: usePoint = 15000; 	break;
                case 4: usePoint = 47000; 	break;
                default:break;
            }
            strPoint = usePoint+" 点数将会消耗.";
            global.gCanvas.drawTxt( canvas, "强化连击几率", 400, 169, 32, 0xFFB200FF, true, 1 );
            global.gCanvas.drawTxt( canvas, strPoint, 400, 227, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "是否强化", 400, 255, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "连击几率?", 400, 283, 24, Color.BLACK, false, 1 );
        }else if( m_upgrade_selectIndex == 3 ){
            switch( global.gUpgradeData_03[global.gPlayerType] ){
                case 0: usePoint = 3000		; 	break;
                case 1: usePoint = 7000		; 	break;
                case 2: usePoint = 15000	; 	break;
                case 3: usePoint = 47000	; 	break;
                case 4: usePoint = 120000	; 	break;
                default:break;
            }
            strPoint = usePoint+" 点数将会消耗.";
            global.gCanvas.drawTxt( canvas, "强化点数增加", 400, 169, 32, 0xFFB200FF, true, 1 );
            global.gCanvas.drawTxt( canvas, strPoint, 400, 227, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "是否强化", 400, 255, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "点数增加?", 400, 283, 24, Color.BLACK, false, 1 );
        }
    }
    /**
     * Draws the upgrade panel, then the confirmation box over it. During the pop-in the box is
     * scaled 2.2 and then 1.8 times, with nothing inside. Once settled it is drawn at 2 times with
     * the close icon, the text and the two buttons that touchPress_upgrade_popup tests.
     */
    public void draw_popup_upgrade( Canvas canvas ){
        draw_upgrade( canvas );

        int scaleWidth;
        int scaleHeight;
        if( m_onPopup_action == true ){
            if( m_popup_anistep == 0 ){
            	// Math.round is applied to the float product: a 100-pixel bitmap gives 220, then
            	// 180, then 200 once settled.
            	scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }else{
                scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }
        }else{
        	scaleWidth = (global.gCommonImage[26].getWidth() * 2);
    		scaleHeight = (global.gCommonImage[26].getHeight() * 2);
            global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[37],			 	560, 80, 0, 0 );
            draw_text_upgrade( canvas );
            global.gCanvas.drawImage( canvas, global.gCommonImage[19],			  	 185, 321, 0, 0 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[20],			  	 424, 321, 0, 0 );
        }
    }
    /**
     * Too few points to buy: the same pop-in and frame as the other popups, with two text lines
     * and the centred OK button that touchPress_nopoint tests as button 0.
     */
    public void draw_popup_nopoint_buy( Canvas canvas ){
    	canvas.drawColor(Color.parseColor("#80000000"));

    	int scaleWidth;
        int scaleHeight;
        if( m_onPopup_action == true ){
            if( m_popup_anistep == 0 ){
            	scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }else{
                scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }
        }else{
        	scaleWidth = (global.gCommonImage[26].getWidth() * 2);
    		scaleHeight = (global.gCommonImage[26].getHeight() * 2);
            global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[37],			 	560, 80, 0, 0 );

            global.gCanvas.drawTxt( canvas, "点数不足", 400, 212, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "无法购买.", 400, 240, 24, Color.BLACK, false, 1 );
            
            global.gCanvas.drawImage( canvas, global.gCommonImage[18],			  	 400, 321, 0, 1 );
        }
    }
    /**
     * Same as draw_popup_nopoint_buy apart from the second text line; shown after a failed
     * upgrade.
     */
    public void draw_popup_nopoint_upgrade( Canvas canvas ){
    	canvas.drawColor(Color.parseColor("#80000000"));

    	int scaleWidth;
        int scaleHeight;
        if( m_onPopup_action == true ){
            if( m_popup_anistep == 0 ){
            	scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }else{
                scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }
        }else{
        	scaleWidth = (global.gCommonImage[26].getWidth() * 2);
    		scaleHeight = (global.gCommonImage[26].getHeight() * 2);
            global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[37],			 	560, 80, 0, 0 );

            global.gCanvas.drawTxt( canvas, "点数不足", 400, 212, 24, Color.BLACK, false, 1 );
            global.gCanvas.drawTxt( canvas, "无法升级.", 400, 240, 24, Color.BLACK, false, 1 );
            
            global.gCanvas.drawImage( canvas, global.gCommonImage[18],			  	 400, 321, 0, 1 );
        }
    }
    /**
     * Locked character popup for states 3 and 4. The button layout follows the same index test as
     * touchPress_buycharacter_point: characters 1, 5, 6 and 7 get the single OK button, and the
     * others get the buy and cancel pair. The two tests must stay identical.
     */
    public void draw_popup_buycharacter_point( Canvas canvas ){
    	canvas.drawColor(Color.parseColor("#80000000"));

    	int scaleWidth;
        int scaleHeight;
        if( m_onPopup_action == true ){
            if( m_popup_anistep == 0 ){
            	scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }else{
                scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }
        }else{
        	scaleWidth = (global.gCommonImage[26].getWidth() * 2);
    		scaleHeight = (global.gCommonImage[26].getHeight() * 2);
            global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[37],			 	560, 80, 0, 0 );

            draw_buyText_character( canvas );

            // Logs the index on each frame the settled popup draws.
            Log.e("ooooo", "m_check_index_player = "+ m_check_index_player);
            if( m_check_index_player == 1 || m_check_index_player == 5 || m_check_index_player == 6 || m_check_index_player == 7 ){
                global.gCanvas.drawImage( canvas, global.gCommonImage[18],			  	 400, 321, 0, 1 );
            }else{
            	global.gCanvas.drawImage( canvas, global.gCommonImage[19],			  	 185, 321, 0, 0 );
                global.gCanvas.drawImage( canvas, global.gCommonImage[20],			  	 424, 321, 0, 0 );
        	}
        }
    }

    /**
     * Same frame as the point popup, with the buy and cancel pair shown in every case.
     */
    public void draw_popup_buycharacter_cash( Canvas canvas ){
    	canvas.drawColor(Color.parseColor("#80000000"));

    	int scaleWidth;
        int scaleHeight;
        if( m_onPopup_action == true ){
            if( m_popup_anistep == 0 ){
            	scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 2.2f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 2.2f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }else{
                scaleWidth = Math.round(global.gCommonImage[26].getWidth() * 1.8f);
                scaleHeight = Math.round(global.gCommonImage[26].getHeight() * 1.8f);
                global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            }
        }else{
        	scaleWidth = (global.gCommonImage[26].getWidth() * 2);
    		scaleHeight = (global.gCommonImage[26].getHeight() * 2);
            global.gCanvas.drawScale( canvas, global.gCommonImage[26], 400, 240, scaleWidth, scaleHeight, 0, 4 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[37],			 	560, 80, 0, 0 );

            draw_buyText_character( canvas );

            global.gCanvas.drawImage( canvas, global.gCommonImage[19],			  	 185, 321, 0, 0 );
            global.gCanvas.drawImage( canvas, global.gCommonImage[20],			  	 424, 321, 0, 0 );
        }
    }
    
    /**
     * Draws the locked character's picture, the question image and the character's text. For
     * indices 0..7 the picture is slot index + 30, that character's shadow; index 3, for example,
     * uses slot 33. Cases 2..4 state the price, duplicating m_character_price. Cases 1 and 5..7
     * explain how the character opens instead. Index 0 has no case and gets no text.
     */
    public void draw_buyText_character( Canvas canvas ){
        if( m_check_index_player == 10 ) global.gCanvas.drawImage( canvas, m_image_select_player[69],	   220, 310, 0, 7 );
        else							 global.gCanvas.drawImage( canvas, m_image_select_player[m_check_index_player+30],	   220, 310, 0, 7 );
        global.gCanvas.drawImage( canvas, m_image_select_player[67],			 	176, 112, 0, 0 );
        switch( m_check_index_player ){
            case 1:
                global.gCanvas.drawTxt( canvas, "金嘉潘", 450, 144, 32, 0xFFB200FF, true, 1 );
                global.gCanvas.drawTxt( canvas, "完成任务", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "模式才会", 450, 240, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "开启角色.", 450, 268, 24, Color.BLACK, false, 1 );
                break;
            case 2:
                global.gCanvas.drawTxt( canvas, "棒球少年佩妮", 450, 144, 32, 0xFFB200FF, true, 1 );
                global.gCanvas.drawTxt( canvas, "将会消耗30000点数.", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "是否购买角色?", 450, 268, 24, Color.BLACK, false, 1 );
                break;
            case 3:
                global.gCanvas.drawTxt( canvas, "李小龙", 450, 144, 32, 0xFFB200FF, true, 1 );
                global.gCanvas.drawTxt( canvas, "将会消耗60000点数.", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "是否购买角色?", 450, 268, 24, Color.BLACK, false, 1 );
                break;
            case 4:
                global.gCanvas.drawTxt( canvas, "多雷斯", 450, 144, 32, 0xFFB200FF, true, 1 );
                global.gCanvas.drawTxt( canvas, "将会消耗120000点数.", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "是否购买角色?", 450, 268, 24, Color.BLACK, false, 1 );
                break;
            case 5:
                global.gCanvas.drawTxt( canvas, "玛丽&艾利", 450, 144, 32, 0xFFB200FF, true, 1 );
        		global.gCanvas.drawTxt( canvas, "此角色", 450, 184, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "需要开启", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "击破王用户版或", 450, 240, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "VIP完整版。", 450, 296, 24, Color.BLACK, false, 1 );
                break;
            case 6:
                global.gCanvas.drawTxt( canvas, "阿尔法", 450, 144, 32, 0xFFB200FF, true, 1 );            
        		global.gCanvas.drawTxt( canvas, "此角色", 450, 184, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "需要开启", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "击破王用户版或", 450, 240, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "VIP完整版", 450, 296, 24, Color.BLACK, false, 1 );
                break;
            case 7:
                global.gCanvas.drawTxt( canvas, "赫雷娜", 450, 144, 32, 0xFFB200FF, true, 1 );
        		global.gCanvas.drawTxt( canvas, "此角色", 450, 184, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "需要开启", 450, 212, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "击破王用户版或", 450, 240, 24, Color.BLACK, false, 1 );
                global.gCanvas.drawTxt( canvas, "VIP完整版", 450, 296, 24, Color.BLACK, false, 1 );
                break;
        }

    }

}

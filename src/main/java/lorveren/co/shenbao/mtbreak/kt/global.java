/*
 * Holds the game's shared state in static fields, along with static helpers that load, play, save
 * and draw that state. Startup code must set gContext and gMainActivity first, because loadCommon,
 * loadBitmap and every file helper reach the platform through them. loadCommon fills gCommonImage
 * and creates gSoundPool, and loadSound_play and play_effectSound later use that same pool.
 * Progress is kept as comma-separated text in private files, and each saveData_ method has a
 * loadData_ partner that reads the same field order. getGameData and setGameData pack and unpack
 * one combined string of those values, and the drawPopup_ methods build frames from gCommonImage
 * slots through gCanvas.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Vibrator;
import android.util.Log;
import android.widget.FrameLayout;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Every member is static, so one copy of each value is shared by all code in the process.
 */
public class global {
    /**
     * Drawing helper the drawPopup_ methods use for filled rectangles and anchored images; it is
     * created when the class loads.
     */
    public static myCanvas gCanvas = new myCanvas();

    public static FrameLayout gMainLayout;

    /**
     * Must be set before loadBitmap or loadBitmap_flip, which open assets through this activity's
     * resources.
     */
    public static Mtbreak_ktActivity gMainActivity;
    public static Resources gResources;
    /**
     * Must be set before loadCommon, loadSound_play and any data_ or isData call, since sounds,
     * the vibrator and the private file area all come through it.
     */
    public static Context gContext;

    // common
    public static Bitmap[] gCommonImage = null;
    /**
     * Obtained from the system service in loadCommon and null until then.
     */
    public static Vibrator gVibrator;

    /**
     * Filled by loadData_myInfo from the private file myPic_small.png and left null when that file
     * is absent.
     */
    public static Bitmap gMyPic_small = null;
    /**
     * Filled by loadData_myInfo from myPic_big.png under the same rule as the small picture.
     */
    public static Bitmap gMyPic_big = null;

    /**
     * Snapshot taken by backupRanking, holding 74 by 74 scaled copies of gUserPic_small;
     * gPreList_count gives the number of valid slots.
     */
    public static Bitmap[] gPreUserPic_small = null;
    /**
     * backupRanking reads the first gUserList_count entries, and a null entry leaves the matching
     * snapshot slot null.
     */
    public static Bitmap[] gUserPic_small = null;
    public static Bitmap gUserPic_big = null;

    /**
     * Background music player that playBGM starts and stopBGM pauses; it must be assigned before
     * playBGM runs.
     */
    public static MediaPlayer gMediaPlayer = null;
    /**
     * Created by loadSound_play and released by releasePlaySound; playBGM_surperMode and
     * stopBGM_surperMode drive it between those two calls.
     */
    public static MediaPlayer gMediaPlayer_surpermode = null;

    /**
     * Created in loadCommon with room for seven streams at once. Both sound-ID arrays below hold
     * IDs from this one pool, so releaseCommon's release makes both sets unusable.
     */
    public static SoundPool gSoundPool = null;
    /**
     * Four sound IDs from loadCommon, which play_effectSound reaches through effect IDs 34 to 37.
     */
    public static int[] gSndPlayEffect_common;
    /**
     * Thirty-eight sound IDs from loadSound_play. play_effectSound reaches slots 0 to 33 directly
     * and slots 34 to 37 through effect IDs 38 to 41.
     */
    public static int[] gSndPlayEffect_play;

    public static classEventHandler gEventHandler;

    /**
     * Factors that turn design coordinates into screen pixels in createRect and createRectF. They
     * start at 0, so every rectangle collapses to the origin until they are set.
     */
    public static float gScale_rect_x;
    public static float gScale_rect_y;

    public static int gAndroid_OS_version;
    
    public static CSocket gSocket = null;
    public static boolean gIsConnect_retry = false;

    // need data load
    public static boolean gApprove_SMS = false;
    public static boolean gApprove_PUSHID = false;
    /**
     * Set by loadData_pushID, and null when push_info.sav does not exist; saveData_pushID calls
     * compareTo on it, so it must be non-null there.
     */
    public static String gPushID = null;

    // control variable ===
    public static int gGameMode;

    public static int gCurPlayer;

    public static boolean gOnServer;
    public static boolean gOnNetworking;
    /**
     * Gates play_effectSound; saveData_optionInfo stores it as the second field, 0 or 1.
     */
    public static boolean gOnSoundEffect;
    /**
     * Stored as the third option field, 0 or 1.
     */
    public static boolean gOnVibrator;
    /**
     * Gates playBGM and playBGM_surperMode; saveData_optionInfo stores it as the first field.
     */
    public static boolean gOnBGM;
    /**
     * Both stop methods set this to true when they pause a non-null player.
     */
    public static boolean gIsBGMPlay;
    public static int gBGM;
    public static int gBGM_surpermode;
    /**
     * Chooses the voice pair loaded into play slots 8 and 9. Values 0 to 7 each map to one pair,
     * and any other value leaves both slots at 0, the new array's default.
     */
    public static int gPlayerType;
    public static int gOnARMState;
    public static int gBuyItem_index;

    // image anchor
    public static final int TOP_LEFT      = 0;
    public static final int TOP_CENTER    = 1;
    public static final int TOP_RIGHT     = 2;
    public static final int MIDDLE_LEFT   = 3;
    public static final int MIDDLE_CENTER = 4;
    public static final int MIDDLE_RIGHT  = 5;
    public static final int BOTTOM_LEFT   = 6;
    public static final int BOTTOM_CENTER = 7;
    public static final int BOTTOM_RIGHT  = 8;

    // rotation
    public static final int ROTE_45  = 0;
    public static final int ROTE_90  = 1;
    public static final int ROTE_135 = 2;
    public static final int ROTE_180 = 3;
    public static final int ROTE_225 = 4;
    public static final int ROTE_270 = 5;
    public static final int ROTE_315 = 6;

    // flip
    public static final int FLIP_LR = 7;
    public static final int FLIP_UD = 8;

    /**
     * ON is 0 and OFF is 1, the reverse of the option file, where 1 means enabled.
     */
    public static final int ON  = 0;
    public static final int OFF = 1;

    public static final int DLG_INPUT = 1;
    public static final int EXIT      = 2;

    public static final int BANNER = 100;
    public static final int NOTICE = 101;
    public static final int CAFE   = 102;

    /**
     * Area codes 1 to 10 are bytes; gMyInfo also keeps its area as a byte, cast in loadData_myInfo
     * and setGameData.
     */
    public static final byte AREA_01 = 1;
    public static final byte AREA_02 = 2;
    public static final byte AREA_03 = 3;
    public static final byte AREA_04 = 4;
    public static final byte AREA_05 = 5;
    public static final byte AREA_06 = 6;
    public static final byte AREA_07 = 7;
    public static final byte AREA_08 = 8;
    public static final byte AREA_09 = 9;
    public static final byte AREA_10 = 10;
    
    public static int gCheckID_state = 0;
	/**
	 * Message codes 2 to 14 form one sequence with DLG_BUYERROR at 11, so no two of these share a
	 * value.
	 */
	public static final int TOST_NONICK    =2;
	public static final int TOST_NOSEX     =3;
	public static final int TOST_NOAREA    =4;
	public static final int TOST_NOCOMENT  =5;
	public static final int TOST_NOTIDCHECK=6;
	public static final int TOST_USEDID    =7;
	public static final int TOST_IDFILTER  =8;
	public static final int TOST_IDDUPLICATION=9;
	public static final int TOST_IDCHECKERROR=10;
	public static final int DLG_BUYERROR      =11;
	public static final int TOST_CHECKON_INFO  =12;
	public static final int TOST_CHECHON_SMS  =13;
	public static final int TOST_NETWORK_ERROR  =14;
	public static final int REQUESTCODE_GALLELY = 8085;
	
	public static boolean gInputOK = false;
	public static boolean gCheckApprove = false;
	/**
	 * Purchase result codes 0 to 6; gPurchaseState starts at 0, the NOBUY value.
	 */
	public static final int ITEM_PURCHASE_NOBUY        = 0;
	public static final int ITEM_PURCHASE_BUYOK        = 1;
	public static final int ITEM_PURCHASE_BUYFAIL      = 2;
	public static final int ITEM_PURCHASE_BUYERROR     = 3;
	public static final int ITEM_PURCHASE_OLDOK        = 4;
	public static final int ITEM_PURCHASE_FILEURL     = 5;
	public static final int ITEM_PURCHASE_OTHEROK      = 6;
	
    public static boolean  gShowPreInfo                 = false;
	/**
	 * Number of valid entries in gUserInfo and gUserPic_small; backupRanking sizes its snapshot
	 * arrays from it.
	 */
	public static int gUserList_count;
	/**
	 * Number of entries in the snapshot arrays. backupRanking frees exactly this many before
	 * replacing them and then sets it to gUserList_count.
	 */
	public static int gPreList_count;
	public static int gUserTotal_count;
	public static int gTotalGiftCount;
	public static int gGiftCount;
	
	public static int   gInputState = 0;
	public static int   gPurchaseState = 0;

    public static classItemInfo[] gItemInfo = null;
    public static classMailInfo[] gMailList = null;

    public static classUserInfo gMyInfo = null;
    public static classUserInfo[] gUserInfo = null;
    public static classUserInfo[] gPreUserInfo = null;

    public static int gGameState;
    public static int gOpenMode;
    public static int gCurOpenMode;
    public static int gSelect_userIndex;
    public static int gSelect_itemIndex;
    /**
     * Eight unlock flags. They must be allocated with at least eight entries before
     * loadData_characterInfo or setGameData write into them.
     */
    public static boolean[] gOpenState_character;
    /**
     * mission_info.sav holds this count plus one; see saveData_missionInfo and
     * loadData_missionInfo.
     */
    public static  int gClearMissionCount;
    /**
     * Game values are read with getValue and written with setValue or addValue; each must be
     * constructed before any load or save helper touches it.
     */
    public static  ShiledData gGamePoint;
    public static  ShiledData gComboCount;
    public static  ShiledData gHItCount;
    public static  ShiledData gItemCount_onSurperMode;
    public static  ShiledData gItemCount_resurrectionCoin; 
    /**
     * Twenty-four trophy states, one for each gTrophyList_name entry; the save helpers count only
     * states equal to exactly 1.
     */
    public static int[] gTrophyState;
    public static  ShiledData gAccrueHit_total;
    public static  ShiledData gAccrueHit_supermode;
    public static  ShiledData gAccrueHit_player01;
    public static  ShiledData gAccrueHit_player07;
    public static  ShiledData gAccrueHitBoom_player04;
    public static  ShiledData gAccrueCombo_total;
    public static  ShiledData gAccrueCombo_player03;
    public static  ShiledData gAccrueCombo_player06;
    public static  ShiledData gAccrue_useSuperMode;
    public static  ShiledData gAccrue_useSuperItem;
    public static  ShiledData gAccrue_useSuperItem_player05;
    public static  ShiledData gAccrue_recordRanking;
    public static  ShiledData gAccrue_recordRanking_player08;
    /**
     * getGameData and saveData_trophyInfo rebuild this from gTrophyState before writing it, so any
     * value set elsewhere is replaced at that point.
     */
    public static  ShiledData gAccrue_getTrophyCount;
    /**
     * Eight entries per row, one per character; saveData_characterInfo writes these rows after the
     * open flags in the same file.
     */
    public static int[] gUpgradeData_01;
    public static int[] gUpgradeData_02;
    public static int[] gUpgradeData_03;
    public static String gBuyErrorMessage = "";
	public static String gAppName = "粉碎吧! 击破山";
	public static String gPhone_model;
	public static String gPhone_number;
 	public static String secretphoneNumber;
	public static final  String gAppID = "YOUR_APP_ID";
	public static int gid = 78;// 게임ID
	static final   String telco = "k";// 통신사
	public static byte gTelType = 12;// 통신사
	public static byte gMarketType = 12;// 마켓
	public static byte gGID = (byte)35;// 게임ID
	public static short gGame_Version = 1;
	public static String gServer_IP = "127.0.0.1";// game server (stubs/gameserver/GameServer on this machine)
	public static int gServer_Port = 9150;
	public static byte gGame_Type = (byte)1;
	public static boolean gOnDisplay_KakaoID = true;
	
	public static boolean gPlayOn = false;
	
	/**
	 * Seventeen names, the same count as the city text images loaded into gCommonImage slots 61 to
	 * 77.
	 */
	public static String[] gCity_list = {
		"比赛",
		"首尔",
		"釜山",
		"鳕鱼",		
		"千",
		"广州",
		"大战",
		"响山",
		"庆南", 
		"北",
		"南", 		
		"北",
		"南",
		"北",		
		"河源",
		"济州岛",
		"海外"
	 };
	/**
	 * Twenty-four names, matching the twenty-four gTrophyState entries that the save helpers
	 * write.
	 */
	public static String[] gTrophyList_name = {
		"走起奖杯",	
		"快速出击奖杯",	
		"爱情破坏者奖杯",	
		"击破兽奖杯",	
		"妞妞奖杯",	
		"爱情鸟奖杯",	
		"四次击球奖杯",	
		"拆弹奖杯",
		"形象奖杯",	
		"他还活着奖杯",	
		"击破机器奖杯",	
		"任务迷奖杯",
		"奴隶制造者奖杯",	
		"坚硬骨头奖杯",	
		"击破专家奖杯",	
		"终结者奖杯",	
		"职业玩家奖杯",	
		"超音速奖杯",	
		"控制神灵奖杯",	
		"完美时间奖杯",	
		"击破达人奖杯",	
		"超光速奖杯",	
		"任务王奖杯",
		"击破主演奖杯"};
	
	public static int gRanking_tryCount;
	public static int gRanking_tryTick;
	public static int gRankingPage;
    
	/**
	 * Must run after gContext and gMainActivity are set, and before loadSound_play, which loads
	 * into the pool created here. Images come from the assets folder through loadBitmap and
	 * loadBitmap_flip.
	 */
	public static void loadCommon(Resources myRes) {
        // Seven streams at once on the music stream; the last argument is the sample-rate
        // converter quality, here 0.
        gSoundPool = new SoundPool(7, AudioManager.STREAM_MUSIC, 0);
        gVibrator = (Vibrator) gContext.getSystemService(Context.VIBRATOR_SERVICE);

        gSndPlayEffect_common = new int[4];

        // Ninety-six slots are filled by fixed index. Slots 22, 24, 25, 32 and 33 are never loaded
        // and stay null, so releaseCommon checks each slot; a failed asset load also leaves null,
        // because loadBitmap returns null then.
        gCommonImage = new Bitmap[96];
        // = popup_base = point lcd
        gCommonImage[0] = global.loadBitmap("common/box_red_01.png");
        // Slot 1 is slot 0 mirrored left to right, so one asset serves both top corners of the red
        // frame. Slot 6 mirrors slot 5 for the right side in the same way, and slots 10 and 15
        // repeat this for the blue set.
        gCommonImage[1] = global.loadBitmap_flip("common/box_red_01.png",
                global.FLIP_LR);
        gCommonImage[2] = global.loadBitmap("common/box_red_02.png");
        gCommonImage[3] = global.loadBitmap("common/box_red_03.png");
        gCommonImage[4] = global.loadBitmap("common/box_red_04.png");
        gCommonImage[5] = global.loadBitmap("common/box_red_05.png");
        gCommonImage[6] = global.loadBitmap_flip("common/box_red_05.png",
                global.FLIP_LR);
        gCommonImage[7] = global.loadBitmap("common/box_red_06.png");
        gCommonImage[8] = global.loadBitmap("common/box_red_07.png");
        // = popup_base = random lcd
        gCommonImage[9] = global.loadBitmap("common/box_blue_01.png");
        gCommonImage[10] = global.loadBitmap_flip("common/box_blue_01.png",
                global.FLIP_LR);
        gCommonImage[11] = global.loadBitmap("common/box_blue_02.png");
        gCommonImage[12] = global.loadBitmap("common/box_blue_03.png");
        gCommonImage[13] = global.loadBitmap("common/box_blue_04.png");
        gCommonImage[14] = global.loadBitmap("common/box_blue_05.png");
        gCommonImage[15] = global.loadBitmap_flip("common/box_blue_05.png",
                global.FLIP_LR);
        gCommonImage[16] = global.loadBitmap("common/box_blue_06.png");
        gCommonImage[17] = global.loadBitmap("common/box_blue_07.png");
        // = popup_button
        gCommonImage[18] = global.loadBitmap("common/button_ok.png");
        gCommonImage[19] = global.loadBitmap("common/button_yes.png");
        gCommonImage[20] = global.loadBitmap("common/button_no.png");
        // = popup_number
        gCommonImage[21] = global.loadBitmap("common/num_common.png");
        // = loading
        gCommonImage[23] = global.loadBitmap("common/loading_01.png");
        gCommonImage[26] = global.loadBitmap("common/popup_board.png");
        gCommonImage[27] = global.loadBitmap("common/popup_feelicon.png");
        gCommonImage[28] = global.loadBitmap("common/loading_02.png");
        
        gCommonImage[29] = global.loadBitmap("common/button_buy.png");
        gCommonImage[30] = global.loadBitmap("common/button_cancel.png");
        gCommonImage[31] = global.loadBitmap("common/option_title.png");
        gCommonImage[34] = global.loadBitmap("common/option_icon_01.png");
        gCommonImage[35] = global.loadBitmap("common/option_icon_02.png");
        gCommonImage[36] = global.loadBitmap("common/option_notice_02.png");
        gCommonImage[37] = global.loadBitmap("common/option_exit.png");
        gCommonImage[38] = global.loadBitmap("common/itemshop_ui_up.png");
        gCommonImage[39] = global.loadBitmap("common/itemshop_ui_dowon.png");
        gCommonImage[40] = global.loadBitmap("common/itemshop_titletext.png");
        gCommonImage[41] = global.loadBitmap("common/itemshop_itembg_01.png");
        gCommonImage[42] = global.loadBitmap("common/itemshop_itembg_02.png");
        gCommonImage[43] = global.loadBitmap("common/itemshop_package_01.png");
        gCommonImage[44] = global.loadBitmap("common/itemshop_package_02.png");
        gCommonImage[45] = global.loadBitmap("common/itemshop_package_03.png");
        gCommonImage[46] = global.loadBitmap("common/itemshop_package_04.png");
        gCommonImage[47] = global.loadBitmap("common/itemshop_package_05.png");
        gCommonImage[48] = global.loadBitmap("common/itemshop_package_06.png");
        gCommonImage[49] = global.loadBitmap("common/itemshop_button_buy.png");
        gCommonImage[50] = global.loadBitmap("common/itemshop_sale_notice.png");
        
        // ranking //51 ~ 77 
        gCommonImage[51] = global.loadBitmap("ranking/myinfo_board.png");
        gCommonImage[52] = global.loadBitmap("ranking/ranking_title.png");
        gCommonImage[53] = global.loadBitmap("ranking/raning_change_arrow.png");
        gCommonImage[54] = global.loadBitmap("ranking/text_ranking_list.png");
        gCommonImage[55] = global.loadBitmap("ranking/ranking_board.png");
        
        gCommonImage[56] = global.loadBitmap("ranking/shadow_font_big.png");
        gCommonImage[57] = global.loadBitmap("ranking/shadow_font_small.png");
        
        gCommonImage[58] = global.loadBitmap("ranking/text_city_ranking.png");
        gCommonImage[59] = global.loadBitmap("ranking/text_world_ranking.png");
        
        gCommonImage[60] = global.loadBitmap("ranking/scroll_sum.png");
        
        gCommonImage[61] = global.loadBitmap("ranking/text_city_01.png");
        gCommonImage[62] = global.loadBitmap("ranking/text_city_02.png");
        gCommonImage[63] = global.loadBitmap("ranking/text_city_03.png");
        gCommonImage[64] = global.loadBitmap("ranking/text_city_04.png");
        gCommonImage[65] = global.loadBitmap("ranking/text_city_05.png");
        gCommonImage[66] = global.loadBitmap("ranking/text_city_06.png");
        gCommonImage[67] = global.loadBitmap("ranking/text_city_07.png");
        gCommonImage[68] = global.loadBitmap("ranking/text_city_08.png");
        gCommonImage[69] = global.loadBitmap("ranking/text_city_09.png");
        gCommonImage[70] = global.loadBitmap("ranking/text_city_10.png");
        gCommonImage[71] = global.loadBitmap("ranking/text_city_11.png");
        gCommonImage[72] = global.loadBitmap("ranking/text_city_12.png");
        gCommonImage[73] = global.loadBitmap("ranking/text_city_13.png");
        gCommonImage[74] = global.loadBitmap("ranking/text_city_14.png");
        gCommonImage[75] = global.loadBitmap("ranking/text_city_15.png");
        gCommonImage[76] = global.loadBitmap("ranking/text_city_16.png");
        gCommonImage[77] = global.loadBitmap("ranking/text_city_17.png");
        
        //ItemShop
        gCommonImage[78] = global.loadBitmap("common/itemshop_select_01.png");
        gCommonImage[79] = global.loadBitmap("common/itemshop_select_02.png");
        gCommonImage[80] = global.loadBitmap("common/itemshop_select_03.png");  
        gCommonImage[81] = global.loadBitmap("common/itemshop_box_01.png");
        gCommonImage[82] = global.loadBitmap("common/itemshop_box_02.png");
        gCommonImage[83] = global.loadBitmap("common/itemshop_box_03.png"); 
        gCommonImage[84] = global.loadBitmap("common/itemshop_point_01.png");
        gCommonImage[85] = global.loadBitmap("common/itemshop_point_02.png");
        gCommonImage[86] = global.loadBitmap("common/itemshop_point_03.png"); 
        gCommonImage[87] = global.loadBitmap("common/itemshop_point_04.png");  
        
        gCommonImage[88] = global.loadBitmap("common/info_num.png");  
        
        gCommonImage[89] = global.loadBitmap("common/itemshop_shadow_package_01.png");
        gCommonImage[90] = global.loadBitmap("common/itemshop_shadow_package_02.png");
        gCommonImage[91] = global.loadBitmap("common/itemshop_shadow_package_03.png");
        gCommonImage[92] = global.loadBitmap("common/itemshop_shadow_point.png");
        
        gCommonImage[93] = global.loadBitmap("common/buytext_all.png");
        
        gCommonImage[94] = global.loadBitmap("common/shop_change_01.png");
        gCommonImage[95] = global.loadBitmap("common/shop_change_02.png");

        //- Sound in common
        gSndPlayEffect_common[0] = gSoundPool.load(gContext,
                R.raw.snd_touch_button, 1);
        gSndPlayEffect_common[1] = gSoundPool.load(gContext,
                R.raw.snd_touch_bakck, 1);
        gSndPlayEffect_common[2] = gSoundPool.load(gContext,
                R.raw.snd_hit01_block02, 1);
        // buff
        gSndPlayEffect_common[3] = gSoundPool.load(gContext, R.raw.snd_buff, 1);
    }

    /**
     * Needs gSoundPool from loadCommon. Each call allocates a fresh 38-slot array and loads every
     * sound into the pool again, and the slot order is the effect-ID order play_effectSound
     * expects.
     */
    public static void loadSound_play() {
        gSndPlayEffect_play = new int[38];

        // The looping fire music is a separate MediaPlayer instead of a pool sound;
        // releasePlaySound releases it.
        gMediaPlayer_surpermode = MediaPlayer.create(gContext,
                R.raw.snd_supermode_fire);
        // hit
        gSndPlayEffect_play[0] = gSoundPool.load(gContext,
                R.raw.snd_hit01_block01, 2);
        gSndPlayEffect_play[1] = gSoundPool.load(gContext,
                R.raw.snd_hit01_block02, 2);
        gSndPlayEffect_play[2] = gSoundPool.load(gContext,
                R.raw.snd_hit02_block01, 2);
        gSndPlayEffect_play[3] = gSoundPool.load(gContext,
                R.raw.snd_hit02_block02, 2);
        gSndPlayEffect_play[4] = gSoundPool.load(gContext,
                R.raw.snd_hit03_block01, 2);
        gSndPlayEffect_play[5] = gSoundPool.load(gContext,
                R.raw.snd_hit03_block02, 2);
        gSndPlayEffect_play[6] = gSoundPool.load(gContext,
                R.raw.snd_hit04_block01, 2);
        gSndPlayEffect_play[7] = gSoundPool.load(gContext,
                R.raw.snd_hit04_block02, 2);
        // player voice
        switch(gPlayerType)
        {
        	case 0:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player01_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player01_02, 4);
		        break;
        	case 1:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player02_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player02_02, 4);
		        break;
        	case 2:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player03_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player03_02, 4);
		        break;
        	case 3:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player04_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player04_02, 4);
		        break;
        	case 4:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player05_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player05_02, 4);
		        break;
        	case 5:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player06_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player06_02, 4);
		        break;
        	case 6:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player07_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player07_02, 4);
		        break;
        	case 7:
		        gSndPlayEffect_play[8] = gSoundPool.load(gContext,
		                R.raw.snd_player08_01, 3);
		        gSndPlayEffect_play[9] = gSoundPool.load(gContext,
		                R.raw.snd_player08_02, 4);
		        break;
        }
        // hit_animal
        gSndPlayEffect_play[10] = gSoundPool.load(gContext,
                R.raw.snd_hit_animal_01, 2);
        gSndPlayEffect_play[11] = gSoundPool.load(gContext,
                R.raw.snd_hit_animal_02, 2);
        gSndPlayEffect_play[12] = gSoundPool.load(gContext,
                R.raw.snd_hit_animal_03, 2);
        gSndPlayEffect_play[13] = gSoundPool.load(gContext,
                R.raw.snd_hit_animal_04, 2);

        // coin
        gSndPlayEffect_play[14] = gSoundPool.load(gContext,
                R.raw.snd_hit_coin_01, 2);
        gSndPlayEffect_play[15] = gSoundPool.load(gContext,
                R.raw.snd_hit_coin_02, 2);

        // cheer
        gSndPlayEffect_play[16] = gSoundPool.load(gContext,
                R.raw.snd_cheer_01, 5);
        gSndPlayEffect_play[17] = gSoundPool.load(gContext,
                R.raw.snd_cheer_02, 5);
        gSndPlayEffect_play[18] = gSoundPool.load(gContext,
                R.raw.snd_cheer_03, 5);

        //ready
        gSndPlayEffect_play[19] = gSoundPool.load(gContext,
                R.raw.snd_ready, 2);
        //gameover
        gSndPlayEffect_play[20] = gSoundPool.load(gContext,
                R.raw.snd_gameover, 3);
        //player change
        gSndPlayEffect_play[21] = gSoundPool.load(gContext,
                R.raw.snd_change, 5);
        //surper mode on
        gSndPlayEffect_play[22] = gSoundPool.load(gContext,
                R.raw.snd_supermode_on, 2);
        
        //hitanimal04
        gSndPlayEffect_play[23] = gSoundPool.load(gContext,
                R.raw.snd_hit_animal_04, 6);
        //fallsnow
        gSndPlayEffect_play[24] = gSoundPool.load(gContext,
                R.raw.snd_fallsnow, 6);
        //fallrain
        gSndPlayEffect_play[25] = gSoundPool.load(gContext,
                R.raw.snd_fallrain, 6);
        //bugs
        gSndPlayEffect_play[26] = gSoundPool.load(gContext,
                R.raw.snd_bugs, 6);
        //thunder
        gSndPlayEffect_play[27] = gSoundPool.load(gContext,
                R.raw.snd_thunder, 6);
        //purge
        gSndPlayEffect_play[28] = gSoundPool.load(gContext,
                R.raw.snd_purge, 6);
        //mist
        gSndPlayEffect_play[29] = gSoundPool.load(gContext,
                R.raw.snd_mist, 6);
        
        //hitsurpermode
        gSndPlayEffect_play[30] = gSoundPool.load(gContext,
                R.raw.snd_hit_surpermode_01, 1);
        //hitsurpermode
        gSndPlayEffect_play[31] = gSoundPool.load(gContext,
                R.raw.snd_hit_surpermode_02, 2);
        //boom
        gSndPlayEffect_play[32] = gSoundPool.load(gContext,
                R.raw.snd_boom, 2);
        //speedup
        gSndPlayEffect_play[33] = gSoundPool.load(gContext,
                R.raw.snd_speedup, 5);
        //nextlevel
        gSndPlayEffect_play[34] = gSoundPool.load(gContext,
                R.raw.snd_nextlevel, 4);
        //clearmission
        gSndPlayEffect_play[35] = gSoundPool.load(gContext,
                R.raw.snd_clearmission, 4);
        
        //no hit
        gSndPlayEffect_play[36] = gSoundPool.load(gContext,
                R.raw.snd_no_hit, 6);
        
        //countdown
        gSndPlayEffect_play[37] = gSoundPool.load(gContext,
                R.raw.snd_countdown, 5);
        
    }


    /**
     * Frees what loadCommon created. The play-sound IDs from loadSound_play belong to the same
     * pool, so releasing it makes them unusable too.
     */
    public static void releaseCommon() {
        // This bound must stay in step with the 96-slot array built in loadCommon.
        for (int i = 0; i < 96; i++) {
        	// some slots are never loaded
        	if (gCommonImage[i] != null)
        		gCommonImage[i].recycle();
        }

        // After this, gSoundPool is null, so loadCommon must run again before play_effectSound
        // plays anything or loadSound_play loads sounds.
        gSoundPool.release();
        gCommonImage = null;

        gSoundPool = null;
        gSndPlayEffect_common = null;
        System.gc();
    }

    /**
     * Must follow loadSound_play. It releases the fire-music player and drops the play-sound IDs,
     * but those sounds stay loaded in gSoundPool until releaseCommon.
     */
    public static void releasePlaySound() {
        gMediaPlayer_surpermode.release();
        for (int i = 0; i < 38; i++) {
            gSndPlayEffect_play[i] = -1;
        }
        gMediaPlayer_surpermode = null;
        gSndPlayEffect_play = null;
        System.gc();
    }

    /**
     * Does nothing while music is switched off. stopBGM pauses instead of stopping, so a later
     * call resumes from the paused position.
     */
    public static void playBGM() {

        if (gOnBGM == true) {
            gMediaPlayer.setLooping(true);
            gMediaPlayer.start();
        }
    }
    /**
     * Same rule for the fire music, which needs the player created by loadSound_play.
     */
    public static void playBGM_surperMode() {

        if (gOnBGM == true) {
            gMediaPlayer_surpermode.setLooping(true);
            gMediaPlayer_surpermode.start();
        }
    }

    /**
     * Nothing plays while gOnSoundEffect is false. Worked IDs: 12 plays play slot 12, 35 plays
     * common slot 1, and 40 plays play slot 36, so play-range IDs need loadSound_play to have run.
     * Each sound plays at full volume on both channels and at normal rate, with roopState passed
     * through as the loop count.
     */
    public static void play_effectSound(int effectID, int soundPriority,
            int roopState) {
        if (gOnSoundEffect == true) {
            // ids 34..37 are the common sounds, ids above 37 map back to play slots 34..
            if (effectID < 34)
                gSoundPool.play(gSndPlayEffect_play[effectID], 1, 1,
                        soundPriority, roopState, 1f);
            else if(effectID > 37)
            	gSoundPool.play(gSndPlayEffect_play[effectID-4], 1, 1,
                        soundPriority, roopState, 1f);
            else
                gSoundPool.play(gSndPlayEffect_common[effectID - 34], 1, 1,
                        soundPriority, roopState, 1f);
        }
    }

    /**
     * Pauses so playBGM can resume from the same position; when the player is null, nothing
     * happens and gIsBGMPlay is left unchanged.
     */
    public static void stopBGM(){
        if(gMediaPlayer!= null){
        	gIsBGMPlay = true;
            gMediaPlayer.pause();
        }
    }

    /**
     * Same pause-and-flag rule for the fire-music player.
     */
    public static void stopBGM_surperMode(){
        if(gMediaPlayer_surpermode!= null){
        	gIsBGMPlay = true;
        	gMediaPlayer_surpermode.pause();
        }
    }
    
    /**
     * Writes the whole buffer to a file in the app's private storage, and MODE_PRIVATE replaces
     * any existing content. The stream is closed in finally even if the write fails, and I/O
     * errors are only printed, so callers get no sign of failure.
     */
    public static void data_save(String filename, byte[] databuffer) {
        try {
            FileOutputStream fos = gContext.openFileOutput(filename,
                    Context.MODE_PRIVATE);
            try {
                fos.write(databuffer);
            } finally {
                fos.close();
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads in chunks of up to 1024 bytes until read returns -1 and collects them in a growing
     * stream; a 2500-byte file takes at least three reads. If the file cannot be opened, the
     * 1024-byte scratch buffer is returned instead, so every caller here checks isData first.
     */
    public static byte[] data_load(String filename) {
        byte[] buffer = new byte[1024];

        try {
            FileInputStream fis = gContext.openFileInput(filename);
            ByteArrayOutputStream baos = new ByteArrayOutputStream();

            int rate = fis.read(buffer, 0, buffer.length);
            while (rate != -1) {
                baos.write(buffer, 0, rate);
                rate = fis.read(buffer, 0, buffer.length);
            }

            // Swaps the scratch buffer for the exact-length result; without this, the return value
            // would carry the last chunk's leftover bytes.
            buffer = baos.toByteArray();

            fis.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return buffer;
    }
    
    /**
     * Removes a private file by name; the save helpers call it only after isData reports that the
     * file exists.
     */
    public static void data_delete(String filename){
    	File file = gContext.getFileStreamPath(filename);
    	if(file != null)
    		file.delete();
    }
    
    /**
     * True when the named file exists in private storage; each loadData_ method uses this to
     * choose between parsing the file and using defaults.
     */
    public static boolean isData(String filename){
    	File file = gContext.getFileStreamPath(filename);
    	return file.exists();
    }
    
    /**
     * Scales design coordinates to screen pixels and truncates toward zero: with an x scale of
     * 1.5, a left edge of 101 becomes 151, since 151.5 is cut down.
     */
    public static Rect createRect(int nLeft, int nTop, int nRight, int nBottom) {
        nLeft 		= (int) (nLeft * gScale_rect_x);
        nTop 		= (int) (nTop * gScale_rect_y);
        nRight 		= (int) (nRight * gScale_rect_x);
        nBottom 	= (int) (nBottom * gScale_rect_y);

        return new Rect(nLeft, nTop, nRight, nBottom);
    }
    
    /**
     * Same scaling as createRect without truncation, so 101 at a scale of 1.5 stays 151.5.
     */
    public static RectF createRectF(float nLeft, float nTop, float nRight,float nBottom) {
    	nLeft 		= nLeft * gScale_rect_x;
    	nTop 		= nTop * gScale_rect_y;
    	nRight 		= nRight * gScale_rect_x;
    	nBottom 	= nBottom * gScale_rect_y;
    	
    	return new RectF(nLeft, nTop, nRight, nBottom);
    }

    /**
     * Decodes an image from the assets folder by relative path; any exception is logged and null
     * is returned.
     */
    public static Bitmap loadBitmap(String urlStr) {

        Bitmap bitmap = null;
        AssetManager mngr = gMainActivity.getResources().getAssets();
        try {
            InputStream is = mngr.open(urlStr);
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            Log.e("MYCANVAS", "loadDrawable exception" + e.toString());
        }

        return bitmap;
    }

    /**
     * FLIP_LR scales x by -1 to mirror across the vertical axis, and FLIP_UD scales y by -1 to
     * mirror across the horizontal axis; the decoded source is recycled once the transformed
     * bitmap exists.
     */
    public static Bitmap loadBitmap_flip(String urlStr, int flipType) {
        Bitmap scrBitmap = null;
        Matrix flipMatrix = new Matrix();

        if (flipType == global.FLIP_LR)
            flipMatrix.preScale(-1f, 1f);
        else if (flipType == global.FLIP_UD)
            flipMatrix.preScale(1f, -1f);

        AssetManager mngr = gMainActivity.getResources().getAssets();
        try {
            InputStream is = mngr.open(urlStr);
            scrBitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (Exception e) {
            Log.e("MYCANVAS", "loadDrawable exception" + e.toString());
        }

        // The flip happens here by drawing the whole source through the matrix, with filtering off
        // so pixels are copied without smoothing.
        Bitmap flipBitmap = Bitmap.createBitmap(scrBitmap, 0, 0,
                scrBitmap.getWidth(), scrBitmap.getHeight(), flipMatrix, false);
        scrBitmap.recycle();

        return flipBitmap;
    }

    /**
     * Skips the save when the ID is the text error or unregistered, so only other values reach
     * push_info.sav; gPushID must be non-null here.
     */
    public static void saveData_pushID() {
        String strData = "";

        if (gPushID.compareTo("error") == 0
                || gPushID.compareTo("unregistered") == 0) {
        } else {
            if (global.isData("push_info.sav") == true)
                global.data_delete("push_info.sav");

            global.data_save("push_info.sav", (strData + gPushID).getBytes());
        }
    }
    
    /**
     * Writes a fixed line of text to coment_info.sav; no loader here parses its contents.
     */
    public static void saveData_gameComent() {
    	
    	data_save("coment_info.sav", "Game coment write complate!!!".getBytes());
    }

    public static void loadData_pushID() {
        if (global.isData("push_info.sav") == true) {
            byte[] pushID_buffer = global.data_load("push_info.sav");

            // The bytes are decoded with the platform default charset, the same one getBytes used
            // when saving.
            gPushID = new String(pushID_buffer);
        } else {
            gPushID = null;
        }
    }
    
    /**
     * Packs all saved progress into one string of 81 comma-separated fields. The order is the
     * mission count, five game values, 24 trophy states, 14 counters, 8 open flags and three
     * upgrade rows of 8, then nickname, ID, sex, area and message, with no comma at the end.
     * setGameData reads the same order, so the two must change together, and the text fields must
     * not contain commas or every later field shifts when split.
     */
    public static String getGameData() {
        String strData = "";
        // Default text written in the ID field when gMyInfo's ID is empty.
        String strKakaoID = "Kakao ID";

        // 스테이지정보
        // [MISSION]
        strData += gClearMissionCount + ",";
        // [SCORE]
        strData += gGamePoint.getValue() + ",";
        // [SUPER_COUNT]
        strData += gItemCount_onSurperMode.getValue() + ",";
        // [RESURRECTION_COUNT]
        strData += gItemCount_resurrectionCoin.getValue() + ",";
        // [HIT]
        strData += gHItCount.getValue() + ",";
        // [COMBO]
        strData += gComboCount.getValue() + ",";
        // 트로피상태
        // [TROPHY0...23]
        gAccrue_getTrophyCount.setValue(0);
        // The owned-trophy counter is rebuilt here: it was reset to 0 just above and gains 1 for
        // each state equal to 1, so three such states save a count of 3 whatever it held before.
        for (int i = 0; i < 24; i++) {
            strData += gTrophyState[i] + ",";
            if(gTrophyState[i] == 1)
            	gAccrue_getTrophyCount.addValue(1);;
        }

        // 트로피정보
        // [TOTAL_HIT]
        strData += gAccrueHit_total.getValue() + ",";
        // [SUPERMODE_HIT]
        strData += gAccrueHit_supermode.getValue() + ",";
        // [PLAYER01_HIT]
        strData += gAccrueHit_player01.getValue() + ",";
        // [PLAYER07_HIT]
        strData += gAccrueHit_player07.getValue() + ",";
        // [PLAYER04_BOOMHIT]
        strData += gAccrueHitBoom_player04.getValue() + ",";
        // [TOTAL_COMBO]
        strData += gAccrueCombo_total.getValue() + ",";
        // [PLAYER03_COMBO]
        strData += gAccrueCombo_player03.getValue() + ",";
        // [PLAYER06_COMBO]
        strData += gAccrueCombo_player06.getValue() + ",";
        // [USE_SUPERMODE]
        strData += gAccrue_useSuperMode.getValue() + ",";
        // [USE_INTEMCOIN]
        strData += gAccrue_useSuperItem.getValue() + ",";
        // [USE_PLAYER05SUPERMODE]
        strData += gAccrue_useSuperItem_player05.getValue() + ",";
        // [UPDATE_RANKING]
        strData += gAccrue_recordRanking.getValue() + ",";
        // [UPDATE_LOVEBIRD]
        strData += gAccrue_recordRanking_player08.getValue() + ",";
        // [OWN_TROPHY_COUNT]
        strData += gAccrue_getTrophyCount.getValue() + ",";

        // 케릭터오픈상태
        // [CHARACTER_OPENSTATE]
        for (int i = 0; i < 8; i++) {
            // Open flags are written as 1 or 0, which setGameData maps back to booleans.
            strData += (gOpenState_character[i] == false ? 0 : 1) + ",";

        }
        for (int i = 0; i < 8; i++) {
            strData += gUpgradeData_01[i] + ",";
        }
        for (int i = 0; i < 8; i++) {
            strData += gUpgradeData_02[i] + ",";
        }
        for (int i = 0; i < 8; i++) {
            strData += gUpgradeData_03[i] + ",";
        }

        // 마이인포메이션
        // [NICK_NAME]
        if(gMyInfo.getKakaoID().length() > 0)
        	strKakaoID = gMyInfo.getKakaoID();
        // Nickname and ID follow the numeric fields; the message comes last and is the only field
        // with no comma after it.
        strData += gMyInfo.getUserNickName() + ",";
        strData += strKakaoID + ",";

        // [MY_SEX]
        strData += gMyInfo.getSex() + ",";
        // [MY_AREA]
        strData += gMyInfo.getArea() + ",";
        // [MY_MESSEGE]
        strData += gMyInfo.getMessage();

        return strData;
    }
    

    /**
     * Restores state from a getGameData string and then rewrites the local save files from it.
     * With the 81-field layout, trophies are fields 6 to 29, counters 30 to 43, open flags 44 to
     * 51, and the upgrade rows start at 52, 60 and 68; nickname through message are fields 76 to
     * 80. A short or non-numeric field throws from the array access or from parseInt.
     */
    public static void setGameData(byte[] dataBuffer) {
        String strFile = new String(dataBuffer);
        Log.d("GAMEDATA", "Game Data : " + strFile);
        String[] strData = strFile.split(",");

        int index = 0;

        // [MISSION]
        gClearMissionCount = Integer.parseInt(strData[index++]);
        // [SCORE]
        gGamePoint.setValue(Integer.parseInt(strData[index++]));
        // [SUPER_COUNT]
        gItemCount_onSurperMode.setValue(Integer.parseInt(strData[index++]));
        // [RESURRECTION_COUNT]
        gItemCount_resurrectionCoin.setValue(Integer.parseInt(strData[index++]));
        // [HIT]
        gHItCount.setValue(Integer.parseInt(strData[index++]));
        // [COMBO]
        gComboCount.setValue(Integer.parseInt(strData[index++]));
        // [TROPHY0...23]
        for (int i = 0; i < 24; i++)
            gTrophyState[i] = Integer.parseInt(strData[i + index]);
        // Trophies are read at offset i + index, so index moves by all 24 in one step afterwards.
        index += 24;

     // [TOTAL_HIT]
        gAccrueHit_total.setValue(Integer.parseInt(strData[index++]));
     // [SUPERMODE_HIT]
        gAccrueHit_supermode.setValue(Integer.parseInt(strData[index++]));
     // [PLAYER01_HIT]
        gAccrueHit_player01.setValue(Integer.parseInt(strData[index++]));
     // [PLAYER07_HIT]
        gAccrueHit_player07.setValue(Integer.parseInt(strData[index++]));
     // [PLAYER04_BOOMHIT]
        gAccrueHitBoom_player04.setValue(Integer.parseInt(strData[index++]));
     // [TOTAL_COMBO]
        gAccrueCombo_total.setValue(Integer.parseInt(strData[index++]));
     // [PLAYER03_COMBO]
        gAccrueCombo_player03.setValue(Integer.parseInt(strData[index++]));
     // [PLAYER06_COMBO]
        gAccrueCombo_player06.setValue(Integer.parseInt(strData[index++]));
     // [USE_SUPERMODE]
        gAccrue_useSuperMode.setValue(Integer.parseInt(strData[index++]));
     // [USE_INTEMCOIN]
        gAccrue_useSuperItem.setValue(Integer.parseInt(strData[index++]));
     // [USE_PLAYER05SUPERMODE]
        gAccrue_useSuperItem_player05.setValue(Integer.parseInt(strData[index++]));
     // [UPDATE_RANKING]
        gAccrue_recordRanking.setValue(Integer.parseInt(strData[index++]));
     // [UPDATE_LOVEBIRD]
        gAccrue_recordRanking_player08.setValue(Integer.parseInt(strData[index++]));
     // [OWN_TROPHY_COUNT]
        gAccrue_getTrophyCount.setValue(Integer.parseInt(strData[index++]));

        // One pass fills all four character rows: the open flag at index + i, and the three
        // upgrade rows 8, 16 and 24 fields further on, matching the block order getGameData
        // writes.
        for (int i = 0; i < 8; i++) {
            int openState = Integer.parseInt(strData[i + index]);
            if (openState == 0)
                gOpenState_character[i] = false;
            else
                gOpenState_character[i] = true;

            gUpgradeData_01[i] = Integer.parseInt(strData[i + index + 8]);
            gUpgradeData_02[i] = Integer.parseInt(strData[i + index + 16]);
            gUpgradeData_03[i] = Integer.parseInt(strData[i + index + 24]);
        }
        // Skips all 32 character fields and lands on the nickname.
        index += 8 + 8 + 8 + 8;

        // [NICK_NAME]
        gMyInfo.setNickName(strData[index++]);
        gMyInfo.setKakaoID(strData[index++]);
        // [MY_SEX]
        int mySex = Integer.parseInt(strData[index++]);
        // [MY_AREA]
        int myArea = Integer.parseInt(strData[index++]);
        // Sex and area are narrowed to bytes, so a value such as 200 wraps to -56.
        gMyInfo.setSex((byte) mySex);
        gMyInfo.setArea((byte) myArea);
        // [MY_MESSEGE]
        gMyInfo.setMessage(strData[index]);
        
        // saveData_missionInfo stores the count plus one
        if(gClearMissionCount>0)
        {
        	// If 5 is received, the count drops to 4, the file gets 5, and the count goes back to
        	// 5; a count of 0 writes no mission file at all.
        	gClearMissionCount--;
        	saveData_missionInfo();
        	gClearMissionCount++;
        }
        
        // saveData_trophyInfo recounts owned trophies from gTrophyState, so the received count is
        // replaced by that tally, in memory and on disk.
        saveData_characterInfo();
        saveData_gameInfo();
        saveData_myInfo();
        saveData_trophyInfo();
    }

    /**
     * Stores gClearMissionCount + 1 as decimal text, so a count of 3 is saved as 4.
     */
    public static void saveData_missionInfo() {

        String strData = "";

        if (global.isData("mission_info.sav") == true)
            global.data_delete("mission_info.sav");

        strData += gClearMissionCount + 1;

        global.data_save("mission_info.sav", strData.getBytes());
    }

    /**
     * Reads the stored value unchanged, so saving 3 and then loading gives 4; a missing file means
     * 0.
     */
    public static void loadData_missionInfo() {
        if (global.isData("mission_info.sav") == true) {
            byte[] mission_buffer = global.data_load("mission_info.sav");

            gClearMissionCount = Integer.parseInt(new String(mission_buffer));
        } else {
            gClearMissionCount = 0;
        }
    }
    
    /**
     * Five fields in fixed order, which loadData_gameInfo reads back by position 0 to 4; the last
     * has no comma after it.
     */
    public static void saveData_gameInfo() {
        String strData = "";

        if (global.isData("game_info.sav") == true)
            global.data_delete("game_info.sav");

        strData += gGamePoint.getValue() + ",";
        strData += gItemCount_onSurperMode.getValue() + ",";
        strData += gItemCount_resurrectionCoin.getValue() + ",";
        strData += gHItCount.getValue() + ",";
        strData += gComboCount.getValue();

        global.data_save("game_info.sav", strData.getBytes());

        Log.d("SAVE", "==============Save Game Info : " + strData);
    }

    /**
     * A file with fewer than five fields throws when parsed; a missing file sets all five values
     * to 0.
     */
    public static void loadData_gameInfo() {
        if (global.isData("game_info.sav") == true) {
            byte[] dataBuffer = global.data_load("game_info.sav");
            String[] strData = new String(dataBuffer).split(",");

            gGamePoint.setValue(Integer.parseInt(strData[0]));
            gItemCount_onSurperMode.setValue(Integer.parseInt(strData[1]));
            gItemCount_resurrectionCoin.setValue(Integer.parseInt(strData[2]));
            gHItCount.setValue(Integer.parseInt(strData[3]));
            gComboCount.setValue(Integer.parseInt(strData[4]));

            Log.d("LOAD", "Game Info 01: " + gGamePoint);
        } else {
            gGamePoint.setValue(0);
            gItemCount_onSurperMode.setValue(0);
            gItemCount_resurrectionCoin.setValue(0);
            gHItCount.setValue(0);
            gComboCount.setValue(0);
            Log.d("LOAD", "Game Info 02: " + gGamePoint.getValue());
        }
    }

    /**
     * Writes 24 trophy states and then 14 counters, 38 fields in all. As in getGameData, the owned
     * count is rebuilt from states equal to 1 just before it is written.
     */
    public static void saveData_trophyInfo() {
        String strData = "";

        if (global.isData("trophy_info.sav") == true)
            global.data_delete("trophy_info.sav");

        gAccrue_getTrophyCount.setValue(0);
        for (int i = 0; i < 24; i++) {
            strData += gTrophyState[i] + ",";
            if(gTrophyState[i] == 1)
            	gAccrue_getTrophyCount.addValue(1);;
        }

        strData += gAccrueHit_total.getValue() + ",";
        strData += gAccrueHit_supermode.getValue() + ",";
        strData += gAccrueHit_player01.getValue() + ",";
        strData += gAccrueHit_player07.getValue() + ",";
        strData += gAccrueHitBoom_player04.getValue() + ",";

        strData += gAccrueCombo_total.getValue() + ",";
        strData += gAccrueCombo_player03.getValue() + ",";
        strData += gAccrueCombo_player06.getValue() + ",";

        strData += gAccrue_useSuperMode.getValue() + ",";
        strData += gAccrue_useSuperItem.getValue() + ",";
        strData += gAccrue_useSuperItem_player05.getValue() + ",";

        strData += gAccrue_recordRanking.getValue() + ",";
        strData += gAccrue_recordRanking_player08.getValue() + ",";
        strData += gAccrue_getTrophyCount.getValue();

        global.data_save("trophy_info.sav", strData.getBytes());
        
        Log.d("SAVENLOAD", "Trophy Info Save : "+strData);
    }

    /**
     * Reads the 38 fields by position; the trophy loop leaves index at 24, so the counters follow
     * from there. With no file, every state and counter is set to 0.
     */
    public static void loadData_trophyInfo() {
        if (global.isData("trophy_info.sav") == true) {
            Log.d("SAVENLOAD", "Trophy Info Load01");
                byte[] dataBuffer = global.data_load("trophy_info.sav");
                String[] strData = new String(dataBuffer).split(",");

                int index = 0;

                    for (int i = 0; i < 24; i++) {
                        gTrophyState[i] = Integer.parseInt(strData[i]);
                        index++;
                    }

                    gAccrueHit_total.setValue(Integer.parseInt(strData[index++]));
                    gAccrueHit_supermode.setValue(Integer.parseInt(strData[index++]));
                    gAccrueHit_player01.setValue(Integer.parseInt(strData[index++]));
                    gAccrueHit_player07.setValue(Integer.parseInt(strData[index++]));
                    gAccrueHitBoom_player04.setValue(Integer.parseInt(strData[index++]));

                    gAccrueCombo_total.setValue(Integer.parseInt(strData[index++]));
                    gAccrueCombo_player03.setValue(Integer.parseInt(strData[index++]));
                    gAccrueCombo_player06.setValue(Integer.parseInt(strData[index++]));

                    gAccrue_useSuperMode.setValue(Integer.parseInt(strData[index++]));
                    gAccrue_useSuperItem.setValue(Integer.parseInt(strData[index++]));
                    gAccrue_useSuperItem_player05.setValue(Integer.parseInt(strData[index++]));

                    gAccrue_recordRanking.setValue(Integer.parseInt(strData[index++]));
                    gAccrue_recordRanking_player08.setValue(Integer.parseInt(strData[index++]));
                    gAccrue_getTrophyCount.setValue(Integer.parseInt(strData[index++]));
        } else {
            Log.d("SAVENLOAD", "Trophy Info Load02");
            
            for (int i = 0; i < 24; i++) {
                gTrophyState[i] = 0;
            }

            gAccrueHit_total.setValue(0);
            gAccrueHit_supermode.setValue(0);
            gAccrueHit_player01.setValue(0);
            gAccrueHit_player07.setValue(0);
            gAccrueHitBoom_player04.setValue(0);

            gAccrueCombo_total.setValue(0);
            gAccrueCombo_player03.setValue(0);
            gAccrueCombo_player06.setValue(0);

            gAccrue_useSuperMode.setValue(0);
            gAccrue_useSuperItem.setValue(0);
            gAccrue_useSuperItem_player05.setValue(0);

            gAccrue_recordRanking.setValue(0);
            gAccrue_recordRanking_player08.setValue(0);
            gAccrue_getTrophyCount.setValue(0);
        }

        Log.d("SAVENLOAD", "Trophy Info Load End");
    }

    /**
     * Writes 32 fields in four rows of eight, open flags as 0 or 1 and then the three upgrade
     * rows; only the very last value has no comma after it.
     */
    public static void saveData_characterInfo() {
        String strData = "";

        if (global.isData("character_info.sav") == true)
            global.data_delete("character_info.sav");

        for (int i = 0; i < 8; i++) {
            strData += (gOpenState_character[i] == false ? 0 : 1) + ",";
        }
        for (int i = 0; i < 8; i++) {
            strData += gUpgradeData_01[i] + ",";
        }
        for (int i = 0; i < 8; i++) {
            strData += gUpgradeData_02[i] + ",";
        }
        for (int i = 0; i < 8; i++) {
            if (i == 7)
                strData += gUpgradeData_03[i];
            else
                strData += gUpgradeData_03[i] + ",";
        }
        

        global.data_save("character_info.sav", strData.getBytes());
    }

    /**
     * Reads row k for character i at field i + 8 * k, so character 2's second upgrade value is
     * field 18. With no file, all upgrades are 0 and only character 0 is open.
     */
    public static void loadData_characterInfo() {
        if (global.isData("character_info.sav") == true) {
            byte[] dataBuffer = global.data_load("character_info.sav");
            String[] strData = new String(dataBuffer).split(",");

            for (int i = 0; i < 8; i++) {
                int openState = Integer.parseInt(strData[i]);
                if (openState == 0)
                    gOpenState_character[i] = false;
                else
                    gOpenState_character[i] = true;

                gUpgradeData_01[i] = Integer.parseInt(strData[i + 8]);
                gUpgradeData_02[i] = Integer.parseInt(strData[i + 16]);
                gUpgradeData_03[i] = Integer.parseInt(strData[i + 24]);
                Log.d("CHARLOAD", "Data[" + i + "] : " + strData[i]);
            }
        } else {
            for (int i = 0; i < 8; i++) {
                gOpenState_character[i] = false;

                gUpgradeData_01[i] = 0;
                gUpgradeData_02[i] = 0;
                gUpgradeData_03[i] = 0;
            }

            // Character 0 starts open, so a first run always has one open character.
            gOpenState_character[0] = true;
        }
    }
    
    /**
     * Writes three 0-or-1 fields in the order music, effects, vibration: music on, effects off and
     * vibration on gives 1,0,1. No delete is needed first, because data_save replaces the file.
     */
    public static void saveData_optionInfo() {

        int nBGM = 0, nEffect = 0, nVib = 0;

        if (gOnBGM == true)
            nBGM = 1;
        if (gOnSoundEffect == true)
            nEffect = 1;
        if (gOnVibrator == true)
            nVib = 1;

        global.data_save("option_info.sav", (nBGM + "," + nEffect + "," + nVib)
                .getBytes());
    }

    /**
     * Any nonzero field reads as on; with no file, all three settings default to on.
     */
    public static void loadData_optionInfo() {
        if (global.isData("option_info.sav") == true) {
            byte[] dataBuffer = global.data_load("option_info.sav");
            String[] strData = new String(dataBuffer).split(",");

            int nBGM = Integer.parseInt(strData[0]);
            int nEffect = Integer.parseInt(strData[1]);
            int nVib = Integer.parseInt(strData[2]);

            if (nBGM == 0)
                gOnBGM = false;
            else gOnBGM = true;

            if (nEffect == 0)
                gOnSoundEffect = false;
            else gOnSoundEffect = true;

            if (nVib == 0)
                gOnVibrator = false;
            else gOnVibrator = true;
        } else {
            gOnBGM = true;
            gOnSoundEffect = true;
            gOnVibrator = true;
        }
    }
    
    /**
     * Same five fields as the tail of getGameData, with the same default ID text when gMyInfo's ID
     * is empty; the message is last so that it alone has no trailing comma.
     */
    public static void saveData_myInfo() {
        String strData = "";
        String strKakaoID = "Kakao ID";

        if (global.isData("my_info.sav") == true)
            global.data_delete("my_info.sav");

        if(gMyInfo.getKakaoID().length() > 0)
        	strKakaoID = gMyInfo.getKakaoID();
        strData += gMyInfo.getUserNickName() + ",";
        strData += strKakaoID + ",";

        // [MY_SEX]
        strData += gMyInfo.getSex() + ",";
        // [MY_AREA]
        strData += gMyInfo.getArea() + ",";
        // [MY_MESSEGE]
        strData += gMyInfo.getMessage();

        global.data_save("my_info.sav", strData.getBytes());
        
        Log.d("MYINFO","My Info Save : "+strData);
    }

    /**
     * Without my_info.sav, gMyInfo keeps its current values. The two pictures are read separately
     * from private PNG files and decoded from bytes, and each keeps its old value when its file is
     * absent.
     */
    public static void loadData_myInfo() {
        if (global.isData("my_info.sav") == true) {
            byte[] dataBuffer = global.data_load("my_info.sav");
            String[] strData = new String(dataBuffer).split(",");

            gMyInfo.setNickName(strData[0]);
            gMyInfo.setKakaoID(strData[1]);
            // [MY_SEX]
            int mySex = Integer.parseInt(strData[2]);
            // [MY_AREA]
            int myArea = Integer.parseInt(strData[3]);
            gMyInfo.setSex((byte) mySex);
            gMyInfo.setArea((byte) myArea);
            // [MY_MESSEGE]
            gMyInfo.setMessage(strData[4]);
            
            Log.d("MYINFO", "My Info Load : "+gMyInfo.getUserNickName());
        }
        
        if(global.isData("myPic_small.png") == true){
            byte[] picBuffer_small = global.data_load("myPic_small.png");
            // decodeByteArray returns null for data it cannot decode, so a bad file leaves the
            // picture null.
            gMyPic_small = BitmapFactory.decodeByteArray(picBuffer_small, 0, picBuffer_small.length);
        }
        
        if(global.isData("myPic_big.png") == true){
            byte[] picBuffer_big = global.data_load("myPic_big.png");
            gMyPic_big = BitmapFactory.decodeByteArray(picBuffer_big, 0, picBuffer_big.length);
        }
    }
    
    /**
     * Writes a fixed line of text to addiocn_info.sav.
     */
    public static void saveAddIcon()
    {
    	data_save("addiocn_info.sav", "Icon create compleate".getBytes());
    	Log.d("ADDICON","Add Icon Create!!!");
    }
    
    /**
     * popupType 0 picks the red set at gCommonImage 0 to 8 and 1 picks the blue set at 9 to 17;
     * any other value keeps red. A white rectangle from (194, 42) to (606, 438) is painted first,
     * so the frame pieces drawn after it sit on top.
     */
    public static void drawPopup_base(Canvas canvas, int popupType) {
    	int colorIndex = 0;
    	
    	if(popupType == 0)
    		colorIndex = 0;
    	else if(popupType == 1)
    		colorIndex = 9;
        
        gCanvas.drawRectAngle(canvas, 194f,  42f,  606f,  438f, true, Color.WHITE);
        
        // Five tiles per edge, spaced 66 apart horizontally and 62 apart vertically: top and
        // bottom pieces at x 236 to 500, and side pieces at y 84 to 332.
        for (int i = 0; i < 5; i++) {
            gCanvas.drawImage(canvas, gCommonImage[colorIndex+2], i * 66 + 236, 12,
            		0, TOP_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[colorIndex+4], i * 66 + 236, 396,
            		0, TOP_LEFT);

            gCanvas.drawImage(canvas, gCommonImage[colorIndex+5], 164, i * 62 + 84,
            		0, TOP_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[colorIndex+6], 564, i * 62 + 84,
            		0, TOP_LEFT);
        }

        // One more side piece on each side at y 334, just below the last looped piece at 332.
        gCanvas.drawImage(canvas, gCommonImage[colorIndex+5], 164, 334,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[colorIndex+6], 564, 334,
        		0, TOP_LEFT);

        // The corner and end pieces are drawn after the edge tiles, so wherever they overlap, the
        // later pieces show.
        gCanvas.drawImage(canvas, gCommonImage[colorIndex], 164, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[colorIndex+1], 564, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[colorIndex+3], 564, 396,
        		0, TOP_LEFT);

        gCanvas.drawImage(canvas, gCommonImage[colorIndex+7], 148, 331,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[colorIndex+8], 281, 424,
        		0, TOP_LEFT);

    }

    public static void draw_option(Canvas canvas){

    }

    /**
     * A wider frame that always uses the blue set at fixed slots 9 to 17. The white area runs from
     * (60, 42) to (740, 438), with nine top and bottom tiles at x 102 to 630, one more each at
     * 640, and five side tiles per side at x 30 and 698.
     */
    public static void drawPopup_ranking(Canvas canvas) {
    	
        gCanvas.drawRectAngle(canvas, 60,  42,  740,  438, true, Color.WHITE);
        for (int i = 0; i < 9; i++) {
            gCanvas.drawImage(canvas, gCommonImage[11], i * 66 + 102, 12,
            		0, TOP_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[13], i * 66 + 102, 396,
            		0, TOP_LEFT);
        }

        for (int i = 0; i < 5; i++) {
            gCanvas.drawImage(canvas, gCommonImage[14], 30, i * 62 + 84,
            		0, TOP_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[15], 698, i * 62 + 84,
            		0, TOP_LEFT);
        }


        gCanvas.drawImage(canvas, gCommonImage[11], 640, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[13], 640, 396,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[14], 30, 334,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[15], 698, 334,
        		0, TOP_LEFT);

        gCanvas.drawImage(canvas, gCommonImage[9], 30, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[10], 698, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[12], 698, 396,
        		0, TOP_LEFT);

        gCanvas.drawImage(canvas, gCommonImage[16], 14, 331,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[17], 147, 424,
        		0, TOP_LEFT);
        
    }
    
    /**
     * Full-screen version of the red frame. It clears the canvas to white and places the
     * right-hand pieces at x 800 with right-side anchors, then overlays the shop header and footer
     * art from slots 37 to 40 and a bar of box pieces at y 335.
     */
    public static void drawPopup_itemshop(Canvas canvas) {

    	
    	canvas.drawColor(Color.parseColor("#ffffff"));
        
        for (int i = 0; i < 9; i++) {
            gCanvas.drawImage(canvas, gCommonImage[2], i * 66 + 142, 12,
            		0, TOP_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[4], i * 66 + 142, 396,
            		0, TOP_LEFT);
        }

        for (int i = 0; i < 5; i++) {
            gCanvas.drawImage(canvas, gCommonImage[5], 0, i * 62 + 146,
            		0, BOTTOM_LEFT);
            gCanvas.drawImage(canvas, gCommonImage[6], 800, i * 62 + 146,
            		0, BOTTOM_RIGHT);
        }

        gCanvas.drawImage(canvas, gCommonImage[0], 0, 12,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[1], 800, 12,
        		0, TOP_RIGHT);
        gCanvas.drawImage(canvas, gCommonImage[3], 800, 396,
        		0, TOP_RIGHT);

        gCanvas.drawImage(canvas, gCommonImage[7], -16, 331,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[8], 117, 424,
        		0, TOP_LEFT);

        
        gCanvas.drawImage(canvas, gCommonImage[37], 800, 0,
        		0, TOP_RIGHT);
        gCanvas.drawImage(canvas, gCommonImage[38], 0, 0,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[39], 800, 480,
        		0, BOTTOM_RIGHT);
        gCanvas.drawImage(canvas, gCommonImage[40], 0, 0,
        		0, TOP_LEFT);
        
        
        
        // Eleven middle pieces at x 47 to 547 in steps of 50 and one more at 590, then the end
        // caps at 21 and 640.
        for(int i = 0; i <11; i++)
        	 gCanvas.drawImage(canvas, gCommonImage[82], i * 50+47, 335,
             		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[82], 590, 335,
        		0, TOP_LEFT);
        
        gCanvas.drawImage(canvas, gCommonImage[81], 21, 335,
        		0, TOP_LEFT);
        gCanvas.drawImage(canvas, gCommonImage[83], 640, 335,
        		0, TOP_LEFT);
        
        
        
    }
    
    /**
     * Frees the old snapshot, then points gPreUserInfo at the same objects gUserInfo holds and
     * makes new 74 by 74 copies of the small pictures. The old snapshot is freed using
     * gPreList_count, so that count must match the arrays it describes.
     */
    public static void backupRanking(){
    	Log.d("BACKUPRANKING", "========= Set Ranking Backup : "+gPreList_count+"/"+gUserList_count);
    	if(gPreUserInfo != null)
    	{
    		for(int i = 0; i < gPreList_count; i++)
    		{
    			// Each old picture is recycled before its slot is cleared, so its pixel memory is
    			// given back at once.
    			if(gPreUserPic_small[i] != null)
    			{
    				gPreUserPic_small[i].recycle();
    				gPreUserPic_small[i] = null;
    			}
    			gPreUserInfo[i].releaseInfo();
    			gPreUserInfo[i] = null;
    		}
    		gPreUserInfo = null;
			gPreUserPic_small = null;
    	}
    	
    	gPreUserInfo = new classUserInfo[gUserList_count];
    	gPreUserPic_small = new Bitmap[gUserList_count];
    	
		for(int i = 0; i < gUserList_count; i++)
		{
			// The reference is shared, not copied, so later changes made through gUserInfo also
			// show in this slot.
			gPreUserInfo[i] = gUserInfo[i];
			
			// A null source picture leaves a null snapshot slot, which the release loop at the top
			// of this method skips on the next call.
			if(gUserPic_small[i] != null)
				gPreUserPic_small[i] = Bitmap.createScaledBitmap(gUserPic_small[i], 74, 74, true);
		}
		
		// Updated last, so the next call frees exactly the entries created here.
		gPreList_count = gUserList_count;
	}
}

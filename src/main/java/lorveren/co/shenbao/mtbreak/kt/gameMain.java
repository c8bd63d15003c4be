/*
 * Runs a game as a set of scenes (logo, title, main menu, player select, play). Only the object
 * for the current scene is live; it gets the input, the per-frame update and the drawing, and it
 * is replaced when it reports through getState that it is finished. Each frame proc clamps the
 * time step. It then either runs the loading handler for the current state, which polls the
 * network manager and reacts to server replies, or runs the scene followed by checkState. m_onLoad
 * is the shared gate. While it is true, input is dropped, scenes stop updating and drawLoading
 * paints a spinner. checkState sets it when a scene asks for a server request, and the
 * procLoading_ handlers clear it when a reply or failure arrives. setScene reads m_preState, so
 * callers must set m_preState before calling it.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

import java.util.Random;

public class gameMain {
	/**
	 * Millisecond timestamps from System.currentTimeMillis; proc subtracts the previous one from
	 * the current one to get each frame's delta.
	 */
	protected long		m_curTime;
	protected long		m_preTiem;
	/**
	 * Frame delta passed to scenes, capped at 100 ms in proc.
	 */
	protected long		m_elapseTime;
	/**
	 * Time accumulated while loading, wrapped into 0..1000 ms; procLoading divides it by 100 to
	 * get m_loadingStep (0..10) for the spinner angle.
	 */
	protected long		m_loadingElapsedTime;
	protected int		m_loadingStep;
	
	/**
	 * Current scene, one of the GAMESTATE_ values; every dispatch switch in the class keys on it.
	 */
	protected int		m_state;
	/**
	 * Scene being left. setScene checks it to decide which old scene object to release, and
	 * drawLoading hides the spinner while it is GAMESTATE_LOGO.
	 */
	protected int		m_preState;
	/**
	 * 1 while procLoading_selectPlayer is loading play assets step by step; 0 while it is waiting
	 * for server replies instead.
	 */
	protected int		m_loadingState;
	/**
	 * Scene to enter once loading ends. setScene also reads it when returning from play:
	 * GAMESTATE_TITLE (set on CHECKSTATE_PRESCENE) opens the menu in game-mode state, and 1 (set
	 * on CHECKSTATE_NEXTSCENE) leaves the menu in its default state.
	 */
	protected int		m_nextState;
	protected int		m_oldState;
	/**
	 * Frame counter during stepwise play loading; values 0, 20, 40, 60 and 80 trigger the five
	 * load stages.
	 */
	protected int		m_playLoadCount;
	/**
	 * Phase of ranking recording from play: 0 while the total record is being sent, 1 after it
	 * succeeded and the day record is due.
	 */
	protected int		m_recordRanking_state;
	
	/**
	 * True while a scene is being built or a server exchange is pending; it blocks input and scene
	 * updates and shows the loading overlay.
	 */
	protected boolean	m_onLoad;
	protected boolean	m_isPauseGame;
	/**
	 * Set when the logo loading reconnects after getting the user ID, so that the next CONNECTED
	 * sends the item-list request.
	 */
	protected boolean	m_onReqItemList;
	/**
	 * Set when play reconnects after the total ranking was recorded, so that the next CONNECTED
	 * sends the day-ranking record.
	 */
	protected boolean	m_onReqAddDayRanking;
//============================================================================================//
	protected final int GAMESTATE_LOGO			= 0;
	protected final int GAMESTATE_APPROVE		= 1;
	protected final int GAMESTATE_TITLE			= 2;
	protected final int GAMESTATE_MAINMENU		= 3;
	protected final int GAMESTATE_SELECTMODE	= 4;
	protected final int GAMESTATE_SELECTPLAYER	= 5;
	protected final int GAMESTATE_GAMEPLAY		= 6;
	protected final int GAMESTATE_ITEMSHOP		= 7;
	protected final int GAMESTATE_RANKING		= 8;
	protected final int GAMESTATE_LOADING		= 9;

	/**
	 * Values a scene's getState returns to ask to go back (PRESCENE) or forward (NEXTSCENE);
	 * smaller values returned by scenes select server requests in checkState.
	 */
	protected final int CHECKSTATE_PRESCENE		= 100;
	protected final int CHECKSTATE_NEXTSCENE	= 10000;
//============================================================================================//
	protected gameLogo				m_gameLogo			= null;
	protected gameTitle				m_gameTitle			= null;
	protected gameMainMenu			m_gameMainMenu		= null;
	protected gameSelectPlayer		m_gameSelectPlayer	= null;
	protected gamePlay				m_gamePlay			= null;
//============================================================================================//
	protected Context				m_context;
	protected Resources				m_resources;
	protected networkManager		m_netMng;
//============================================================================================//
	protected Random				rd;

//============================================================================================//
	public gameMain( Context context ) {
		m_gameLogo			= null;
		m_gameTitle			= null;
		m_gameMainMenu		= null;
		m_gameSelectPlayer	= null;
		m_gamePlay			= null;
		
		m_context = context;
		m_resources = context.getResources();
		
		// Shield counters and the global arrays are allocated before the loadData_ calls, so they
		// exist by the time those calls run.
		init_shildData();
		global.gOpenState_character		= new boolean[8];
		global.gUpgradeData_01			= new int[8];
		global.gUpgradeData_02			= new int[8];
		global.gUpgradeData_03			= new int[8];
		global.gTrophyState				= new int[24];
		global.loadData_characterInfo();
		global.loadData_gameInfo();
		global.loadData_missionInfo();
		global.loadData_optionInfo();
		global.gOpenMode				= 0x28;
		global.gCurOpenMode				= 3;
		
		global.gOnServer				= false;
		m_netMng = new networkManager( context );
		
		// gMyInfo must exist before loadData_myInfo runs on it.
		global.gMyInfo = new classUserInfo();
		global.loadData_myInfo();
		// rd has to be created before init, because init calls rd.setSeed and encodePhoneNumber,
		// which uses rd.
		rd = new Random();
		// init sets m_state to GAMESTATE_LOGO, so the following setScene builds the logo scene and
		// the first music player.
		init();
		setScene( m_state );
		global.gRanking_tryCount 		= 3;
	}

	public void init() {
		// Both timestamps start equal so the first proc sees a near-zero delta instead of time
		// since startup.
		m_preTiem = m_curTime = System.currentTimeMillis();		
		m_elapseTime			= 0;
		m_loadingElapsedTime	= 0;
		m_preState				= GAMESTATE_LOGO;
		m_state					= GAMESTATE_LOGO;
		m_loadingState			= 0;
		rd.setSeed( System.currentTimeMillis() );
		
		// Integer.parseInt in encodePhoneNumber throws NumberFormatException if
		// global.gPhone_number is not a decimal integer within int range, which would abort init.
		encodePhoneNumber();
		global.loadCommon( m_resources );
		m_onLoad				= false;
		m_isPauseGame			= false;
		
		global.gOnNetworking	= false;
		// Runs last, after the common resources are loaded and the flags are reset.
		startGCM();
	}
	
	public void init_shildData() {
		// Every counter the game tracks starts as a ShiledData wrapping 0; the ranking requests in
		// procLoading_play read the hit and combo counters through getValue.
		global.gHItCount			= new ShiledData(0);
		global.gComboCount			= new ShiledData(0);
		global.gGamePoint			= new ShiledData(0);
		global.gItemCount_onSurperMode		= new ShiledData(0);
		global.gItemCount_resurrectionCoin	= new ShiledData(0);
		
		global.gAccrueHit_total				= new ShiledData(0);
		global.gAccrueHit_supermode			= new ShiledData(0);
		global.gAccrueHit_player01			= new ShiledData(0);
		global.gAccrueHit_player07			= new ShiledData(0);
		global.gAccrueHitBoom_player04		= new ShiledData(0);
		global.gAccrueCombo_total			= new ShiledData(0);
		global.gAccrueCombo_player03			= new ShiledData(0);
		global.gAccrueCombo_player06			= new ShiledData(0);
		global.gAccrue_useSuperMode			= new ShiledData(0);
		global.gAccrue_useSuperItem			= new ShiledData(0);
		global.gAccrue_useSuperItem_player05	= new ShiledData(0);
		global.gAccrue_recordRanking			= new ShiledData(0);
		global.gAccrue_recordRanking_player08	= new ShiledData(0);
		global.gAccrue_getTrophyCount				= new ShiledData(0);
	}
	
	public void encodePhoneNumber() {
		// Random offset 1..8; it becomes the first character of the result, so it is always
		// exactly one digit.
		int r_code = rd.nextInt(8) + 1;
		int ck_code = 1234567890;
		// Works on the absolute distance from 1234567890, so the digits encoded are those of that
		// difference and not of the number itself.
		int p = Math.abs( ck_code - Integer.parseInt( global.gPhone_number ) );
		
		int leng = (""+p).length();
		String pp = "";
		// Each digit d becomes d + 65 - r at even positions and d + 65 + r at odd positions, which
		// always gives two decimal digits (57..82). Example: r = 3, p = 407 gives 66, 68, 69, so
		// the result is "3666869".
		for( int i=0; i<leng; i++ ) {
			int r_plus;
			if( i % 2 == 1 )	r_plus = r_code + 65;
			else				r_plus = 65 - r_code;

			pp += Integer.parseInt( (""+p).substring( i, i+1 ) ) + r_plus;
		}
		global.secretphoneNumber = r_code + pp;		
	}
	
	public void keyProcess( int keyCode, KeyEvent event ) {
		// Input is ignored while a scene is loading or a network exchange is flagged, so a scene
		// cannot change state in the middle of a request.
		if( m_onLoad || global.gOnNetworking )	return;
		
		switch( m_state ) {
			case GAMESTATE_LOGO :
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				break;
			case GAMESTATE_MAINMENU :
				m_gameMainMenu.keyProcess( keyCode, event );	
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				m_gameSelectPlayer.keyProcess( keyCode, event );
				break;
			case GAMESTATE_GAMEPLAY :
				m_gamePlay.keyProcess( keyCode, event );
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}

	/**
	 * No scene handles key releases yet, and unlike the other input methods this one checks only
	 * m_onLoad.
	 */
	public void keyRelease( int keyCode, KeyEvent event ) {
		if( m_onLoad )	return;
		
		switch( m_state ) {
			case GAMESTATE_LOGO :
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				break;
			case GAMESTATE_MAINMENU :
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				break;
			case GAMESTATE_GAMEPLAY :
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}

	/**
	 * Only touchPress reaches the logo scene; the other touch methods skip it.
	 */
	public void touchPress( MotionEvent event ) {
		if( m_onLoad || global.gOnNetworking )	return;

		switch( m_state ) {
			case GAMESTATE_LOGO :
				m_gameLogo.touchPress( event );
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				m_gameTitle.touchPress( event );
				break;
			case GAMESTATE_MAINMENU :
				m_gameMainMenu.touchPress( event );
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				m_gameSelectPlayer.touchPress( event );
				break;
			case GAMESTATE_GAMEPLAY :
				m_gamePlay.touchPress( event );
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}

	public void touchRelease( MotionEvent event ) {
		if( m_onLoad || global.gOnNetworking )	return;
		
		switch( m_state ) {
			case GAMESTATE_LOGO :
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				m_gameTitle.touchRelease( event );
				break;
			case GAMESTATE_MAINMENU :
				m_gameMainMenu.touchRelease( event );
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				m_gameSelectPlayer.touchRelease( event );
				break;
			case GAMESTATE_GAMEPLAY :
				m_gamePlay.touchRelease( event );
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}
	
	public void touchDrag( MotionEvent event ) {
		if( m_onLoad || global.gOnNetworking )	return;
		
		switch( m_state ) {
			case GAMESTATE_LOGO :
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				break;
			case GAMESTATE_MAINMENU :
				m_gameMainMenu.touchDrag( event );
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				break;
			case GAMESTATE_GAMEPLAY :
				m_gamePlay.touchDrag( event );
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}
	
	public void proc() {
		m_curTime = System.currentTimeMillis();

		m_elapseTime = m_curTime - m_preTiem;
		// Clamp so that a long stall, such as a 2000 ms pause, advances scenes by only 100 ms.
		if( m_elapseTime > 100 )	m_elapseTime = 100;
		
		// While loading, the scene is frozen and checkState is skipped, so no new transition can
		// start until the loading handler clears m_onLoad.
		if( m_onLoad ) {
			procLoading( m_elapseTime );
		} else {
			switch( m_state ) {
				case GAMESTATE_LOGO :
					m_gameLogo.proc( m_elapseTime );
					break;
				case GAMESTATE_APPROVE :
					break;
				case GAMESTATE_TITLE :
					m_gameTitle.proc( m_elapseTime );
					break;
				case GAMESTATE_MAINMENU :
					m_gameMainMenu.proc( m_elapseTime );
					break;
				case GAMESTATE_SELECTMODE :
					break;
				case GAMESTATE_SELECTPLAYER :
					m_gameSelectPlayer.proc( m_elapseTime );
					break;
				case GAMESTATE_GAMEPLAY :
					m_gamePlay.proc( m_elapseTime );
					break;
				case GAMESTATE_ITEMSHOP :
					break;
				case GAMESTATE_RANKING :
					break;
				case GAMESTATE_LOADING :
					break;
			}
			// Checked right after the scene update, so a scene that finishes this frame is
			// switched in the same frame.
			checkState();
		}
		
		
		// Updated on both paths so the next delta measures only one frame.
		m_preTiem = m_curTime;
	}

	public void draw( Canvas canvas ) {
		if( canvas != null ) {
			// Clears the screen to black every frame before the scene draws.
			canvas.drawColor( Color.parseColor( "#000000" ) );
			switch( m_state ) {
				case GAMESTATE_LOGO :
					m_gameLogo.draw( canvas );
					break;
				case GAMESTATE_APPROVE :
					break;
				case GAMESTATE_TITLE :
					m_gameTitle.draw( canvas );
					break;
				case GAMESTATE_MAINMENU :
					m_gameMainMenu.draw( canvas );
					break;
				case GAMESTATE_SELECTMODE :
					break;
				case GAMESTATE_SELECTPLAYER :
					m_gameSelectPlayer.draw( canvas );
					break;
				case GAMESTATE_GAMEPLAY :
					m_gamePlay.draw( canvas );
					break;
				case GAMESTATE_ITEMSHOP :
					break;
				case GAMESTATE_RANKING :
					break;
				case GAMESTATE_LOADING :
					break;
			}
			// The overlay is drawn after the scene, so during loading the frozen scene stays
			// visible underneath the dimming and spinner.
			drawLoading( canvas );
		}
	}
	
	public void gamePause() {
		global.stopBGM();
		m_isPauseGame = true;
		
		// Only play gets its own pause call; other scenes just lose their music.
		if( m_state == GAMESTATE_GAMEPLAY ) {
			m_gamePlay.gamePause();
		}
	}
	
	public void gameResume() {
		if( m_isPauseGame ) {
			// Music is restarted here for every scene except play, which is left without BGM on
			// resume.
			if( m_state != GAMESTATE_GAMEPLAY ) {
				global.playBGM();
			}
			m_isPauseGame= false;
		}
	}
	
	public void gameDestory() {
		
	}
	
	public int getState() {
		return m_state;
	}
	
	public void setScene( int setState ) {
		// Held true while the new scene is built; the method always ends by setting it to false,
		// which also ends any loading the caller had flagged.
		m_onLoad = true;
		
		switch( setState ) {
			case GAMESTATE_LOGO :
				// The player created here plays title music through the logo and title scenes and
				// is only replaced when the main menu is entered from the title.
				global.gMediaPlayer = MediaPlayer.create( m_context, R.raw.bgm_title );
				m_gameLogo = new gameLogo();
				m_gameLogo.init();
				m_gameLogo.loadLogo();
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				// The logo is released only when arriving from it, so m_gameLogo is still valid at
				// this point.
				if( m_preState == GAMESTATE_LOGO ) {
					m_gameLogo.releaseLogo();
					m_gameLogo = null;
				}
				m_gameTitle = new gameTitle();
				m_gameTitle.init();
				m_gameTitle.loadTitle();
				break;
			// Three entry paths, chosen by m_preState: from title, from player select and from
			// play. Each releases the scene being left and builds a fresh main menu; with any
			// other m_preState nothing is built.
			case GAMESTATE_MAINMENU :
				if( m_preState == GAMESTATE_TITLE ) {
					global.gMainActivity.showBanner( true );
					global.stopBGM();
					// The old player is released before a new one is created so that only one
					// MediaPlayer is kept in global.gMediaPlayer.
					global.gMediaPlayer.release();
					global.gMediaPlayer = MediaPlayer.create( m_context, R.raw.bgm_selectplayer );
					
					m_gameTitle.releaseTitle();
					m_gameTitle = null;
					
					m_gameMainMenu = new gameMainMenu();
					m_gameMainMenu.init();
					m_gameMainMenu.loadMainMenu();
					
				} else if( m_preState == GAMESTATE_SELECTPLAYER ) {
					global.gMainActivity.showBanner( true );
					m_gameSelectPlayer.releaseSelectPlayer();
					m_gameSelectPlayer = null;
					
					m_gameMainMenu = new gameMainMenu();
					m_gameMainMenu.init();
					m_gameMainMenu.loadMainMenu();
					
					// Coming back from player select reopens the menu in its game-mode state
					// rather than the top menu.
					m_gameMainMenu.setState_gamemode();
				} else if( m_preState == GAMESTATE_GAMEPLAY ) {
					global.gMainActivity.showBanner( true );
					global.gMediaPlayer.release();
					global.gMediaPlayer = MediaPlayer.create( m_context, R.raw.bgm_selectplayer );
					
					m_gamePlay.releasePlay();
					m_gamePlay = null;
					
					m_gameMainMenu = new gameMainMenu();
					m_gameMainMenu.init();
					m_gameMainMenu.loadMainMenu();
					
					// Only a play that ended with CHECKSTATE_PRESCENE (m_nextState ==
					// GAMESTATE_TITLE) reopens the menu in game-mode state; CHECKSTATE_NEXTSCENE
					// leaves it at its default.
					if( m_nextState == GAMESTATE_TITLE )	m_gameMainMenu.setState_gamemode();
				}
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				m_gameMainMenu.releaseMainmenu();
				m_gameMainMenu = null;
				m_gameSelectPlayer = new gameSelectPlayer();
				m_gameSelectPlayer.init();
				m_gameSelectPlayer.loadSelectPlayer();
				break;
			case GAMESTATE_GAMEPLAY :
				// m_gamePlay was already created and loaded during the player-select loading, so
				// entering play only swaps the music and drops the select scene.
				global.stopBGM();
				global.gMediaPlayer.release();
				global.gMediaPlayer = MediaPlayer.create( m_context, R.raw.bgm_play );
				
				m_gameSelectPlayer.releaseSelectPlayer();
				m_gameSelectPlayer = null;
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
		m_onLoad = false;		
	}
	
	public void checkState() {
		switch( m_state ) {
			case GAMESTATE_LOGO :
				// The logo does not switch scenes itself. It starts a server connection and flags
				// loading, and procLoading_logo moves to m_nextState (the title) once the server
				// replies or fails.
				if( m_gameLogo.getState() == CHECKSTATE_NEXTSCENE ) {
					m_preState = GAMESTATE_LOGO;
					
					m_netMng.connect_gameServer();
					m_nextState = GAMESTATE_TITLE;
					m_onLoad = true;
				}
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				// Title to main menu needs no server exchange, so the switch happens at once.
				if( m_gameTitle.getState() == CHECKSTATE_NEXTSCENE ) {
					m_preState = GAMESTATE_TITLE;
					
					m_state = GAMESTATE_MAINMENU;
					setScene( m_state );
				}
				break;
			case GAMESTATE_MAINMENU :
				// Every branch below other than NEXTSCENE leaves m_state at GAMESTATE_MAINMENU and
				// only connects. procLoading_mainMenu then sends the request that matches the same
				// getState code (2..14) once CONNECTED arrives.
				if( m_gameMainMenu.getState() == CHECKSTATE_NEXTSCENE ) {
					global.gMainActivity.showBanner( false );
					global.gMainActivity.showAdView( 0, true );
					m_preState = GAMESTATE_MAINMENU;
					m_state = GAMESTATE_SELECTPLAYER;
					setScene( m_state );
				} else if( m_gameMainMenu.getState() == 2 ) {	// my info
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 3 ) {	// send my info
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 4 ) {	// check nick name
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 5 ) {	// day ranking
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 6 ) {	// total ranking
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 7 ) {	// user info
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 8 ) {	// gift list
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 9 ) {	// receive gift
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 10 ) {	// buy item
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 11 ) {	// game data save check
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 12 ) {	// game data load check
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 13 ) {	// game data save
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gameMainMenu.getState() == 14 ) {	// game data load
					m_preState = GAMESTATE_MAINMENU;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				}
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				// Starting play creates the play scene here, but m_state stays
				// GAMESTATE_SELECTPLAYER with m_loadingState 1, so procLoading_selectPlayer loads
				// it over many frames before switching.
				if( m_gameSelectPlayer.getState() == CHECKSTATE_NEXTSCENE ) {
					global.gMainActivity.showAdView( 0, false );

					m_loadingState = 1;
					m_playLoadCount = 0;
					m_preState = GAMESTATE_SELECTPLAYER;
					m_gamePlay = new gamePlay();
					m_gamePlay.init();
					m_onLoad = true;
					m_nextState = GAMESTATE_GAMEPLAY;
				} else if( m_gameSelectPlayer.getState() == CHECKSTATE_PRESCENE ) {
					global.gMainActivity.showAdView( 0, false );
					
					m_preState = GAMESTATE_SELECTPLAYER;
					m_state = GAMESTATE_MAINMENU;
					setScene( m_state );
					
				} else if( m_gameSelectPlayer.getState() == 1 ) {	// buy character
					m_netMng.connect_gameServer();
					m_onLoad = true;
				}
				break;
			case GAMESTATE_GAMEPLAY :
				if( m_gamePlay.getState() == CHECKSTATE_NEXTSCENE ) {
					// 1 rather than GAMESTATE_TITLE, so setScene leaves the main menu in its
					// default state.
					m_nextState = 1;
					m_preState = GAMESTATE_GAMEPLAY;
					m_state = GAMESTATE_MAINMENU;
					setScene( m_state );
				} else if( m_gamePlay.getState() == CHECKSTATE_PRESCENE ) {
					m_nextState = GAMESTATE_TITLE;
					m_preState = GAMESTATE_GAMEPLAY;
					m_state = GAMESTATE_MAINMENU;
					setScene( m_state );
				} else if( m_gamePlay.getState() == 21 ) {	// total ranking record
					// Recording always begins with the total ranking; procLoading_play moves this
					// to 1 before the day ranking is sent.
					m_recordRanking_state = 0;
					m_preState = GAMESTATE_GAMEPLAY;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gamePlay.getState() == 23 ) {	// day ranking
					m_preState = GAMESTATE_GAMEPLAY;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gamePlay.getState() == 24 ) {	// total ranking
					m_preState = GAMESTATE_GAMEPLAY;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				} else if( m_gamePlay.getState() == 31 ) {	// buy item
					m_preState = GAMESTATE_GAMEPLAY;
					m_netMng.connect_gameServer();
					m_onLoad = true;
				}
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
	}
	
	
/**************************************************************************************************************************************/
/**************************************************************************************************************************************/
/**************************************************************************************************************************************/
	
	public void procLoading( long elapsedTime ) {
		// Polled once per loading frame; handlers reset it to -1 after acting so the same reply is
		// not handled again on later frames.
		int netState = m_netMng.getRecvedState();
		
		switch( m_state ) {
			case GAMESTATE_LOGO :
				procLoading_logo( netState );
				break;
			case GAMESTATE_APPROVE :
				break;
			case GAMESTATE_TITLE :
				break;
			case GAMESTATE_MAINMENU :
				procLoading_mainMenu( netState );
				break;
			case GAMESTATE_SELECTMODE :
				break;
			case GAMESTATE_SELECTPLAYER :
				procLoading_selectPlayer( netState );
				break;
			case GAMESTATE_GAMEPLAY :
				procLoading_play( netState );
				break;
			case GAMESTATE_ITEMSHOP :
				break;
			case GAMESTATE_RANKING :
				break;
			case GAMESTATE_LOADING :
				break;
		}
		
		// The step is taken before adding this frame's time. Since the accumulator only wraps when
		// it goes above 1000, the step ranges 0..10; for example 950 + 100 = 1050 wraps to 50.
		m_loadingStep = (int)(m_loadingElapsedTime/100);
		
		m_loadingElapsedTime += elapsedTime;
		if( m_loadingElapsedTime > 1000 )	{
			m_loadingElapsedTime -= 1000;
		}		
	}
	
	/**
	 * Startup server flow. Connect; on CONNECTED request the user ID; on USERID_S mark gOnServer.
	 * The next DISCONNECTED then reconnects with m_onReqItemList set, the second CONNECTED
	 * requests the item list, and its reply moves to the title. Each failure case here also goes
	 * straight to the title scene.
	 */
	public void procLoading_logo( int netState ) {
		switch( netState ) {
			case CSocket.NETSTATE_CONNECT_FAIL :	// connect fail
				m_onLoad = false;
				m_state  = m_nextState;
				setScene( m_state );		
				Log.d( "LOADING", "Logo -  Server connected fail" );
				break;
			case CSocket.NETSTATE_DISCONNECTED :	// disconnected
				Log.d( "LOADING", "Logo -  Disconnected" );
				// gOnServer tells the two connections apart: false means the user-ID round failed
				// or never finished, so the game continues offline to the title.
				if( global.gOnServer ) {
					m_onReqItemList = true;
					m_netMng.connect_gameServer();
				} else {
					m_onLoad = false;
					m_state  = m_nextState;
					setScene( m_state );
				}
				break;
				
			// connected, send request
			case CSocket.NETSTATE_CONNECTED :
				if( global.gOnServer == false ) {
					m_onReqItemList = false;
					m_netMng.request_getUserID();
				} else {
					if( m_onReqItemList ) {
						m_netMng.request_itemList();
					}
				}
				break;	
				
				
			// Success does not end loading; the flow waits for the following DISCONNECTED to open
			// the item-list connection.
			case CSocket.NETSTATE_USERID_S :	// get user id OK
				if( global.gOnServer == false ) {
					Log.d( "LOADING", "Logo - Get User ID : " + global.gMyInfo.getUserID() );
					global.gOnServer = true;
				} else {
					Log.d( "LOADING", "====Temp Connect" );
				}
				break;
			case CSocket.NETSTATE_USERID_F_WRONGPNUM :	// wrong phone number
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );
				Log.d( "LOADING", "Logo - Wong phone number!!" );
				break;
			case CSocket.NETSTATE_USERID_F_BLACKUSER :	// black user
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );
				Log.d( "LOADING", "Logo - Black user" );
				break;
			case CSocket.NETSTATE_USERID_F_GAMEVERSION :	// low game version
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );
				Log.d( "LOADING", "Logo - Low game version" );
				break;
			case CSocket.NETSTATE_USERID_F_UID :	// wrong user id
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );
				Log.d( "LOADING", "Logo - Wong User ID" );
				break;
			case CSocket.NETSTATE_USERID_F_ERR :	// unknown error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );		
				Log.d( "LOADING", "Logo - Unkonw error" );
				break;
				
			
			case CSocket.NETSTATE_ITEM_LIST_S :	// item list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );		
				Log.d( "LOADING", "Logo -  Item List OK" );
				break;
			case CSocket.NETSTATE_ITEM_LIST_F_NODATA :	// item list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );		
				Log.d( "LOADING", "Logo -  Item List NoData" );
				break;
			case CSocket.NETSTATE_ITEM_LIST_F_ERR :	// item list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_state = m_nextState;
				setScene( m_state );		
				Log.d( "LOADING", "Logo -  Item List error" );
				break;
		}
	}
	
	/**
	 * Maps each server outcome back to the main menu through its callbacks. Every reply case
	 * resets the received state and clears m_onLoad, so the menu becomes interactive again.
	 */
	public void procLoading_mainMenu( int netState )  {
		switch( netState ) {
			case CSocket.NETSTATE_CONNECT_FAIL :	// connect fail
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;				
				// On connection failure the menu gets checkOK_BuyItem whichever request code was
				// pending.
				m_gameMainMenu.checkOK_BuyItem();
				Log.d( "LOADING", "Mainmenu -  Server connected fail" );
				break;
			case CSocket.NETSTATE_DISCONNECTED :	// disconnected
				// Only codes 2, 3 and 10 get a callback on disconnect; for the others loading
				// simply ends.
				if( m_gameMainMenu.getState() == 2 ) {
					m_gameMainMenu.check_myInfo();
				} else if( m_gameMainMenu.getState() == 3 ) {
					m_gameMainMenu.setState_mainMenu();
				} else if( m_gameMainMenu.getState() == 10 ) {
					m_gameMainMenu.checkOK_BuyItem();
				}
				m_onLoad = false;
				Log.d( "LOADING", "Mainmenu -  Disconnected" );
				break;
				
			// connected, send request
			case CSocket.NETSTATE_CONNECTED :
				if( m_gameMainMenu.getState() == 2 ) {
					// With no push ID nothing is sent, so loading stays on until a later state
					// such as DISCONNECTED arrives.
					if( global.gPushID != null ) {
						global.gApprove_SMS			= true;
						global.gApprove_PUSHID		= true;
						m_netMng.request_pushSms();
					}
				} else if( m_gameMainMenu.getState() == 3 ) {
					Log.d( "LOADING", "Mainmenu - Send User Info type : " + m_gameMainMenu.getPopup_state() );
					// Popup state 9 selects the modify request; any other popup state records new
					// user info.
					if( m_gameMainMenu.getPopup_state() == 9 ) {	// change my info
						m_netMng.request_userInfo_modify();
					} else { 										// record my info
						m_netMng.request_userInfo_reocrd();
					}
				} else if( m_gameMainMenu.getState() == 4 ) {
					m_netMng.request_checkNickName();
				} else if( m_gameMainMenu.getState() == 5 ) {		// day ranking
					m_netMng.request_rank_listDay( global.gRankingPage, global.gMyInfo.getArea() );
				} else if( m_gameMainMenu.getState() == 6 ) {		// total ranking
					m_netMng.request_rank_listTotal( global.gRankingPage );					
				} else if( m_gameMainMenu.getState() == 7 ) {		// user info
					// gSelect_userIndex and the gift index must point inside the loaded gUserInfo
					// and gMailList arrays, or the lookups throw.
					m_netMng.request_userInfo( global.gUserInfo[global.gSelect_userIndex].getUserID() );
				} else if( m_gameMainMenu.getState() == 8 ) {		// mail list
					m_netMng.request_giftList( m_gameMainMenu.getGiftPage() );
				} else if( m_gameMainMenu.getState() == 9 ) {		// receive mail
					m_netMng.request_usedGift( global.gMailList[m_gameMainMenu.getGiftIndex()].getListID() );
				} else if( m_gameMainMenu.getState() == 10 ) {		// shop buy item
					m_netMng.request_buyItem( 
							global.gItemInfo[global.gSelect_itemIndex].getItemNumber(), 
							global.gItemInfo[global.gSelect_itemIndex].getPrice()  );
				} else if( m_gameMainMenu.getState() == 11 ) {	// game data save check
					m_netMng.request_gameData_saveCheck();
				} else if( m_gameMainMenu.getState() == 12 ) {	// game data load check
					m_netMng.request_gameData_loadCheck();
				} else if( m_gameMainMenu.getState() == 13 ) {	// game data save
					// The save payload is the string from global.getGameData encoded with the
					// platform default charset.
					m_netMng.request_gameData_save( global.getGameData().getBytes() );
				} else if( m_gameMainMenu.getState() == 14 ) {	// game data load
					m_netMng.request_gameData_load();
				}
				break;	
			
				
			case CSocket.NETSTATE_PUSHSMS_S :	// push id update OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				global.saveData_pushID();
				m_gameMainMenu.check_myInfo();
				Log.d( "LOADING", "Mainmenu -  Push/sms OK[Save Push ID] & check My Info" );
				break;
			case CSocket.NETSTATE_PUSHSMS_F_ERR :	// push id update error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_mainMenu();
				Log.d( "LOADING", "Mainmenu -  Push/sms Error" );
				break;
				
				
			// Game-data outcomes map to setState_gameData codes: save check 0 on success and 10 on
			// fail or error, save 2 or 12, load check 1, 11 on fail and 13 on error, load 3 or 13.
			case CSocket.NETSTATE_GAMEDATA_SAVECHK_S :	// game data save check OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 0 );
				Log.d( "LOADING", "Mainmenu -  Game Data Save Ckeck OK" );
				break;
			case CSocket.NETSTATE_GAMEDATA_SAVECHK_F :	// game data save check fail
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 10 );
				Log.d( "LOADING", "Mainmenu -  Game Data Save Ckeck Fail" );
				break;
			case CSocket.NETSTATE_GAMEDATA_SAVECHK_F_ERR :	// game data save check error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 10 );
				Log.d( "LOADING", "Mainmenu -  Game Data Save Ckeck Error" );
				break;
			case CSocket.NETSTATE_GAMEDATA_SAVE_S :	// game data save OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 2 );
				Log.d( "LOADING", "Mainmenu -  Game Data Save OK" );
				break;
			case CSocket.NETSTATE_GAMEDATA_SAVE_F_ERR :	// game data save error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 12 );
				Log.d( "LOADING", "Mainmenu -  Game Data Save Error" );
				break;
			case CSocket.NETSTATE_GAMEDATA_LOADCHK_S :	// game data load check OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 1 );
				Log.d( "LOADING", "Mainmenu -  Game Data Load Ckeck OK" );
				break;
			case CSocket.NETSTATE_GAMEDATA_LOADCHK_F :	// game data load check fail
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 11 );
				Log.d( "LOADING", "Mainmenu -  Game Data Load Ckeck Fail" );
				break;
			case CSocket.NETSTATE_GAMEDATA_LOADCHK_F_ERR :	// game data load check error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 13 );
				Log.d( "LOADING", "Mainmenu -  Game Data Load Ckeck Error" );
				break;
			case CSocket.NETSTATE_GAMEDATA_LOAD_S :	// game data load OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 3 );
				Log.d( "LOADING", "Mainmenu -  Game Data Load OK" );
				break;
			case CSocket.NETSTATE_GAMEDATA_LOAD_F_ERR :	// game data load error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_gameData( 13 );
				Log.d( "LOADING", "Mainmenu -  Game Data Load Error" );
				break;
				
				
			case CSocket.NETSTATE_MAILBOX_LIST_S :	// mail list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 6 );
				Log.d( "LOADING", "Mainmenu -  MailBox List OK" );
				break;
			// No data still opens the mail popup (6), but with the gift count forced to 0.
			case CSocket.NETSTATE_MAILBOX_LIST_F_NODATA :	// mail list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 6 );
				global.gGiftCount = 0;
				Log.d( "LOADING", "Mainmenu -  MailBox List No Data" );
				break;
			case CSocket.NETSTATE_MAILBOX_LIST_F_ERR :	// mail list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_mainMenu();
				Log.d( "LOADING", "Mainmenu -  MailBox List Error" );
				break;
				
				
			case CSocket.NETSTATE_MAILBOX_RCV_S :	// mail receive OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 16 );
				Log.d( "LOADING", "Mainmenu -  MailBox Receive OK" );
				break;
			case CSocket.NETSTATE_MAILBOX_RCV_F :	// mail receive fail
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 6 );
				Log.d( "LOADING", "Mainmenu -  MailBox Receive Fail" );
				break;
			case CSocket.NETSTATE_MAILBOX_RCV_F_ERR :	// mail receive error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 6 );
				Log.d( "LOADING", "Mainmenu -  MailBox Receive Error" );
				break;
				
				
			case CSocket.NETSTATE_ITEM_BUY_S :	// buy item OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.checkOK_BuyItem();
				Log.d( "LOADING", "Mainmenu -  Item Buy OK" );
				break;
			case CSocket.NETSTATE_ITEM_BUY_F_ERR :	// buy item error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.checkOK_BuyItem();
				Log.d( "LOADING", "Mainmenu -  Item Buy error" );
				break;
				
				
			// Every ranking-list outcome, whether success, no data or error, opens the same
			// ranking popup (3).
			case CSocket.NETSTATE_RANK_TOTAL_LIST_S :	// total ranking list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Total List OK" );
				break;
			case CSocket.NETSTATE_RANK_TOTAL_LIST_F_NODATA :	// total ranking list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Total List NoData" );
				break;
			case CSocket.NETSTATE_RANK_TOTAL_LIST_F_ERR :	// total ranking list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Total List error" );
				break;
				
				
			case CSocket.NETSTATE_RANK_DAY_LIST_S :	// day ranking list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Day List OK" );
				break;
			case CSocket.NETSTATE_RANK_DAY_LIST_F_NODATA :	// day ranking list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Day List NoData" );
				break;
			case CSocket.NETSTATE_RANK_DAY_LIST_F_ERR :	// day ranking list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  Ranking Day List error" );
				break;
				
				
			// Nickname results map to set_IDCheck 0 (ok), 1 (filtered), 2 (duplicate) and 3
			// (error); the save-my-info failures below reuse 2 and 3.
			case CSocket.NETSTATE_NICKCHK_S :	// nick name check OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 0 );
				Log.d( "LOADING", "Mainmenu -  Nick Name Check OK" );
				break;
			case CSocket.NETSTATE_NICKCHK_F_F :	// nick name filtered
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 1 );
				Log.d( "LOADING", "Mainmenu -  Nick Name Check Filter" );
				break;
			case CSocket.NETSTATE_NICKCHK_F_D :	// nick name duplicated
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 2 );
				Log.d( "LOADING", "Mainmenu -  Nick Name Check duplication" );
				break;
			case CSocket.NETSTATE_NICKCHK_F_ERR :	// nick name check error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 3 );
				Log.d( "LOADING", "Mainmenu -  Nick Name Check error" );
				break;
				
				
			case CSocket.NETSTATE_USERINFO_SAVE_S :	// save my info OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setState_mainMenu();
				// The user info is stored locally only after the server accepts it; gPlayOn is set
				// and the banner shown in the same step.
				global.saveData_myInfo();
				global.gPlayOn = true;
				global.gMainActivity.showBanner( true );
				Log.d( "LOADING", "Mainmenu -  My Info Save OK" );
				break;
			case CSocket.NETSTATE_USERINFO_SAVE_F_D :	// save my info, nick name duplicated
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 2 );
				Log.d( "LOADING", "Mainmenu -  My Info Nickname duplication" );
				break;
			case CSocket.NETSTATE_USERINFO_SAVE_F_ERR :	// save my info error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.set_IDCheck( 3 );
				Log.d( "LOADING", "Mainmenu -  My Info Save Error" );
				break;
				
			case CSocket.NETSTATE_USERINFO_MOD_S :	// modify my info OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 5 );
				global.saveData_myInfo();
				Log.d( "LOADING", "Mainmenu -  My Info Modify OK" );
				break;
			case CSocket.NETSTATE_USERINFO_MOD_F_ERR :	// modify my info error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 5 );
				Log.d( "LOADING", "Mainmenu -  My Info Modify Error" );
				break;
				
				
			case CSocket.NETSTATE_USERINFO_LOAD_S :	// get user info OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 17 );
				Log.d( "LOADING", "Mainmenu -  My Info Load OK" );
				break;
			case CSocket.NETSTATE_USERINFO_LOAD_F_ERR :	// get user info error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gameMainMenu.setPopup_state( 3 );
				Log.d( "LOADING", "Mainmenu -  My Info Load Error" );
				break;
		}
	}
	
	/**
	 * Two roles share this handler, chosen by m_loadingState. 1 means play assets are loading step
	 * by step; otherwise server replies for a character purchase are being handled.
	 */
	public void procLoading_selectPlayer( int netState )  {
		if( m_loadingState == 1 ) {
			// Heavy loads are spread 20 frames apart, with a garbage collection after each, so
			// proc keeps returning and the spinner keeps drawing between stages.
			if( m_playLoadCount == 0 ) {
				m_gamePlay.loadPlay_01();
				System.gc();
			} else if( m_playLoadCount == 20 ) {
				m_gamePlay.loadPlay_02();
				System.gc();
			} else if( m_playLoadCount == 40 ) {
				m_gamePlay.loadPlay_03();
				System.gc();
			} else if( m_playLoadCount == 60 ) {
				// Play sounds are loaded together with the fourth stage.
				global.loadSound_play();
				m_gamePlay.loadPlay_04();
				System.gc();
			}else if( m_playLoadCount == 80 ) {
				m_gamePlay.loadPlay_05();
				System.gc();
			}
			
			// Completion is decided by the play scene's own loading count reaching exactly 100;
			// until then the frame counter keeps rising.
			if( m_gamePlay.getLoadingCount() == 100 ) {
				// m_nextState is GAMESTATE_GAMEPLAY here, so setScene swaps the music and releases
				// the select scene.
				m_state = m_nextState;
				setScene( m_state );
				m_playLoadCount = 0;
				m_loadingState = 0;
				m_onLoad = false;
			} else {
				m_playLoadCount++;
			}
		} else {
			switch( netState ) {
				// Every purchase outcome, including connection failure and disconnect, ends in
				// checkOK_BuyCharacter.
				case CSocket.NETSTATE_CONNECT_FAIL :	// connect fail
					m_onLoad = false;
					m_gameSelectPlayer.checkOK_BuyCharacter();
					Log.d( "LOADING", "SelectPlayer -  Server connected fail" );
					break;
				case CSocket.NETSTATE_DISCONNECTED :	// disconnected
					m_onLoad = false;
					m_gameSelectPlayer.checkOK_BuyCharacter();
					Log.d( "LOADING", "SelectPlayer -  Disconnected" );
					break;
					
				// connected, send request
				case CSocket.NETSTATE_CONNECTED :
					if( m_gameSelectPlayer.getState() == 1 ) {		// buy item
						m_netMng.request_buyItem( 
								global.gItemInfo[global.gSelect_itemIndex].getItemNumber(), 
								global.gItemInfo[global.gSelect_itemIndex].getPrice()  );
					}
					break;	
					
					
				case CSocket.NETSTATE_ITEM_BUY_S :	// buy item OK
					m_netMng.setRecevedState( -1 );
					m_onLoad = false;
					m_gameSelectPlayer.checkOK_BuyCharacter();
					Log.d( "LOADING", "Mainmenu -  Character Buy OK" );
					break;
				case CSocket.NETSTATE_ITEM_BUY_F_ERR :	// buy item error
					m_netMng.setRecevedState( -1 );
					m_onLoad = false;
					m_gameSelectPlayer.checkOK_BuyCharacter();
					Log.d( "LOADING", "Mainmenu -  Character Buy error" );
					break;
			}
			
		}
		
		
	}
	
	/**
	 * Handles server replies during play. Ranking recording runs in two connections. Code 21
	 * connects and sends the total record (phase 0). RANK_TOTAL_ADD_S moves to phase 1, the next
	 * DISCONNECTED reconnects with m_onReqAddDayRanking set, and the following CONNECTED sends the
	 * day record. Day success sets play state 0, and each record failure sets 4.
	 */
	public void procLoading_play( int netState )  {
		switch( netState ) {
			case CSocket.NETSTATE_CONNECT_FAIL :	// connect fail
				// Connection failure only ends loading; the play scene's state is left unchanged.
				m_onLoad = false;
				Log.d( "LOADING", "Play -  Server connected fail" );
				break;
			case CSocket.NETSTATE_DISCONNECTED :	// disconnected
				// In phase 1 the disconnect after the total record triggers the second connection
				// for the day record, and loading stays on.
				if( m_recordRanking_state == 1 ) {
					m_onReqAddDayRanking = true;
					m_netMng.connect_gameServer();
				} else {
					m_onLoad = false;
					Log.d("LOADING", "Play -  Disconnected");
				}
				break;
				
			// connected, send request
			case CSocket.NETSTATE_CONNECTED :
				if( m_gamePlay.getState() == 21 ) {			// total ranking record
					if( m_recordRanking_state == 0 ) {
						m_onReqAddDayRanking = false;
						m_netMng.request_rank_recordTotal( global.gHItCount.getValue(), global.gComboCount.getValue() );
					} else if( m_recordRanking_state == 1 ) {
						// The flag keeps a CONNECTED seen in phase 1 from sending the day record
						// unless the reconnect above set it.
						if( m_onReqAddDayRanking ) {
							m_netMng.request_rank_recordDay( global.gHItCount.getValue(), global.gComboCount.getValue(), global.gMyInfo.getArea() );
						}
					}
				} else if( m_gamePlay.getState() == 22 ) {	// user info
					m_netMng.request_userInfo( global.gUserInfo[global.gSelect_userIndex].getUserID() );
				} else if( m_gamePlay.getState() == 23 ) {	// day ranking
					m_netMng.request_rank_listDay( global.gRankingPage, global.gMyInfo.getArea() );
				} else if( m_gamePlay.getState() == 24 ) {	// total ranking
					m_netMng.request_rank_listTotal( global.gRankingPage );					
				} else if( m_gamePlay.getState() == 31 ) {	// buy item
					m_netMng.request_buyItem( 
							global.gItemInfo[global.gSelect_itemIndex].getItemNumber(), 
							global.gItemInfo[global.gSelect_itemIndex].getPrice()  );
				}
				break;	
				
			// Buy results return play state 2, user-info results 1 and ranking-list results 3,
			// whether they succeed or fail.
			case CSocket.NETSTATE_ITEM_BUY_S :	// buy item OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 2 );
				Log.d( "LOADING", "Play -  Buy Item OK" );
				break;
			case CSocket.NETSTATE_ITEM_BUY_F_ERR :	// buy item error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 2 );
				Log.d( "LOADING", "Play -  Buy Item Error" );
				break;
				
				
			case CSocket.NETSTATE_USERINFO_LOAD_S :	// get user info OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 1 );
				Log.d( "LOADING", "Play -  User Info Load OK" );
				break;
			case CSocket.NETSTATE_USERINFO_LOAD_F_ERR :	// get user info error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 1 );
				Log.d( "LOADING", "Play -  User Info Load Error" );
				break;
				
			case CSocket.NETSTATE_RANK_DAY_LIST_S :	// day ranking list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Day List OK" );
				break;
			case CSocket.NETSTATE_RANK_DAY_LIST_F_NODATA :	// day ranking list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Day List NoData" );
				break;
			case CSocket.NETSTATE_RANK_DAY_LIST_F_ERR :	// day ranking list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Day List error" );
				break;
				
			case CSocket.NETSTATE_RANK_TOTAL_LIST_S :	// total ranking list OK
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Total List OK" );
				break;
			case CSocket.NETSTATE_RANK_TOTAL_LIST_F_NODATA :	// total ranking list no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Total List NoData" );
				break;
			case CSocket.NETSTATE_RANK_TOTAL_LIST_F_ERR :	// total ranking list error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 3 );
				Log.d( "LOADING", "Play -  Ranking Total List error" );
				break;
				
			case CSocket.NETSTATE_RANK_TOTAL_ADD_S :	// total ranking record OK
				// The received state is not reset and loading stays on; the flow continues only
				// when a later DISCONNECTED arrives.
				if( m_recordRanking_state == 0 ) {
					m_recordRanking_state = 1;
					Log.d( "LOADING", "Play -  Total Ranking Recored OK & Add day Ranking" );
				}
				break;
			case CSocket.NETSTATE_RANK_TOTAL_ADD_F_NODATA :	// total ranking record no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 4 );
				Log.d( "LOADING", "Play -  Total Ranking No Data" );
				break;
			case CSocket.NETSTATE_RANK_TOTAL_ADD_F_ERR :	// total ranking record error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 4 );
				Log.d( "LOADING", "Play -  Total Ranking Error" );
				break;
				
			case CSocket.NETSTATE_RANK_DAY_ADD_S :	// day ranking record OK
				Log.d( "LOADING", "=========== Day Add Success!!!" );
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 0 );
				Log.d( "LOADING", "Play -  Day Ranking Recored OK" );
				break;
			case CSocket.NETSTATE_RANK_DAY_ADD_F_NODATA :	// day ranking record no data
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 4 );
				Log.d( "LOADING", "Play -  Day Ranking No Data" );
				break;
			case CSocket.NETSTATE_RANK_DAY_ADD_F_ERR :	// day ranking record error
				m_netMng.setRecevedState( -1 );
				m_onLoad = false;
				m_gamePlay.setState( 4 );
				Log.d( "LOADING", "Play -  Day Ranking Error" );
				break;
		}
	}
	
	public void drawLoading( Canvas canvas ) {
		if( m_onLoad ) {
			// Semi-transparent black dims the scene drawn underneath.
			canvas.drawColor( Color.parseColor( "#80000000" ) );
			float roteValue = m_loadingStep * 36;	//360/10, 0~10까지
			// No spinner during the startup server exchange that the logo triggers.
			if( m_preState != GAMESTATE_LOGO ) {
				global.gCanvas.drawRotate( canvas, global.gCommonImage[ 28 ], 
						400, 240, roteValue, 0, 4 );
				global.gCanvas.drawImage( canvas, global.gCommonImage[ 23 ], 
						400, 240, 0, 4 );
			}
		}
	}
	
	public void startGCM() {
		// The stored push ID is reused when push_info.sav exists; only without it, and only when
		// gAndroid_OS_version is above 7, is a registration request built.
		if( !global.isData( "push_info.sav" ) ) {
			if( global.gAndroid_OS_version > 7 ) {				
				// Build the GCM registration request
		        Intent registrationIntent = 
		        		new Intent( "com.google.android.c2dm.intent.REGISTER" );
		        registrationIntent.putExtra( "app", PendingIntent.
		                getBroadcast( global.gContext, 0, new Intent(), 0) );
		        registrationIntent.putExtra( "sender", "YOUR_GCM_SENDER_ID" );
		        Log.d( "GCM", "Request GCM ID" );
			}
		} else {
			// A saved push ID also sets gPlayOn, the same flag a successful user-info save sets.
			global.loadData_pushID();
			global.gPlayOn = true;
		}
	}
}

/*
 * Runs the opening logo scene as a timed state machine that the caller drives once per frame.
 * loadLogo must run first, because proc and draw do nothing until it sets m_onLoding; init resets
 * the timer and state and starts the background music. proc adds each frame's elapsed milliseconds
 * to m_elapsedTime_logo and acts on global.gOnARMState. Value 1 calls runArmService after two
 * seconds. Value 2 swaps the drawn logo after three seconds and reaches STATE_LOGO_NEXTSCENE after
 * five. Any other value exits after two seconds. getState exposes the state, and releaseLogo frees
 * the three bitmaps.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class gameLogo
{
	protected	final		int   		STATE_LOGO_DISPLAY		=	0;
	protected	final		int   		STATE_LOGO_NOTICE		=	1;
	protected	final		int   		STATE_LOGO_NEXTSCENE	=	10000;
	protected	int				m_state;
	protected	long			m_elapsedTime_logo;
	
	/**
	 * The constructor leaves both entries null. They must be assigned before touchPress runs in
	 * STATE_LOGO_NOTICE, or contains throws.
	 */
	protected	Rect[]			m_rectLogo			=	null;
	protected	Bitmap[]		m_image_logo		=	null;
	/**
	 * Set only by loadLogo; proc and draw do nothing while it is false.
	 */
	protected	boolean			m_onLoding;
	/**
	 * When true, draw shows the third image in place of the first two.
	 */
	protected	boolean			m_onTogLogo;
	
	public gameLogo()
	{
		m_rectLogo = new Rect[2];
		m_onLoding	= false;
	}
	
	
	public void init()
	{
		m_elapsedTime_logo	=0;
		m_state				= STATE_LOGO_DISPLAY;
		m_onTogLogo			=false;
		
		global.playBGM();
	}
	
	public void keyProcess( int keyCode, KeyEvent msg)
	{
	}
	
	public void keyRelease( int keyCode, KeyEvent msg)
	{
	}
	public void touchPress( MotionEvent event)
	{
		Log.d("LOGO","TOUCH  PRESS !!");
		// Both touch areas close the notice the same way: hide it, move to the next scene and play
		// sound 34.
		if( m_state == STATE_LOGO_NOTICE)
		{
			if( m_rectLogo[0].contains((int)event.getX(),(int) event.getY()))
			{
				Log.d("LOGO","TOUCH  PRESS 001!!");
				global.gMainActivity.showNotice( false);
				m_state = STATE_LOGO_NEXTSCENE;
				global.play_effectSound( 34, 1, 0);
			}
			else if( m_rectLogo[1].contains((int)event.getX(),(int) event.getY()))
			{
				Log.d("LOGO","TOUCH  PRESS 002!!");
				global.gMainActivity.showNotice( false);
				m_state = STATE_LOGO_NEXTSCENE;
				global.play_effectSound( 34, 1, 0);
			}
		}
	}
	
	public void proc( long elapsedTime)
	{
		if( m_onLoding == true)
		{
			if( m_state == STATE_LOGO_DISPLAY)
			{
				// Every branch compares the timer before adding elapsedTime, so a threshold fires
				// on the frame after the timer passes it.
				if( global.gOnARMState == 1)
				{
					if( m_elapsedTime_logo > 2000)
					{
						// Resetting here means that if the state becomes 2, the next phase starts
						// timing from zero.
						m_elapsedTime_logo = 0;
						global.gMainActivity.runArmService();
						
						// quit unless the service check succeeded
						if( global.gOnARMState != 2)
							System.exit( 0);
					}
					else
					{
						m_elapsedTime_logo += elapsedTime;
					}
				}
				else if( global.gOnARMState == 2)
				{
					// With 100 ms frames, the timer reads 3100 on the frame that swaps the image
					// and 5100 on the frame that ends the scene.
					if( m_elapsedTime_logo > 5000)
					{
						// Clears the toggle so frames drawn after leaving show the first logo pair
						// again.
						m_onTogLogo = false;

						Log.d("LOGO","TOUCH  PRESS 001!!");
						global.gMainActivity.showNotice( false);
						m_state = STATE_LOGO_NEXTSCENE;
						global.play_effectSound( 34, 1, 0);
					}
					else
					{
						if( m_elapsedTime_logo > 3000 && !m_onTogLogo)
						{
							m_onTogLogo = true;
						}
						
						m_elapsedTime_logo += elapsedTime;
					}
				}
				else
				{
					// Any state other than 1 or 2 ends the process once more than 2000 ms have
					// passed.
					if( m_elapsedTime_logo > 2000)
					{
						System.exit( 0);
					}
					else
					{
						m_elapsedTime_logo += elapsedTime;
					}
				}
			}
		}
	}
	
	public void draw( Canvas canvas)
	{
		if( m_onLoding == true)
		{
			canvas.drawColor( Color.parseColor("#ffffff"));
			
			if( !m_onTogLogo)
			{
				global.gCanvas.drawImage( canvas, m_image_logo[0], 400.0F, 240.0F, 0, 4);
				global.gCanvas.drawImage( canvas, m_image_logo[1], 790.0F, 10.0F, 0, 2);
			}
			else
			{
				global.gCanvas.drawImage( canvas, m_image_logo[2], 400.0F, 240.0F, 0, 4);
			}
		}
	}
	
	public void loadLogo()
	{
		m_image_logo	= new Bitmap[3];
		
		m_image_logo[0] = global.loadBitmap( "logo/lorveren_logo.png");
		m_image_logo[1] = global.loadBitmap( "logo/icon_used_allgread.png");
		m_image_logo[2] = global.loadBitmap( "logo/togp_logo.png");
		
		m_onLoding	= true;
	}
	
	public void releaseLogo()
	{
		// Expects loadLogo to have filled all three slots; calling this before loadLogo or twice
		// throws NullPointerException.
		for( int i = 0; i<3; i++)
		{
			m_image_logo[i].recycle();
			m_image_logo[i]		=	null;	
		}
		
		m_image_logo	= null;
		
		System.gc();
	}
	
	public int getState()
	{
		return m_state;
	}
	
	/**
	 * Draws the notice popup: a black shade at alpha 0x80, the shared popup base, a black rounded
	 * outline from (185, 88) to (615, 391), the title text and two shared images.
	 */
	public void draw_notice( Canvas canvas)
	{
		Paint	myPaint			= new Paint();
		float	left			=	185;
		float	top				=	88;
		float	right			=	left+430;
		float	bottom			=	top+303;
		RectF	rectText		= new RectF( left, top, right, bottom);
		
		canvas.drawColor( Color.parseColor("#80000000"));
		global.drawPopup_base( canvas, 0);
		
		myPaint.setColor( Color.BLACK);
		myPaint.setStyle( Paint.Style.STROKE);
		canvas.drawRoundRect( rectText, 6, 6, myPaint);
		
		global.gCanvas.drawTxt( canvas, "公告事项", 400, 70, 28, Color.BLACK, true, 1);
		global.gCanvas.drawImage( canvas, global.gCommonImage[ 37], 582, 2, 0, 0);
		
		global.gCanvas.drawImage( canvas, global.gCommonImage[ 18], 400, 402, 0, 1);
	}
}

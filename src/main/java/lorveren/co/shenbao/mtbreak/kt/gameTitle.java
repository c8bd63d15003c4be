/*
 * Runs the title scene. After loadTitle sets m_onLoding, proc steps a seven-frame intro animation
 * by elapsed time and then holds in STATE_TITLE_TOUCH_READY with a blinking prompt. Any touch then
 * moves the state to STATE_TITLE_NEXTSCENE, which getState exposes. init resets the timers, step,
 * popup and state before the scene starts. draw_title picks images and positions from m_state and
 * m_animation_step, and draw layers the popup chosen by m_popup_state on top; releaseTitle frees
 * the five bitmaps.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;

public class gameTitle 
{
	protected	final		int   		STATE_TITLE_ANIMATION_ACTION	=	0;
	protected	final		int   		STATE_TITLE_TOUCH_READY			=	1;
	protected	final		int   		STATE_TITLE_PRESCENE			=	100;
	protected	final		int   		STATE_TITLE_NEXTSCENE			=	10000;
	protected	int				m_state;
	/**
	 * 0 means no popup. 1 to 4 pick one of the four popup draws in draw, and a key release while
	 * this is 1 ends the process.
	 */
	protected	int				m_popup_state;
	protected	int				m_select_index;
	/**
	 * Used as the per-step timer during the animation and as the blink phase once the scene is
	 * touch-ready.
	 */
	protected	long			m_elapsedTime_title;
	protected	long			m_elapsedTime_popup;
	protected	int				m_animation_step;
	protected	Rect[]			m_rect_title		=	null;
	protected	Bitmap[]		m_image_title		=	null;
	protected	boolean			m_onLoding			=	false;
	
	public gameTitle()
	{
		m_rect_title	= new Rect[2];
		
		m_rect_title[0]	= global.createRect( 90, 600, 150, 640);
		m_rect_title[1]	= global.createRect( 330, 600, 390, 640);
	}
	
	
	public void init()
	{
		m_elapsedTime_title	=0;
		m_elapsedTime_popup	=0;
		m_animation_step		=0;
		m_select_index		=0;
		m_state				= STATE_TITLE_ANIMATION_ACTION;
		m_popup_state		=0;
	}
	
	public void keyProcess( int keyCode, KeyEvent msg)
	{
	}
	
	public void keyRelease( int keyCode, KeyEvent msg)
	{
		switch( m_popup_state)
		{
			// Only popup state 1 reacts to a key release, by exiting; every other value ignores
			// it.
			case 1 :	System.exit( 0);	break;
		}
	}
	
	public void touchPress( MotionEvent event)
	{
		// Any touch counts wherever it lands, but only after the intro animation has finished.
		if( m_state == STATE_TITLE_TOUCH_READY)
		{
			m_state = STATE_TITLE_NEXTSCENE;
		}
	}
	
	public void touchRelease( MotionEvent event)
	{
	}
	
	public void proc( long elapsedTime)
	{
		if( m_onLoding == true)
		{
			if( m_state == STATE_TITLE_ANIMATION_ACTION)
			{
				proc_animation_action( elapsedTime);
			}
			else if( m_state == STATE_TITLE_TOUCH_READY)
			{
				// one-second cycle used to blink the "press" text
				m_elapsedTime_title += elapsedTime;
				
				if( m_elapsedTime_title > 1000)
				{
					// Subtracting instead of zeroing keeps the leftover time so the blink does not
					// drift; for example, 980 + 40 = 1020 becomes 20.
					m_elapsedTime_title -= 1000;
				}
			}
		}
	}
	
	public void draw( Canvas canvas)
	{
		if( m_onLoding == true)
		{
			draw_title( canvas);
			
			switch( m_popup_state)
			{
				case 1 :	draw_popup_info_collect( canvas);	break;
				case 2 :	draw_popup_update_notice( canvas);	break;
				case 3 :	draw_popup_bluck_user_notice( canvas);	break;
				case 4 :	draw_popup_exit( canvas);	break;
			}
		}
	}
	
	public void loadTitle()
	{
		m_image_title		= new Bitmap[5];
		
		m_image_title[0] = global.loadBitmap( "title/title_bg.png");
		m_image_title[1] = global.loadBitmap( "title/title_text_01.png");
		m_image_title[2] = global.loadBitmap( "title/title_text_02.png");
		m_image_title[3] = global.loadBitmap( "title/title_text_03.png");
		m_image_title[4] = global.loadBitmap( "title/title_press_text.png");
		
		m_onLoding	= true;
	}
	
	public void releaseTitle()
	{
		Log.i("aaa", "releaseTitle");
		
		for( int i = 0; i<5; i++)
		{
			m_image_title[i].recycle();
			m_image_title[i]		=	null;	
		}

		m_rect_title	= null;
		m_image_title	= null;
		
		System.gc();
	}
	
	public void touch_press_popup_info_collect( MotionEvent event)
	{
		
	}
	
	public void touch_press_popup_update_notice( MotionEvent event)
	{
		
	}
	
	public void touch_press_popup_bluck_user_notice( MotionEvent event)
	{
		
	}
	
	public void touch_press_popup_exit( MotionEvent event)
	{
		
	}
	
	public void touch_release_popup_info_collect( MotionEvent event)
	{
		
	}
	
	public void touch_release_popup_update_notice( MotionEvent event)
	{
		
	}
	
	public void touch_release_popup_bluck_user_notice( MotionEvent event)
	{
		
	}
	
	public void touch_release_popup_exit( MotionEvent event)
	{
		
	}
	
	public int getState()
	{
		return m_state;
	}
	
	public void proc_animation_action( long elapsedTime)
	{
		int		checkTime;
		
		// Steps 0 to 2 wait 150 ms, step 3 waits 250 ms and steps 4 to 6 wait 50 ms. Each wait
		// must be exceeded, not just reached.
		if( m_animation_step < 3)
			checkTime = 150;
		else if( m_animation_step > 3)	
			checkTime = 50;
		else	
			checkTime = 250;
		
		// The timer is compared before adding, so a step advances on the frame after its wait is
		// exceeded. That frame's elapsed time is dropped when the timer resets to 0.
		if( m_elapsedTime_title > checkTime)
		{
			// Sound 36 plays as steps 1, 2 and 5 begin, that is, when leaving steps 0, 1 and 4.
			if( m_animation_step == 0 || m_animation_step == 1 || m_animation_step == 4)
			{
				global.play_effectSound( 36, 1, 0);
			}
			
			
			m_animation_step++;
			m_elapsedTime_title = 0;
			
			// Step 7 has no case in draw_title, so the counter is reset and the state switches
			// within the same call.
			if( m_animation_step > 6)
			{
				m_animation_step = 0;
				m_elapsedTime_title = 0;
				m_state = STATE_TITLE_TOUCH_READY;
			}
		}
		else
		{
			m_elapsedTime_title += elapsedTime;
		}
		
	}
	
	public void draw_title( Canvas canvas)
	{
		int		imgWidht;
		int		imgHeight;
		
		
		// Steps 0, 1 and 3 draw the incoming text image at twice its size, and the next step draws
		// it at normal size. Steps 4 and 5 shift every image 10 pixels down and then up before
		// step 6 settles on the resting layout that the touch-ready state reuses.
		if( m_state == STATE_TITLE_ANIMATION_ACTION)
		{
			switch( m_animation_step)
			{
				case 0 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
					
					imgWidht = m_image_title[1].getWidth()*2;
					imgHeight= m_image_title[1].getHeight()*2;
					
					global.gCanvas.drawScale( canvas, m_image_title[1], 220, 290, imgWidht, imgHeight, 0, 4);
					break;
					
				case 1 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 43, 312, 0, 0);
					
					imgWidht = m_image_title[3].getWidth()*2;
					imgHeight= m_image_title[3].getHeight()*2;
					
					global.gCanvas.drawScale( canvas, m_image_title[3], 570, 240, imgWidht, imgHeight, 0, 4);
					break;
					
				case 2 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 43, 312, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[3], 411, 218, 0, 0);
					break;
					
				case 3 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 43, 312, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[3], 411, 218, 0, 0);
					
					
					imgWidht = m_image_title[2].getWidth()*2;
					imgHeight= m_image_title[2].getHeight()*2;
					
					global.gCanvas.drawScale( canvas, m_image_title[2], 380, 290, imgWidht, imgHeight, 0, 4);
					
					break;
					
				case 4 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 10, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[2], 260, 280, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 38, 322, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[3], 416, 228, 0, 0);
					break;
					
				case 5 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, -10, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[2], 260, 260, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 38, 302, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[3], 416, 208, 0, 0);
					break;
					
				case 6 :
					global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[2], 260, 270, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[1], 38, 312, 0, 0);
					global.gCanvas.drawImage( canvas, m_image_title[3], 416, 218, 0, 0);
					break;
			}
		}
		else if( m_state == STATE_TITLE_TOUCH_READY)
		{
			global.gCanvas.drawImage( canvas, m_image_title[0], 0, 0, 0, 0);
			global.gCanvas.drawImage( canvas, m_image_title[2], 260, 270, 0, 0);
			global.gCanvas.drawImage( canvas, m_image_title[1], 38, 312, 0, 0);
			global.gCanvas.drawImage( canvas, m_image_title[3], 416, 218, 0, 0);
			
			// Shows the prompt for the first 500 ms of each one-second cycle, so it blinks once
			// per second.
			if( m_elapsedTime_title < 500)
			{
				global.gCanvas.drawImage( canvas, m_image_title[4], 32, 22, 0, 0);
			}
		}
	}
	
	public void draw_popup_info_collect( Canvas canvas)
	{
		
	}
	
	public void draw_popup_update_notice( Canvas canvas)
	{
		
	}
	
	public void draw_popup_bluck_user_notice( Canvas canvas)
	{
		
	}
	
	public void draw_popup_exit( Canvas canvas)
	{
		
	}
}

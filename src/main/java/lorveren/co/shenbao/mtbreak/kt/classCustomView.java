/*
 * Hosts the game on a SurfaceView whose surface callbacks start and stop a CustomViewThread, while
 * touch and key input goes to a gameMain only when the view is not paused. surfaceCreated records
 * the real view size and stores its ratio to the fixed 800x480 buffer in global scale fields, then
 * starts the thread; surfaceDestroyed pauses it. _pause stops the thread without joining it. After
 * a pause, _resume builds a new thread object before starting it, and _destory stops and joins the
 * thread before pausing the game.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

public class classCustomView extends SurfaceView implements SurfaceHolder.Callback
{
	protected CustomViewThread CVThread;	
	protected gameMain m_game;	
	protected boolean m_isPause;
	protected int m_width;
	protected int m_height;
	
	public classCustomView(Context context, AttributeSet attribs) 
	{
		super(context,attribs);
		
		getHolder().addCallback(this);
		CVThread = new CustomViewThread(getHolder(), this);
		
		m_game = new gameMain( context );
		m_isPause = false;
	}
	
	public boolean isPause()
	{
		return m_isPause;
	}
		
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		// setFixedSize keeps the drawing buffer at 800x480 whatever size the surface reports, and
		// the system scales that buffer to the view.
		holder.setFixedSize(800, 480); //fix resolution !!
	}
	
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		
		m_width = this.getWidth();
        m_height = this.getHeight();
		 
		// For example, a 1280x720 view gives ratios of 1.6 and 1.5 between the screen size and the
		// buffer size.
		global.gScale_rect_x = m_width/800.0F;
		global.gScale_rect_y = m_height/480.0F;
		
		// start
		_resume();
        Log.d("VIEW", "Screen size : "+m_width+","+m_height);
        Log.d("VIEW", "Screen Rate : "+global.gScale_rect_x+", "+global.gScale_rect_y );
	}
	
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		_pause();
	}

	public boolean onTouchEvent(MotionEvent event)
	{
		if( false == m_isPause )
		{
			int gAction = event.getAction();
			int multEvent = (gAction & MotionEvent.ACTION_MASK);
	
			// 2점 이상의 터치가 들어왔을 경우 		
			if(event.getPointerCount() > 1) 	
			{
	            switch(multEvent) 	
	            {
	            case MotionEvent.ACTION_POINTER_DOWN: 	
	            	m_game.touchPress(event);
	                break;
	            case MotionEvent.ACTION_POINTER_UP: 	
	                break;
	            }
			} else {
			// 터치가 1개일때
				switch(gAction)	
				{
				case MotionEvent.ACTION_DOWN: //최초 클릭		
					m_game.touchPress(event);
					break;
				case MotionEvent.ACTION_UP: // 클릭후 업		
					m_game.touchRelease(event);
					break;
				case MotionEvent.ACTION_MOVE: //터치스크린 드래깅	
					m_game.touchDrag(event);
					break;
				case MotionEvent.ACTION_OUTSIDE: //이벤트가 제한영역을 벗어났을때		
					break;
				}
			}	
		}
	 	// True is returned even while paused, so the view consumes every touch event.
	 	return true;
	}
	
	public void draw(Canvas canvas)
	{
		m_game.draw( canvas );				
	}
	
	public void fixScreen()// 화면 고정
	{
		this.getHolder().setFixedSize(800, 480); //fix resolution !!
	}
	
	public void _proc()
	{
		m_game.proc();
	}
	
	public void _destory()
	{
		boolean retry = true;
		CVThread.setRunning(false);
		
		// join is retried until it finishes without interruption, so gamePause runs only after the
		// thread has ended.
		while (retry)
		{
			try 
			{
				CVThread.join();
				retry = false;
			} catch (InterruptedException e)
			{
			}
		}
		m_game.gamePause();
	}
	
	public void _pause()
	{
		// The flag is set at once so input stops reaching the game, and it tells _resume to build
		// a new thread.
		m_isPause = true;
		CVThread.setRunning( false );
	}
	
	public int getGameState()
	{
		return m_game.getState();
	}
	
	public void gamePause()
	{
		m_game.gamePause();
	}
	
	public void gameResume()
	{
		m_game.gameResume();
	}
	
	public void _resume()
	{
		// The first start uses the thread made in the constructor; after _pause a new thread
		// replaces the stopped one.
		if( m_isPause )
		{
			CVThread = new CustomViewThread(getHolder(), this);
			m_isPause = false;
		}
		
		CVThread.setRunning( true );
		CVThread.start();
	}
	
	public boolean myKeyDown( int keyCode, KeyEvent keyevent ) 
	{
		// Keys reach the game only while it is not paused, and true is returned either way, so the
		// event counts as handled.
		if( false == m_isPause )
			m_game.keyProcess( keyCode, keyevent );
		
		return true;
	}
	
	public boolean myKeyUp( int keyCode, KeyEvent keyevent ) 
	{
		if( false == m_isPause )
			m_game.keyRelease( keyCode, keyevent );
		
		return true;
	}
}

/*
 * Runs a render loop on its own thread: each pass locks the surface's canvas, advances customview
 * with _proc, draws it while holding the holder's lock, then posts the frame. setRunning(true)
 * must come before start(), or run exits at once; setRunning(false) stops the loop after the
 * current pass.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.graphics.Canvas;
import android.view.SurfaceHolder;

class CustomViewThread extends Thread {
    private classCustomView customview;
    private SurfaceHolder surfaceholder;
    private boolean running = false;
  public CustomViewThread(SurfaceHolder surfaceHolder, classCustomView myView) {
        surfaceholder = surfaceHolder;
        customview = myView;
    }

    public void setRunning(boolean run) {
        running = run;
        if(!running) {
            synchronized (this) {
                notify();
            }
        }
    }

    @Override
    public void run()
    {
    	// update -> draw
    	while(running){
            Canvas c = surfaceholder.lockCanvas(null);
            try {
                customview._proc();
                synchronized (surfaceholder) {
                    customview.draw(c);
                }
            } finally {
                // finally posts the canvas even if _proc or draw throws; a null canvas was never
                // locked, so it is not posted.
                if (c != null) {
                    surfaceholder.unlockCanvasAndPost(c);
                }
            }
    	}
	}
}

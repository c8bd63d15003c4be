/*
 * Handles push registration and message intents passed on by GCMBroadcastReceiver through
 * runIntentInService, which takes a shared wake lock before starting the service. IntentService
 * runs onHandleIntent for one intent at a time on a worker thread; it dispatches on the action and
 * then releases the lock. A registration stores its id in global.gPushID. A message posts a
 * notification, then holds the thread until 20 seconds after the latest delivery's startTime.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.IntentService;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

public class GCMIntentService extends IntentService {
	private  static long startTime = 0;
	private  static long currTime = 0;
	private  static PowerManager.WakeLock sWakeLock;
	
	public GCMIntentService() 
	{
		super("GCMIntentService");
	}
	
	@Override 
	public IBinder onBind(Intent intent) 
	{
		Log.i("GCMIntentService", "onBind = onBind");
		// The service is only started, never bound, so a caller that binds gets no interface.
		return null;
	} 
	
	 /**
	  * startTime is reset on every delivery, and the 20-second hold in handleMessage counts from
	  * here. sWakeLock is one counted lock: each delivery acquires it once and onHandleIntent
	  * releases it once.
	  */
	 static void runIntentInService(Context context, Intent intent) { 
		 startTime = System.currentTimeMillis();
		 PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		 if (sWakeLock == null) sWakeLock = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.ON_AFTER_RELEASE | PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "my_wakelock");
		 sWakeLock.acquire();
		 intent.setClassName(context,GCMIntentService.class.getName());
		 context.startService(intent);
}
	
	@Override
	protected void onHandleIntent(Intent intent) { 
		String action = intent.getAction();
		
		if (action.equals("com.google.android.c2dm.intent.REGISTRATION")) {
			handleRegistration(intent);
		} 	else if (action.equals("com.google.android.c2dm.intent.RECEIVE")) { 
			handleMessage(intent);
		}
		// one release for the one acquire of this delivery in runIntentInService
		Log.i("MYIntentService", "sWakeLock = release");
		sWakeLock.release();
	}

	private void handleMessage(Intent intent) 
	{
		String message = intent.getExtras().getString("msg");
		// Only the text before the first '/' is shown; a message with no '/' is shown whole.
		String msgSplit[]=message.split("/");
		Intent rootIntent = new Intent(global.gContext,Mtbreak_ktActivity.class);
		rootIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent pIntent = PendingIntent.getActivity(global.gContext, 0, rootIntent, 0);
		Notification notification  = new Notification(R.drawable.ic_launcher, global.gAppName, System.currentTimeMillis());
		notification.setLatestEventInfo(global.gContext, global.gAppName, msgSplit[0], pIntent); 
		notification.defaults |= Notification.DEFAULT_SOUND;
		notification.defaults |= Notification.DEFAULT_VIBRATE;
		// AUTO_CANCEL removes the notification when it is tapped, and NO_CLEAR keeps it through
		// clear-all.
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.flags |= Notification.FLAG_NO_CLEAR;
		NotificationManager noti =(NotificationManager)(global.gContext.getSystemService(Context.NOTIFICATION_SERVICE));
		// The id is fixed at 1, so each new message replaces the previous notification instead of
		// adding another.
		noti.notify(1, notification);
		// keep the wake lock held for 20 seconds after the wake-up
		while(true)
		{
			currTime = System.currentTimeMillis();
			// startTime is static and reset by every delivery, so a message that arrives during
			// the wait pushes the end further out; intents queued behind this one wait until the
			// loop ends.
			if((currTime-startTime) > 20000)
				break;
			Log.i("GCMIntentService", "currTime = "+currTime);
		}
	}
	
	private void handleRegistration(Intent intent) { 
		
		String registration = intent.getStringExtra("registration_id");
		// An intent that carries only an error has no registration_id, so gPushID is set to null.
		global.gPushID = registration;
		String error = intent.getStringExtra("error");
		intent.getStringExtra("unregistered");
		Log.i("Id","registrationId = "+registration);
		if (error != null) {
			if("SERVICE_NOT_AVAILABLE".equals(error)){
			} else{
				Log.i("TAG", "Received error: " + error);
				}
			}
		
	}
}

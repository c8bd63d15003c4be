/*
 * Passes each broadcast's intent to GCMIntentService.runIntentInService, which takes a wake lock
 * and starts the service, then reports RESULT_OK as the broadcast's result.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class GCMBroadcastReceiver extends BroadcastReceiver{
	
	@Override 
    public void onReceive(Context context, Intent intent) 
   {
		Log.e("MyBroadCastReceiver", "onReceive");
		GCMIntentService.runIntentInService(context, intent);
		setResult(Activity.RESULT_OK, null, null);
   }
}

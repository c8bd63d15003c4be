/*
 * Stand-in for the China Mobile MM billing SDK's listener: the callbacks Mtbreak_ktActivity
 * implements. The billing service itself is not rebuilt here.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener
{
	void onInitFinish( int code );
	void onBillingFinish( int code, HashMap result );
	void onQueryFinish( int code, HashMap result );
	void onUnsubscribeFinish( int code );
	void onBeforeApply();
	void onAfterApply();
	void onBeforeDownload();
	void onAfterDownload();
}

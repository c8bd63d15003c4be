/*
 * Stand-in for the China Mobile MM billing SDK: no billing service can be reached here. Init
 * succeeds, and every order answers unpaid, so the game shows its payment failure.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase
{
	public static final int INIT_OK = 100;
	public static final int BILL_UNPAID = 401;

	private static Purchase s_instance;

	protected Purchase() { }

	public static Purchase getInstance()
	{
		if( s_instance == null )
			s_instance = new Purchase();
		return s_instance;
	}

	public void setAppInfo( String appId, String appKey, int mode ) { }

	public void init( Context context, OnPurchaseListener listener )
	{
		listener.onInitFinish( INIT_OK );
	}

	public void order( Context context, String payCode, OnPurchaseListener listener )
	{
		listener.onBillingFinish( BILL_UNPAID, null );
	}
}

/*
 * Shop packs are bought through the main menu. The checks read the toast text, item counts, points
 * and game_info.sav. Orders go either to the stub Purchase, which answers BILL_UNPAID, or to an
 * anonymous Purchase set on the activity that answers 102, which the test treats as paid. buy() is
 * the shared path: open the shop, pick the pack, see popup 16, confirm.
 */
package lorveren.co.shenbao.mtbreak.kt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.telephony.TelephonyManager;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Job 7: buying a pack in the shop goes to MM billing through the activity's handler. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi", shadows = GameHost.ShadowGameSurface.class)
public class ShopTest {

	/** Opens the shop, taps the pack at x,y (selecting it first unless it is selected) and buys it. */
	static void buy(GameHost host, int x, int y, boolean select) {
		host.tap(253, 245);
		if (select)
			host.tap(x, y);
		host.tap(x, y);
		host.waitMs(200);
		// Popup 16 must be showing after the pack tap; the confirm tap at 273,365 then starts the
		// order.
		assertEquals(16, host.view.m_game.m_gameMainMenu.m_popup_state);
		host.tap(273, 365);
		host.waitMs(200);
	}

	@Test
	public void billingAnswersUnpaidAndTheFailureToastShows() {
		GameHost host = new GameHost();
		host.toMenu();
		// With select false a single tap buys the pack. The stub answers unpaid, so the failure
		// toast shows and the points stay at 0.
		buy(host, 119, 183, false);
		assertEquals("支付失败。", ShadowToast.getTextOfLatestToast());
		assertEquals(0, global.gGamePoint.getValue());
		host.close();
	}

	@Test
	public void withoutAChinaMobileSimTheToastAsksForOne() {
		GameHost host = new GameHost();
		host.toMenu();
		TelephonyManager tm = (TelephonyManager) host.activity.getSystemService(Context.TELEPHONY_SERVICE);
		// The shadow TelephonyManager gets this subscriber ID, which the test expects the game to
		// refuse with the SIM toast.
		shadowOf(tm).setSubscriberId("460011234567890");
		buy(host, 510, 120, true);
		assertEquals("请将移动sim卡插入主卡槽。", ShadowToast.getTextOfLatestToast());
		host.close();
	}

	@Test
	public void aPaidOrderGrantsItsPackAndPacksFourAndFiveAreNotSoldTwice() {
		GameHost host = new GameHost();
		host.toMenu();
		// Replacing the activity's purchase field makes every order answer 102 with an empty map
		// at once, on the calling thread.
		host.activity.purchase = new Purchase() {
			@Override
			public void order(Context context, String payCode, OnPurchaseListener listener) {
				listener.onBillingFinish(102, new HashMap<String, String>());
			}
		};
		buy(host, 510, 120, true); // index 3: one hundred one-more coins
		assertEquals("支付成功。", ShadowToast.getTextOfLatestToast());
		assertEquals(100, global.gItemCount_resurrectionCoin.getValue());
		// Only the third field of game_info.sav changes, to the 100 coins just granted.
		assertEquals("0,0,100,0,0", new String(global.data_load("game_info.sav")));

		// After a paid order the shop stays open as popup state 1. Index 5 is then selected and
		// bought, giving 600000 points and opening every character.
		assertEquals(1, host.view.m_game.m_gameMainMenu.m_popup_state); // back in the shop
		host.tap(119, 183); // index 5: the premium pack
		host.tap(119, 183);
		host.waitMs(200);
		host.tap(273, 365);
		host.waitMs(200);
		assertEquals(600000, global.gGamePoint.getValue());
		for (boolean open : global.gOpenState_character)
			assertTrue(open);
		assertTrue(host.activity.isUpdate());

		// A second purchase of the premium pack must give the already-bought toast and leave the
		// points at 600000.
		host.tap(574, 389); // buy the selected pack again
		host.waitMs(200);
		host.tap(273, 365);
		host.waitMs(200);
		assertEquals("您已经购买过相关道具，不能重复购买。", ShadowToast.getTextOfLatestToast());
		assertEquals(600000, global.gGamePoint.getValue());
		host.close();
	}
}

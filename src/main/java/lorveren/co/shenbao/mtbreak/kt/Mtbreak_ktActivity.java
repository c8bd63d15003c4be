/*
 * Runs the game screen and its in-app purchases. onCreate stores this activity and the app context
 * in shared global fields, fits the custom game view, starts MM purchase SDK initialization and
 * adds a launcher shortcut once. A purchase request is a 1001 message on mHandler that carries an
 * item index. The handler checks the SDK init state, the SIM operator and the one-time-package
 * flag before it orders. A billing success credits goods through usedItem, and every outcome comes
 * back as a 9000 message shown as a toast.
 */
package lorveren.co.shenbao.mtbreak.kt;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.io.ByteArrayOutputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Map;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

/**
 * The running activity is kept in the static instance field so the handler and the static
 * getIMSIType can reach it; onCreate must set it before either one is used.
 */
public class Mtbreak_ktActivity extends Activity {
	private static final String APPID = "YOUR_LEGACY_MM_APP_ID"; // 应用ID
	private static final String APPKEY = "YOUR_LEGACY_MM_APP_KEY"; // 应用key
	private static String mPaycode;
	/**
	 * Static, so one dialog is shared across activity objects; it is built with whichever activity
	 * first calls showProgressDialog and reused after that.
	 */
	private static ProgressDialog mProgressDialog;
	public static Mtbreak_ktActivity instance = null;
	public static int buyCoin = 0;

	public int m_preOrientation;
	public FrameLayout mainLayout; private classCustomView myView;

	/**
	 * These text fields are the arguments linkKakaoToc passes to KakaoLink.openKakaoAppLink.
	 */
	Purchase purchase; protected String strMessage = "\u0374\ufffd\ufffd\u013b\ufffd\ufffd\ufffd\u043e\ufffd! \ufffd\ufffd'\ufffd\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\u027d'\ufffd\ufffd\ufffd\u0479f!!";
	protected String strURL = "\ufffd\ufffd\u05ea\ufffdw\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\u027d";
	protected String strAppId = "YOUR_KAKAO_APP_ID";
	protected String strAppVer = "2.0";
	protected String strAppName = "\ufffd\ufffd\ufffd\ufffd\ufffd! \ufffd\ufffd\ufffd\ufffd\u027d";
	/**
	 * Built when the activity object is constructed, so it captures global.gid as it is at that
	 * moment; linkKakaoToc uses it as both the install and the execute URL.
	 */
	protected String strInstallUrl = "http://m.gamesite.example/SMS_SND.ASP?telco=k&gid=" + global.gid;
	protected KakaoLink m_kakaolink = null;

	// 1001: start an MM purchase for the item index in msg.obj, 9000: show msg.obj as a toast
	public Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1001:
				// The checks run in order: SDK init succeeded, the SIM is operator type 1, and the
				// item is not an already-bought package. Each failed check posts its own 9000
				// toast message and breaks.
				if (instance.bMMInitSuccess == 1) {
					if (getIMSIType() == 1) {
						Log.e("ooooo", "1001");
						// msg.obj must be an Integer item index; indexes 0 to 9 map to pay codes
						// and any other index gets an empty code.
						final Integer index = (Integer) msg.obj;
						String MM_Code = getMMCodeByIndex(index);
						// the two packages (4 and 5) can only be bought once
						if ((index.intValue() != 4 && index.intValue() != 5) || !isUpdate()) {
							// The order is placed with this activity and the pay code, and its
							// outcome is reported to onBillingFinish, which answers through
							// mHandler rather than calling the UI itself.
							instance.purchase.order(instance, MM_Code, new OnPurchaseListener() {
								@Override
								public void onInitFinish(int arg0) { }

								@Override
								public void onBillingFinish(int arg0, HashMap arg1) {
									// Only result codes 102 and 1001 count as success. Any other
									// code shows the failure toast and credits nothing, and on
									// success usedItem credits and saves before the success toast
									// is queued.
									if (102 != arg0 && 1001 != arg0) {
										Message result = mHandler.obtainMessage(9000);
										result.obj = "支付失败。";
										mHandler.sendMessage(result);
									} else {
										usedItem(index);
										Message result = mHandler.obtainMessage(9000);
										result.obj = "支付成功。";
										mHandler.sendMessage(result);
									}
								}

								@Override
								public void onAfterApply() { }

								@Override
								public void onAfterDownload() { }

								@Override
								public void onBeforeApply() { }

								@Override
								public void onBeforeDownload() { }

								@Override
								public void onQueryFinish(int arg0, HashMap arg1) { }

								@Override
								public void onUnsubscribeFinish(int arg0) { }
							});
							// Leaves the switch after ordering, so the already-bought message
							// below is reached only when the package check fails.
							break;
						}
						Message alreadyBought = mHandler.obtainMessage(9000);
						alreadyBought.obj = "您已经购买过相关道具，不能重复购买。";
						mHandler.sendMessage(alreadyBought);
						break;
					}
					// Reached when getIMSIType() is not 1, including -1 when no subscriber ID is
					// available.
					Message noSim = mHandler.obtainMessage(9000);
					noSim.obj = "请将移动sim卡插入主卡槽。";
					mHandler.sendMessage(noSim);
					break;
				}
				// Here bMMInitSuccess is not 1: a value of 0 means onInitFinish reported a non-100
				// code, and the remaining case, -1, means the SDK has not answered yet.
				if (bMMInitSuccess == 0) {
					Message initFailed = mHandler.obtainMessage(9000);
					initFailed.obj = "初始化失败，请检查是否欠费或安全软件拦截了短信发送。";
					mHandler.sendMessage(initFailed);
					break;
				}
				Message initializing = mHandler.obtainMessage(9000);
				initializing.obj = "初始化中，请稍候...";
				mHandler.sendMessage(initializing);
				break;

			// All purchase feedback from case 1001 and from the billing listener ends here as a
			// short toast on the instance activity.
			case 9000:
				String text = (String) msg.obj;
				Toast.makeText(instance, text, Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * Creates the indeterminate dialog only on first use and shows it only when it is not already
	 * visible, so repeated calls do not stack dialogs.
	 */
	private void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(this);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) { mProgressDialog.show(); }
	}

	/**
	 * Does nothing when no dialog was ever created or when it is already hidden.
	 */
	public void dismissProgressDialog() {
		if (mProgressDialog != null && mProgressDialog.isShowing()) { mProgressDialog.dismiss(); }
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// instance and global.gMainActivity are assigned first because the handler, getIMSIType,
		// usedItem and isUpdate reach the activity through them.
		global.gMainActivity = this;
		instance = this;
		global.gContext = this.getApplicationContext();
		global.gResources = this.getResources();

		global.gEventHandler = new classEventHandler();

		TelephonyManager telephonyManager = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
		global.gPhone_number = telephonyManager.getLine1Number();
		global.gPhone_number = "01000000000";
		global.gAndroid_OS_version = Build.VERSION.SDK_INT;
		global.gPhone_model = Build.MODEL;

		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		setContentView(R.layout.main);

		m_preOrientation = getRequestedOrientation();
		Log.d("MAINACTIVITY", "====================== Phone State : " + m_preOrientation + "/" + Configuration.ORIENTATION_PORTRAIT);
		// The view must be looked up after setContentView, since onKeyDown, onPause and onResume
		// call into myView without a null check.
		myView = (classCustomView) findViewById(R.id.mainsurfaceview);
		myView.fixScreen();

		// Only starts SDK initialization: bMMInitSuccess stays -1 until onInitFinish runs, so
		// purchase requests made before then get the initializing toast.
		MMinit();

		initWebView();

		mainLayout = (FrameLayout) findViewById(R.id.myFrameLayout);

		// A value of 0 makes the next onResume call runArmService, which sets it to 2 so later
		// resumes skip that call.
		global.gOnARMState = 0;
		addIcon();

		Log.d("MAINACTIVITY", "====================== Beintoo Start");
		Log.d("MAINACTIVITY", "====================== Beintoo End!!");
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The back key is consumed and forwarded to the game view instead of finishing the
		// activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) { myView.myKeyDown(keyCode, event); return true; }
		else return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onPause() { super.onPause(); myView.gamePause(); }

	@Override
	protected void onResume() { super.onResume(); if (global.gOnARMState == 0) { runArmService(); } myView.gameResume(); }

	@Override
	public void onDestroy() { super.onDestroy(); }

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful gallery pick is handled, and in that case data is expected to carry
		// the image URI.
		if (requestCode == global.REQUESTCODE_GALLELY && resultCode == Activity.RESULT_OK) {
			try {
				Uri myPhotoUri = data.getData();
				Bitmap myPhoto = MediaStore.Images.Media.getBitmap(getContentResolver(), myPhotoUri);

				// release the previous picture
				if (global.gMyInfo.getPhotoData_small() != null) {
					// The stored bytes and the cached bitmap are cleared together, and the bitmap
					// is recycled only when its photo data is non-null, so the two must always be
					// set as a pair.
					global.gMyInfo.setPhoto_small(null); global.gMyPic_small.recycle(); global.gMyPic_small = null;
				}

				if (global.gMyInfo.getPhotoData_big() != null) { global.gMyInfo.setPhoto_big(null); global.gMyPic_big.recycle(); global.gMyPic_big = null; }

				// Scales the picked image to 74x74 and 160x160 without keeping its aspect ratio;
				// each copy is then PNG-encoded into gMyInfo and written to a private file.
				global.gMyPic_small = Bitmap.createScaledBitmap(myPhoto, 74, 74, true);

				global.gMyPic_big = Bitmap.createScaledBitmap(myPhoto, 160, 160, true);

				ByteArrayOutputStream byteArray = new ByteArrayOutputStream(); global.gMyPic_small.compress(Bitmap.CompressFormat.PNG, 100, byteArray); global.gMyInfo.setPhoto_small(byteArray.toByteArray());
				byteArray.close();

				ByteArrayOutputStream byteArray1 = new ByteArrayOutputStream(); global.gMyPic_big.compress(Bitmap.CompressFormat.PNG, 100, byteArray1); global.gMyInfo.setPhoto_big(byteArray1.toByteArray());
				byteArray1.close();

				// Old files are deleted before openFileOutput recreates them in MODE_PRIVATE.
				if (global.isData("myPic_small.png")) { global.data_delete("myPic_small.png"); }
				if (global.isData("myPic_big.png")) { global.data_delete("myPic_big.png"); }

				FileOutputStream out = this.openFileOutput("myPic_small.png", MODE_PRIVATE); global.gMyPic_small.compress(Bitmap.CompressFormat.PNG, 100, out); out.close();

				out = openFileOutput("myPic_big.png", MODE_PRIVATE); global.gMyPic_big.compress(Bitmap.CompressFormat.PNG, 100, out); out.close();

				// The full-size source bitmap is released once both scaled copies have been
				// written.
				myPhoto.recycle();

				Log.d("DATA", "My Pic Save : " + global.isData("myPic_small.png") + ", " + global.isData("myPic_big.png")); Log.d("DATA", "My Pic Size : " + global.gMyInfo.getPhotoData_small().length
						+ ", " + global.gMyInfo.getPhotoData_big().length);

			} catch (FileNotFoundException e) { e.printStackTrace(); } catch (IOException e) { e.printStackTrace(); }
		}
	}

	public void initGCM() { }

	public void GCM_regester() { }

	public void GCM_unRegester() { }

	public void initWebView() { }

	/**
	 * Requests landscape and then applies myView.fixScreen again for the new orientation.
	 */
	public void setLandscape() { global.gMainActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE); myView.fixScreen(); Log.d("MAINACTIVE", "============= Land scape"); }

	public void showAdView(int type, boolean onShow) {
		if (type == 0) {
			if (onShow) { runOnUiThread(new Runnable() { @Override public void run() { } }); }
			else { runOnUiThread(new Runnable() { @Override public void run() { } }); }
		} else if (type == 1) {
			if (onShow) { runOnUiThread(new Runnable() { @Override public void run() { } }); }
			else { runOnUiThread(new Runnable() { @Override public void run() { } }); }
		}
	}

	public boolean onFreecharge() { return false; }

	public void showFreecharge(boolean onShow) {
		if (onShow) { runOnUiThread(new Runnable() { @Override public void run() { } }); }
		else { runOnUiThread(new Runnable() { @Override public void run() { } }); }
	}

	public void showBanner(boolean onShow) {
		if (onShow) { runOnUiThread(new Runnable() { @Override public void run() { } }); }
		else { runOnUiThread(new Runnable() { @Override public void run() { } }); }
	}

	public void showNotice(boolean onShow) {
		if (onShow) { runOnUiThread(new Runnable() { @Override public void run() { } }); }
		else { runOnUiThread(new Runnable() { @Override public void run() { } }); }
	}

	public void goComent() {
		// Opens a store detail page through an implicit ACTION_VIEW intent with a custom MIME
		// type; startActivity throws ActivityNotFoundException when no installed app handles that
		// type.
		Intent intent = new Intent(Intent.ACTION_VIEW); intent.setType("vnd.kt.olleh.storefront/detail.kt.olleh.storefront"); intent.putExtra("CONTENT_TYPE", "APPLICATION");
		intent.putExtra("P_TYPE", "c"); intent.putExtra("P_ID", "51200009440794"); intent.putExtra("N_ID", "810101A8"); intent.putExtra("IS_ADULT", ""); intent.putExtra("CAT_TYPE", "GAME");

		this.startActivity(intent);

		Log.d("ACTIVITY", "START SERVICE Game Coment");
	}

	public void addIcon() {
		// The addiocn_info.sav marker makes this run once: the install-shortcut broadcast goes out
		// only while the marker is absent, and global.saveAddIcon records it afterwards.
		if (!global.isData("addiocn_info.sav")) {
			Intent shortcutIntent = new Intent(Intent.ACTION_MAIN); shortcutIntent.addCategory(Intent.CATEGORY_LAUNCHER); shortcutIntent.setClassName(this, this.getClass().getName());

			Intent intent = new Intent(); intent.putExtra(Intent.EXTRA_SHORTCUT_INTENT, shortcutIntent); intent.putExtra(Intent.EXTRA_SHORTCUT_NAME, getResources().getString(R.string.app_name));
			intent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE, Intent.ShortcutIconResource.fromContext(this, R.drawable.icon));

			// Asks the launcher not to add a second copy of a shortcut that already exists.
			intent.putExtra("duplicate", false);
			intent.setAction("com.android.launcher.action.INSTALL_SHORTCUT");

			sendBroadcast(intent);

			global.saveAddIcon();
		}
	}

	public void linkKakaoToc() {
		try {
			// invocation meta info.
			ArrayList<Map<String, String>> arrMetaInfo = new ArrayList<Map<String, String>>();
			// The Hashtable grows past its initial capacity of 1 as the four entries are added.
			Map<String, String> metaInfoAndroid = new Hashtable<String, String>(1);
			metaInfoAndroid.put("os", "android");
			metaInfoAndroid.put("devicetype", "phone");
			metaInfoAndroid.put("installurl", strInstallUrl);
			metaInfoAndroid.put("executeurl", strInstallUrl);

			arrMetaInfo.add(metaInfoAndroid);
			m_kakaolink = KakaoLink.getLink(getApplicationContext());
			// The link opens only when KakaoLink reports an intent that can handle it; otherwise a
			// toast is shown, and any exception is only printed.
			if (!m_kakaolink.isAvailableIntent()) {
				Toast.makeText(this, "没有安装kakaotalk.", Toast.LENGTH_SHORT).show();
			} else {
				m_kakaolink.openKakaoAppLink(this, strInstallUrl, strMessage, strAppId, strAppVer, strAppName, "UTF-8", arrMetaInfo);
			}

		} catch (Exception e) { e.printStackTrace(); }
	}

	/**
	 * Maps item codes 0 to 9 to a pay code stored in the static mPaycode; any other code leaves
	 * mPaycode at its previous value.
	 */
	public void buyItem(int itemCode) {
		global.gPurchaseState = 0;

		switch (itemCode) {
		case 0:mPaycode = "30000277727606";
			break;

		case 1:mPaycode = "30000277727605";
			break;

		case 2:mPaycode = "30000277727604";
			break;

		case 3:mPaycode = "30000277727603";
			break;

		case 4:mPaycode = "30000277727602";
			break;

		case 5:mPaycode = "30000277727601";
			break;

		case 6:mPaycode = "30000277727607";
			break;

		case 7:mPaycode = "30000277727608";
			break;

		case 8:mPaycode = "30000277727609";
			break;

		case 9:mPaycode = "30000277727610";
			break;

		}

		Log.i("bbb", "itemCode ======================== " + itemCode);
	}

	public void callPhone() {
		Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:080-000-0000")); this.startActivity(callIntent);
	}

	public void sendEmail() {
		String strMail = "电话号码 : " + global.gPhone_number + "\n电信商 : Olleh KT" + "\n机种 : " + global.gPhone_model + "\n商城下载 : Olleh Market" + "\n安卓 OS 变更 : " + Build.VERSION.RELEASE
				+ "\n游戏名 : 粉碎吧! 击破山" + "\n";

		// message/rfc822 asks the chooser for apps that handle mail messages, prefilled with the
		// phone number, model and OS release.
		Intent sendIntent = new Intent(Intent.ACTION_SEND); sendIntent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[] { "support@mail.example" });
		sendIntent.putExtra(Intent.EXTRA_SUBJECT, "[粉碎吧! 击破山] 游戏服务"); sendIntent.putExtra(Intent.EXTRA_TEXT, strMail); sendIntent.setType("message/rfc822");

		this.startActivity(sendIntent);
	}

	private int verifyApp(Context context) {
		return 0;
	}

	public void runArmService() { global.gOnARMState = 2; verifyApp(this); }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) { getMenuInflater().inflate(R.menu.main, menu); return true; }

	// -1: init pending, 1: init succeeded, 0: init failed
	int bMMInitSuccess = -1;

	/**
	 * The app info is set before init, and of the init listener's callbacks only onInitFinish
	 * acts.
	 */
	private void MMinit() { String MM_appId = "YOUR_MM_APP_ID"; String MM_appKey = "YOUR_MM_APP_KEY"; purchase = Purchase.getInstance();

	purchase.setAppInfo(MM_appId, MM_appKey, 2); purchase.init(this, new OnPurchaseListener() {

	@Override
	public void onAfterApply() {

	}

	@Override
	public void onAfterDownload() {

	}

	@Override
	public void onBeforeApply() {

	}

	@Override
	public void onBeforeDownload() {

	}

	@Override
	public void onBillingFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onInitFinish(int arg0) {

		// 100 is the only init result treated as success; any other code stores 0, and purchase
		// requests then show the init-failure toast.
		if (arg0 == 100) { bMMInitSuccess = 1; }
		else { bMMInitSuccess = 0; }
		Log.e("ooooo", "bMMInitSuccess = " + bMMInitSuccess + ", and arg0 = " + arg0);

	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {
	} });

	}

	// 1: China Mobile, 2: China Unicom, 3: China Telecom, -1: unknown or no SIM
	public static int getIMSIType() {
		int IMSIType = -1;
		// Uses the static instance, so it must not run before onCreate. The subscriber ID is
		// matched by its first five digits: an IMSI starting 46002 gives 1, and one starting 46006
		// gives 2.
		TelephonyManager telManager = (TelephonyManager) instance.getSystemService(Context.TELEPHONY_SERVICE);
		String IMSI = telManager.getSubscriberId();
		if (IMSI != null) {
			if (IMSI.startsWith("46000") || IMSI.startsWith("46002") || IMSI.startsWith("46007")) {
				IMSIType =
				1;
			} else if (IMSI.startsWith("46001") || IMSI.startsWith("46006")) {
				IMSIType =
				2;
			} else if (IMSI.startsWith("46003") || IMSI.startsWith("46005")) {
				IMSIType =
				3;
			}
		}
		return IMSIType;
	}

	/**
	 * This table of pay codes is separate from the one in buyItem; the handler passes its result
	 * straight to purchase.order.
	 */
	private String getMMCodeByIndex(int index) {
		String MMCode = "";
		if (index == 0) {
			MMCode = "30000814240010";
		}
		else if (1 == index) {
			MMCode = "30000814240009";
		}
		else if (2 == index) {
			MMCode = "30000814240004";
		}
		else if (3 == index) {
			MMCode = "30000814240007";
		}
		else if (4 == index) {
			MMCode = "30000814240002";
		}
		else if (5 == index) {
			MMCode = "30000814240001";
		}
		else if (6 == index) {
			MMCode = "30000814240005";
		}
		else if (7 == index) {
			MMCode = "30000814240006";
		}
		else if (8 == index) {
			MMCode = "30000814240003";
		}
		else if (9 == index) {
			MMCode = "30000814240008";
		}
		return MMCode;
	}

	/**
	 * Credits goods for a paid index and then saves game and character data for every index, even
	 * one outside 0 to 9 that credits nothing. Indexes 0 to 3 add super-mode or resurrection
	 * items, 6 to 9 add game points, and 4 and 5 are bundles that also unlock characters and set
	 * isPay.
	 */
	public void usedItem(int index) { switch (index) {

	case 0:

	global.gItemCount_onSurperMode.addValue(10); break;

	case 1:

	global.gItemCount_onSurperMode.addValue(100); break;

	case 2:

	global.gItemCount_resurrectionCoin.addValue(10); break;

	case 3:

	global.gItemCount_resurrectionCoin.addValue(100); break;

	case 4:

	global.gItemCount_onSurperMode.addValue(100); global.gGamePoint.addValue(250000);

	// Unlocks character slots 0 to 7, so gOpenState_character must hold at least eight entries.
	for (int i = 0; i < 8; i++) { global.gOpenState_character[i] = true; }

	// commit writes synchronously, so isUpdate sees the flag on the very next 1001 request.
	SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", Context.MODE_PRIVATE); SharedPreferences.Editor editor = checkUpdate.edit(); editor.putBoolean("isPay", true); editor.commit();

	break;

	case 5:

	global.gItemCount_onSurperMode.addValue(200); global.gItemCount_resurrectionCoin.addValue(200); global.gGamePoint.addValue(600000);

	for (int i = 0; i < 8; i++) { global.gOpenState_character[i] = true; }

	SharedPreferences checkUpdate2 = global.gMainActivity.getSharedPreferences("update", Context.MODE_PRIVATE); SharedPreferences.Editor editor2 = checkUpdate2.edit(); editor2.putBoolean("isPay", true); editor2.commit();

	break;

	case 6:

	global.gGamePoint.addValue(30000); break;

	case 7:

	global.gGamePoint.addValue(60000); break;

	case 8:

	global.gGamePoint.addValue(160000); break;

	case 9:

	global.gGamePoint.addValue(450000); break;

	}

	global.saveData_gameInfo(); global.saveData_characterInfo();

	}

	/**
	 * Reads the isPay flag that usedItem writes for indexes 4 and 5, and returns false when the
	 * flag was never set.
	 */
	public boolean isUpdate() { SharedPreferences checkUpdate = global.gMainActivity.getSharedPreferences("update", Context.MODE_PRIVATE); boolean b_pref; b_pref = checkUpdate.getBoolean("isPay", false);
	return b_pref; }
}

/*
 * Starts in-app purchases through the mm.purchasesdk Purchase singleton and reports each completed
 * purchase to a matching native method. init builds the progress dialog, the listener and the
 * Purchase instance, and it must run before any buy message is handled, because the handler uses
 * purchase and listener. Each BuyBillingYiDongIAPn posts a marker object to the static handler.
 * The handler maps the marker's type to a pay code, stores that code in PayingCode, places the
 * order and shows the progress dialog. OnBillSuccess later reads PayingCode to choose the native
 * callback and then clears it, so only the most recent order is tracked.
 */
package com.RenvoFen.MJZBML;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Message;

import mm.purchasesdk.Purchase;

public class YiDongHelper {

	/**
	 * The handler and OnBillSuccess both compare against these constants, so each one must stay
	 * distinct for the mapping from IAPn to its native method to hold.
	 */
	private static final String PAYCODE_IAP1 = "30000281979101";
	private static final String PAYCODE_IAP2 = "30000281979102";
	private static final String PAYCODE_IAP3 = "30000281979103";
	private static final String PAYCODE_IAP4 = "30000281979104";
	private static final String PAYCODE_IAP5 = "30000281979105";
	private static final String PAYCODE_IAP6 = "30000281979106";
	private static final String PAYCODE_IAP7 = "30000281979107";
	private static final String PAYCODE_IAP8 = "30000281979108";
	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	private static Purchase purchase;
	private static IAPListener listener;
	private static GameActivity s_context;
	private static ProgressDialog mProgressDialog;

	/**
	 * setAppInfo runs before purchase.init. If setAppInfo throws, the exception is printed and
	 * init still continues.
	 */
	public static void init(GameActivity context) {
		mProgressDialog = new ProgressDialog(context);
		mProgressDialog.setIndeterminate(true);
		mProgressDialog.setMessage("请稍候...");

		IAPHandler mHandler = new IAPHandler(context);
		// The same listener object is passed to purchase.init and to every order call.
		listener = new IAPListener(context, mHandler);
		purchase = Purchase.getInstance();

		try {
			purchase.setAppInfo(APPID, APPKEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		purchase.init(GameActivity.sGameActivity, listener);
	}

	/**
	 * Every buy method works the same way. It sends a Message whose obj is only a marker, so the
	 * order call runs on the handler's thread rather than the caller's.
	 */
	public static void BuyBillingYiDongIAP1() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP1Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP2() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP2Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP3() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP3Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP4() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP4Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP5() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP5Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP6() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP6Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP7() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP7Arg();
		handler.sendMessage(msg);
	}

	public static void BuyBillingYiDongIAP8() {
		Message msg = new Message();
		msg.obj = new BuyBillingYiDongIAP8Arg();
		handler.sendMessage(msg);
	}

	/**
	 * These classes are empty; only their runtime type matters, and the handler tests it with
	 * instanceof.
	 */
	public static class BuyBillingYiDongIAP1Arg {
	}

	public static class BuyBillingYiDongIAP2Arg {
	}

	public static class BuyBillingYiDongIAP3Arg {
	}

	public static class BuyBillingYiDongIAP4Arg {
	}

	public static class BuyBillingYiDongIAP5Arg {
	}

	public static class BuyBillingYiDongIAP6Arg {
	}

	public static class BuyBillingYiDongIAP7Arg {
	}

	public static class BuyBillingYiDongIAP8Arg {
	}

	/**
	 * The no-argument Handler binds to the Looper of the thread that initializes this class.
	 * PayingCode is set before order is called, so a callback that arrives during or after order
	 * already sees the right code.
	 */
	public static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			if (msg.obj instanceof BuyBillingYiDongIAP1Arg) {
				PayingCode = PAYCODE_IAP1;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP1,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP2Arg) {
				PayingCode = PAYCODE_IAP2;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP2,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP3Arg) {
				PayingCode = PAYCODE_IAP3;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP3,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP4Arg) {
				PayingCode = PAYCODE_IAP4;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP4,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP5Arg) {
				PayingCode = PAYCODE_IAP5;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP5,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP6Arg) {
				PayingCode = PAYCODE_IAP6;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP6,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP7Arg) {
				PayingCode = PAYCODE_IAP7;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP7,
						listener);
				showProgressDialog();
			} else if (msg.obj instanceof BuyBillingYiDongIAP8Arg) {
				PayingCode = PAYCODE_IAP8;
				purchase.order(GameActivity.sGameActivity, PAYCODE_IAP8,
						listener);
				showProgressDialog();
			} else {
				PayingCode = "";
			}
		}
	};

	/**
	 * Normally this reuses the dialog built in init and creates one only if none exists. It skips
	 * show when the dialog is already visible, so repeated buys do not open it again.
	 */
	private static void showProgressDialog() {
		if (mProgressDialog == null) {
			mProgressDialog = new ProgressDialog(s_context);
			mProgressDialog.setIndeterminate(true);
			mProgressDialog.setMessage("请稍候.....");
		}
		if (!mProgressDialog.isShowing()) {
			mProgressDialog.show();
		}
	}

	// 获取进度对象
	public static ProgressDialog getProgressDialog() {
		return mProgressDialog;
	}

	/**
	 * Holds the pay code of the latest order placed, and an empty string means none is pending. A
	 * new order overwrites any earlier code.
	 */
	public static String PayingCode = "";

	/**
	 * For example, after the IAP3 message is handled, PayingCode equals PAYCODE_IAP3, so this
	 * calls nativeBuyBillingYiDongIAP3 once and resets the field to empty. A second call then
	 * matches nothing.
	 */
	public static void OnBillSuccess() {
		if (PayingCode.equals(PAYCODE_IAP1)) {
			nativeBuyBillingYiDongIAP1();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP2)) {
			nativeBuyBillingYiDongIAP2();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP3)) {
			nativeBuyBillingYiDongIAP3();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP4)) {
			nativeBuyBillingYiDongIAP4();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP5)) {
			nativeBuyBillingYiDongIAP5();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP6)) {
			nativeBuyBillingYiDongIAP6();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP7)) {
			nativeBuyBillingYiDongIAP7();
			PayingCode = "";
		} else if (PayingCode.equals(PAYCODE_IAP8)) {
			nativeBuyBillingYiDongIAP8();
			PayingCode = "";
		}
	}

	/**
	 * There is one native entry point per pay code, and in this class they are called only from
	 * OnBillSuccess.
	 */
	public static native void nativeBuyBillingYiDongIAP1();

	public static native void nativeBuyBillingYiDongIAP2();

	public static native void nativeBuyBillingYiDongIAP3();

	public static native void nativeBuyBillingYiDongIAP4();

	public static native void nativeBuyBillingYiDongIAP5();

	public static native void nativeBuyBillingYiDongIAP6();

	public static native void nativeBuyBillingYiDongIAP7();

	public static native void nativeBuyBillingYiDongIAP8();

}

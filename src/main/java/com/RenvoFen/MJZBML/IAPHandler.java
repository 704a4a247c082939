/*
 * Turns bill results posted by IAPListener into UI work: it closes the progress dialog, then calls
 * OnBillSuccess on SUCCESS or shows a short failure toast.
 */
package com.RenvoFen.MJZBML;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import mm.purchasesdk.PurchaseListener;

public class IAPHandler extends Handler {

	public static final int INIT_FINISH = 10000;
	public static final int BILL_FINISH = 10001;

	private final Context context;

	public IAPHandler(Context context) {
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		// INIT_FINISH and any other message are ignored.
		if (msg.what == BILL_FINISH) {
			YiDongHelper.getProgressDialog().dismiss();
			if (msg.arg1 == PurchaseListener.SUCCESS) {
				YiDongHelper.OnBillSuccess();
			} else {
				Toast.makeText(context, "购买失败", Toast.LENGTH_SHORT).show();
			}
		}
	}
}

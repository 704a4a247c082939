/*
 * Relays billing init and order callbacks to an IAPHandler as messages with the result code in
 * arg1, so UI work runs on the handler's looper thread.
 */
package com.RenvoFen.MJZBML;

import android.content.Context;

import mm.purchasesdk.PurchaseListener;

public class IAPListener implements PurchaseListener {

	private final IAPHandler iapHandler;

	public IAPListener(Context context, IAPHandler iapHandler) {
		this.iapHandler = iapHandler;
	}

	@Override
	public void onInitFinished(int code) {
		iapHandler.obtainMessage(IAPHandler.INIT_FINISH, code, 0).sendToTarget();
	}

	@Override
	public void onOrderFinished(int code) {
		iapHandler.obtainMessage(IAPHandler.BILL_FINISH, code, 0).sendToTarget();
	}
}

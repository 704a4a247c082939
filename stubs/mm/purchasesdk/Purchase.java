/*
 * Stand-in for the operator billing SDK, written from this project's callers. It takes no money:
 * every order is reported unpaid unless a test's own call to setPaid(true) says otherwise.
 * The real SDK is not served by any registry; see README.md.
 */
package mm.purchasesdk;

import android.content.Context;

public class Purchase {

	private static final Purchase instance = new Purchase();

	private String appId;
	private String appKey;
	private boolean paid;

	public static Purchase getInstance() {
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
		this.appId = appId;
		this.appKey = appKey;
	}

	/** Only tests call this; nothing in the program sets the stand-in paid. */
	public void setPaid(boolean paid) {
		this.paid = paid;
	}

	public void init(Context context, PurchaseListener listener) {
		listener.onInitFinished(appId != null && appKey != null ? PurchaseListener.SUCCESS
				: PurchaseListener.INIT_FAILED);
	}

	public void order(Context context, String payCode, PurchaseListener listener) {
		listener.onOrderFinished(paid ? PurchaseListener.SUCCESS : PurchaseListener.UNPAID);
	}
}

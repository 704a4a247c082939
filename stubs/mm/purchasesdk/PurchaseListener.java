/*
 * Stand-in for the operator billing SDK's listener type, written from this project's callers.
 * The real SDK is not served by any registry; see README.md.
 */
package mm.purchasesdk;

public interface PurchaseListener {

	int SUCCESS = 0;
	int INIT_FAILED = 1;
	int UNPAID = 2;

	void onInitFinished(int code);

	void onOrderFinished(int code);
}

/*
 * Tests YiDongHelper's purchase flow under Robolectric's paused main looper: an order shows the
 * progress dialog and records a pending pay code, and the billing result then dismisses it and
 * either grants or toasts. Captured standard output counts grant lines.
 */
package com.RenvoFen.MJZBML;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import mm.purchasesdk.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class YiDongHelperTest {

	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();
	private final PrintStream stdout = System.out;

	@Before
	public void start() {
		// Starting the activity initialises the helper; clearing PayingCode means no order is
		// pending.
		Robolectric.buildActivity(GameActivity.class).setup();
		YiDongHelper.PayingCode = "";
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void stop() {
		System.setOut(stdout);
		// The purchase instance is shared, so a paid flag left set would let later orders succeed.
		Purchase.getInstance().setPaid(false);
	}

	private static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void unpaidOrderShowsDialogThenTellsPlayerAndGrantsNothing() {
		YiDongHelper.BuyBillingYiDongIAP3();
		// One queued task should already raise the dialog and record the code, with the unpaid
		// result still pending.
		shadowOf(Looper.getMainLooper()).runOneTask();
		assertEquals("30000281979103", YiDongHelper.PayingCode);
		assertTrue(YiDongHelper.getProgressDialog().isShowing());

		idle();
		assertFalse(YiDongHelper.getProgressDialog().isShowing());
		assertEquals("购买失败", ShadowToast.getTextOfLatestToast());
		assertEquals("30000281979103", YiDongHelper.PayingCode);
		assertEquals("", printed.toString());
	}

	@Test
	public void twoOrdersInARowShowOneDialog() {
		YiDongHelper.BuyBillingYiDongIAP1();
		YiDongHelper.BuyBillingYiDongIAP2();
		idle();
		// The second order reuses the showing dialog, while its pay code replaces the first.
		assertEquals(1, ShadowDialog.getShownDialogs().size());
		assertEquals("30000281979102", YiDongHelper.PayingCode);
	}

	@Test
	public void paidOrderGrantsExactlyItsItemOnce() throws Exception {
		Purchase.getInstance().setPaid(true);
		for (int n = 1; n <= 8; n++) {
			printed.reset();
			// Each of the eight buy methods must print exactly one line naming its own item
			// number.
			YiDongHelper.class.getMethod("BuyBillingYiDongIAP" + n).invoke(null);
			idle();
			assertFalse(YiDongHelper.getProgressDialog().isShowing());
			assertEquals("", YiDongHelper.PayingCode);
			String[] lines = printed.toString().split("\n");
			assertEquals(1, lines.length);
			assertTrue(lines[0], lines[0].startsWith("granted item " + n + ","));

			// With the code already cleared, a repeated success must print nothing more.
			YiDongHelper.OnBillSuccess();
			assertEquals(lines[0] + "\n", printed.toString());
		}
	}

	@Test
	public void unknownMessageClearsPendingCodeSoLaterSuccessGrantsNothing() {
		YiDongHelper.BuyBillingYiDongIAP5();
		idle();
		// A blank message, what 0, is expected to clear the pending code.
		YiDongHelper.handler.sendMessage(new Message());
		idle();
		assertEquals("", YiDongHelper.PayingCode);

		YiDongHelper.OnBillSuccess();
		assertEquals("", printed.toString());
	}
}

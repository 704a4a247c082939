/*
 * Drives GameActivity through setup under Robolectric and checks that creation publishes the
 * static reference and leaves billing with a prepared progress dialog.
 */
package com.RenvoFen.MJZBML;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameActivityTest {

	@Test
	public void startSetsActivityAndInitialisesBilling() {
		GameActivity activity = Robolectric.buildActivity(GameActivity.class).setup().get();
		System.out.println("started " + activity.getClass().getName());

		assertSame(activity, GameActivity.sGameActivity);
		assertNotNull(YiDongHelper.getProgressDialog());
		// Initialisation alone must not show the dialog; only an order does.
		assertFalse(YiDongHelper.getProgressDialog().isShowing());
	}
}

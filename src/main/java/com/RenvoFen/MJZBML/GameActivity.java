/*
 * Loads the native game library when the class loads; on creation it publishes itself statically,
 * then initialises billing.
 */
package com.RenvoFen.MJZBML;

import android.app.Activity;
import android.os.Bundle;

public class GameActivity extends Activity {

	public static GameActivity sGameActivity;

	static {
		System.loadLibrary("game");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sGameActivity = this;
		YiDongHelper.init(this);
	}
}

/*
 * Gives subclasses a game-services helper built in onCreate, with the activity as both the
 * helper's host and its sign-in listener, so subclasses must implement the two sign-in callbacks.
 */
package com.aldevia.superslots777.playservices;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.common.api.GoogleApiClient;

// an activity with a game services helper
public abstract class BaseGameActivity extends Activity implements GameHelper.GameHelperListener {

	private GameHelper mHelper;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mHelper = new GameHelper(this, this);
	}

	public GameHelper getGameHelper() {
		return mHelper;
	}

	public GoogleApiClient getApiClient() {
		return mHelper.getApiClient();
	}
}

/*
 * Wraps one API client per helper. A user-started sign-in calls connect, then reports success or
 * failure to the listener by whether the client is connected once connect returns, and isSignedIn
 * reads that same state. It can also show a one-button message dialog over its activity.
 */
package com.aldevia.superslots777.playservices;

import android.app.Activity;
import android.app.AlertDialog;

import com.google.android.gms.common.api.GoogleApiClient;

// signs the player into the game services
public class GameHelper {

	public interface GameHelperListener {
		void onSignInFailed();
		void onSignInSucceeded();
	}

	private Activity activity;
	private GameHelperListener listener;
	private GoogleApiClient client = new GoogleApiClient();

	public GameHelper(Activity activity, GameHelperListener listener) {
		this.activity = activity;
		this.listener = listener;
	}

	public boolean isSignedIn() {
		return client.isConnected();
	}

	public void beginUserInitiatedSignIn() {
		client.connect();
		if (client.isConnected()) {
			listener.onSignInSucceeded();
		} else {
			listener.onSignInFailed();
		}
	}

	public GoogleApiClient getApiClient() {
		return client;
	}

	// shows the text with an OK button
	public void makeSimpleDialog(String text) {
		new AlertDialog.Builder(activity).setMessage(text).setNeutralButton(android.R.string.ok, null).show();
	}
}

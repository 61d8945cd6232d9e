/*
 * Static network helpers for the sync tasks: a connectivity check, and a connection to the record
 * server addressed by this device's Android ID.
 */
package com.aldevia.superslots777.sync;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;

import com.aldevia.superslots777.R;

public class NetworkManager {

	// whether the active network is connected
	public static boolean isConnected(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// With no active network the info is null, which counts as not connected.
		return info != null && info.isConnected();
	}

	// a connection to this device's record on the record server
	static HttpURLConnection openRecord(Context context) throws IOException {
		// The ID is appended to the server URL from resources, so each device has its own record
		// path; openConnection alone sends nothing until the caller writes or reads.
		String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
		return (HttpURLConnection) new URL(context.getString(R.string.server_url) + id).openConnection();
	}
}

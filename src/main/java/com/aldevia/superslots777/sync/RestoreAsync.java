/*
 * Restores credits from the record server. The background step fetches this device's whole record
 * as text, and the UI-thread step parses its credits field into Session and the credits label. A
 * non-OK reply or an I/O error yields null, which leaves the local credits untouched.
 */
package com.aldevia.superslots777.sync;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Scanner;

import android.app.Activity;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.TextView;

import com.aldevia.superslots777.R;
import com.aldevia.superslots777.utils.Session;

// gets this device's record from the record server and puts its credits back
public class RestoreAsync extends AsyncTask<Void, Void, String> {

	private Activity activity;

	public RestoreAsync(Activity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(Void... params) {
		try {
			HttpURLConnection connection = NetworkManager.openRecord(activity);
			// the server knows no record of this device
			if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) return null;
			// The \A delimiter makes next() return the whole body as one token.
			return new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next();
		} catch (IOException e) {
			Log.i("edopablico", "" + e);
			return null;
		}
	}

	@Override
	protected void onPostExecute(String record) {
		if (record == null) return;
		// Prefixing ? lets Uri parse the stored query string, e.g.
		// name=Ann&credits=777&highscore=40 gives credits 777.
		String credits = Uri.parse("?" + record).getQueryParameter("credits");
		Session.setCredits(Integer.parseInt(credits));
		((TextView) activity.findViewById(R.id.txt_credits)).setText(credits);
	}
}

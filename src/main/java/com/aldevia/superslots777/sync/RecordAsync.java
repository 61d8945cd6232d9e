/*
 * Uploads the game's record in the background. It builds a form-encoded query from Session's name,
 * credits and high score, and writes it as the body of a request on this device's record
 * connection.
 */
package com.aldevia.superslots777.sync;

import java.io.IOException;
import java.net.HttpURLConnection;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;

import com.aldevia.superslots777.utils.Session;

// posts this device's record (name, credits, high score) to the record server
public class RecordAsync extends AsyncTask<Void, Void, Void> {

	private Context context;

	public RecordAsync(Context context) {
		this.context = context;
	}

	@Override
	protected Void doInBackground(Void... params) {
		// The builder encodes each value, so a name with spaces or & stays one field, e.g.
		// name=Ann&credits=250&highscore=0.
		String record = new Uri.Builder()
				.appendQueryParameter("name", Session.getName())
				.appendQueryParameter("credits", "" + Session.getCredits())
				.appendQueryParameter("highscore", "" + Session.getHighScore())
				.build().getEncodedQuery();
		try {
			HttpURLConnection connection = NetworkManager.openRecord(context);
			// Writing to the output stream with output enabled turns the default GET into a POST.
			connection.setDoOutput(true);
			connection.getOutputStream().write(record.getBytes("UTF-8"));
			// Asking for the response code sends the buffered body and waits for the reply;
			// failures are only logged.
			Log.i("edopablico", "record sent " + connection.getResponseCode());
		} catch (IOException e) {
			Log.i("edopablico", "" + e);
		}
		return null;
	}
}

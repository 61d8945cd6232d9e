/*
 * Builds and shows one rating dialog on the Context held since construction; the only action is
 * the positive button's click, which starts a view intent for a market: URI.
 */
package com.aldevia.superslots777.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.aldevia.superslots777.R;

public class Alerts {

	/**
	 * Used both to build the dialog and, later in the click handler, to start the intent and read
	 * the package name.
	 */
	private Context context;

	public Alerts(Context context) {
		this.context = context;
	}

	// asks the player to rate the game: Rate opens its store page, Later closes the dialog
	public void showRateAlert(String message) {
		new AlertDialog.Builder(context)
			.setTitle(R.string.app_name)
			.setMessage(message)
			.setPositiveButton("Rate", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The store id is this app's package name, read at click time.
					context.startActivity(new Intent(Intent.ACTION_VIEW,
							Uri.parse("market://details?id=" + context.getPackageName())));
				}
			})
			.setNegativeButton("Later", null)
			.show();
	}
}

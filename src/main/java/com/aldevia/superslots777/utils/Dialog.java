/*
 * Constructing it is the whole action: with no saved name it shows a text field in a dialog, and
 * OK stores the trimmed text as the name.
 */
package com.aldevia.superslots777.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.EditText;
import android.widget.Toast;

// asks the player for a name, when Session holds none
public class Dialog {

	public Dialog(final Context context) {
		if (!Session.getName().equals("")) return;
		final EditText edit = new EditText(context);
		// The fixed ID lets tests find the field inside the dialog.
		edit.setId(android.R.id.edit);
		new AlertDialog.Builder(context)
			.setMessage("Enter your name for the high scores")
			.setView(edit)
			.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					String name = edit.getText().toString().trim();
					// A blank or all-space entry only toasts; the name stays empty, so the next
					// construction prompts again.
					if (name.equals("")) {
						Toast.makeText(context, "The name can't be empty", Toast.LENGTH_LONG).show();
					} else {
						Session.setName(name);
					}
				}
			})
			.show();
	}
}

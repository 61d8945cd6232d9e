/*
 * Runs one scripted session. The taps from the taps system property are applied in order, each
 * followed by a 3-second clock run. After each one the labels, the wheel symbols and any new
 * toast, dialog or started activity are printed.
 */
package com.aldevia.superslots777;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Toast;

import com.aldevia.superslots777.utils.Constants;

import kankan.wheel.widget.WheelView;

// The start example: plays the game with the taps in -Dtaps and prints what the player sees.
// mvn -q test -Dtest=Play -Dtaps=spin,touch,betone,betmax,highscore,buy,no,restart
public class Play extends Host {

	/**
	 * The last dialog and toast already printed, so show reports each only once.
	 */
	private AlertDialog shown;
	private Toast toast;

	@Test
	public void play() {
		launch();
		show("launch");
		// An empty property splits to one empty string, which the last branch skips, though it
		// still idles and prints.
		for (String tap : System.getProperty("taps", "").split(",")) {
			if (tap.equals("touch")) {
				touch();
			} else if (tap.equals("yes") || tap.equals("no")) {
				answer(tap.equals("yes") ? AlertDialog.BUTTON_POSITIVE : AlertDialog.BUTTON_NEGATIVE);
			} else if (tap.startsWith("type:")) {
				((EditText) dialog().findViewById(android.R.id.edit)).setText(tap.substring(5));
			} else if (tap.equals("restart")) {
				launch();
			} else if (!tap.isEmpty()) {
				MainActivity main = game.get();
				// Any other word names a button by the ID btn_ plus the word, with buy mapped to
				// btn_buy_coins.
				tap(main.getResources().getIdentifier("btn_" + (tap.equals("buy") ? "buy_coins" : tap), "id", main.getPackageName()));
			}
			idle(3000);
			show(tap);
		}
	}

	// prints the labels, the wheels' symbols, and any new toast, dialog or started intent
	private void show(String tap) {
		MainActivity main = game.get();
		System.out.printf("%-10s bet %s  credits %s  winnings %s  wheels", tap, label(R.id.txt_bet),
				label(R.id.txt_credits), label(R.id.txt_winnings));
		for (int id = 1; id <= 3; id++) {
			// The wheel's current item is a reel index, looked up in ITEMS to print its symbol.
			System.out.print(" " + Constants.ITEMS.get(((WheelView) main.findViewById(id)).getCurrentItem()));
		}
		System.out.println();
		if (ShadowToast.getLatestToast() != toast) {
			toast = ShadowToast.getLatestToast();
			System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
		}
		if (dialog() != shown) {
			shown = dialog();
			System.out.println("  dialog: " + shadowOf(shown).getMessage());
		}
		// Drains every started intent, so each is printed once.
		for (Intent intent; (intent = shadowOf(main).getNextStartedActivity()) != null;) {
			System.out.println("  intent: " + intent.toUri(0));
		}
	}
}

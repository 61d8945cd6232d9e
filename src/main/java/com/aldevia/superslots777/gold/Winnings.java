package com.aldevia.superslots777.gold;

import android.content.Context;
import android.media.MediaPlayer;
import android.widget.TextView;

import com.aldevia.superslots777.utils.Constants;
import com.aldevia.superslots777.utils.Session;

public class Winnings {

	// the credits before this spin's winnings
	public int oldCredits;
	private Thread winThread, creditThread;

	public Winnings(Context context) {
	}

	// the result of the three wheels' positions, null when nothing wins
	public GoldType getGold(int slotOne, int slotTwo, int slotThree) {
		GoldType one = Constants.ITEMS.get(slotOne), two = Constants.ITEMS.get(slotTwo), three = Constants.ITEMS.get(slotThree);
		if (one == two && two == three) return one;
		int cherries = 0;
		for (GoldType gold : new GoldType[] {one, two, three}) {
			if (gold == GoldType.CHERRY) cherries++;
		}
		if (cherries == 2) return GoldType.ANY_TWO_CHERRY;
		if (cherries == 1) return GoldType.ANY_ONE_CHERRY;
		return null;
	}

	// adds the winnings to the old credits and counts the label up to them
	public void updateCredits(TextView label) {
		Session.setCredits(oldCredits + Session.getWinnings());
		creditThread = countUp(label, oldCredits, Session.getCredits());
	}

	// plays the win sound and counts the label up to the winnings
	public void playSound(MediaPlayer player, TextView label) {
		player.start();
		winThread = countUp(label, 0, Session.getWinnings());
	}

	public Thread getWinThread() { return winThread; }
	public Thread getCreditThread() { return creditThread; }

	// counts the label from one value to another, until interrupted
	private Thread countUp(final TextView label, final int from, final int to) {
		Thread thread = new Thread() {
			// set by interrupt, so that a count posted before it is dropped too
			private volatile boolean stopped;

			@Override
			public void interrupt() {
				stopped = true;
				super.interrupt();
			}

			@Override
			public void run() {
				for (int i = from; i <= to && !stopped; i++) {
					final String text = "" + i;
					label.post(new Runnable() {
						@Override
						public void run() {
							if (!stopped) label.setText(text);
						}
					});
					try {
						sleep(10);
					} catch (InterruptedException e) {
						return;
					}
				}
			}
		};
		thread.start();
		return thread;
	}
}

/*
 * Writes a result's payout into Session's winnings: each setter passes its multiplier to pay,
 * which multiplies it by the current bet, so a bell at bet 2 stores 40.
 */
package com.aldevia.superslots777.gold;

import android.content.Context;

import com.aldevia.superslots777.utils.Session;

// each result pays its value times the bet
public class Item {

	public Item(Context context) {
	}

	private void pay(int value) {
		Session.setWinnings(value * Session.getBet());
	}

	public void setJackpot() { pay(100); }
	public void setSeven() { pay(80); }
	public void setDollar() { pay(50); }
	public void setBell() { pay(20); }
	public void setBar() { pay(15); }
	public void setCherry() { pay(10); }
	public void setAnyTwoCherry() { pay(5); }
	public void setAnyOneCherry() { pay(2); }
}

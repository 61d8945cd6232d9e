package com.aldevia.superslots777.gold;

import android.content.Context;

import com.aldevia.superslots777.utils.Session;

public class Credits {

	public Credits(Context context) {
	}

	// takes the bet off the credits and returns the credits label's text
	public String reduceCredits() {
		Session.setCredits(Session.getCredits() - Session.getBet());
		return "" + Session.getCredits();
	}
}

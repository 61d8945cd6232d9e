package com.aldevia.superslots777.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.TextView;

// the game's state, kept in SharedPreferences
public class Session {

	private static SharedPreferences prefs;

	// must run before any getter or setter
	public static void init(Context context) {
		prefs = context.getSharedPreferences("session", Context.MODE_PRIVATE);
	}

	private static void put(String key, int value) {
		prefs.edit().putInt(key, value).apply();
	}

	// 1 on a new install
	public static int getAppCount() { return prefs.getInt("appCount", 1); }
	public static void setAppCount(int appCount) { put("appCount", appCount); }

	public static int getCredits() { return prefs.getInt("credits", 0); }
	public static void setCredits(int credits) { put("credits", credits); }

	public static int getBet() { return prefs.getInt("bet", 1); }
	public static void setBet(int bet) { put("bet", bet); }

	public static void setMax(boolean max) { prefs.edit().putBoolean("max", max).apply(); }

	public static int getWinnings() { return prefs.getInt("winnings", 0); }
	public static void setWinnings(int winnings) { put("winnings", winnings); }

	public static int getHighScore() { return prefs.getInt("highScore", 0); }
	public static void setHighScore(int highScore) { put("highScore", highScore); }

	// "" until the player gives a name
	public static String getName() { return prefs.getString("name", ""); }
	public static void setName(String name) { prefs.edit().putString("name", name).apply(); }

	// Bet One: the bet goes up by one, from 3 back to 1, and the label shows it
	public static void setBet(TextView label) {
		setBet(getBet() % 3 + 1);
		setMax(false);
		label.setText("" + getBet());
	}
}

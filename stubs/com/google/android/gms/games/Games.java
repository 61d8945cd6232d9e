// Plain stand-in for Google Play Games, which is not rebuilt: it keeps the scores and unlocked
// achievements, and its screens' intents carry them. No screen is drawn.
package com.google.android.gms.games;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiClient;

public final class Games {

	public static final class Leaderboards {
		private static final Map<String, Long> scores = new HashMap<String, Long>();

		public static void submitScore(GoogleApiClient client, String leaderboardId, long score) {
			scores.put(leaderboardId, score);
		}

		public static Intent getLeaderboardIntent(GoogleApiClient client, String leaderboardId) {
			return new Intent("games.LEADERBOARD").putExtra(leaderboardId, scores.get(leaderboardId));
		}
	}

	public static final class Achievements {
		private static final ArrayList<String> unlocked = new ArrayList<String>();

		public static void unlock(GoogleApiClient client, String achievementId) {
			unlocked.add(achievementId);
		}

		public static Intent getAchievementsIntent(GoogleApiClient client) {
			return new Intent("games.ACHIEVEMENTS").putStringArrayListExtra("unlocked", unlocked);
		}
	}
}

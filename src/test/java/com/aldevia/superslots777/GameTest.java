/*
 * Drives the whole game under Robolectric from the Host base. Each test launches MainActivity,
 * taps buttons by view ID, forces the wheels' stop symbol, and lets the clock and count-up threads
 * settle before checking labels, Session, dialogs, toasts, intents, alarms and notifications.
 * Launches within one test share Session's preferences and the record server, so repeated launch()
 * calls act as successive app starts.
 */
package com.aldevia.superslots777;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import com.aldevia.superslots777.gold.GoldType;
import com.aldevia.superslots777.gold.Winnings;
import com.aldevia.superslots777.purchase.Purchase;
import com.aldevia.superslots777.utils.Constants;
import com.aldevia.superslots777.utils.Session;
import com.chartboost.sdk.Chartboost;

public class GameTest extends Host {

	/**
	 * The name prompt's text, used to tell that dialog from the others.
	 */
	private static final String PROMPT = "Enter your name for the high scores";

	/**
	 * Reads which drawable resource the splash image was made from, telling a big-win splash from
	 * a jackpot one.
	 */
	private int splash() {
		return shadowOf(((ImageView) game.get().findViewById(R.id.img_splash)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * A fresh install starts at bet 1 and 250 credits; the wheel views have IDs 1 to 3, and each
	 * holds one child after layout.
	 */
	@Test
	public void launchShowsBetCreditsAndWheels() {
		MainActivity main = launch();
		assertEquals("1", label(R.id.txt_bet));
		assertEquals("250", label(R.id.txt_credits));
		for (int id = 1; id <= 3; id++) assertEquals(1, ((ViewGroup) main.findViewById(id)).getChildCount());
	}

	@Test
	public void spinPaysByTheTable() {
		MainActivity main = launch();
		tap(R.id.btn_spin);
		// The spin takes the bet off first, 250 - 1 = 249, and the spin button stays disabled
		// until the wheels stop.
		assertEquals("249", label(R.id.txt_credits));
		assertEquals("0", label(R.id.txt_winnings));
		assertFalse(main.findViewById(R.id.btn_spin).isEnabled());
		// Setting every wheel to the jackpot's reel index before the clock runs decides the
		// result.
		setWheels(GoldType.JACKPOT);
		idle(3000);
		// a jackpot at bet 1 pays 100: a BIG WIN
		assertEquals("349", label(R.id.txt_credits));
		assertEquals("100", label(R.id.txt_winnings));
		assertEquals(R.drawable.splash_bigwin, splash());
	}

	@Test
	public void betOneGoesRoundAndBetMaxSpins() {
		launch();
		// Bet One goes round by bet % 3 + 1, so 1 gives 2, 2 gives 3 and 3 gives 1.
		for (String bet : new String[] {"2", "3", "1"}) {
			tap(R.id.btn_betone);
			assertEquals(bet, label(R.id.txt_bet));
		}
		tap(R.id.btn_betmax);
		assertEquals("3", label(R.id.txt_bet));
		setWheels(GoldType.JACKPOT);
		idle(3000);
		// at bet 3 a jackpot pays 300: a JACKPOT
		assertEquals("547", label(R.id.txt_credits));
		assertEquals(R.drawable.splash_jackpot, splash());
	}

	/**
	 * At 5 credits a spin tap refills to 250 and toasts the old count instead of spinning, so no
	 * bet is taken.
	 */
	@Test
	public void lowCreditsOnlyRefill() {
		launch();
		Session.setCredits(5);
		tap(R.id.btn_spin);
		assertEquals("250", label(R.id.txt_credits));
		assertEquals("You have 5 credits left", ShadowToast.getTextOfLatestToast());
	}

	/**
	 * A tap during the win display jumps the labels to their final values and ends the win, but it
	 * is used up there: Bet One's first tap leaves the bet at 1, and only the second raises it.
	 */
	@Test
	public void aTapStopsTheWinSoundAndSetsTheLabels() {
		launch();
		tap(R.id.btn_spin);
		setWheels(GoldType.JACKPOT);
		// Only the activity's looper is advanced, with no wait for the labels, so the count-up is
		// still running when the tap comes.
		shadowOf(game.get().getMainLooper()).idleFor(java.time.Duration.ofMillis(2500));
		tap(R.id.btn_betone);
		assertEquals("349", label(R.id.txt_credits));
		assertEquals("100", label(R.id.txt_winnings));
		assertEquals("1", label(R.id.txt_bet));
		tap(R.id.btn_betone);
		assertEquals("2", label(R.id.txt_bet));
	}

	/**
	 * After a pause and resume mid-spin, the spin sound's player must still start for the next
	 * spin.
	 */
	@Test
	public void theSpinSoundPlaysAgainAfterAPause() {
		final List<MediaPlayer> players = new ArrayList<MediaPlayer>();
		ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
		launch();
		// a player started in the wrong state fails, as on a device
		for (MediaPlayer player : players) shadowOf(player).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE);
		tap(R.id.btn_spin);
		game.pause().resume();
		setWheels(GoldType.JACKPOT);
		idle(3000);
		// the first tap ends the win, the second spins
		tap(R.id.btn_spin);
		tap(R.id.btn_spin);
		// the spin sound is the first player made
		assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(players.get(0)).getState());
	}

	/**
	 * getGold takes reel indexes, found with indexOf so the test holds for any shuffle of ITEMS.
	 * Three of a kind is checked before counting cherries, so three cherries give CHERRY and not a
	 * cherry tier.
	 */
	@Test
	public void getGoldRules() {
		Winnings winnings = new Winnings(null);
		int jackpot = Constants.ITEMS.indexOf(GoldType.JACKPOT), seven = Constants.ITEMS.indexOf(GoldType.SEVEN),
				cherry = Constants.ITEMS.indexOf(GoldType.CHERRY), bell = Constants.ITEMS.indexOf(GoldType.BELL);
		assertEquals(GoldType.JACKPOT, winnings.getGold(jackpot, jackpot, jackpot));
		assertEquals(GoldType.CHERRY, winnings.getGold(cherry, cherry, cherry));
		assertEquals(GoldType.ANY_TWO_CHERRY, winnings.getGold(cherry, bell, cherry));
		assertEquals(GoldType.ANY_ONE_CHERRY, winnings.getGold(jackpot, jackpot, cherry));
		// Two bells and a seven hold no cherry, so nothing wins.
		assertNull(winnings.getGold(bell, bell, seven));
	}

	/**
	 * On a first launch the server's record for device-1, the Android ID Host sets, replaces the
	 * 250 starting credits.
	 */
	@Test
	public void firstLaunchRestoresTheCreditsFromTheServer() {
		server.records.put("device-1", "name=Ann&credits=777&highscore=40");
		launch();
		assertEquals("777", label(R.id.txt_credits));
	}

	/**
	 * The rating prompt shows on the third app start, and Rate must open the store page for this
	 * package.
	 */
	@Test
	public void thirdLaunchAsksForARating() {
		launch();
		launch();
		MainActivity main = launch();
		assertEquals("Would you like to rate our app?", shadowOf(dialog()).getMessage());
		answer(AlertDialog.BUTTON_POSITIVE);
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("market://details?id=com.aldevia.superslots777", store.getDataString());
	}

	/**
	 * From the second launch on, the game signs in and schedules a reminder one day ahead that
	 * repeats daily; the 60-second tolerance covers the time between scheduling and the check.
	 */
	@Test
	public void laterLaunchesSignInAndRemindDaily() throws Exception {
		launch();
		MainActivity main = launch();
		assertTrue(main.getGameHelper().isSignedIn());
		ShadowAlarmManager alarms = shadowOf((AlarmManager) main.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
		assertEquals(System.currentTimeMillis() + AlarmManager.INTERVAL_DAY, alarm.getTriggerAtMs(), 60000);
		// Firing the alarm delivers the broadcast to the receiver, which posts the notification;
		// its content intent then reopens MainActivity.
		alarms.fireAlarm(alarm);
		idle(0);
		Notification reminder = shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("Slots Game", shadowOf(reminder).getContentTitle());
		assertEquals("Play Super Slots 777 Now and win Big Jackpot!", shadowOf(reminder).getContentText());
		reminder.contentIntent.send();
		assertEquals(MainActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	/**
	 * The first launch prompts for a name, and OK on an empty field only toasts, so the second
	 * launch prompts again. Once Ann is saved, the third launch's latest dialog is the rating
	 * prompt instead of the name prompt.
	 */
	@Test
	public void theNamePromptRefusesAnEmptyNameAndKeepsOne() {
		launch();
		answer(AlertDialog.BUTTON_POSITIVE);
		assertEquals("The name can't be empty", ShadowToast.getTextOfLatestToast());
		launch();
		assertEquals(PROMPT, shadowOf(dialog()).getMessage());
		((EditText) dialog().findViewById(android.R.id.edit)).setText("Ann");
		answer(AlertDialog.BUTTON_POSITIVE);
		launch();
		assertFalse(PROMPT.equals(shadowOf(dialog()).getMessage()));
		assertEquals("Ann", Session.getName());
	}

	/**
	 * Without a name, a high score tap uploads nothing but still opens achievements, then the
	 * leaderboard. With a name, the record is posted with the current credits and high score.
	 */
	@Test
	public void highScoreUploadsTheRecordAndShowsTheBoards() {
		MainActivity main = launch();
		tap(R.id.btn_highscore);
		assertTrue(server.records.isEmpty());
		assertEquals("games.ACHIEVEMENTS", shadowOf(main).getNextStartedActivity().getAction());
		assertEquals("games.LEADERBOARD", shadowOf(main).getNextStartedActivity().getAction());
		Session.setName("Ann");
		tap(R.id.btn_highscore);
		// The body is the form query RecordAsync builds, kept under the device's ID.
		assertEquals("name=Ann&credits=250&highscore=0", server.records.get("device-1"));
		// the third launch skips sign-in
		launch();
		main = launch();
		tap(R.id.btn_highscore);
		// Not signed in, the tap shows the not-logged-in message and starts a sign-in, which
		// leaves the helper signed in.
		assertEquals(main.getString(R.string.gamehelper_not_loged_in), shadowOf(dialog()).getMessage());
		assertTrue(main.getGameHelper().isSignedIn());
	}

	/**
	 * After a jackpot with a 150 high score, the next high score tap opens achievements with the
	 * 25-point tier unlocked but not the 50-point one, then the leaderboard intent carrying 250.
	 */
	@Test
	public void aWinSubmitsTheScoreAndUnlocksItsTier() {
		MainActivity main = launch();
		Session.setHighScore(150);
		tap(R.id.btn_spin);
		setWheels(GoldType.JACKPOT);
		idle(3000);
		// The touch ends the win display, so the high score tap is not used up ending it.
		touch();
		tap(R.id.btn_highscore);
		Intent achievements = shadowOf(main).getNextStartedActivity();
		assertTrue(achievements.getStringArrayListExtra("unlocked").contains("achievement-win-25-points"));
		assertFalse(achievements.getStringArrayListExtra("unlocked").contains("achievement-win-50-points"));
		assertEquals(250, shadowOf(main).getNextStartedActivity().getLongExtra("leaderboard-id", 0));
	}

	/**
	 * The buy dialog's negative button plays the rewarded video, adding its 100 coins to 250, and
	 * a new video is cached afterward.
	 */
	@Test
	public void aVideoBuysCoins() {
		launch();
		tap(R.id.btn_buy_coins);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals(350, Session.getCredits());
		assertEquals("350", label(R.id.txt_credits));
		assertTrue(Chartboost.hasRewardedVideo("Default"));
	}

	@Test
	public void noVideoNoCoins() {
		launch();
		// the cached video is used up
		Chartboost.showRewardedVideo("Default");
		tap(R.id.btn_buy_coins);
		answer(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("No video available!! Try later", ShadowToast.getTextOfLatestToast());
		assertEquals(350, Session.getCredits());
	}

	/**
	 * The first Back closes the interstitial shown at launch; only the second finishes the
	 * activity.
	 */
	@Test
	public void backClosesTheInterstitialThenLeaves() {
		MainActivity main = launch();
		main.onBackPressed();
		assertFalse(main.isFinishing());
		main.onBackPressed();
		assertTrue(main.isFinishing());
	}

	/**
	 * The payload check accepts "tag" exactly, so a longer string fails.
	 */
	@Test
	public void onlyTheTagPayloadPasses() {
		MainActivity main = launch();
		assertTrue(main.verifyDeveloperPayload(new Purchase("tag")));
		assertFalse(main.verifyDeveloperPayload(new Purchase("tags")));
	}
}

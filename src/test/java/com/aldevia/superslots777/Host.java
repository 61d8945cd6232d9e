package com.aldevia.superslots777;

import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import android.app.AlertDialog;
import android.os.Looper;
import android.provider.Settings;
import android.view.MotionEvent;
import android.widget.TextView;

import com.aldevia.superslots777.gold.GoldType;
import com.aldevia.superslots777.utils.Constants;
import com.aldevia.superslots777.utils.Session;

import kankan.wheel.widget.WheelView;
import recordserver.RecordServer;

// the host's part for the tests and Play: the device, the record server on this machine, the clock
@RunWith(RobolectricTestRunner.class)
public abstract class Host {

	protected RecordServer server;
	protected ActivityController<MainActivity> game;

	@Before
	public void startDevice() throws Exception {
		// the device's decoder knows the game's sounds: half a second each
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
		// background tasks run as they are started
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
		Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
				Settings.Secure.ANDROID_ID, "device-1");
		server = new RecordServer(8177);
	}

	@After
	public void stopDevice() {
		server.stop();
	}

	// opens the game, closing the one before
	protected MainActivity launch() {
		if (game != null) game.pause().stop().destroy();
		game = Robolectric.buildActivity(MainActivity.class).setup();
		idle(0);
		return game.get();
	}

	protected void tap(int id) {
		game.get().findViewById(id).performClick();
	}

	protected void touch() {
		game.get().dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
	}

	// taps the open dialog's button
	protected void answer(int button) {
		dialog().getButton(button).performClick();
		idle(0);
	}

	protected AlertDialog dialog() {
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	// stops all three wheels on the symbol
	protected void setWheels(GoldType gold) {
		for (int id = 1; id <= 3; id++) {
			((WheelView) game.get().findViewById(id)).setCurrentItem(Constants.ITEMS.indexOf(gold));
		}
	}

	protected String label(int id) {
		return ((TextView) game.get().findViewById(id)).getText().toString();
	}

	// lets the clock run, then waits for the labels to count up to Session's values
	protected void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
		for (int i = 0; i < 1500 && !(label(R.id.txt_credits).equals("" + Session.getCredits())
				&& label(R.id.txt_winnings).equals("" + Session.getWinnings())); i++) {
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				return;
			}
			shadowOf(Looper.getMainLooper()).idle();
		}
	}
}

/*
 * Every reminder reuses NOTIFICATION_ID, so a new one replaces the one shown and clearNotification
 * can take it down. The alarm carries title and message as extras, which onReceive reads back when
 * the broadcast arrives.
 */
package com.aldevia.superslots777.utils;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.aldevia.superslots777.MainActivity;
import com.aldevia.superslots777.R;

// the daily reminder: its alarm's broadcast comes back here and posts the notification
public class NotificationsManager extends BroadcastReceiver {

	private static final int NOTIFICATION_ID = 1;

	// takes the reminder down if it is shown
	public static void clearNotification(Context context) {
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(NOTIFICATION_ID);
	}

	// the delay and interval are in seconds
	public static void scheduleRepeatingNotification(Context context, String message, String title,
			int firstDelay, int interval) {
		Intent intent = new Intent(context, NotificationsManager.class)
				.putExtra("message", message).putExtra("title", title);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so scheduling again
		// updates the extras and replaces the earlier alarm instead of adding one. The seconds are
		// multiplied by 1000L as longs, e.g. 86400 gives a trigger one day from now and a daily
		// repeat.
		PendingIntent alarm = PendingIntent.getBroadcast(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
		((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).setRepeating(AlarmManager.RTC_WAKEUP,
				System.currentTimeMillis() + firstDelay * 1000L, interval * 1000L, alarm);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		// Tapping the notification starts MainActivity, and auto-cancel removes it once tapped.
		PendingIntent open = PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), 0);
		Notification notification = new Notification.Builder(context)
				.setSmallIcon(R.drawable.jackpot)
				.setContentTitle(intent.getStringExtra("title"))
				.setContentText(intent.getStringExtra("message"))
				.setContentIntent(open)
				.setAutoCancel(true)
				.build();
		((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID, notification);
	}
}

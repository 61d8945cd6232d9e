// Plain stand-in for the Facebook SDK, which is not rebuilt: only what the game calls.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLogger {
	public static void activateApp(Context context) {}
}

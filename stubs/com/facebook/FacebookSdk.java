// Plain stand-in for the Facebook SDK, which is not rebuilt: only what the game calls.
package com.facebook;

import android.content.Context;

public class FacebookSdk {
	public static void sdkInitialize(Context context) {}
}

// Plain stand-in for the Chartboost ad SDK, which is not rebuilt: only what the game calls.
// Ads are cached and shown by location; no ad is drawn or fetched.
package com.chartboost.sdk;

import java.util.HashSet;
import java.util.Set;

import android.app.Activity;

public class Chartboost {

	// the reward set for the game at the ad network: the offer's 100 coins
	public static final int REWARDED_VIDEO_COINS = 100;

	private static ChartboostDelegate delegate = new ChartboostDelegate() {};
	private static Set<String> interstitials, videos;
	private static String interstitialOnScreen;

	// the SDK caches an interstitial and a rewarded video for "Default" as it starts
	public static void startWithAppId(Activity activity, String appId, String appSignature) {
		interstitials = new HashSet<String>();
		videos = new HashSet<String>();
		interstitials.add("Default");
		videos.add("Default");
		interstitialOnScreen = null;
	}

	public static void setDelegate(ChartboostDelegate chartboostDelegate) {
		delegate = chartboostDelegate;
	}

	public static void onCreate(Activity activity) {}
	public static void onStart(Activity activity) {}
	public static void onResume(Activity activity) {}
	public static void onPause(Activity activity) {}
	public static void onDestroy(Activity activity) {}

	// closes the interstitial on screen, if there is one
	public static boolean onBackPressed() {
		if (interstitialOnScreen == null) return false;
		String location = interstitialOnScreen;
		interstitialOnScreen = null;
		delegate.didCloseInterstitial(location);
		return true;
	}

	public static void cacheInterstitial(String location) {
		interstitials.add(location);
		delegate.didCacheInterstitial(location);
	}

	public static void showInterstitial(String location) {
		if (interstitials.remove(location)) interstitialOnScreen = location;
	}

	public static boolean hasRewardedVideo(String location) {
		return videos.contains(location);
	}

	public static void cacheRewardedVideo(String location) {
		videos.add(location);
		delegate.didCacheRewardedVideo(location);
	}

	// the video is watched to its end at once
	public static void showRewardedVideo(String location) {
		if (videos.remove(location) && delegate.shouldDisplayRewardedVideo(location)) {
			delegate.didCompleteRewardedVideo(location, REWARDED_VIDEO_COINS);
		}
	}
}

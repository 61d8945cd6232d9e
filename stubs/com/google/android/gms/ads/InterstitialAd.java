// Plain stand-in for Google Mobile Ads, which is not rebuilt: the game only declares one.
package com.google.android.gms.ads;

public class InterstitialAd {
}

// Plain stand-in for the Chartboost ad SDK, which is not rebuilt: only what the game calls.
package com.chartboost.sdk.Model;

public class CBError {
	public enum CBImpressionError { NO_AD_FOUND }
}

// Stand-in for Google Mobile Ads (play-services-ads 20-23 API); the real SDK API is not served. Ads are not rebuilt: no ad is ever filled.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    /** The answer every load gets from this stand-in. */
    public static LoadAdError noFill() {
        return new LoadAdError("No fill.");
    }

    public LoadAdError(String message) {
        super(message);
    }
}

// Stand-in for Google Mobile Ads (play-services-ads 20-23 API); the real SDK API is not served. Ads are not rebuilt: no ad is ever filled.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.LoadAdError;

public abstract class InterstitialAdLoadCallback {
    public void onAdLoaded(InterstitialAd ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}

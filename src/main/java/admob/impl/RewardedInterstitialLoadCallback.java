/*
 * Receives the result of a rewarded interstitial load for one ad unit. On success, it stores the
 * ad in that unit's holder under rewardedInterstitialLock and attaches a
 * RewardedInterstitialFullScreenCallback, which reloads after dismissal or a show failure. On
 * failure it only logs, so no retry is scheduled here.
 */
package admob.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {
    private static final String TAG = "EeveeAdmobImpl";

    public final EeveeAdmobImpl impl;
    public final String adUnitId;
    public final FullScreenContentCallback contentCallback;

    @Override
    public void onAdLoaded(@NonNull RewardedInterstitialAd ad) {
        Log.i(TAG, "Rewarded InterstitialAd loaded. " + adUnitId);
        synchronized (impl.rewardedInterstitialLock) {
            final EeveeAdmobImpl.RewardedInterstitialAdHolder holder = impl.rewardedInterstitialAds.get(adUnitId);
            // If the map has no holder for the unit, the ad is not stored, yet it still gets its
            // full-screen callback below.
            if (holder != null) {
                holder.rewardedInterstitialAd = ad;
            }
        }
        // Passing this instance lets later reloads reuse the same impl, unit and content callback.
        ad.setFullScreenContentCallback(new RewardedInterstitialFullScreenCallback(this));
    }

    public RewardedInterstitialLoadCallback(EeveeAdmobImpl impl, String adUnitId, FullScreenContentCallback contentCallback){
        this.impl = impl;
        this.adUnitId = adUnitId;
        this.contentCallback = contentCallback;
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        Log.i(TAG, "Rewarded InterstitialAd load failed. " + adUnitId + loadAdError.getMessage());
    }
}

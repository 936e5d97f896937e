/*
 * Handles the full-screen events of a rewarded interstitial ad loaded by
 * RewardedInterstitialLoadCallback. On dismissal or a failure to show, it clears the ad stored for
 * its unit in the impl's rewardedInterstitialAds map under rewardedInterstitialLock. It then
 * requests a new ad through a fresh RewardedInterstitialLoadCallback with the same impl, unit and
 * content callback. On a successful show, it only logs and forwards the event to the optional
 * content callback.
 */
package admob.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public class RewardedInterstitialFullScreenCallback extends FullScreenContentCallback {
    private static final String TAG = "EeveeAdmobImpl";

    /**
     * The load callback that produced the ad; its impl, adUnitId and contentCallback drive every
     * handler below.
     */
    public final RewardedInterstitialLoadCallback loadCallback;

    public RewardedInterstitialFullScreenCallback(RewardedInterstitialLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(TAG, "The Rewarded interstitialAd is dismissed." + loadCallback.adUnitId);
        // Clears the ad under the same lock that onAdLoaded uses to store it, so a concurrent load
        // and clear cannot interleave; if the map holds no holder for this unit, the reload still
        // happens.
        synchronized (loadCallback.impl.rewardedInterstitialLock) {
            final EeveeAdmobImpl.RewardedInterstitialAdHolder holder = loadCallback.impl.rewardedInterstitialAds.get(loadCallback.adUnitId);
            if (holder != null) {
                holder.rewardedInterstitialAd = null;
            }
        }
        // Load a fresh ad for the next show.
        AdRequest request = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(loadCallback.impl.activity, loadCallback.adUnitId, request,
                new RewardedInterstitialLoadCallback(loadCallback.impl, loadCallback.adUnitId, loadCallback.contentCallback));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.w(TAG, "The Rewarded interstitialAd failed to show." + loadCallback.adUnitId + adError.getMessage());
        // A failed show is treated like a dismissal: the stale ad is dropped and a new one is
        // requested.
        synchronized (loadCallback.impl.rewardedInterstitialLock) {
            final EeveeAdmobImpl.RewardedInterstitialAdHolder holder = loadCallback.impl.rewardedInterstitialAds.get(loadCallback.adUnitId);
            if (holder != null) {
                holder.rewardedInterstitialAd = null;
            }
        }
        // Load a fresh ad for the next show.
        AdRequest request = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(loadCallback.impl.activity, loadCallback.adUnitId, request,
                new RewardedInterstitialLoadCallback(loadCallback.impl, loadCallback.adUnitId, loadCallback.contentCallback));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(TAG, "Rewarded InterstitialAd was shown. " + loadCallback.adUnitId);
        // Skipped when no content callback was given.
        if (loadCallback.contentCallback != null) {
            loadCallback.contentCallback.onAdShowedFullScreenContent();
        }
    }
}

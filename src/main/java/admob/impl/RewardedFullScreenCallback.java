/*
 * Handles the full-screen events of a rewarded ad loaded by RewardedLoadCallback. When the ad is
 * dismissed or fails to show, it clears the ad stored for its unit in the impl's rewardedAds map
 * and at once requests a replacement. When the ad appears, it forwards that event to the caller's
 * optional content callback. Each replacement load gets a new RewardedLoadCallback with the same
 * impl, unit and content callback, so a successful reload stores the next ad and attaches a fresh
 * instance of this class.
 */
package admob.impl;

import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;

public class RewardedFullScreenCallback extends FullScreenContentCallback {
    private static final String TAG = "EeveeAdmobImpl";

    /**
     * Supplies the impl, ad unit id and forwarded content callback that every handler here reads.
     */
    public final RewardedLoadCallback loadCallback;

    public RewardedFullScreenCallback(RewardedLoadCallback loadCallback) {
        this.loadCallback = loadCallback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i(TAG, "The RewardedAd is dismissed." + loadCallback.adUnitId);
        // Nulling the stored ad under rewardedLock, which onAdLoaded also takes, keeps the
        // dismissed ad from being shown again; with no holder for the unit nothing is cleared, but
        // the reload below still runs.
        synchronized (loadCallback.impl.rewardedLock) {
            final EeveeAdmobImpl.RewardedAdHolder holder = loadCallback.impl.rewardedAds.get(loadCallback.adUnitId);
            if (holder != null) {
                holder.rewardedAd = null;
            }
        }
        // Load a fresh ad for the next show.
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(loadCallback.impl.activity, loadCallback.adUnitId, request,
                new RewardedLoadCallback(loadCallback.impl, loadCallback.adUnitId, loadCallback.contentCallback));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
        Log.w(TAG, "The RewardedAd failed to show." + loadCallback.adUnitId + adError.getMessage());
        synchronized (loadCallback.impl.rewardedAds) {
            final EeveeAdmobImpl.RewardedAdHolder holder = loadCallback.impl.rewardedAds.get(loadCallback.adUnitId);
            if (holder != null) {
                holder.rewardedAd = null;
            }
        }
        // Load a fresh ad for the next show.
        AdRequest request = new AdRequest.Builder().build();
        RewardedAd.load(loadCallback.impl.activity, loadCallback.adUnitId, request,
                new RewardedLoadCallback(loadCallback.impl, loadCallback.adUnitId, loadCallback.contentCallback));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.i(TAG, "A RewardedAd was shown. " + loadCallback.adUnitId);
        // The content callback may be null, and only this shown event is passed on to it;
        // dismissal and failure are not.
        if (loadCallback.contentCallback != null) {
            loadCallback.contentCallback.onAdShowedFullScreenContent();
        }
    }
}

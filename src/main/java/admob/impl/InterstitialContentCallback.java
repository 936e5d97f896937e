package admob.impl;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

/**
 * Attached to every loaded interstitial. Through its owner it reaches the ad unit id, the shared
 * admob state and the caller's callback, so reloads keep the same callback.
 */
public class InterstitialContentCallback extends FullScreenContentCallback {
    public final InterstitialLoadCallback owner;

    public InterstitialContentCallback(InterstitialLoadCallback loader) {
        this.owner = loader;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // Called when fullscreen content is dismissed.
        Log.i("EeveeAdmobImpl", "The interstitialAd is dismissed." + owner.adUnitId);
        // Make sure to set your reference to null so you don't
        // show it a second time.
        synchronized (owner.admob.interstitialLock) {
            // The used ad is cleared before reloading, so showInterstitialAd logs "not ready"
            // instead of showing it again. A missing holder is skipped.
            EeveeAdmobImpl.InterstitialAdHolder holder = owner.admob.interstitialAds.get(owner.adUnitId);
            if (holder != null) {
                holder.interstitialAd = null;
            }
        }

        // When an ad is dismissed, request a new one.
        EeveeAdmobImpl admob = owner.admob;
        AdRequest request = new AdRequest.Builder().build();
        // The new load callback carries the same id and caller callback forward, so the next ad
        // gets the same handling.
        InterstitialAd.load(admob.activity, owner.adUnitId, request,
                new InterstitialLoadCallback(admob, owner.adUnitId, owner.callback));
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        // Called when fullscreen content failed to show.
        Log.w("EeveeAdmobImpl", "The interstitialAd failed to show."
                + owner.adUnitId + adError.getMessage());
        // Make sure to set your reference to null so you don't
        // show it a second time.
        synchronized (owner.admob.interstitialLock) {
            // Failure is treated the same way as dismissal: clear the ad, then request a
            // replacement.
            EeveeAdmobImpl.InterstitialAdHolder holder = owner.admob.interstitialAds.get(owner.adUnitId);
            if (holder != null) {
                holder.interstitialAd = null;
            }
        }

        // Request a new ad.
        EeveeAdmobImpl admob = owner.admob;
        AdRequest request = new AdRequest.Builder().build();
        InterstitialAd.load(admob.activity, owner.adUnitId, request,
                new InterstitialLoadCallback(admob, owner.adUnitId, owner.callback));
    }

    @Override
    public void onAdShowedFullScreenContent() {
        // Called when fullscreen content is shown.
        Log.i("EeveeAdmobImpl", "InterstitialAd was shown. " + owner.adUnitId);
        // Only this event reaches the caller's callback. Dismissal and failure are handled here
        // and not forwarded.
        if (owner.callback != null) {
            owner.callback.onAdShowedFullScreenContent();
        }
    }
}

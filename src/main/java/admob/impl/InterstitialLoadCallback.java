/*
 * Receives the result of one interstitial load for one ad unit. On success it stores the ad in
 * EeveeAdmobImpl's holder under interstitialLock and attaches an InterstitialContentCallback. That
 * callback reads this object's fields, and on dismissal or show failure it clears the holder and
 * loads again with a new instance carrying the same unit id and forwarded callback.
 */
package admob.impl;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final EeveeAdmobImpl admob;
    public final String adUnitId;
    public final FullScreenContentCallback callback;

    public InterstitialLoadCallback(EeveeAdmobImpl admob, String adUnitId,
                                    @Nullable FullScreenContentCallback callback) {
        this.admob = admob;
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    @Override
    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
        Log.i("EeveeAdmobImpl", "InterstitialAd loaded. " + adUnitId);
        synchronized (admob.interstitialLock) {
            EeveeAdmobImpl.InterstitialAdHolder holder = admob.interstitialAds.get(adUnitId);
            // If no holder exists for this id, the ad is dropped, but the content callback is
            // still attached below.
            if (holder != null) {
                holder.interstitialAd = interstitialAd;
            }
        }
        interstitialAd.setFullScreenContentCallback(new InterstitialContentCallback(this));
    }

    @Override
    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
        // Failures are only logged; nothing retries, and the holder keeps its previous value,
        // which is null after a dismissal.
        Log.i("EeveeAdmobImpl", "InterstitialAd load failed. " + adUnitId + loadAdError.getMessage());
    }
}

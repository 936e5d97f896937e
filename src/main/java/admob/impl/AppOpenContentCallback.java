/*
 * Wraps the full-screen callback of one app open ad so that EeveeAdmobImpl's shared app-open
 * fields track whether an ad is on screen. When the ad is dismissed or fails to show, it clears
 * the stored ad and starts the next load. Each event is then passed on to the caller's optional
 * callback.
 */
package admob.impl;

import android.util.Log;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public class AppOpenContentCallback extends FullScreenContentCallback {
    public final EeveeAdmobImpl admob;
    public final FullScreenContentCallback contentCallback;

    public AppOpenContentCallback(EeveeAdmobImpl eeveeAdmob, @Nullable FullScreenContentCallback callback) {
        this.admob = eeveeAdmob;
        contentCallback = callback;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        Log.i("EeveeAdmobImpl", "The AppOpenAd is dismissed." + admob.appOpenAdUnitId);
        // Clearing the ad first is required, because loadAppOpenAd returns early while
        // isAppOpenAdValid is true, so without this no new ad would be requested.
        admob.appOpenAd = null;
        admob.appOpenShowing = false;
        admob.loadAppOpenAd();
        if (contentCallback != null) {
            contentCallback.onAdDismissedFullScreenContent();
        }
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        Log.w("EeveeAdmobImpl", "The AppOpenAd failed to show." + admob.appOpenAdUnitId + adError.getMessage());
        admob.appOpenAd = null;
        admob.appOpenShowing = false;
        admob.loadAppOpenAd();
        if (contentCallback != null) {
            contentCallback.onAdFailedToShowFullScreenContent(adError);
        }
    }

    @Override
    public void onAdShowedFullScreenContent() {
        admob.appOpenShowing = true;
        // appOpenAd is still set at this point, so this load only goes ahead if the shown ad is
        // already past its four-hour validity window.
        admob.loadAppOpenAd();
        Log.i("EeveeAdmobImpl", "A AppOpenAd was shown. " + admob.appOpenAdUnitId);
        if (contentCallback != null) {
            contentCallback.onAdShowedFullScreenContent();
        }
    }
}

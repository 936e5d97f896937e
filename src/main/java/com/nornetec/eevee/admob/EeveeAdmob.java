/*
 * Declares the ad operations available to an app: interstitial, rewarded interstitial, rewarded,
 * app-open, banner, adaptive banner and native ads. Most are set up by ad unit id, and the show
 * methods for interstitial and rewarded ads take a placement string. getInstance gives one
 * implementation per EeveeApp; it is created on the first request and registered with the app, so
 * later calls return that same object.
 */
package com.nornetec.eevee.admob;

import admob.impl.EeveeAdmobImpl;

import com.nornetec.eevee.EeveeApp;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.common.internal.Preconditions;

/**
 * You can only use one admob instance
 *
 * */

public interface EeveeAdmob {

    /**
     * A null app is rejected with the given message before any lookup. Holding the lock on
     * EeveeAdmobImpl.class makes the lookup, creation and registration one step, so two threads
     * cannot each create and register an instance.
     */
    public static EeveeAdmob getInstance(EeveeApp app) {
        synchronized (EeveeAdmobImpl.class) {
            Preconditions.checkNotNull(app, "EeveeApp cannot be null.");
            EeveeAdmob admob = app.get(EeveeAdmob.class);
            if (admob == null) {
                admob = new EeveeAdmobImpl(app);
                app.registerComponent(EeveeAdmob.class, admob);
            }
            return admob;
        }
    }

    void showInterstitialAd(String adPlacement);

    void setInterstitialAd(String adUnitId);

    void setInterstitialAd(String adUnitId, FullScreenContentCallback fullScreenContentCallback);

    void setRewardedInterstitialAd(String adUnitId);

    void setRewardedInterstitialAd(String adUnitId, FullScreenContentCallback fullScreenContentCallback);

    void showRewardedInterstitialAd(String adPlacement, OnUserEarnedRewardListener mOnAdRewardedListener);

    void setRewardedAd(String adUnitId);

    void setRewardedAd(String adUnitId, FullScreenContentCallback fullScreenContentCallback);

    void showRewardedAd(String adPlacement, OnUserEarnedRewardListener mOnAdRewardedListener);

    void setAppOpenAds(String adUnitId, int orientation);

    void setAppOpenAds(String adUnitId, int orientation, AppOpenAd.AppOpenAdLoadCallback appOpenAdLoadCallback);

    void showAppOpenAds(FullScreenContentCallback fullScreenContentCallback);

    void showAppOpenAds();

    void setBannerAds(int layoutId, AdListener adListener);

    void setBannerAds(int layoutId);

    void setBannerAds(int layoutId, AdSize adSize, String adUnitId);

    void setBannerAds(int layoutId, AdSize adSize, String adUnitId, AdListener adListener);

    void setAdaptiveBannerAds(int layoutId, String adUnitId);

    void setAdaptiveBannerAds(int layoutId, String adUnitId, AdListener adListener);

    /**
     * Native ads are keyed by ad unit id; cleanNativeAd takes the same id that was passed here.
     */
    void setNativeAd(String adUnitId, NativeAd.OnNativeAdLoadedListener listener);

    void setNativeAd(String adUnitId, NativeAd.OnNativeAdLoadedListener listener, NativeAdOptions adOptions, AdListener adListener);

    void cleanNativeAd(String adUnitId);

}

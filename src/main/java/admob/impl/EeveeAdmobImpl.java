/*
 * Drives the Google Mobile Ads SDK for one activity: it initializes the SDK and loads and shows
 * app open, banner, interstitial, rewarded, rewarded interstitial and native ads. Interstitial,
 * rewarded, rewarded interstitial and native ads each keep a map from ad unit id to a holder,
 * guarded by that format's own lock. A set method creates the holder and starts a load, and a show
 * method reads the holder under the lock and shows outside it. So a show or clean call needs the
 * matching set call for the same id first, or Preconditions throws. App open state lives in plain
 * fields that AppOpenContentCallback also writes.
 */
package admob.impl;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.nornetec.eevee.EeveeApp;
import com.nornetec.eevee.admob.EeveeAdmob;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.common.internal.Preconditions;

import java.util.Date;
import java.util.Map;

public class EeveeAdmobImpl implements EeveeAdmob {
    /**
     * Used as the context for every load, as the host passed to show, and for findViewById.
     */
    public final Activity activity;

    /**
     * A holder is added at most once per ad unit id, so repeated set calls reuse the same holder,
     * and no entry is removed here.
     */
    public final Map<String, InterstitialAdHolder> interstitialAds = new ArrayMap<>();
    /**
     * Guards interstitialAds and the holders' ad fields; InterstitialLoadCallback and
     * InterstitialContentCallback synchronize on it too.
     */
    public final Object interstitialLock = new Object();

    public final Map<String, RewardedAdHolder> rewardedAds = new ArrayMap<>();
    public final Object rewardedLock = new Object();

    public final Map<String, RewardedInterstitialAdHolder> rewardedInterstitialAds = new ArrayMap<>();
    public final Object rewardedInterstitialLock = new Object();

    public final Map<String, NativeAdHolder> nativeAds = new ArrayMap<>();
    public final Object nativeLock = new Object();

    /**
     * True from onAdShowedFullScreenContent until dismissal or show failure; it stops
     * showAppOpenAds from starting a second show.
     */
    public boolean appOpenShowing = false;
    public AppOpenAd appOpenAd = null;
    public int appOpenOrientation = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT;
    public String appOpenAdUnitId;
    /**
     * Epoch milliseconds of the last successful app open load; 0 before any load.
     */
    public long appOpenLoadTime = 0;
    /**
     * Optional caller callback, given every app open load result, including reloads started after
     * a show.
     */
    public AppOpenAd.AppOpenAdLoadCallback appOpenLoadCallback;

    /**
     * Only the activity is kept; the SDK is initialized with the application context, and the
     * completion listener just logs, so loads made before it completes are not held back here.
     */
    public EeveeAdmobImpl(EeveeApp app) {
        this.activity = app.getActivity();
        MobileAds.initialize(app.getApplicationContext(),
                new OnInitializationCompleteListener() {
                    @Override
                    public void onInitializationComplete(InitializationStatus initializationStatus) {
                        Log.i("EeveeAdmobImpl", "Admob initialized.");
                    }
                });
    }

    // An app open ad is valid for 4 hours after it was loaded.
    public final boolean isAppOpenAdValid() {
        // 14400000 ms is 4 × 60 × 60 × 1000; an ad loaded at time t is still valid at t + 14399999
        // and is no longer valid at t + 14400000.
        return appOpenAd != null && (new Date()).getTime() - appOpenLoadTime < 14400000L;
    }

    /**
     * Does nothing while a valid ad is held; otherwise requests an ad with the stored unit id and
     * orientation, so setAppOpenAds must have set appOpenAdUnitId first.
     */
    public final void loadAppOpenAd() {
        if (isAppOpenAdValid()) {
            return;
        }
        AdRequest request = new AdRequest.Builder().build();
        AppOpenAd.load(activity, appOpenAdUnitId, request, appOpenOrientation,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        Log.i("EeveeAdmobImpl", "Load App open ads " + ad.getAdUnitId());
                        appOpenAd = ad;
                        // The time is taken when the ad arrives, so the four-hour window counts
                        // from the load and not from the request.
                        appOpenLoadTime = (new Date()).getTime();
                        if (appOpenLoadCallback != null) {
                            appOpenLoadCallback.onAdLoaded(ad);
                        }
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError error) {
                        // A failure leaves appOpenAd as it was and does not retry; the next
                        // showAppOpenAds call, or an AppOpenContentCallback event, starts another
                        // load.
                        Log.w("EeveeAdmobImpl", "App Open Ad load failed. " + error.getMessage());
                        if (appOpenLoadCallback != null) {
                            appOpenLoadCallback.onAdFailedToLoad(error);
                        }
                    }
                });
    }

    @Override
    public void setAppOpenAds(@NonNull String adUnitId, int orientation, @Nullable AppOpenAd.AppOpenAdLoadCallback callback) {
        // checkNotEmpty throws for a null or empty id.
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        this.appOpenAdUnitId = adUnitId;
        this.appOpenOrientation = orientation;
        // Each call replaces the forwarded callback, and passing null stops forwarding.
        this.appOpenLoadCallback = callback;
        // If a still-valid ad is already held, no load happens, so a new unit id or orientation
        // applies only once that ad expires or is shown and dismissed.
        loadAppOpenAd();
    }

    @Override
    public void setAppOpenAds(@NonNull String adUnitId, int orientation) {
        setAppOpenAds(adUnitId, orientation, null);
    }

    @Override
    public void showAppOpenAds(@Nullable FullScreenContentCallback callback) {
        // Shows only when nothing is on screen and a fresh ad is held; otherwise it requests an ad
        // so that a later call can succeed.
        if (!appOpenShowing && isAppOpenAdValid()) {
            Log.d("EeveeAdmobImpl", "Will show app open ads");
            // A new wrapper is attached for each show, so the callback passed to this call gets
            // this show's events.
            appOpenAd.setFullScreenContentCallback(new AppOpenContentCallback(this, callback));
            appOpenAd.show(activity);
        } else {
            Log.w("EeveeAdmobImpl", "No App Open Ad, load one");
            loadAppOpenAd();
        }
    }

    @Override
    public void showAppOpenAds() {
        showAppOpenAds(null);
    }

    @Override
    public void setBannerAds(@IdRes int viewId, @NonNull AdSize size, @NonNull String adUnitId,
                             @Nullable AdListener adListener) {
        // The found view is cast to FrameLayout, so a view of another type throws
        // ClassCastException here, before the null check.
        FrameLayout container = activity.findViewById(viewId);
        Preconditions.checkNotNull(container, "Cannot find the container of the adview. " + viewId);
        Preconditions.checkNotNull(size, "ADSize not set");
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Log.i("EeveeAdmobImpl", "Load banner ads in container " + adUnitId);
        AdView adView = new AdView(activity);
        AdRequest request = new AdRequest.Builder().build();
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(size);
        // Each call adds another AdView to the container; calling twice with the same viewId
        // leaves two banners in it.
        container.addView(adView);
        adView.loadAd(request);
        if (adListener != null) {
            // The listener is attached after loadAd has been called.
            adView.setAdListener(adListener);
        }
    }

    @Override
    public void setBannerAds(@IdRes int viewId, @NonNull AdSize size, @NonNull String adUnitId) {
        setBannerAds(viewId, size, adUnitId, null);
    }

    @Override
    public void setAdaptiveBannerAds(int viewId, @NonNull String adUnitId, @Nullable AdListener adListener) {
        FrameLayout adContainerView = activity.findViewById(viewId);
        Preconditions.checkNotNull(adContainerView, "Cannot find the container of the adview. " + viewId);
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Log.i("EeveeAdmobImpl", "Load adaptive banner ads. " + adUnitId);
        AdView adView = new AdView(activity);
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the screen width to dp for the adaptive size, e.g. 1080 px at density 2.75
        // gives 392.7, truncated to 392.
        int adWidth = (int) (widthPixels / density);
        // The SDK picks the banner height for this width in the activity's current orientation.
        AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);

        AdRequest request = new AdRequest.Builder().build();
        adView.setAdUnitId(adUnitId);
        adView.setAdSize(adSize);
        adContainerView.addView(adView);
        adView.loadAd(request);
        if (adListener != null) {
            adView.setAdListener(adListener);
        }
    }

    @Override
    public void setAdaptiveBannerAds(int viewId, @NonNull String adUnitId) {
        setAdaptiveBannerAds(viewId, adUnitId, null);
    }

    @Override
    public void setBannerAds(@IdRes int viewId, @Nullable AdListener adListener) {
        // This overload expects an AdView already in the layout, with its ad unit id and size set
        // there; it only starts a load.
        AdView adView = activity.findViewById(viewId);
        Preconditions.checkNotNull(adView, "Cannot find the adview. " + viewId);
        Log.i("EeveeAdmobImpl", "Load banner ads " + adView.getAdUnitId());
        AdRequest request = new AdRequest.Builder().build();
        adView.loadAd(request);
        if (adListener != null) {
            adView.setAdListener(adListener);
        }
    }

    @Override
    public void setBannerAds(@IdRes int viewId) {
        setBannerAds(viewId, null);
    }

    /**
     * Per-unit slot, null until a load succeeds and set back to null by
     * InterstitialContentCallback after dismissal or show failure.
     */
    public final class InterstitialAdHolder {
        public InterstitialAdHolder(@NonNull String adUnitId) {
        }

        public InterstitialAd interstitialAd;
    }

    @Override
    public void setInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        // The holder is created before the load starts, so that
        // InterstitialLoadCallback.onAdLoaded finds it and stores the ad; the load itself runs
        // outside the lock.
        synchronized (interstitialLock) {
            if (!interstitialAds.containsKey(adUnitId)) {
                InterstitialAdHolder holder = new InterstitialAdHolder(adUnitId);
                interstitialAds.put(adUnitId, holder);
            }
        }
        AdRequest request = new AdRequest.Builder().build();
        // The caller's callback travels inside the load callback and is forwarded when the ad is
        // shown.
        InterstitialAd.load(activity, adUnitId, request, new InterstitialLoadCallback(this, adUnitId, callback));
    }

    @Override
    public void setInterstitialAd(@NonNull String adUnitId) {
        setInterstitialAd(adUnitId, null);
    }

    public final class RewardedAdHolder {
        public RewardedAdHolder(@NonNull String adUnitId) {
        }

        public RewardedAd rewardedAd;
    }

    @Override
    public void setRewardedAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        synchronized (rewardedLock) {
            if (!rewardedAds.containsKey(adUnitId)) {
                RewardedAdHolder holder = new RewardedAdHolder(adUnitId);
                rewardedAds.put(adUnitId, holder);
            }
        }
        AdRequest request = new AdRequest.Builder().build();
        // The loaded ad is handed to RewardedLoadCallback along with the ad unit id and the
        // caller's callback.
        RewardedAd.load(activity, adUnitId, request,
                new RewardedLoadCallback(this, adUnitId, callback));
    }

    @Override
    public void setRewardedAd(@NonNull String adUnitId) {
        setRewardedAd(adUnitId, null);
    }

    @Override
    public void showRewardedAd(@NonNull String adUnitId, @NonNull OnUserEarnedRewardListener rewardListener) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Preconditions.checkNotNull(rewardListener, "rewardListener cannot be null.");
        RewardedAd rewardedAd;
        // The reference is copied under the lock and shown after the lock is released, so show is
        // never called while rewardedLock is held.
        synchronized (rewardedLock) {
            RewardedAdHolder holder = rewardedAds.get(adUnitId);
            Preconditions.checkNotNull(holder, "The RewardedAd is not set." + adUnitId);
            rewardedAd = holder.rewardedAd;
        }
        if (rewardedAd != null) {
            rewardedAd.show(activity, rewardListener);
        } else {
            Log.w("EeveeAdmobImpl", "The rewarded ad wasn't ready yet.");
        }
    }

    public final class RewardedInterstitialAdHolder {
        public RewardedInterstitialAdHolder(@NonNull String adUnitId) {
        }

        public RewardedInterstitialAd rewardedInterstitialAd;
    }

    @Override
    public void setRewardedInterstitialAd(@NonNull String adUnitId, @Nullable FullScreenContentCallback callback) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        // Same holder-then-load order as setInterstitialAd, keyed by ad unit id under
        // rewardedInterstitialLock.
        synchronized (rewardedInterstitialLock) {
            if (!rewardedInterstitialAds.containsKey(adUnitId)) {
                RewardedInterstitialAdHolder holder = new RewardedInterstitialAdHolder(adUnitId);
                rewardedInterstitialAds.put(adUnitId, holder);
            }
        }
        AdRequest request = new AdRequest.Builder().build();
        RewardedInterstitialAd.load(activity, adUnitId, request,
                new RewardedInterstitialLoadCallback(this, adUnitId, callback));
    }

    @Override
    public void setRewardedInterstitialAd(@NonNull String adUnitId) {
        setRewardedInterstitialAd(adUnitId, null);
    }

    @Override
    public void showInterstitialAd(@NonNull String adUnitId) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");

        InterstitialAd interstitialAd;
        synchronized (interstitialLock) {
            InterstitialAdHolder holder = interstitialAds.get(adUnitId);
            Preconditions.checkNotNull(holder, "The interstitial Ad is not set." + adUnitId);
            interstitialAd = holder.interstitialAd;
        }
        if (interstitialAd != null) {
            interstitialAd.show(activity);
        } else {
            Log.w("EeveeAdmobImpl", "The interstitial ad wasn't ready yet.");
        }
    }

    @Override
    public void showRewardedInterstitialAd(@NonNull String adUnitId, @NonNull OnUserEarnedRewardListener rewardListener) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Preconditions.checkNotNull(rewardListener, "rewardListener cannot be null.");
        RewardedInterstitialAd rewardedInterstitialAd;
        synchronized (rewardedInterstitialLock) {
            RewardedInterstitialAdHolder holder = rewardedInterstitialAds.get(adUnitId);
            Preconditions.checkNotNull(holder, "The Rewarded interstitial Ad  is not set." + adUnitId);
            rewardedInterstitialAd = holder.rewardedInterstitialAd;
        }
        if (rewardedInterstitialAd != null) {
            rewardedInterstitialAd.show(activity, rewardListener);
        } else {
            Log.w("EeveeAdmobImpl", "The Rewarded interstitial ad wasn't ready yet.");
        }
    }

    /**
     * Holds the most recent native ad delivered for the unit; each delivery overwrites the
     * previous reference.
     */
    public final class NativeAdHolder {
        public NativeAdHolder(@NonNull String adUnitId) {
        }
        public NativeAd nativeAd;
    }

    /**
     * Stores the ad before notifying the listener, so cleanNativeAd can reach it; a missing holder
     * is tolerated and the listener is still called.
     */
    private void deliverNativeAd(String adUnitId,
                                 @NonNull NativeAd.OnNativeAdLoadedListener listener,
                                 @NonNull NativeAd ad) {

        synchronized (nativeLock) {
            NativeAdHolder holder = nativeAds.get(adUnitId);
            if(holder != null){
                holder.nativeAd = ad;
            }
        }
        Log.w("EeveeAdmobImpl", "Native ad is loaded.");
        listener.onNativeAdLoaded(ad);
    }

    /**
     * Throws on an empty id or null listener; options and adListener are applied only when given.
     */
    @Override
    public void setNativeAd(@NonNull String adUnitId,
                            @NonNull NativeAd.OnNativeAdLoadedListener listener,
                            @Nullable NativeAdOptions options,
                            @Nullable AdListener adListener) {
        Preconditions.checkNotEmpty(adUnitId, "AdUnit id cannot be empty.");
        Preconditions.checkNotNull(listener, "NativeAd listener cannot be null.");
        synchronized (nativeLock) {
            if (!nativeAds.containsKey(adUnitId)) {
                NativeAdHolder holder = new NativeAdHolder(adUnitId);
                nativeAds.put(adUnitId, holder);
            }
        }
        AdLoader.Builder loader = new AdLoader.Builder(activity, adUnitId)
                .forNativeAd(ad -> deliverNativeAd(adUnitId, listener, ad));
        if (options != null) {
            loader.withNativeAdOptions(options);
        }
        if (adListener != null) {
            loader.withAdListener(adListener);
        }

        AdLoader adLoader = loader.build();
        AdRequest adRequest = new AdRequest.Builder().build();
        adLoader.loadAd(adRequest);
    }

    @Override
    public void setNativeAd(@NonNull String adUnitId, @NonNull NativeAd.OnNativeAdLoadedListener listener) {
        setNativeAd(adUnitId, listener, null, null);
    }

    @Override
    public void cleanNativeAd(@NonNull String adUnitId) {
        NativeAd nativeAd;
        synchronized (nativeLock) {
            NativeAdHolder holder = nativeAds.get(adUnitId);
            Preconditions.checkNotNull(holder, "The Native Ad is not set." + adUnitId);
            nativeAd = holder.nativeAd;
        }
        if (nativeAd != null) {
            nativeAd.destroy();
        } else {
            Log.w("EeveeAdmobImpl", "The native ad wasn't ready yet.");
        }
    }
}

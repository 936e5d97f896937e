/*
 * Injects a VideoFragment with five dependencies. A child-fragment injector is handed to the
 * DaggerFragment setter. A ViewModelProvider.Factory, AppUtil, IntentUtil and MainActivity are
 * written straight into the fragment's fields. Providers are captured at construction and resolved
 * once each inside injectMembers, so no dependency is requested until a fragment is injected. Each
 * field has its own public static setter, which injectMembers reuses, so writing one field alone
 * or all five together goes through the same assignment.
 */
package com.brarefen.ui.main.video;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.ui.main.main.MainActivity;
import com.brarefen.util.AppUtil;
import com.brarefen.util.IntentUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoFragment_MembersInjector implements MembersInjector<VideoFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<AppUtil> appUtilProvider;

    private final Provider<IntentUtil> intentUtilProvider;

    /**
     * Queried once per injection. If this provider returns different activity objects over time,
     * fragments injected at different times hold different activities.
     */
    private final Provider<MainActivity> mainActivityProvider;

    public VideoFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppUtil> appUtilProvider,
            Provider<IntentUtil> intentUtilProvider,
            Provider<MainActivity> mainActivityProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.appUtilProvider = appUtilProvider;
        this.intentUtilProvider = intentUtilProvider;
        this.mainActivityProvider = mainActivityProvider;
    }

    public static MembersInjector<VideoFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<AppUtil> appUtilProvider,
            Provider<IntentUtil> intentUtilProvider,
            Provider<MainActivity> mainActivityProvider) {
        return new VideoFragment_MembersInjector(
                childFragmentInjectorProvider,
                viewModelFactoryProvider,
                appUtilProvider,
                intentUtilProvider,
                mainActivityProvider);
    }

    /**
     * The order is fixed: inherited child injector first, then view model factory, AppUtil,
     * IntentUtil, and the activity last. If a get() throws midway, the remaining fields are left
     * untouched.
     */
    @Override
    public void injectMembers(VideoFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectAppUtil(instance, appUtilProvider.get());
        injectIntentUtil(instance, intentUtilProvider.get());
        injectMainActivity(instance, mainActivityProvider.get());
    }

    public static void injectViewModelFactory(
            VideoFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the argument as given. Like every setter here, it does not check for null.
     */
    public static void injectAppUtil(VideoFragment instance, AppUtil appUtil) {
        instance.appUtil = appUtil;
    }

    public static void injectIntentUtil(VideoFragment instance, IntentUtil intentUtil) {
        instance.intentUtil = intentUtil;
    }

    /**
     * Direct assignment, so the fragment's mainActivity field must stay non-private and reachable
     * from this package.
     */
    public static void injectMainActivity(VideoFragment instance, MainActivity mainActivity) {
        instance.mainActivity = mainActivity;
    }
}

/*
 * Injects a HomeFragment's five dependencies. Construction stores one provider per dependency.
 * injectMembers then resolves each in turn and writes it into the fragment. It starts with the
 * child-fragment injector through the DaggerFragment setter, then sets the intent and system
 * helpers, the ViewModel factory and the MainActivity. Each static inject method performs one
 * field write on its own.
 */
package com.brarefen.ui.main.home;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.ui.main.main.MainActivity;
import com.brarefen.util.IntentUtil;
import com.brarefen.util.SystemUtil;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<IntentUtil> intentUtilProvider;

    private final Provider<SystemUtil> systemUtilProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<MainActivity> mainActivityProvider;

    public HomeFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<IntentUtil> intentUtilProvider, Provider<SystemUtil> systemUtilProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainActivity> mainActivityProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.intentUtilProvider = intentUtilProvider;
        this.systemUtilProvider = systemUtilProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mainActivityProvider = mainActivityProvider;
    }

    public static MembersInjector<HomeFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<IntentUtil> intentUtilProvider, Provider<SystemUtil> systemUtilProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainActivity> mainActivityProvider) {
        return new HomeFragment_MembersInjector(childFragmentInjectorProvider, intentUtilProvider, systemUtilProvider, viewModelFactoryProvider, mainActivityProvider);
    }

    @Override
    public void injectMembers(HomeFragment instance) {
        // Base-class injection goes first, so the DaggerFragment part is complete before
        // HomeFragment's own fields are filled.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // Each provider's get() is called once per injection in this fixed order; a provider that
        // throws leaves the later fields unset.
        injectIntentUtil(instance, intentUtilProvider.get());
        injectSystemUtil(instance, systemUtilProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMainActivity(instance, mainActivityProvider.get());
    }

    /**
     * Direct field write from the same package, so intentUtil in HomeFragment cannot be private.
     */
    public static void injectIntentUtil(HomeFragment instance, IntentUtil intentUtil) {
        instance.intentUtil = intentUtil;
    }

    /**
     * Same pattern for systemUtil; it replaces any value already in the field.
     */
    public static void injectSystemUtil(HomeFragment instance, SystemUtil systemUtil) {
        instance.systemUtil = systemUtil;
    }

    /**
     * Stores the ViewModelProvider.Factory; calling this again overwrites the earlier factory.
     */
    public static void injectViewModelFactory(HomeFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores whatever MainActivity the component resolves; a second injection replaces it.
     */
    public static void injectMainActivity(HomeFragment instance, MainActivity mainActivity) {
        instance.mainActivity = mainActivity;
    }
}

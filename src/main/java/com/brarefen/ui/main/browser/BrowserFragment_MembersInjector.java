/*
 * Injects a BrowserFragment's dependencies. The constructor, or create, stores three providers.
 * injectMembers draws one value from each and writes it into the fragment: first the
 * child-fragment injector through the DaggerFragment setter, then the ViewModel factory and
 * MainActivity fields. The static inject methods each perform one of these writes on their own and
 * need no instance of this class.
 */
package com.brarefen.ui.main.browser;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.ui.main.main.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class BrowserFragment_MembersInjector implements MembersInjector<BrowserFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    private final Provider<MainActivity> mainActivityProvider;

    public BrowserFragment_MembersInjector(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainActivity> mainActivityProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mainActivityProvider = mainActivityProvider;
    }

    public static MembersInjector<BrowserFragment> create(Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider, Provider<ViewModelProvider.Factory> viewModelFactoryProvider, Provider<MainActivity> mainActivityProvider) {
        return new BrowserFragment_MembersInjector(childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityProvider);
    }

    @Override
    public void injectMembers(BrowserFragment instance) {
        // Base-class injection runs first, so the inherited DaggerFragment field is set before the
        // fragment's own fields.
        DaggerFragment_MembersInjector.injectChildFragmentInjector(instance, childFragmentInjectorProvider.get());
        // Each provider is resolved once per injection in this fixed order; if one throws, the
        // fields after it stay unset.
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMainActivity(instance, mainActivityProvider.get());
    }

    /**
     * Writes the field directly from this package, so viewModelFactory in BrowserFragment cannot
     * be private.
     */
    public static void injectViewModelFactory(BrowserFragment instance,
            ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Stores the MainActivity that the component resolves; injecting again overwrites the earlier
     * reference.
     */
    public static void injectMainActivity(BrowserFragment instance, MainActivity mainActivity) {
        instance.mainActivity = mainActivity;
    }
}

/*
 * Injects a ProgressFragment with three values. A child-fragment injector goes through the
 * DaggerFragment setter, and a ViewModelProvider.Factory and a MainActivity are written straight
 * into the fragment's fields. The injector holds only providers. Each provider is resolved once
 * per injectMembers call, in the order child injector, view model factory, activity, so the
 * fragment gets whatever MainActivity the provider yields at that moment.
 */
package com.brarefen.ui.main.progress;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.ui.main.main.MainActivity;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class ProgressFragment_MembersInjector implements MembersInjector<ProgressFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    /**
     * Queried only during injectMembers, never at construction, so building this injector does not
     * itself require a MainActivity.
     */
    private final Provider<MainActivity> mainActivityProvider;

    public ProgressFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MainActivity> mainActivityProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
        this.mainActivityProvider = mainActivityProvider;
    }

    public static MembersInjector<ProgressFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
            Provider<MainActivity> mainActivityProvider) {
        return new ProgressFragment_MembersInjector(
                childFragmentInjectorProvider, viewModelFactoryProvider, mainActivityProvider);
    }

    /**
     * The fixed order is inherited injector, view model factory, activity. If a provider throws,
     * the fields after it keep whatever values they held before.
     */
    @Override
    public void injectMembers(ProgressFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
        injectMainActivity(instance, mainActivityProvider.get());
    }

    public static void injectViewModelFactory(
            ProgressFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }

    /**
     * Plain assignment with no checks. Like the other setters, it needs a field visible from this
     * package for the direct write to compile.
     */
    public static void injectMainActivity(ProgressFragment instance, MainActivity mainActivity) {
        instance.mainActivity = mainActivity;
    }
}

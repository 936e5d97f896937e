/*
 * Injects a VideoPlayerFragment with two values. A child-fragment injector is passed to the
 * DaggerFragment setter, and a ViewModelProvider.Factory is written straight into the fragment's
 * viewModelFactory field. Both providers are kept from construction, and each is asked for a value
 * once per injectMembers call, so injecting again queries them again.
 */
package com.brarefen.ui.main.player;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class VideoPlayerFragment_MembersInjector
        implements MembersInjector<VideoPlayerFragment> {
    private final Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public VideoPlayerFragment_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.childFragmentInjectorProvider = childFragmentInjectorProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<VideoPlayerFragment> create(
            Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new VideoPlayerFragment_MembersInjector(
                childFragmentInjectorProvider, viewModelFactoryProvider);
    }

    /**
     * The inherited member is set before the fragment's own field. A throw from the first get()
     * leaves viewModelFactory unassigned.
     */
    @Override
    public void injectMembers(VideoPlayerFragment instance) {
        DaggerFragment_MembersInjector.injectChildFragmentInjector(
                instance, childFragmentInjectorProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Static, so the factory can be assigned without going through the providers. The argument is
     * stored unchecked, null included.
     */
    public static void injectViewModelFactory(
            VideoPlayerFragment instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

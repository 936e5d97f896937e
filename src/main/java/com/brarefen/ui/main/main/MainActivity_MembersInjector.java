/*
 * Fills the dependency fields of an existing MainActivity from four providers held for the
 * injector's lifetime. The constructor and create only store the providers. Nothing is resolved
 * until injectMembers runs, which calls each provider's get() once per injection and hands each
 * result to a setter. The two fragment-injector values go through the DaggerAppCompatActivity
 * setters. The fragment factory and the ViewModel factory are written straight into
 * package-visible fields by the static inject methods below.
 */
package com.brarefen.ui.main.main;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.brarefen.util.fragment.FragmentFactory;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
    /**
     * The two injector providers differ only in fragment type: this one serves androidx fragments,
     * the next one the platform android.app.Fragment class.
     */
    private final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private final Provider<DispatchingAndroidInjector<android.app.Fragment>>
            frameworkFragmentInjectorProvider;

    private final Provider<FragmentFactory> fragmentFactoryProvider;

    private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public MainActivity_MembersInjector(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<FragmentFactory> fragmentFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.supportFragmentInjectorProvider = supportFragmentInjectorProvider;
        this.frameworkFragmentInjectorProvider = frameworkFragmentInjectorProvider;
        this.fragmentFactoryProvider = fragmentFactoryProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    /**
     * Does the same as the constructor but returns the MembersInjector interface, so callers
     * depend only on that type.
     */
    public static MembersInjector<MainActivity> create(
            Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider,
            Provider<DispatchingAndroidInjector<android.app.Fragment>>
                    frameworkFragmentInjectorProvider,
            Provider<FragmentFactory> fragmentFactoryProvider,
            Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new MainActivity_MembersInjector(
                supportFragmentInjectorProvider,
                frameworkFragmentInjectorProvider,
                fragmentFactoryProvider,
                viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(MainActivity instance) {
        // Inherited fields are set before the activity's own fields. If any get() call throws,
        // every field after it in this sequence stays unset, leaving the activity partly injected.
        DaggerAppCompatActivity_MembersInjector.injectSupportFragmentInjector(
                instance, supportFragmentInjectorProvider.get());
        DaggerAppCompatActivity_MembersInjector.injectFrameworkFragmentInjector(
                instance, frameworkFragmentInjectorProvider.get());
        injectFragmentFactory(instance, fragmentFactoryProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Public and static, so one field can be set without building the whole injector. The value is
     * stored as given with no null check. The direct write compiles only while the field is not
     * private.
     */
    public static void injectFragmentFactory(
            MainActivity instance, FragmentFactory fragmentFactory) {
        instance.fragmentFactory = fragmentFactory;
    }

    public static void injectViewModelFactory(
            MainActivity instance, ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

/*
 * Makes BrowserFragment injectable through Dagger's Android injection. Its subcomponent builder
 * goes into a map of injector factories keyed by the fragment's class, and the dispatching
 * injector reads that map.
 */
package com.brarefen.di.module.activity;

import com.brarefen.di.FragmentScoped;
import com.brarefen.ui.main.browser.BrowserFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindBrowserFragment.BrowserFragmentSubcomponent.class)
public abstract class MainModule_BindBrowserFragment {
    private MainModule_BindBrowserFragment() {
    }

    /**
     * Binds the builder itself as the map value, so each lookup under this key gives a builder for
     * a new fragment-scoped subcomponent.
     */
    @Binds
    @IntoMap
    @ClassKey(BrowserFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(BrowserFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface BrowserFragmentSubcomponent extends AndroidInjector<BrowserFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<BrowserFragment> {
        }
    }
}

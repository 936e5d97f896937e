/*
 * Registers HomeFragment with Dagger's Android injection. It puts the fragment's subcomponent
 * builder into the class-keyed map of injector factories, which a dispatching injector reads when
 * a HomeFragment asks to be injected.
 */
package com.brarefen.di.module.activity;

import com.brarefen.di.FragmentScoped;
import com.brarefen.ui.main.home.HomeFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindHomeFragment.HomeFragmentSubcomponent.class)
public abstract class MainModule_BindHomeFragment {
    private MainModule_BindHomeFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(HomeFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(HomeFragmentSubcomponent.Builder builder);

    /**
     * FragmentScoped bindings are cached per subcomponent instance, so they last as long as that
     * one fragment's injector.
     */
    @FragmentScoped
    @Subcomponent
    public interface HomeFragmentSubcomponent extends AndroidInjector<HomeFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<HomeFragment> {
        }
    }
}

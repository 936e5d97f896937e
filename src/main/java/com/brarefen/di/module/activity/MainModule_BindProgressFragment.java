/*
 * Registers ProgressFragment for Dagger's Android injection. It contributes a subcomponent builder
 * to the class-keyed map of injector factories, so a dispatching injector can build a
 * fragment-scoped injector for ProgressFragment.
 */
package com.brarefen.di.module.activity;

import com.brarefen.di.FragmentScoped;
import com.brarefen.ui.main.progress.ProgressFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindProgressFragment.ProgressFragmentSubcomponent.class)
public abstract class MainModule_BindProgressFragment {
    /**
     * The private constructor stops anyone from creating this module, which only declares
     * bindings; Dagger reads its annotations and its abstract method.
     */
    private MainModule_BindProgressFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(ProgressFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(ProgressFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface ProgressFragmentSubcomponent extends AndroidInjector<ProgressFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<ProgressFragment> {
        }
    }
}

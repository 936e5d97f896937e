/*
 * Lets a MainActivity be injected: the builder of a nested subcomponent is placed in the
 * injector-factory map under the MainActivity class key. dagger.android looks up that key, builds
 * one subcomponent per activity and injects the activity through it.
 */
package com.brarefen.di.module;

import com.brarefen.di.ActivityScoped;
import com.brarefen.di.module.activity.MainModule;
import com.brarefen.ui.main.main.MainActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindMainActivity$app_release.MainActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindMainActivity$app_release {
    private ActivityBindingModule_BindMainActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(MainActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(MainActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent(
            modules = MainModule.class
    )
    public interface MainActivitySubcomponent extends AndroidInjector<MainActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<MainActivity> {}
    }
}

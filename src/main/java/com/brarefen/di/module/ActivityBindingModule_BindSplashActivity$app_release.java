/*
 * Registers SplashActivity the same way: its subcomponent builder goes into the injector-factory
 * map under the SplashActivity class key, where dagger.android finds it whenever the activity asks
 * to be injected.
 */
package com.brarefen.di.module;

import com.brarefen.di.ActivityScoped;
import com.brarefen.ui.main.splash.SplashActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindSplashActivity$app_release.SplashActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindSplashActivity$app_release {
    private ActivityBindingModule_BindSplashActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(SplashActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(SplashActivitySubcomponent.Builder builder);

    @ActivityScoped
    @Subcomponent
    public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
    }
}

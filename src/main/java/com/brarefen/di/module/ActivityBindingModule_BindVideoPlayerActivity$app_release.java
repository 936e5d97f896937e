/*
 * Registers VideoPlayerActivity for injection by putting its subcomponent builder into the
 * injector-factory map under the VideoPlayerActivity class key; dagger.android builds a
 * subcomponent from it for each activity to be injected.
 */
package com.brarefen.di.module;

import com.brarefen.di.ActivityScoped;
import com.brarefen.di.module.activity.VideoPlayerModule;
import com.brarefen.ui.main.player.VideoPlayerActivity;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = ActivityBindingModule_BindVideoPlayerActivity$app_release.VideoPlayerActivitySubcomponent.class)
public abstract class ActivityBindingModule_BindVideoPlayerActivity$app_release {
    private ActivityBindingModule_BindVideoPlayerActivity$app_release() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoPlayerActivity.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerActivitySubcomponent.Builder builder);

    /**
     * VideoPlayerModule's bindings exist only inside this subcomponent, not in the parent graph.
     */
    @ActivityScoped
    @Subcomponent(
            modules = VideoPlayerModule.class
    )
    public interface VideoPlayerActivitySubcomponent extends AndroidInjector<VideoPlayerActivity> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPlayerActivity> {}
    }
}

/*
 * Registers VideoPlayerFragment for Dagger's Android injection. Its subcomponent builder enters
 * the map of injector factories keyed by fragment class, so a dispatching injector can create a
 * fragment-scoped subcomponent for each VideoPlayerFragment it injects.
 */
package com.brarefen.di.module.activity;

import com.brarefen.di.FragmentScoped;
import com.brarefen.ui.main.player.VideoPlayerFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = VideoPlayerModule_BindVideoPlayerFragment.VideoPlayerFragmentSubcomponent.class)
public abstract class VideoPlayerModule_BindVideoPlayerFragment {
    private VideoPlayerModule_BindVideoPlayerFragment() {
    }

    /**
     * The ClassKey has to name the concrete fragment class exactly, because the dispatching lookup
     * matches on that class.
     */
    @Binds
    @IntoMap
    @ClassKey(VideoPlayerFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoPlayerFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface VideoPlayerFragmentSubcomponent extends AndroidInjector<VideoPlayerFragment> {
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoPlayerFragment> {
        }
    }
}

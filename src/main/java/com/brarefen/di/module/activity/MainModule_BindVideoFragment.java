/*
 * Lets Dagger's Android injection handle VideoFragment. The fragment's subcomponent builder is
 * stored under VideoFragment's class key in the multibound map of injector factories, and a
 * dispatching injector looks it up there.
 */
package com.brarefen.di.module.activity;

import com.brarefen.di.FragmentScoped;
import com.brarefen.ui.main.video.VideoFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = MainModule_BindVideoFragment.VideoFragmentSubcomponent.class)
public abstract class MainModule_BindVideoFragment {
    private MainModule_BindVideoFragment() {
    }

    @Binds
    @IntoMap
    @ClassKey(VideoFragment.class)
    abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(VideoFragmentSubcomponent.Builder builder);

    @FragmentScoped
    @Subcomponent
    public interface VideoFragmentSubcomponent extends AndroidInjector<VideoFragment> {
        /**
         * The builder extends AndroidInjector.Builder, which takes the VideoFragment instance as
         * its seed before build creates the subcomponent.
         */
        @Subcomponent.Builder
        abstract class Builder extends AndroidInjector.Builder<VideoFragment> {
        }
    }
}

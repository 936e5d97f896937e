/*
 * Has dagger-android generate one subcomponent and injector for each of the three activities, so
 * each activity's fields are injected from its own subcomponent. The subcomponents carry
 * ActivityScoped, so scoped bindings in them last as long as one activity instance. Main and
 * VideoPlayer add their own modules to their subcomponents, while Splash uses only the parent
 * graph.
 */
package com.brarefen.di.module

import com.brarefen.di.ActivityScoped
import com.brarefen.di.module.activity.MainModule
import com.brarefen.di.module.activity.VideoPlayerModule
import com.brarefen.ui.main.main.MainActivity
import com.brarefen.ui.main.player.VideoPlayerActivity
import com.brarefen.ui.main.splash.SplashActivity
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class ActivityBindingModule {

    @ActivityScoped
    @ContributesAndroidInjector
    internal abstract fun bindSplashActivity(): SplashActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [(MainModule::class)])
    internal abstract fun bindMainActivity(): MainActivity

    @ActivityScoped
    @ContributesAndroidInjector(modules = [(VideoPlayerModule::class)])
    internal abstract fun bindVideoPlayerActivity(): VideoPlayerActivity
}

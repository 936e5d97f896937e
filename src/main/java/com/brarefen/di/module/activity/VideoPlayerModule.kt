/*
 * Dagger module that builds a fragment-scoped injector, so VideoPlayerFragment instances can be
 * injected through dagger.android.
 */
package com.brarefen.di.module.activity

import com.brarefen.di.FragmentScoped
import com.brarefen.ui.main.player.VideoPlayerFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class VideoPlayerModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVideoPlayerFragment(): VideoPlayerFragment
}

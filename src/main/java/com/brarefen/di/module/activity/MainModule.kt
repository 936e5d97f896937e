/*
 * Dagger bindings for the main activity's screens. Each ContributesAndroidInjector method
 * generates a fragment-scoped subcomponent, so the browser, progress, video and home fragments can
 * be injected, with one scope per fragment instance. FragmentFactoryImpl is bound as
 * FragmentFactory once per activity scope.
 */
package com.brarefen.di.module.activity

import com.brarefen.di.ActivityScoped
import com.brarefen.di.FragmentScoped
import com.brarefen.ui.main.browser.BrowserFragment
import com.brarefen.ui.main.home.HomeFragment
import com.brarefen.ui.main.progress.ProgressFragment
import com.brarefen.ui.main.video.VideoFragment
import com.brarefen.util.fragment.FragmentFactory
import com.brarefen.util.fragment.FragmentFactoryImpl

import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

@Module
abstract class MainModule {

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindBrowserFragment(): BrowserFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindProgressFragment(): ProgressFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindVideoFragment(): VideoFragment

    @FragmentScoped
    @ContributesAndroidInjector
    abstract fun bindHomeFragment(): HomeFragment

    /**
     * Binds only aliases the type, so FragmentFactoryImpl must itself be injectable.
     */
    @ActivityScoped
    @Binds
    abstract fun bindFragmentFactory(fragmentFactory: FragmentFactoryImpl): FragmentFactory
}

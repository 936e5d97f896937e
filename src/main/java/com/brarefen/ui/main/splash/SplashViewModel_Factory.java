/*
 * Dagger factory that makes a new SplashViewModel, which takes no arguments, on each get call.
 * create hands out the one shared factory instance.
 */
package com.brarefen.ui.main.splash;

import dagger.internal.Factory;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
    /**
     * The factory holds no state, so this single instance serves every caller of create.
     */
    private static final SplashViewModel_Factory INSTANCE = new SplashViewModel_Factory();

    @Override
    public SplashViewModel get() {
        return provideInstance();
    }

    public static SplashViewModel provideInstance() {
        return new SplashViewModel();
    }

    public static SplashViewModel_Factory create() {
        return INSTANCE;
    }

    public static SplashViewModel newSplashViewModel() {
        return new SplashViewModel();
    }
}

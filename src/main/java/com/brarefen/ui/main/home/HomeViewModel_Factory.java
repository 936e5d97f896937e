/*
 * Supplies HomeViewModel instances built from a shortcut-app repository and a scheduler set. get()
 * delegates to provideInstance, which resolves both providers and calls the constructor, so every
 * call yields a new view model. create builds the factory from providers, and newHomeViewModel
 * builds from values already in hand.
 */
package com.brarefen.ui.main.home;

import com.brarefen.data.repository.ShortcutAppRepository;
import com.brarefen.util.scheduler.BaseSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
    private final Provider<ShortcutAppRepository> shortCutAppRepositoryProvider;

    private final Provider<BaseSchedulers> baseSchedulersProvider;

    public HomeViewModel_Factory(Provider<ShortcutAppRepository> shortCutAppRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        this.shortCutAppRepositoryProvider = shortCutAppRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
    }

    @Override
    public HomeViewModel get() {
        return provideInstance(shortCutAppRepositoryProvider, baseSchedulersProvider);
    }

    public static HomeViewModel provideInstance(
            Provider<ShortcutAppRepository> shortCutAppRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        // Resolves the repository, then the schedulers, and passes them by position to the
        // HomeViewModel constructor.
        return new HomeViewModel(shortCutAppRepositoryProvider.get(), baseSchedulersProvider.get());
    }

    public static HomeViewModel_Factory create(
            Provider<ShortcutAppRepository> shortCutAppRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        return new HomeViewModel_Factory(shortCutAppRepositoryProvider, baseSchedulersProvider);
    }

    /**
     * Bypasses the providers entirely; the caller supplies both dependencies directly.
     */
    public static HomeViewModel newHomeViewModel(ShortcutAppRepository shortCutAppRepository,
            BaseSchedulers baseSchedulers) {
        return new HomeViewModel(shortCutAppRepository, baseSchedulers);
    }
}

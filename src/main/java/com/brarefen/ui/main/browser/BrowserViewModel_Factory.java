/*
 * Builds BrowserViewModel instances from four dependencies: the top pages, config and video
 * repositories plus a scheduler set. get() delegates to provideInstance, which resolves each
 * provider and calls the constructor. create wraps the providers into a factory, and
 * newBrowserViewModel builds directly from values that are already resolved.
 */
package com.brarefen.ui.main.browser;

import com.brarefen.data.repository.ConfigRepository;
import com.brarefen.data.repository.TopPagesRepository;
import com.brarefen.data.repository.VideoRepository;
import com.brarefen.util.scheduler.BaseSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrowserViewModel_Factory implements Factory<BrowserViewModel> {
    private final Provider<TopPagesRepository> topPagesRepositoryProvider;

    private final Provider<ConfigRepository> configRepositoryProvider;

    private final Provider<VideoRepository> videoRepositoryProvider;

    private final Provider<BaseSchedulers> baseSchedulersProvider;

    public BrowserViewModel_Factory(Provider<TopPagesRepository> topPagesRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<VideoRepository> videoRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        this.topPagesRepositoryProvider = topPagesRepositoryProvider;
        this.configRepositoryProvider = configRepositoryProvider;
        this.videoRepositoryProvider = videoRepositoryProvider;
        this.baseSchedulersProvider = baseSchedulersProvider;
    }

    @Override
    public BrowserViewModel get() {
        return provideInstance(topPagesRepositoryProvider, configRepositoryProvider, videoRepositoryProvider, baseSchedulersProvider);
    }

    public static BrowserViewModel provideInstance(
            Provider<TopPagesRepository> topPagesRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<VideoRepository> videoRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        // Arguments are passed by position, so they must follow the order of the BrowserViewModel
        // constructor's parameters. Each provider's get() runs once for each view model built.
        return new BrowserViewModel(
                topPagesRepositoryProvider.get(),
                configRepositoryProvider.get(),
                videoRepositoryProvider.get(),
                baseSchedulersProvider.get()
        );
    }

    /**
     * Does the same as the constructor and gives a static way to build the factory from providers.
     */
    public static BrowserViewModel_Factory create(
            Provider<TopPagesRepository> topPagesRepositoryProvider,
            Provider<ConfigRepository> configRepositoryProvider,
            Provider<VideoRepository> videoRepositoryProvider,
            Provider<BaseSchedulers> baseSchedulersProvider) {
        return new BrowserViewModel_Factory(topPagesRepositoryProvider, configRepositoryProvider, videoRepositoryProvider, baseSchedulersProvider);
    }

    /**
     * Skips the providers and builds from instances the caller already holds, in the same
     * parameter order.
     */
    public static BrowserViewModel newBrowserViewModel(TopPagesRepository topPagesRepository,
            ConfigRepository configRepository, VideoRepository videoRepository,
            BaseSchedulers baseSchedulers) {
        return new BrowserViewModel(topPagesRepository, configRepository, videoRepository, baseSchedulers);
    }
}

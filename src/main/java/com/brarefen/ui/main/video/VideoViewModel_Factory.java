/*
 * Creates VideoViewModel instances from a LocalVideoRepository and a BaseSchedulers. get()
 * forwards the two stored providers to provideInstance, which pulls one value from each,
 * repository first, and calls the constructor, so each get() yields a new view model. create wraps
 * the providers in a new factory. newVideoViewModel builds the view model directly from values
 * already resolved.
 */
package com.brarefen.ui.main.video;

import com.brarefen.data.repository.LocalVideoRepository;
import com.brarefen.util.scheduler.BaseSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoViewModel_Factory implements Factory<VideoViewModel> {
  private final Provider<LocalVideoRepository> localVideoRepositoryProvider;

  private final Provider<BaseSchedulers> baseSchedulersProvider;

  public VideoViewModel_Factory(Provider<LocalVideoRepository> localVideoRepositoryProvider,
      Provider<BaseSchedulers> baseSchedulersProvider) {
    this.localVideoRepositoryProvider = localVideoRepositoryProvider;
    this.baseSchedulersProvider = baseSchedulersProvider;
  }

  @Override
  public VideoViewModel get() {
    return provideInstance(localVideoRepositoryProvider, baseSchedulersProvider);
  }

  /**
   * Static, so code that holds the providers but no factory builds a view model the same way get()
   * does.
   */
  public static VideoViewModel provideInstance(
      Provider<LocalVideoRepository> localVideoRepositoryProvider,
      Provider<BaseSchedulers> baseSchedulersProvider) {
    return new VideoViewModel(localVideoRepositoryProvider.get(), baseSchedulersProvider.get());
  }

  public static VideoViewModel_Factory create(
      Provider<LocalVideoRepository> localVideoRepositoryProvider,
      Provider<BaseSchedulers> baseSchedulersProvider) {
    return new VideoViewModel_Factory(localVideoRepositoryProvider, baseSchedulersProvider);
  }

  /**
   * Skips the providers and constructs the view model from the two given objects as they are.
   */
  public static VideoViewModel newVideoViewModel(LocalVideoRepository localVideoRepository,
      BaseSchedulers baseSchedulers) {
    return new VideoViewModel(localVideoRepository, baseSchedulers);
  }
}

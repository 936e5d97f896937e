/*
 * Creates ProgressViewModel instances from a DownloadManager, a BaseSchedulers and a
 * ProgressRepository. The factory stores the three providers, and on each get() it passes them to
 * provideInstance. provideInstance asks each provider for a value and calls the constructor,
 * evaluating the arguments left to right: download manager, schedulers, then repository.
 * newProgressViewModel performs the same construction from values already in hand, and create
 * builds a new factory on every call.
 */
package com.brarefen.ui.main.progress;

import android.app.DownloadManager;

import com.brarefen.data.repository.ProgressRepository;
import com.brarefen.util.scheduler.BaseSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressViewModel_Factory implements Factory<ProgressViewModel> {
  private final Provider<DownloadManager> downloadManagerProvider;

  private final Provider<BaseSchedulers> baseSchedulersProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  public ProgressViewModel_Factory(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BaseSchedulers> baseSchedulersProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    this.downloadManagerProvider = downloadManagerProvider;
    this.baseSchedulersProvider = baseSchedulersProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  /**
   * Each call constructs a new ProgressViewModel. Whether its dependencies are shared between view
   * models depends on what the providers return.
   */
  @Override
  public ProgressViewModel get() {
    return provideInstance(downloadManagerProvider, baseSchedulersProvider, progressRepositoryProvider);
  }

  /**
   * Static, so code holding the three providers but no factory builds the view model exactly as
   * get() does. If a get() call throws, no view model is built.
   */
  public static ProgressViewModel provideInstance(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BaseSchedulers> baseSchedulersProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new ProgressViewModel(downloadManagerProvider.get(), baseSchedulersProvider.get(), progressRepositoryProvider.get());
  }

  public static ProgressViewModel_Factory create(
      Provider<DownloadManager> downloadManagerProvider,
      Provider<BaseSchedulers> baseSchedulersProvider,
      Provider<ProgressRepository> progressRepositoryProvider) {
    return new ProgressViewModel_Factory(downloadManagerProvider, baseSchedulersProvider, progressRepositoryProvider);
  }

  /**
   * Bypasses the providers entirely and passes the given objects to the constructor unchanged.
   */
  public static ProgressViewModel newProgressViewModel(DownloadManager downloadManager,
      BaseSchedulers baseSchedulers, ProgressRepository progressRepository) {
    return new ProgressViewModel(downloadManager, baseSchedulers, progressRepository);
  }
}

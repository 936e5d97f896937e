/*
 * Builds VideoLocalDataSource objects for Dagger: get forwards the stored provider to
 * provideInstance, which pulls a VideoDao and constructs a new data source per call.
 */
package com.brarefen.data.local;

import com.brarefen.data.local.room.dao.VideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoLocalDataSource_Factory implements Factory<VideoLocalDataSource> {
  private final Provider<VideoDao> videoDaoProvider;

  public VideoLocalDataSource_Factory(Provider<VideoDao> videoDaoProvider) {
    this.videoDaoProvider = videoDaoProvider;
  }

  @Override
  public VideoLocalDataSource get() {
    return provideInstance(videoDaoProvider);
  }

  public static VideoLocalDataSource provideInstance(Provider<VideoDao> videoDaoProvider) {
    return new VideoLocalDataSource(videoDaoProvider.get());
  }

  /**
   * Keeps the provider unevaluated until get runs.
   */
  public static VideoLocalDataSource_Factory create(Provider<VideoDao> videoDaoProvider) {
    return new VideoLocalDataSource_Factory(videoDaoProvider);
  }

  /**
   * Used when a VideoDao is already in hand, so no provider is consulted.
   */
  public static VideoLocalDataSource newVideoLocalDataSource(VideoDao videoDao) {
    return new VideoLocalDataSource(videoDao);
  }
}

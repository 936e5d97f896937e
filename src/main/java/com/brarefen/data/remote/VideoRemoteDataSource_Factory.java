/*
 * Supplies VideoRemoteDataSource instances to Dagger from a VideoService provider. Every get()
 * call resolves the service again and constructs a new data source, so this class holds no
 * instance of its own. create wraps a provider, and newVideoRemoteDataSource builds from a service
 * that is already resolved.
 */
package com.brarefen.data.remote;

import com.brarefen.data.remote.service.VideoService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRemoteDataSource_Factory implements Factory<VideoRemoteDataSource> {
  private final Provider<VideoService> videoServiceProvider;

  public VideoRemoteDataSource_Factory(Provider<VideoService> videoServiceProvider) {
    this.videoServiceProvider = videoServiceProvider;
  }

  @Override
  public VideoRemoteDataSource get() {
    return provideInstance(videoServiceProvider);
  }

  public static VideoRemoteDataSource provideInstance(
      Provider<VideoService> videoServiceProvider) {
    // Resolution is lazy: the service is requested only here.
    return new VideoRemoteDataSource(videoServiceProvider.get());
  }

  public static VideoRemoteDataSource_Factory create(
      Provider<VideoService> videoServiceProvider) {
    return new VideoRemoteDataSource_Factory(videoServiceProvider);
  }

  public static VideoRemoteDataSource newVideoRemoteDataSource(VideoService videoService) {
    return new VideoRemoteDataSource(videoService);
  }
}

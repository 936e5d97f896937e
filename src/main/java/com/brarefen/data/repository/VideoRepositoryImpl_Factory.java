/*
 * Supplies VideoRepositoryImpl instances to Dagger from a local and a remote VideoRepository. Each
 * get() call resolves both providers and constructs a new repository, with no caching in this
 * class. create keeps the two providers, and newVideoRepositoryImpl builds from sources already
 * resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VideoRepositoryImpl_Factory implements Factory<VideoRepositoryImpl> {
  private final Provider<VideoRepository> localDataSourceProvider;

  private final Provider<VideoRepository> remoteDataSourceProvider;

  // Both providers have the same type, so order alone tells them apart: local first, remote
  // second.
  public VideoRepositoryImpl_Factory(Provider<VideoRepository> localDataSourceProvider,
      Provider<VideoRepository> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public VideoRepositoryImpl get() {
    return provideInstance(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static VideoRepositoryImpl provideInstance(
      Provider<VideoRepository> localDataSourceProvider,
      Provider<VideoRepository> remoteDataSourceProvider) {
    // Swapping these arguments would still compile but would reverse which source the repository
    // treats as local.
    return new VideoRepositoryImpl(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static VideoRepositoryImpl_Factory create(
      Provider<VideoRepository> localDataSourceProvider,
      Provider<VideoRepository> remoteDataSourceProvider) {
    return new VideoRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static VideoRepositoryImpl newVideoRepositoryImpl(VideoRepository localDataSource,
      VideoRepository remoteDataSource) {
    return new VideoRepositoryImpl(localDataSource, remoteDataSource);
  }
}

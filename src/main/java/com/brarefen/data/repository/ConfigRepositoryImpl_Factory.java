/*
 * Supplies ConfigRepositoryImpl instances to Dagger by combining a local and a remote
 * ConfigRepository. get() resolves both providers on each call and builds a new repository, so
 * nothing is cached. create stores the two providers, and newConfigRepositoryImpl takes both
 * sources already resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRepositoryImpl_Factory implements Factory<ConfigRepositoryImpl> {
  private final Provider<ConfigRepository> localDataSourceProvider;

  private final Provider<ConfigRepository> remoteDataSourceProvider;

  // Both providers share one type, so the compiler cannot catch a swap; local must come first and
  // remote second.
  public ConfigRepositoryImpl_Factory(Provider<ConfigRepository> localDataSourceProvider,
      Provider<ConfigRepository> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public ConfigRepositoryImpl get() {
    return provideInstance(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ConfigRepositoryImpl provideInstance(
      Provider<ConfigRepository> localDataSourceProvider,
      Provider<ConfigRepository> remoteDataSourceProvider) {
    // The argument order passed on here decides which source the repository treats as local.
    return new ConfigRepositoryImpl(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static ConfigRepositoryImpl_Factory create(
      Provider<ConfigRepository> localDataSourceProvider,
      Provider<ConfigRepository> remoteDataSourceProvider) {
    return new ConfigRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static ConfigRepositoryImpl newConfigRepositoryImpl(
      ConfigRepository localDataSource, ConfigRepository remoteDataSource) {
    return new ConfigRepositoryImpl(localDataSource, remoteDataSource);
  }
}

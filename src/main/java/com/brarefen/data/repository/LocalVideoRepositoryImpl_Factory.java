/*
 * Supplies LocalVideoRepositoryImpl instances to Dagger around a single LocalVideoRepository
 * source. Each get() call resolves that source from the provider and wraps it in a new repository,
 * with no caching here. create keeps the provider, and newLocalVideoRepositoryImpl wraps a source
 * that is already resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocalVideoRepositoryImpl_Factory implements Factory<LocalVideoRepositoryImpl> {
  private final Provider<LocalVideoRepository> localDataSourceProvider;

  public LocalVideoRepositoryImpl_Factory(
      Provider<LocalVideoRepository> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public LocalVideoRepositoryImpl get() {
    return provideInstance(localDataSourceProvider);
  }

  public static LocalVideoRepositoryImpl provideInstance(
      Provider<LocalVideoRepository> localDataSourceProvider) {
    // The wrapped source has the same interface type as the one the provider supplies.
    return new LocalVideoRepositoryImpl(localDataSourceProvider.get());
  }

  public static LocalVideoRepositoryImpl_Factory create(
      Provider<LocalVideoRepository> localDataSourceProvider) {
    return new LocalVideoRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static LocalVideoRepositoryImpl newLocalVideoRepositoryImpl(
      LocalVideoRepository localDataSource) {
    return new LocalVideoRepositoryImpl(localDataSource);
  }
}

/*
 * Supplies ProgressRepositoryImpl instances to Dagger around one ProgressRepository source. get()
 * resolves the source on every call and builds a new repository, so this class keeps no instance.
 * create stores the provider, and newProgressRepositoryImpl wraps a source that is already
 * resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressRepositoryImpl_Factory implements Factory<ProgressRepositoryImpl> {
  private final Provider<ProgressRepository> localDataSourceProvider;

  public ProgressRepositoryImpl_Factory(
      Provider<ProgressRepository> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ProgressRepositoryImpl get() {
    return provideInstance(localDataSourceProvider);
  }

  public static ProgressRepositoryImpl provideInstance(
      Provider<ProgressRepository> localDataSourceProvider) {
    // The provider is read only when an instance is requested.
    return new ProgressRepositoryImpl(localDataSourceProvider.get());
  }

  public static ProgressRepositoryImpl_Factory create(
      Provider<ProgressRepository> localDataSourceProvider) {
    return new ProgressRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static ProgressRepositoryImpl newProgressRepositoryImpl(
      ProgressRepository localDataSource) {
    return new ProgressRepositoryImpl(localDataSource);
  }
}

/*
 * Supplies TopPagesRepositoryImpl instances to Dagger from a local and a remote
 * TopPagesRepository. get() resolves both providers on every call and builds a new repository, so
 * no instance is kept here. create stores the two providers, while newTopPagesRepositoryImpl takes
 * both sources already resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopPagesRepositoryImpl_Factory implements Factory<TopPagesRepositoryImpl> {
  private final Provider<TopPagesRepository> localDataSourceProvider;

  private final Provider<TopPagesRepository> remoteDataSourceProvider;

  // Both parameters share one type, so swapping them still compiles; the local provider must be
  // first and the remote one second.
  public TopPagesRepositoryImpl_Factory(Provider<TopPagesRepository> localDataSourceProvider,
      Provider<TopPagesRepository> remoteDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  @Override
  public TopPagesRepositoryImpl get() {
    return provideInstance(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TopPagesRepositoryImpl provideInstance(
      Provider<TopPagesRepository> localDataSourceProvider,
      Provider<TopPagesRepository> remoteDataSourceProvider) {
    // Local is resolved before remote, and each is passed in that order.
    return new TopPagesRepositoryImpl(localDataSourceProvider.get(), remoteDataSourceProvider.get());
  }

  public static TopPagesRepositoryImpl_Factory create(
      Provider<TopPagesRepository> localDataSourceProvider,
      Provider<TopPagesRepository> remoteDataSourceProvider) {
    return new TopPagesRepositoryImpl_Factory(localDataSourceProvider, remoteDataSourceProvider);
  }

  public static TopPagesRepositoryImpl newTopPagesRepositoryImpl(
      TopPagesRepository localDataSource, TopPagesRepository remoteDataSource) {
    return new TopPagesRepositoryImpl(localDataSource, remoteDataSource);
  }
}

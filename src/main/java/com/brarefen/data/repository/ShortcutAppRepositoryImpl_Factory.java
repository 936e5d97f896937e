/*
 * Supplies ShortcutAppRepositoryImpl instances to Dagger around one ShortcutAppRepository source.
 * Each get() call resolves the source and wraps it in a fresh repository, with nothing cached in
 * this class. create keeps the provider, and newShortcutAppRepositoryImpl wraps a source that is
 * already resolved.
 */
package com.brarefen.data.repository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShortcutAppRepositoryImpl_Factory implements Factory<ShortcutAppRepositoryImpl> {
  private final Provider<ShortcutAppRepository> localDataSourceProvider;

  public ShortcutAppRepositoryImpl_Factory(
      Provider<ShortcutAppRepository> localDataSourceProvider) {
    this.localDataSourceProvider = localDataSourceProvider;
  }

  @Override
  public ShortcutAppRepositoryImpl get() {
    return provideInstance(localDataSourceProvider);
  }

  public static ShortcutAppRepositoryImpl provideInstance(
      Provider<ShortcutAppRepository> localDataSourceProvider) {
    // The repository wraps a source typed by the same interface it is built for.
    return new ShortcutAppRepositoryImpl(localDataSourceProvider.get());
  }

  public static ShortcutAppRepositoryImpl_Factory create(
      Provider<ShortcutAppRepository> localDataSourceProvider) {
    return new ShortcutAppRepositoryImpl_Factory(localDataSourceProvider);
  }

  public static ShortcutAppRepositoryImpl newShortcutAppRepositoryImpl(
      ShortcutAppRepository localDataSource) {
    return new ShortcutAppRepositoryImpl(localDataSource);
  }
}

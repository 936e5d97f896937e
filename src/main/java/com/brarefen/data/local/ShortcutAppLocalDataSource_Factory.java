/*
 * Produces ShortcutAppLocalDataSource instances for Dagger: get calls provideInstance, which takes
 * a ShortcutAppDao from the stored provider and builds a new data source on each call.
 */
package com.brarefen.data.local;

import com.brarefen.data.local.room.dao.ShortcutAppDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShortcutAppLocalDataSource_Factory implements Factory<ShortcutAppLocalDataSource> {
  private final Provider<ShortcutAppDao> daoProvider;

  public ShortcutAppLocalDataSource_Factory(Provider<ShortcutAppDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public ShortcutAppLocalDataSource get() {
    return provideInstance(daoProvider);
  }

  /**
   * The DAO is fetched per call, so two get calls share a DAO only if the provider returns the
   * same one.
   */
  public static ShortcutAppLocalDataSource provideInstance(Provider<ShortcutAppDao> daoProvider) {
    return new ShortcutAppLocalDataSource(daoProvider.get());
  }

  public static ShortcutAppLocalDataSource_Factory create(
      Provider<ShortcutAppDao> daoProvider) {
    return new ShortcutAppLocalDataSource_Factory(daoProvider);
  }

  public static ShortcutAppLocalDataSource newShortcutAppLocalDataSource(ShortcutAppDao dao) {
    return new ShortcutAppLocalDataSource(dao);
  }
}

/*
 * Supplies LocalVideoLocalDataSource instances for Dagger: get delegates to provideInstance, which
 * reads a LocalVideoDao from the held provider and wraps it in a new data source each time.
 */
package com.brarefen.data.local;

import com.brarefen.data.local.room.dao.LocalVideoDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocalVideoLocalDataSource_Factory implements Factory<LocalVideoLocalDataSource> {
  private final Provider<LocalVideoDao> daoProvider;

  public LocalVideoLocalDataSource_Factory(Provider<LocalVideoDao> daoProvider) {
    this.daoProvider = daoProvider;
  }

  @Override
  public LocalVideoLocalDataSource get() {
    return provideInstance(daoProvider);
  }

  public static LocalVideoLocalDataSource provideInstance(Provider<LocalVideoDao> daoProvider) {
    return new LocalVideoLocalDataSource(daoProvider.get());
  }

  /**
   * create only stores the provider; no DAO is fetched until get is called.
   */
  public static LocalVideoLocalDataSource_Factory create(Provider<LocalVideoDao> daoProvider) {
    return new LocalVideoLocalDataSource_Factory(daoProvider);
  }

  /**
   * Skips the provider for callers that already hold a LocalVideoDao.
   */
  public static LocalVideoLocalDataSource newLocalVideoLocalDataSource(LocalVideoDao dao) {
    return new LocalVideoLocalDataSource(dao);
  }
}

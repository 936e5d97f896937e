/*
 * Builds ProgressLocalDataSource objects for Dagger; each get call fetches a ProgressDao from the
 * provider given at construction and passes it to a fresh data source, so this factory keeps no
 * instance of its own.
 */
package com.brarefen.data.local;

import com.brarefen.data.local.room.dao.ProgressDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProgressLocalDataSource_Factory implements Factory<ProgressLocalDataSource> {
  private final Provider<ProgressDao> progressDaoProvider;

  public ProgressLocalDataSource_Factory(Provider<ProgressDao> progressDaoProvider) {
    this.progressDaoProvider = progressDaoProvider;
  }

  @Override
  public ProgressLocalDataSource get() {
    return provideInstance(progressDaoProvider);
  }

  public static ProgressLocalDataSource provideInstance(Provider<ProgressDao> progressDaoProvider) {
    return new ProgressLocalDataSource(progressDaoProvider.get());
  }

  /**
   * Wraps the provider without calling it.
   */
  public static ProgressLocalDataSource_Factory create(
      Provider<ProgressDao> progressDaoProvider) {
    return new ProgressLocalDataSource_Factory(progressDaoProvider);
  }

  /**
   * Direct path for callers that already hold a ProgressDao, with no provider lookup.
   */
  public static ProgressLocalDataSource newProgressLocalDataSource(ProgressDao progressDao) {
    return new ProgressLocalDataSource(progressDao);
  }
}

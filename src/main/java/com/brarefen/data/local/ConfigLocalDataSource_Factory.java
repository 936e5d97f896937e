/*
 * Creates ConfigLocalDataSource objects through Dagger's Factory contract: get asks the stored
 * provider for a ConfigDao and hands it to the constructor, so every get call builds a new data
 * source with no caching in this class.
 */
package com.brarefen.data.local;

import com.brarefen.data.local.room.dao.ConfigDao;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConfigLocalDataSource_Factory implements Factory<ConfigLocalDataSource> {
  private final Provider<ConfigDao> configDaoProvider;

  public ConfigLocalDataSource_Factory(Provider<ConfigDao> configDaoProvider) {
    this.configDaoProvider = configDaoProvider;
  }

  @Override
  public ConfigLocalDataSource get() {
    return provideInstance(configDaoProvider);
  }

  public static ConfigLocalDataSource provideInstance(Provider<ConfigDao> configDaoProvider) {
    // The provider is queried on each call, so whether callers share one ConfigDao depends on how
    // that provider is scoped.
    return new ConfigLocalDataSource(configDaoProvider.get());
  }

  public static ConfigLocalDataSource_Factory create(Provider<ConfigDao> configDaoProvider) {
    return new ConfigLocalDataSource_Factory(configDaoProvider);
  }

  public static ConfigLocalDataSource newConfigLocalDataSource(ConfigDao configDao) {
    return new ConfigLocalDataSource(configDao);
  }
}

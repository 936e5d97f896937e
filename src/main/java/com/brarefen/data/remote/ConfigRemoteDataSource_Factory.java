/*
 * Supplies ConfigRemoteDataSource instances to Dagger. get() pulls a ConfigService from the stored
 * provider on every call and builds a new data source, so nothing is cached here. create wraps a
 * provider, and newConfigRemoteDataSource builds directly from a service that is already resolved.
 */
package com.brarefen.data.remote;

import com.brarefen.data.remote.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ConfigRemoteDataSource_Factory implements Factory<ConfigRemoteDataSource> {
  private final Provider<ConfigService> configServiceProvider;

  public ConfigRemoteDataSource_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public ConfigRemoteDataSource get() {
    // Delegates to the static path so instance and static construction stay identical.
    return provideInstance(configServiceProvider);
  }

  public static ConfigRemoteDataSource provideInstance(
      Provider<ConfigService> configServiceProvider) {
    return new ConfigRemoteDataSource(configServiceProvider.get());
  }

  public static ConfigRemoteDataSource_Factory create(
      Provider<ConfigService> configServiceProvider) {
    return new ConfigRemoteDataSource_Factory(configServiceProvider);
  }

  public static ConfigRemoteDataSource newConfigRemoteDataSource(ConfigService configService) {
    return new ConfigRemoteDataSource(configService);
  }
}

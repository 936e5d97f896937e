/*
 * Supplies TopPagesRemoteDataSource instances to Dagger, built from a ConfigService. Each get()
 * call asks the provider for a service and constructs a fresh data source, with no caching in this
 * class. create wraps a provider for later use, while newTopPagesRemoteDataSource takes an already
 * resolved service.
 */
package com.brarefen.data.remote;

import com.brarefen.data.remote.service.ConfigService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TopPagesRemoteDataSource_Factory implements Factory<TopPagesRemoteDataSource> {
  private final Provider<ConfigService> configServiceProvider;

  public TopPagesRemoteDataSource_Factory(Provider<ConfigService> configServiceProvider) {
    this.configServiceProvider = configServiceProvider;
  }

  @Override
  public TopPagesRemoteDataSource get() {
    return provideInstance(configServiceProvider);
  }

  public static TopPagesRemoteDataSource provideInstance(
      Provider<ConfigService> configServiceProvider) {
    // The provider is read at construction time, not when the factory is made.
    return new TopPagesRemoteDataSource(configServiceProvider.get());
  }

  public static TopPagesRemoteDataSource_Factory create(
      Provider<ConfigService> configServiceProvider) {
    return new TopPagesRemoteDataSource_Factory(configServiceProvider);
  }

  public static TopPagesRemoteDataSource newTopPagesRemoteDataSource(
      ConfigService configService) {
    return new TopPagesRemoteDataSource(configService);
  }
}

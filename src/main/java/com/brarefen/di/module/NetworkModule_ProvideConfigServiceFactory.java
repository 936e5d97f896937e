/*
 * Supplies a ConfigService by handing the OkHttpClient from okHttpClientProvider to
 * NetworkModule.provideConfigService. get() runs provideInstance, which runs
 * proxyProvideConfigService; the static methods let a caller with only the module and provider
 * build the service without a factory instance. Nothing is cached, so each get() asks the module
 * for a fresh result.
 */
package com.brarefen.di.module;

import com.brarefen.data.remote.service.ConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideConfigServiceFactory implements Factory<ConfigService> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideConfigServiceFactory(NetworkModule module,
                                                     Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public ConfigService get() {
        return provideInstance(module, okHttpClientProvider);
    }

    public static ConfigService provideInstance(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        // The client is resolved on each call, so the service is built from whatever client the
        // provider returns at that moment.
        return proxyProvideConfigService(module, okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideConfigServiceFactory create(NetworkModule module,
                                                                   Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideConfigServiceFactory(module, okHttpClientProvider);
    }

    public static ConfigService proxyProvideConfigService(NetworkModule instance,
            OkHttpClient okHttpClient) {
        // A null service throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideConfigService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

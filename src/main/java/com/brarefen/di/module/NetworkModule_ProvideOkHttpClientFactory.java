/*
 * Builds the OkHttpClient by passing the Application from applicationProvider to
 * NetworkModule.provideOkHttpClient. get() runs provideInstance, then proxyProvideOkHttpClient,
 * and no client is held here, so each get() asks the module again.
 */
package com.brarefen.di.module;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
    private final NetworkModule module;

    private final Provider<Application> applicationProvider;

    public NetworkModule_ProvideOkHttpClientFactory(NetworkModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public OkHttpClient get() {
        return provideInstance(module, applicationProvider);
    }

    public static OkHttpClient provideInstance(NetworkModule module,
                                               Provider<Application> applicationProvider) {
        // The application is fetched per call; a provider that throws stops the client from being
        // built.
        return proxyProvideOkHttpClient(module, applicationProvider.get());
    }

    public static NetworkModule_ProvideOkHttpClientFactory create(NetworkModule module,
            Provider<Application> applicationProvider) {
        return new NetworkModule_ProvideOkHttpClientFactory(module, applicationProvider);
    }

    public static OkHttpClient proxyProvideOkHttpClient(NetworkModule instance,
            Application application) {
        // A null client throws NullPointerException here before it reaches the service factories
        // that take it.
        return Preconditions.checkNotNull(instance.provideOkHttpClient(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}

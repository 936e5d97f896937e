/*
 * Supplies a VideoService by resolving an OkHttpClient from okHttpClientProvider and handing it to
 * NetworkModule.provideVideoService. get() runs provideInstance, which runs
 * proxyProvideVideoService, and the static methods allow the same lookup from code holding only
 * the module and a client provider. No service is stored between calls.
 */
package com.brarefen.di.module;

import com.brarefen.data.remote.service.VideoService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvideVideoServiceFactory implements Factory<VideoService> {
    private final NetworkModule module;

    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideVideoServiceFactory(NetworkModule module,
                                                    Provider<OkHttpClient> okHttpClientProvider) {
        this.module = module;
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public VideoService get() {
        return provideInstance(module, okHttpClientProvider);
    }

    public static VideoService provideInstance(NetworkModule module,
            Provider<OkHttpClient> okHttpClientProvider) {
        // Resolving the client before calling the module means a failure in okHttpClientProvider
        // surfaces before provideVideoService runs.
        return proxyProvideVideoService(module, okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideVideoServiceFactory create(NetworkModule module,
                                                                  Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideVideoServiceFactory(module, okHttpClientProvider);
    }

    public static VideoService proxyProvideVideoService(NetworkModule instance,
            OkHttpClient okHttpClient) {
        // A null service throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideVideoService(okHttpClient), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a DownloadManager by passing the Application from applicationProvider to
 * UtilModule.bindDownloadManager. get() runs provideInstance, which runs proxyBindDownloadManager,
 * resolving the application on each call. Nothing is kept, so every get() asks the module again.
 */
package com.brarefen.di.module;

import android.app.Application;
import android.app.DownloadManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UtilModule_BindDownloadManagerFactory implements Factory<DownloadManager> {
    private final UtilModule module;

    private final Provider<Application> applicationProvider;

    public UtilModule_BindDownloadManagerFactory(UtilModule module,
            Provider<Application> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public DownloadManager get() {
        return provideInstance(module, applicationProvider);
    }

    public static DownloadManager provideInstance(UtilModule module,
                                                  Provider<Application> applicationProvider) {
        // The application is fetched per call, so a provider that throws prevents the manager from
        // being built.
        return proxyBindDownloadManager(module, applicationProvider.get());
    }

    public static UtilModule_BindDownloadManagerFactory create(UtilModule module,
            Provider<Application> applicationProvider) {
        return new UtilModule_BindDownloadManagerFactory(module, applicationProvider);
    }

    public static DownloadManager proxyBindDownloadManager(UtilModule instance, Application application) {
        // A null manager throws NullPointerException here instead of reaching the injection site.
        return Preconditions.checkNotNull(instance.bindDownloadManager(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Builds the AppDatabase by passing the DLApplication from applicationProvider to
 * DatabaseModule.provideDatabase. Each get() runs provideInstance, then proxyProvideDatabase, and
 * fetches the application again. No result is kept in this class, so each get() calls
 * provideDatabase anew unless the caller holds on to the instance.
 */
package com.brarefen.di.module;

import com.brarefen.DLApplication;
import com.brarefen.data.local.room.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideDatabaseFactory implements Factory<AppDatabase> {
    private final DatabaseModule module;

    private final Provider<DLApplication> applicationProvider;

    public DatabaseModule_ProvideDatabaseFactory(DatabaseModule module,
            Provider<DLApplication> applicationProvider) {
        this.module = module;
        this.applicationProvider = applicationProvider;
    }

    @Override
    public AppDatabase get() {
        return provideInstance(module, applicationProvider);
    }

    public static AppDatabase provideInstance(DatabaseModule module,
                                              Provider<DLApplication> applicationProvider) {
        // The application is resolved per call, so an exception from its provider stops the
        // database from being built.
        return proxyProvideDatabase(module, applicationProvider.get());
    }

    public static DatabaseModule_ProvideDatabaseFactory create(DatabaseModule module,
                                                               Provider<DLApplication> applicationProvider) {
        return new DatabaseModule_ProvideDatabaseFactory(module, applicationProvider);
    }

    public static AppDatabase proxyProvideDatabase(DatabaseModule instance, DLApplication application) {
        // A null database throws NullPointerException here rather than reaching the DAO factories
        // that consume it.
        return Preconditions.checkNotNull(instance.provideDatabase(application), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Resolves a LocalVideoDao by taking an AppDatabase from databaseProvider and passing it to
 * DatabaseModule.provideLocalVideoDao. The instance path, get(), and the static path,
 * provideInstance then proxyProvideLocalVideoDao, run the same steps, so code holding just the
 * module and provider can get the DAO without building a factory.
 */
package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.LocalVideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the LocalVideoDao from DatabaseModule. No instance is kept, so every get() calls
 * provideLocalVideoDao again.
 */
public final class DatabaseModule_ProvideLocalVideoDaoFactory implements Factory<LocalVideoDao> {
    private final DatabaseModule module;

    /**
     * Read on every get(), so the DAO comes from whatever database the provider returns at that
     * moment.
     */
    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideLocalVideoDaoFactory(DatabaseModule module,
                                                   Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public LocalVideoDao get() {
        return provideInstance(module, databaseProvider);
    }

    public static LocalVideoDao provideInstance(DatabaseModule module,
                                                Provider<AppDatabase> databaseProvider) {
        return proxyProvideLocalVideoDao(module, databaseProvider.get());
    }

    /**
     * Gives the same result as calling the public constructor with these arguments.
     */
    public static DatabaseModule_ProvideLocalVideoDaoFactory create(DatabaseModule module,
                                                                 Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideLocalVideoDaoFactory(module, databaseProvider);
    }

    /**
     * A null from provideLocalVideoDao throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static LocalVideoDao proxyProvideLocalVideoDao(DatabaseModule instance,
                                                       AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideLocalVideoDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Resolves a VideoDao by pulling an AppDatabase from databaseProvider and passing it to
 * DatabaseModule.provideVideoDao. get() runs provideInstance, which runs proxyProvideVideoDao, and
 * the static methods allow the same lookup from code that holds only the module and a database
 * provider.
 */
package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.VideoDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the VideoDao that DatabaseModule.provideVideoDao returns. No instance is kept, so
 * every get() calls the module method again.
 */
public final class DatabaseModule_ProvideVideoDaoFactory implements Factory<VideoDao> {
    private final DatabaseModule module;

    /**
     * Queried on each get(), so the DAO always comes from the database the provider returns at
     * that moment.
     */
    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideVideoDaoFactory(DatabaseModule module,
                                                   Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public VideoDao get() {
        return provideInstance(module, databaseProvider);
    }

    /**
     * Resolves the database first and then calls the module, so an exception from databaseProvider
     * reaches the caller before provideVideoDao runs.
     */
    public static VideoDao provideInstance(DatabaseModule module,
                                           Provider<AppDatabase> databaseProvider) {
        return proxyProvideVideoDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideVideoDaoFactory create(DatabaseModule module,
                                                                 Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideVideoDaoFactory(module, databaseProvider);
    }

    /**
     * A null from provideVideoDao throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static VideoDao proxyProvideVideoDao(DatabaseModule instance, AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideVideoDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

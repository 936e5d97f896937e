/*
 * Supplies a ConfigDao by pulling an AppDatabase from databaseProvider and handing it to
 * DatabaseModule.provideConfigDao. get() runs provideInstance, which runs proxyProvideConfigDao;
 * the static methods let a caller that holds only the module and provider reach the DAO without a
 * factory instance. Nothing is cached here, so each get() asks the module again.
 */
package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.ConfigDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConfigDaoFactory implements Factory<ConfigDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideConfigDaoFactory(DatabaseModule module,
                                                  Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ConfigDao get() {
        return provideInstance(module, databaseProvider);
    }

    public static ConfigDao provideInstance(DatabaseModule module,
                                            Provider<AppDatabase> databaseProvider) {
        return proxyProvideConfigDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideConfigDaoFactory create(DatabaseModule module,
                                                                Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideConfigDaoFactory(module, databaseProvider);
    }

    public static ConfigDao proxyProvideConfigDao(DatabaseModule instance, AppDatabase database) {
        // A null from provideConfigDao throws NullPointerException with this message instead of
        // being injected.
        return Preconditions.checkNotNull(instance.provideConfigDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

/*
 * Supplies a ProgressDao: get() pulls an AppDatabase from databaseProvider and passes it through
 * proxyProvideProgressDao to DatabaseModule.provideProgressDao. The static methods follow the same
 * path for callers without a factory instance, and no DAO is kept between calls.
 */
package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.ProgressDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideProgressDaoFactory implements Factory<ProgressDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideProgressDaoFactory(DatabaseModule module,
            Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ProgressDao get() {
        return provideInstance(module, databaseProvider);
    }

    public static ProgressDao provideInstance(DatabaseModule module,
                                              Provider<AppDatabase> databaseProvider) {
        // The database is fetched before the module method runs, so a failing database provider
        // stops the DAO call.
        return proxyProvideProgressDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideProgressDaoFactory create(DatabaseModule module,
                                                                  Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideProgressDaoFactory(module, databaseProvider);
    }

    public static ProgressDao proxyProvideProgressDao(DatabaseModule instance, AppDatabase database) {
        // A null DAO throws NullPointerException with this message instead of being injected.
        return Preconditions.checkNotNull(instance.provideProgressDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

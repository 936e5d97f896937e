/*
 * Resolves a ShortcutAppDao by fetching an AppDatabase from databaseProvider and giving it to
 * DatabaseModule.provideShortcutAppDao. get() delegates to the static provideInstance, which calls
 * proxyProvideShortcutAppDao, so the instance and static entry points share one path. Holding the
 * module and provider is enough to reach the DAO without constructing this factory.
 */
package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.ShortcutAppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ShortcutAppDao from DatabaseModule. No instance is kept, so every get() calls
 * provideShortcutAppDao again.
 */
public final class DatabaseModule_ProvideShortcutAppDaoFactory implements Factory<ShortcutAppDao> {
    private final DatabaseModule module;

    /**
     * Consulted on each get(), so the DAO is built from the database the provider supplies at call
     * time.
     */
    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideShortcutAppDaoFactory(DatabaseModule module,
                                                    Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ShortcutAppDao get() {
        return provideInstance(module, databaseProvider);
    }

    /**
     * Takes a provider rather than a database so the database is resolved only when a DAO is
     * actually requested.
     */
    public static ShortcutAppDao provideInstance(DatabaseModule module,
                                                 Provider<AppDatabase> databaseProvider) {
        return proxyProvideShortcutAppDao(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideShortcutAppDaoFactory create(DatabaseModule module,
                                                                  Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideShortcutAppDaoFactory(module, databaseProvider);
    }

    /**
     * A null from provideShortcutAppDao throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static ShortcutAppDao proxyProvideShortcutAppDao(DatabaseModule instance,
                                                         AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideShortcutAppDao(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

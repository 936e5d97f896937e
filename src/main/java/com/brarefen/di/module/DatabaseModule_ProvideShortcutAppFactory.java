package com.brarefen.di.module;

import com.brarefen.data.local.room.AppDatabase;
import com.brarefen.data.local.room.dao.ShortcutAppDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies the ShortcutAppDao from DatabaseModule. No instance is kept, so every get() calls
 * provideShortcutApp again.
 */
public final class DatabaseModule_ProvideShortcutAppFactory implements Factory<ShortcutAppDao> {
    private final DatabaseModule module;

    private final Provider<AppDatabase> databaseProvider;

    public DatabaseModule_ProvideShortcutAppFactory(DatabaseModule module,
                                                    Provider<AppDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public ShortcutAppDao get() {
        return provideInstance(module, databaseProvider);
    }

    /**
     * The AppDatabase is fetched from its provider on every call. Whether calls share one database
     * depends on that provider's scope.
     */
    public static ShortcutAppDao provideInstance(DatabaseModule module,
                                                 Provider<AppDatabase> databaseProvider) {
        return proxyProvideShortcutApp(module, databaseProvider.get());
    }

    public static DatabaseModule_ProvideShortcutAppFactory create(DatabaseModule module,
                                                                  Provider<AppDatabase> databaseProvider) {
        return new DatabaseModule_ProvideShortcutAppFactory(module, databaseProvider);
    }

    /**
     * A null from provideShortcutApp throws NullPointerException here instead of reaching the
     * injection site.
     */
    public static ShortcutAppDao proxyProvideShortcutApp(DatabaseModule instance,
                                                         AppDatabase database) {
        return Preconditions.checkNotNull(instance.provideShortcutApp(database), "Cannot return null from a non-@Nullable @Provides method");
    }
}

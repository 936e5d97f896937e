/*
 * Builds the single Room database stored as "dl.db" and provides its DAOs as singletons, so every
 * consumer works on one database instance. The DAO providers depend on provideDatabase and open
 * nothing themselves. Room runs MIGRATION_1_2 when it opens a database that is still at schema
 * version 1.
 */
package com.brarefen.di.module

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brarefen.DLApplication
import com.brarefen.data.local.room.AppDatabase
import com.brarefen.data.local.room.dao.ConfigDao
import com.brarefen.data.local.room.dao.LocalVideoDao
import com.brarefen.data.local.room.dao.ProgressDao
import com.brarefen.data.local.room.dao.ShortcutAppDao
import com.brarefen.data.local.room.dao.VideoDao
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class DatabaseModule {

    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // SQLite allows adding a NOT NULL column only when a default is given, and the DEFAULT
            // fills the rows that exist before the upgrade.
            database.execSQL("ALTER TABLE LocalVideo ADD COLUMN originalUrl TEXT NOT NULL DEFAULT ''")
        }
    }

    @Provides
    @Singleton
    fun provideDatabase(application: DLApplication): AppDatabase {
        // Without this migration registered, Room throws on opening a version 1 database instead
        // of upgrading it. Each later version bump needs another Migration added here.
        return Room.databaseBuilder(
            application,
            AppDatabase::class.java,
            "dl.db"
        ).addMigrations(MIGRATION_1_2).build()
    }

    @Provides
    @Singleton
    fun provideConfigDao(database: AppDatabase): ConfigDao {
        return database.configDao()
    }

    @Provides
    @Singleton
    fun provideVideoDao(database: AppDatabase): VideoDao {
        return database.videoDao()
    }

    @Provides
    @Singleton
    fun provideProgressDao(database: AppDatabase): ProgressDao {
        return database.progressDao()
    }

    @Provides
    @Singleton
    fun provideShortcutAppDao(database: AppDatabase): ShortcutAppDao {
        return database.shortcutAppDao()
    }

    @Provides
    @Singleton
    fun provideLocalVideoDao(database: AppDatabase): LocalVideoDao {
        return database.localVideoDao()
    }
}

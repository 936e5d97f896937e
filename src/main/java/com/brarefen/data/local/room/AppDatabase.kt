/*
 * Declares the Room database that stores six entity tables and hands out five DAOs, with ConfigDao
 * serving both PageInfo and SupportedPage. Room generates the concrete class and each DAO
 * implementation. Callers reach every table only through these getters.
 */
package com.brarefen.data.local.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.brarefen.data.local.room.dao.ConfigDao
import com.brarefen.data.local.room.dao.LocalVideoDao
import com.brarefen.data.local.room.dao.ProgressDao
import com.brarefen.data.local.room.dao.ShortcutAppDao
import com.brarefen.data.local.room.dao.VideoDao
import com.brarefen.data.local.room.entity.LocalVideo
import com.brarefen.data.local.room.entity.PageInfo
import com.brarefen.data.local.room.entity.ProgressInfo
import com.brarefen.data.local.room.entity.ShortcutApp
import com.brarefen.data.local.room.entity.SupportedPage
import com.brarefen.data.local.room.entity.VideoInfo

/**
 * The schema version is 9 and the schema is not exported, so any change to a listed entity's
 * columns requires raising this number.
 */
@Database(
    entities = [VideoInfo::class, ShortcutApp::class, PageInfo::class, SupportedPage::class, ProgressInfo::class, LocalVideo::class], version = 9, exportSchema = false
)
/**
 * Each abstract getter returns the Room-generated DAO bound to this database instance.
 */
abstract class AppDatabase : RoomDatabase() {

    abstract fun videoDao(): VideoDao
    abstract fun shortcutAppDao(): ShortcutAppDao
    abstract fun configDao(): ConfigDao
    abstract fun progressDao(): ProgressDao
    abstract fun localVideoDao(): LocalVideoDao
}

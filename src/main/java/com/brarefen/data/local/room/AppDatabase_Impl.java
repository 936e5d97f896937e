/*
 * Implements the app's Room database over six tables: createOpenHelper wires a RoomOpenHelper
 * delegate that creates, drops and checks the schema, and hands it to the configured SQLite helper
 * factory. Room calls createAllTables for a new file and validateMigration after a migration,
 * comparing each table's real layout with the expected one. onOpen stores the open database and
 * starts the invalidation tracker, whose table list names the same six tables. The five DAO
 * accessors build each DAO once on first use and share it afterwards, and clearAllTables empties
 * the six entity tables in one transaction before compacting the file.
 */
package com.brarefen.data.local.room;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.brarefen.data.local.room.dao.ConfigDao;
import com.brarefen.data.local.room.dao.ConfigDao_Impl;
import com.brarefen.data.local.room.dao.LocalVideoDao;
import com.brarefen.data.local.room.dao.LocalVideoDao_Impl;
import com.brarefen.data.local.room.dao.ProgressDao;
import com.brarefen.data.local.room.dao.ProgressDao_Impl;
import com.brarefen.data.local.room.dao.ShortcutAppDao;
import com.brarefen.data.local.room.dao.ShortcutAppDao_Impl;
import com.brarefen.data.local.room.dao.VideoDao;
import com.brarefen.data.local.room.dao.VideoDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Cached DAO instances, null until first requested; volatile lets the unlocked first check in
  // each accessor see an instance another thread has fully assigned.
  private volatile ConfigDao _configDao;

  private volatile VideoDao _videoDao;

  private volatile ProgressDao _progressDao;

  private volatile ShortcutAppDao _shortcutAppDao;

  private volatile LocalVideoDao _localVideoDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 given to the delegate is the schema version this code expects; the two hash strings
    // after the delegate are what RoomOpenHelper compares with the value stored in
    // room_master_table on open, and a stored value matching neither makes the open fail.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS keeps a repeat run from failing on tables already present; all columns are
        // NOT NULL and each entity table has a one-column primary key, so a second row with the
        // same key conflicts.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PageInfo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `link` TEXT NOT NULL, `icon` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SupportedPage` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `pattern` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VideoInfo` (`id` TEXT NOT NULL, `downloadUrl` TEXT NOT NULL, `title` TEXT NOT NULL, `ext` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `duration` INTEGER NOT NULL, `originalUrl` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // Here the key is id, not downloadId; downloadId is an ordinary integer column, so several
        // rows may carry the same downloadId.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ProgressInfo` (`progress` INTEGER NOT NULL, `progressSize` TEXT NOT NULL, `id` TEXT NOT NULL, `downloadId` INTEGER NOT NULL, `videoInfo` TEXT NOT NULL, `bytesDownloaded` INTEGER NOT NULL, `bytesTotal` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Keyed by package_name, so there is at most one row per package.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ShortcutApp` (`package_name` TEXT NOT NULL, `name` TEXT NOT NULL, `lastUseTime` INTEGER NOT NULL, PRIMARY KEY(`package_name`))");
        // The integer downloadId is the key, so each download maps to at most one LocalVideo row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LocalVideo` (`downloadId` INTEGER NOT NULL, `filePath` TEXT NOT NULL, `createTime` INTEGER NOT NULL, `title` TEXT NOT NULL, `size` TEXT NOT NULL, `thumbnail` TEXT NOT NULL, `originalUrl` TEXT NOT NULL, PRIMARY KEY(`downloadId`))");
        // The master table holds the hash string checked on later opens; INSERT OR REPLACE lets a
        // rerun overwrite the fixed row instead of failing on its key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"450749285143411464a2e9edac3b0c27\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the six entity tables and leaves room_master_table in place; IF EXISTS lets
        // this run against a partly created file.
        _db.execSQL("DROP TABLE IF EXISTS `PageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `SupportedPage`");
        _db.execSQL("DROP TABLE IF EXISTS `VideoInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ProgressInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ShortcutApp`");
        _db.execSQL("DROP TABLE IF EXISTS `LocalVideo`");
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks holds the callbacks registered on the database builder and is null when none
        // were added; they run in list order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored first so that later work through this database object,
        // including anything the callbacks below do, uses this open connection.
        mDatabase = _db;
        // Sets up change tracking on this connection so observers of the six tables hear about
        // writes.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // Each table is checked the same way: expected columns go into a map, where Column(name,
        // type, notNull, primaryKeyPosition) makes id TEXT, NOT NULL and position 1 of the key
        // while 0 marks a non-key column; the empty sets mean no foreign keys or indices, and
        // TableInfo.read takes the actual layout from the file.
        final HashMap<String, TableInfo.Column> _columnsPageInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsPageInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsPageInfo.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsPageInfo.put("link", new TableInfo.Column("link", "TEXT", true, 0));
        _columnsPageInfo.put("icon", new TableInfo.Column("icon", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPageInfo = new TableInfo("PageInfo", _columnsPageInfo, _foreignKeysPageInfo, _indicesPageInfo);
        final TableInfo _existingPageInfo = TableInfo.read(_db, "PageInfo");
        // Any difference, such as a missing column, another type, changed nullability or another
        // key, throws with both layouts in the message; the first failing table stops the whole
        // check.
        if (! _infoPageInfo.equals(_existingPageInfo)) {
          throw new IllegalStateException("Migration didn't properly handle PageInfo(com.brarefen.data.local.room.entity.PageInfo).\n"
                  + " Expected:\n" + _infoPageInfo + "\n"
                  + " Found:\n" + _existingPageInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSupportedPage = new HashMap<String, TableInfo.Column>(3);
        _columnsSupportedPage.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsSupportedPage.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsSupportedPage.put("pattern", new TableInfo.Column("pattern", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSupportedPage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSupportedPage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSupportedPage = new TableInfo("SupportedPage", _columnsSupportedPage, _foreignKeysSupportedPage, _indicesSupportedPage);
        final TableInfo _existingSupportedPage = TableInfo.read(_db, "SupportedPage");
        if (! _infoSupportedPage.equals(_existingSupportedPage)) {
          throw new IllegalStateException("Migration didn't properly handle SupportedPage(com.brarefen.data.local.room.entity.SupportedPage).\n"
                  + " Expected:\n" + _infoSupportedPage + "\n"
                  + " Found:\n" + _existingSupportedPage);
        }
        // duration is this table's only INTEGER column; a file that stores it as TEXT or allows
        // NULL fails the comparison below.
        final HashMap<String, TableInfo.Column> _columnsVideoInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsVideoInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsVideoInfo.put("downloadUrl", new TableInfo.Column("downloadUrl", "TEXT", true, 0));
        _columnsVideoInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsVideoInfo.put("ext", new TableInfo.Column("ext", "TEXT", true, 0));
        _columnsVideoInfo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsVideoInfo.put("duration", new TableInfo.Column("duration", "INTEGER", true, 0));
        _columnsVideoInfo.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVideoInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVideoInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVideoInfo = new TableInfo("VideoInfo", _columnsVideoInfo, _foreignKeysVideoInfo, _indicesVideoInfo);
        final TableInfo _existingVideoInfo = TableInfo.read(_db, "VideoInfo");
        if (! _infoVideoInfo.equals(_existingVideoInfo)) {
          throw new IllegalStateException("Migration didn't properly handle VideoInfo(com.brarefen.data.local.room.entity.VideoInfo).\n"
                  + " Expected:\n" + _infoVideoInfo + "\n"
                  + " Found:\n" + _existingVideoInfo);
        }
        // Map order does not matter: the key position, 1 for id, is what marks the primary key
        // even though progress is listed first.
        final HashMap<String, TableInfo.Column> _columnsProgressInfo = new HashMap<String, TableInfo.Column>(7);
        _columnsProgressInfo.put("progress", new TableInfo.Column("progress", "INTEGER", true, 0));
        _columnsProgressInfo.put("progressSize", new TableInfo.Column("progressSize", "TEXT", true, 0));
        _columnsProgressInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsProgressInfo.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 0));
        _columnsProgressInfo.put("videoInfo", new TableInfo.Column("videoInfo", "TEXT", true, 0));
        _columnsProgressInfo.put("bytesDownloaded", new TableInfo.Column("bytesDownloaded", "INTEGER", true, 0));
        _columnsProgressInfo.put("bytesTotal", new TableInfo.Column("bytesTotal", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProgressInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProgressInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProgressInfo = new TableInfo("ProgressInfo", _columnsProgressInfo, _foreignKeysProgressInfo, _indicesProgressInfo);
        final TableInfo _existingProgressInfo = TableInfo.read(_db, "ProgressInfo");
        if (! _infoProgressInfo.equals(_existingProgressInfo)) {
          throw new IllegalStateException("Migration didn't properly handle ProgressInfo(com.brarefen.data.local.room.entity.ProgressInfo).\n"
                  + " Expected:\n" + _infoProgressInfo + "\n"
                  + " Found:\n" + _existingProgressInfo);
        }
        // package_name must be the single key column, as in the CREATE statement above.
        final HashMap<String, TableInfo.Column> _columnsShortcutApp = new HashMap<String, TableInfo.Column>(3);
        _columnsShortcutApp.put("package_name", new TableInfo.Column("package_name", "TEXT", true, 1));
        _columnsShortcutApp.put("name", new TableInfo.Column("name", "TEXT", true, 0));
        _columnsShortcutApp.put("lastUseTime", new TableInfo.Column("lastUseTime", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysShortcutApp = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesShortcutApp = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoShortcutApp = new TableInfo("ShortcutApp", _columnsShortcutApp, _foreignKeysShortcutApp, _indicesShortcutApp);
        final TableInfo _existingShortcutApp = TableInfo.read(_db, "ShortcutApp");
        if (! _infoShortcutApp.equals(_existingShortcutApp)) {
          throw new IllegalStateException("Migration didn't properly handle ShortcutApp(com.brarefen.data.local.room.entity.ShortcutApp).\n"
                  + " Expected:\n" + _infoShortcutApp + "\n"
                  + " Found:\n" + _existingShortcutApp);
        }
        // downloadId is INTEGER with key position 1, matching the LocalVideo CREATE statement; the
        // two definitions must change together or every open after a migration fails.
        final HashMap<String, TableInfo.Column> _columnsLocalVideo = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalVideo.put("downloadId", new TableInfo.Column("downloadId", "INTEGER", true, 1));
        _columnsLocalVideo.put("filePath", new TableInfo.Column("filePath", "TEXT", true, 0));
        _columnsLocalVideo.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0));
        _columnsLocalVideo.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsLocalVideo.put("size", new TableInfo.Column("size", "TEXT", true, 0));
        _columnsLocalVideo.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", true, 0));
        _columnsLocalVideo.put("originalUrl", new TableInfo.Column("originalUrl", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalVideo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLocalVideo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLocalVideo = new TableInfo("LocalVideo", _columnsLocalVideo, _foreignKeysLocalVideo, _indicesLocalVideo);
        final TableInfo _existingLocalVideo = TableInfo.read(_db, "LocalVideo");
        if (! _infoLocalVideo.equals(_existingLocalVideo)) {
          throw new IllegalStateException("Migration didn't properly handle LocalVideo(com.brarefen.data.local.room.entity.LocalVideo).\n"
                  + " Expected:\n" + _infoLocalVideo + "\n"
                  + " Found:\n" + _existingLocalVideo);
        }
      }
    }, "450749285143411464a2e9edac3b0c27", "634125267fcae0be3b44515e65a538f1");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The database is opened through whatever factory the configuration carries, so the SQLite
    // backend is chosen outside this class.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // These are the table names observers can watch; a table added to createAllTables but not here
    // would not be tracked for changes.
    return new InvalidationTracker(this, "PageInfo","SupportedPage","VideoInfo","ProgressInfo","ShortcutApp","LocalVideo");
  }

  @Override
  public void clearAllTables() {
    // Stops the call on the main thread unless main-thread queries are allowed, since the deletes
    // and VACUUM below do disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All six deletes share one transaction, so if any of them throws, setTransactionSuccessful
      // is never reached and every table keeps its rows.
      super.beginTransaction();
      // DELETE without WHERE removes rows but keeps the tables and room_master_table, unlike
      // dropAllTables.
      _db.execSQL("DELETE FROM `PageInfo`");
      _db.execSQL("DELETE FROM `SupportedPage`");
      _db.execSQL("DELETE FROM `VideoInfo`");
      _db.execSQL("DELETE FROM `ProgressInfo`");
      _db.execSQL("DELETE FROM `ShortcutApp`");
      _db.execSQL("DELETE FROM `LocalVideo`");
      super.setTransactionSuccessful();
    } finally {
      // Runs even after an exception and commits only if setTransactionSuccessful was reached.
      super.endTransaction();
      // A full WAL checkpoint writes logged pages back into the main file; the cursor is closed at
      // once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still has an
      // outer transaction open; otherwise it shrinks the file after the deletes.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ConfigDao configDao() {
    // Double-checked lazy creation: the fast path reads the volatile field without locking, and
    // the second null check under the lock stops two racing threads from each building a
    // ConfigDao_Impl.
    if (_configDao != null) {
      return _configDao;
    } else {
      synchronized(this) {
        if(_configDao == null) {
          _configDao = new ConfigDao_Impl(this);
        }
        return _configDao;
      }
    }
  }

  @Override
  public VideoDao videoDao() {
    // Same pattern as configDao: one VideoDao_Impl per database, made on the first call.
    if (_videoDao != null) {
      return _videoDao;
    } else {
      synchronized(this) {
        if(_videoDao == null) {
          _videoDao = new VideoDao_Impl(this);
        }
        return _videoDao;
      }
    }
  }

  @Override
  public ProgressDao progressDao() {
    // One ProgressDao_Impl per database, created on first use under the lock.
    if (_progressDao != null) {
      return _progressDao;
    } else {
      synchronized(this) {
        if(_progressDao == null) {
          _progressDao = new ProgressDao_Impl(this);
        }
        return _progressDao;
      }
    }
  }

  @Override
  public ShortcutAppDao shortcutAppDao() {
    // One ShortcutAppDao_Impl per database, created on first use under the lock.
    if (_shortcutAppDao != null) {
      return _shortcutAppDao;
    } else {
      synchronized(this) {
        if(_shortcutAppDao == null) {
          _shortcutAppDao = new ShortcutAppDao_Impl(this);
        }
        return _shortcutAppDao;
      }
    }
  }

  @Override
  public LocalVideoDao localVideoDao() {
    // One LocalVideoDao_Impl per database, created on first use under the lock.
    if (_localVideoDao != null) {
      return _localVideoDao;
    } else {
      synchronized(this) {
        if(_localVideoDao == null) {
          _localVideoDao = new LocalVideoDao_Impl(this);
        }
        return _localVideoDao;
      }
    }
  }
}

/*
 * Reads and writes two configuration tables, PageInfo and SupportedPage, through a RoomDatabase
 * handed in by the caller. Each write method wraps one insertion adapter call in its own
 * transaction. Each adapter copies an entity's getters onto the numbered placeholders of an INSERT
 * OR REPLACE statement. Each read method takes a pooled query once and returns a Maybe whose
 * callable runs the query on subscription, builds one entity per cursor row through its
 * constructor and closes the cursor before returning. The reads emit a single list and do not
 * query again when the table later changes.
 */
package com.brarefen.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.data.local.room.entity.PageInfo;
import com.brarefen.data.local.room.entity.SupportedPage;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({ "unchecked", "deprecation" })
public final class ConfigDao_Impl implements ConfigDao {
  // Database handle used by both adapters and both queries; every write opens and ends its
  // transaction on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<PageInfo> __insertionAdapterOfPageInfo;

  private final EntityInsertionAdapter<SupportedPage> __insertionAdapterOfSupportedPage;

  public ConfigDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPageInfo = new EntityInsertionAdapter<PageInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that a row clashing with an existing one on a unique or primary key
        // removes the old row and writes this one, so inserting the same key twice overwrites
        // instead of failing.
        return "INSERT OR REPLACE INTO `PageInfo`(`id`,`name`,`link`,`icon`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PageInfo value) {
        // Placeholders count from 1 in the column order of the query above. A null field goes
        // through bindNull because bindString does not accept null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getLink() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLink());
        }
        if (value.getIcon() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getIcon());
        }
      }
    };
    this.__insertionAdapterOfSupportedPage = new EntityInsertionAdapter<SupportedPage>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SupportedPage`(`id`,`name`,`pattern`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SupportedPage value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPattern() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getPattern());
        }
      }
    };
  }

  @Override
  public void insertPage(final PageInfo data) {
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the finally
    // block rolls the write back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPageInfo.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertSupportedPage(final SupportedPage data) {
    __db.beginTransaction();
    try {
      __insertionAdapterOfSupportedPage.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<List<PageInfo>> getAllTopPages() {
    // Returns at most ten rows: with fifteen stored pages, only the first ten by ascending id come
    // back and the other five are left out.
    final String _sql = "SELECT * FROM PageInfo ORDER BY id ASC LIMIT 10";
    // The second argument is the number of bound arguments, zero here since the query has no
    // placeholders. The object comes from a shared pool and is given back by finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Nothing is read until the Maybe is subscribed. The callable always returns a list, so an
    // empty table gives an empty list as a success value, not an empty Maybe.
    return Maybe.fromCallable(new Callable<List<PageInfo>>() {
      @Override
      public List<PageInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column indexes are looked up once before the loop. getColumnIndexOrThrow throws if a
          // named column is absent, and that error fails the Maybe.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfLink = _cursor.getColumnIndexOrThrow("link");
          final int _cursorIndexOfIcon = _cursor.getColumnIndexOrThrow("icon");
          final List<PageInfo> _result = new ArrayList<PageInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PageInfo _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpLink;
            _tmpLink = _cursor.getString(_cursorIndexOfLink);
            final String _tmpIcon;
            _tmpIcon = _cursor.getString(_cursorIndexOfIcon);
            // All four constructor arguments are strings, so the order id, name, link, icon has to
            // be kept by hand; a swap would still compile but put values in the wrong fields.
            _item = new PageInfo(_tmpId,_tmpName,_tmpLink,_tmpIcon);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when reading a row throws.
          _cursor.close();
        }
      }

      // Gives the pooled query back only when the callable is garbage collected, so the statement
      // stays usable for every subscription until then.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<List<SupportedPage>> getSupportedPages() {
    // This follows the same pattern as getAllTopPages, but with no ORDER BY, so rows come back in
    // no guaranteed order.
    final String _sql = "SELECT * FROM SupportedPage";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Maybe.fromCallable(new Callable<List<SupportedPage>>() {
      @Override
      public List<SupportedPage> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfPattern = _cursor.getColumnIndexOrThrow("pattern");
          final List<SupportedPage> _result = new ArrayList<SupportedPage>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SupportedPage _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpPattern;
            _tmpPattern = _cursor.getString(_cursorIndexOfPattern);
            // As with PageInfo, the three string arguments go in the order id, name, pattern, and
            // the compiler cannot catch a swap.
            _item = new SupportedPage(_tmpId,_tmpName,_tmpPattern);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}

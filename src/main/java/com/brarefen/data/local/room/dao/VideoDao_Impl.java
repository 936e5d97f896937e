/*
 * Saves and looks up VideoInfo rows in an SQLite table through Room. insertVideo hands a row to
 * the insertion adapter inside a transaction, and INSERT OR REPLACE overwrites any existing row
 * that conflicts with it. getVideoByOriginalUrl binds the URL at once but runs the query only when
 * the returned Maybe is subscribed. It then turns the first matching row into a VideoInfo, or
 * completes empty when no row matches.
 */
package com.brarefen.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.data.local.room.entity.VideoInfo;

import io.reactivex.Maybe;

import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class VideoDao_Impl implements VideoDao {
  private final RoomDatabase __db;

  // Holds the insert SQL and the rule for binding a VideoInfo to it; it is built once per DAO and
  // reused by every insertVideo call.
  private final EntityInsertionAdapter __insertionAdapterOfVideoInfo;

  public VideoDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVideoInfo = new EntityInsertionAdapter<VideoInfo>(__db) {
      @Override
      public String createQuery() {
        // The seven placeholders follow the column list, from id at position 1 to originalUrl at
        // position 7, so the bind indexes below must keep this order.
        return "INSERT OR REPLACE INTO `VideoInfo`(`id`,`downloadUrl`,`title`,`ext`,`thumbnail`,`duration`,`originalUrl`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, VideoInfo value) {
        // Each nullable string is checked first because bindString does not take null; a null
        // field is stored as SQL NULL instead.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getDownloadUrl() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getDownloadUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getTitle());
        }
        if (value.getExt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExt());
        }
        if (value.getThumbnail() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getThumbnail());
        }
        // duration is a primitive, so it is always bound as a number with no null branch.
        stmt.bindLong(6, value.getDuration());
        if (value.getOriginalUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getOriginalUrl());
        }
      }
    };
  }

  @Override
  public void insertVideo(VideoInfo videoInfo) {
    // The insert is committed only if setTransactionSuccessful is reached; if insert throws,
    // endTransaction rolls it back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfVideoInfo.insert(videoInfo);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Maybe<VideoInfo> getVideoByOriginalUrl(final String url) {
    final String _sql = "SELECT * FROM VideoInfo WHERE originalUrl = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null url binds NULL, and since originalUrl = NULL is never true in SQL, that call yields
    // an empty Maybe.
    if (url == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, url);
    }
    // The query waits until subscription, so it runs on the subscriber's thread, and every
    // subscription reuses this one bound statement.
    return Maybe.fromCallable(new Callable<VideoInfo>() {
      @Override
      public VideoInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfDownloadUrl = _cursor.getColumnIndexOrThrow("downloadUrl");
          final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
          final int _cursorIndexOfExt = _cursor.getColumnIndexOrThrow("ext");
          final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
          final int _cursorIndexOfDuration = _cursor.getColumnIndexOrThrow("duration");
          final int _cursorIndexOfOriginalUrl = _cursor.getColumnIndexOrThrow("originalUrl");
          final VideoInfo _result;
          // Only the first row is read; with no ORDER BY, which of several rows sharing the URL
          // comes first is not fixed.
          if(_cursor.moveToFirst()) {
            _result = new VideoInfo();
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final String _tmpDownloadUrl;
            _tmpDownloadUrl = _cursor.getString(_cursorIndexOfDownloadUrl);
            _result.setDownloadUrl(_tmpDownloadUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _result.setTitle(_tmpTitle);
            final String _tmpExt;
            _tmpExt = _cursor.getString(_cursorIndexOfExt);
            _result.setExt(_tmpExt);
            final String _tmpThumbnail;
            _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
            _result.setThumbnail(_tmpThumbnail);
            final int _tmpDuration;
            _tmpDuration = _cursor.getInt(_cursorIndexOfDuration);
            _result.setDuration(_tmpDuration);
            final String _tmpOriginalUrl;
            _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
            _result.setOriginalUrl(_tmpOriginalUrl);
          } else {
            // Returning null makes Maybe.fromCallable complete without emitting a value.
            _result = null;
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

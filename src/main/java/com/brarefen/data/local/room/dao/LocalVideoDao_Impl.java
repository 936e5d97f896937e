/*
 * Keeps a LocalVideo table of downloaded videos and exposes the stored rows as an RxJava Flowable.
 * insertItem and deleteItem each run in their own transaction. The insertion adapter writes all
 * seven columns with INSERT OR REPLACE. The deletion adapter binds only downloadId, so a row is
 * removed by that value alone and the other fields of the passed object play no part. The Flowable
 * watches the LocalVideo table name, so after an insert or delete commits, subscribers receive a
 * freshly queried list.
 */
package com.brarefen.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.data.local.room.entity.LocalVideo;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LocalVideoDao_Impl implements LocalVideoDao {
    // Shared handle for both adapters, both transactions and the watched query.
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<LocalVideo> __insertionAdapterOfLocalVideo;

    private final EntityDeletionOrUpdateAdapter<LocalVideo> __deletionAdapterOfLocalVideo;

    public LocalVideoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLocalVideo = new EntityInsertionAdapter<LocalVideo>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE turns a key clash into an overwrite: the old row is deleted and the
                // new values are written in its place.
                return "INSERT OR REPLACE INTO `LocalVideo`(`downloadId`,`filePath`,`createTime`,`title`,`size`,`thumbnail`,`originalUrl`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalVideo value) {
                // downloadId and createTime are bound as numbers with no null branch. The other
                // five columns are strings that can each be stored as NULL.
                stmt.bindLong(1, value.getDownloadId());
                if (value.getFilePath() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getFilePath());
                }
                stmt.bindLong(3, value.getCreateTime());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                // size is kept as text, so whatever string the entity holds is written and read
                // back unchanged, with no numeric parsing.
                if (value.getSize() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getSize());
                }
                if (value.getThumbnail() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getThumbnail());
                }
                if (value.getOriginalUrl() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getOriginalUrl());
                }
            }
        };
        // Builds a DELETE keyed on one column; the other six values of the object are never bound.
        this.__deletionAdapterOfLocalVideo = new EntityDeletionOrUpdateAdapter<LocalVideo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `LocalVideo` WHERE `downloadId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LocalVideo value) {
                // Two objects with the same downloadId but different titles or paths delete the
                // same row.
                stmt.bindLong(1, value.getDownloadId());
            }
        };
    }

    @Override
    public void insertItem(final LocalVideo data) {
        __db.beginTransaction();
        try {
            __insertionAdapterOfLocalVideo.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(final LocalVideo data) {
        __db.beginTransaction();
        try {
            // handle runs the DELETE for this one entity. If no row has that downloadId, nothing
            // is removed and no error is raised.
            __deletionAdapterOfLocalVideo.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<LocalVideo>> getItemsList() {
        // Rows come newest downloadId first.
        final String _sql = "SELECT * FROM LocalVideo ORDER BY downloadId DESC;";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The String array names the tables to watch: the list is emitted on subscription, and
        // each committed change to LocalVideo runs the callable again and emits a new list.
        return RxRoom.createFlowable(__db, new String[]{"LocalVideo"}, new Callable<List<LocalVideo>>() {
            @Override
            public List<LocalVideo> call() throws Exception {
                // The same pooled statement is queried on every re-emission, which is why it is
                // released in finalize and not after one call.
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
                    final int _cursorIndexOfFilePath = _cursor.getColumnIndexOrThrow("filePath");
                    final int _cursorIndexOfCreateTime = _cursor.getColumnIndexOrThrow("createTime");
                    final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
                    final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
                    final int _cursorIndexOfThumbnail = _cursor.getColumnIndexOrThrow("thumbnail");
                    final int _cursorIndexOfOriginalUrl = _cursor.getColumnIndexOrThrow("originalUrl");
                    final List<LocalVideo> _result = new ArrayList<LocalVideo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LocalVideo _item;
                        final long _tmpDownloadId;
                        // downloadId and createTime are read as longs, matching how they were
                        // bound on insert.
                        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                        final String _tmpFilePath;
                        _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final String _tmpTitle;
                        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                        final String _tmpSize;
                        _tmpSize = _cursor.getString(_cursorIndexOfSize);
                        final String _tmpThumbnail;
                        _tmpThumbnail = _cursor.getString(_cursorIndexOfThumbnail);
                        final String _tmpOriginalUrl;
                        _tmpOriginalUrl = _cursor.getString(_cursorIndexOfOriginalUrl);
                        // Constructor arguments follow the column order of the INSERT: downloadId,
                        // filePath, createTime, title, size, thumbnail, originalUrl.
                        _item = new LocalVideo(_tmpDownloadId, _tmpFilePath, _tmpCreateTime, _tmpTitle, _tmpSize, _tmpThumbnail, _tmpOriginalUrl);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally frees the cursor even if a row fails to read, so repeated
                    // emissions do not pile up open cursors.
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

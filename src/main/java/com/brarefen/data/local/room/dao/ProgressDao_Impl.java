/*
 * Stores download progress entries in the ProgressInfo table, keeping the nested VideoInfo object
 * as a JSON string through RoomConverter. Inserts replace a row on a key clash and deletes match
 * on the string id, each inside its own transaction. getProgressInfos returns a Flowable that runs
 * its query again whenever ProgressInfo changes and turns the JSON column back into a VideoInfo
 * for each row. Each row is rebuilt in two steps: five fields go through the constructor, then
 * progress and progressSize are set afterwards, so those two must stay settable.
 */
package com.brarefen.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.data.local.room.entity.ProgressInfo;
import com.brarefen.data.local.room.entity.VideoInfo;
import com.brarefen.util.RoomConverter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ProgressDao_Impl implements ProgressDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ProgressInfo> __insertionAdapterOfProgressInfo;

    // One converter instance serves both directions: writes turn VideoInfo into JSON text, and
    // reads turn the column text back into VideoInfo.
    private final RoomConverter __roomConverter = new RoomConverter();

    private final EntityDeletionOrUpdateAdapter<ProgressInfo> __deletionAdapterOfProgressInfo;

    public ProgressDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfProgressInfo = new EntityInsertionAdapter<ProgressInfo>(__db) {
            @Override
            public String createQuery() {
                // progress and progressSize come first in the column list, so their placeholders
                // are 1 and 2 and id is 3. That differs from the constructor order used when
                // reading.
                return "INSERT OR REPLACE INTO `ProgressInfo`(`progress`,`progressSize`,`id`,`downloadId`,`videoInfo`,`bytesDownloaded`,`bytesTotal`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgressInfo value) {
                stmt.bindLong(1, value.getProgress());
                if (value.getProgressSize() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getProgressSize());
                }
                if (value.getId() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getId());
                }
                stmt.bindLong(4, value.getDownloadId());
                final String _tmp;
                // The VideoInfo is turned into text before binding. A null result from the
                // converter is stored as NULL in the videoInfo column.
                _tmp = __roomConverter.convertVideoToJson(value.getVideoInfo());
                if (_tmp == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp);
                }
                // Both byte counters are bound as longs with no null branch.
                stmt.bindLong(6, value.getBytesDownloaded());
                stmt.bindLong(7, value.getBytesTotal());
            }
        };
        this.__deletionAdapterOfProgressInfo = new EntityDeletionOrUpdateAdapter<ProgressInfo>(__db) {
            @Override
            public String createQuery() {
                // Deletion keys on id, not downloadId, so the passed object must carry the stored
                // row's id. With a null id the condition becomes id = NULL, which SQL never counts
                // as true, so nothing is deleted.
                return "DELETE FROM `ProgressInfo` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ProgressInfo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
            }
        };
    }

    @Override
    public void insertProgressInfo(final ProgressInfo data) {
        __db.beginTransaction();
        try {
            // If the insert or the JSON conversion throws, the transaction ends without being
            // marked successful and the write is rolled back.
            __insertionAdapterOfProgressInfo.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteProgressInfo(final ProgressInfo data) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfProgressInfo.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<ProgressInfo>> getProgressInfos() {
        // Rows are ordered by downloadId, highest first; rows with equal downloadId have no fixed
        // order among themselves.
        final String _sql = "SELECT * FROM ProgressInfo ORDER BY downloadId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Watching the ProgressInfo table name makes each committed insert or delete trigger a
        // fresh query and a new emitted list.
        return RxRoom.createFlowable(__db, new String[]{"ProgressInfo"}, new Callable<List<ProgressInfo>>() {
            @Override
            public List<ProgressInfo> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfProgress = _cursor.getColumnIndexOrThrow("progress");
                    final int _cursorIndexOfProgressSize = _cursor.getColumnIndexOrThrow("progressSize");
                    final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
                    final int _cursorIndexOfDownloadId = _cursor.getColumnIndexOrThrow("downloadId");
                    final int _cursorIndexOfVideoInfo = _cursor.getColumnIndexOrThrow("videoInfo");
                    final int _cursorIndexOfBytesDownloaded = _cursor.getColumnIndexOrThrow("bytesDownloaded");
                    final int _cursorIndexOfBytesTotal = _cursor.getColumnIndexOrThrow("bytesTotal");
                    final List<ProgressInfo> _result = new ArrayList<ProgressInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ProgressInfo _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpDownloadId;
                        _tmpDownloadId = _cursor.getLong(_cursorIndexOfDownloadId);
                        final VideoInfo _tmpVideoInfo;
                        final String _tmp;
                        // A NULL videoInfo column reaches the converter as null from getString.
                        _tmp = _cursor.getString(_cursorIndexOfVideoInfo);
                        _tmpVideoInfo = __roomConverter.convertJsonToVideo(_tmp);
                        final int _tmpBytesDownloaded;
                        _tmpBytesDownloaded = _cursor.getInt(_cursorIndexOfBytesDownloaded);
                        final int _tmpBytesTotal;
                        _tmpBytesTotal = _cursor.getInt(_cursorIndexOfBytesTotal);
                        // The constructor takes only id, downloadId, videoInfo and the two byte
                        // counts. progress and progressSize are read from the cursor and set on
                        // the built object just after.
                        _item = new ProgressInfo(_tmpId, _tmpDownloadId, _tmpVideoInfo, _tmpBytesDownloaded, _tmpBytesTotal);
                        final int _tmpProgress;
                        _tmpProgress = _cursor.getInt(_cursorIndexOfProgress);
                        _item.setProgress(_tmpProgress);
                        final String _tmpProgressSize;
                        _tmpProgressSize = _cursor.getString(_cursorIndexOfProgressSize);
                        _item.setProgressSize(_tmpProgressSize);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed even if JSON parsing of a row throws, and that error
                    // then reaches the Flowable.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The pooled query is returned only when the callable is collected, because each
                // table change runs it again.
                _statement.release();
            }
        });
    }
}

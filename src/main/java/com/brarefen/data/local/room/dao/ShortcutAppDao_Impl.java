/*
 * Records shortcut apps in the ShortcutApp table, each with a package name, a display name and a
 * last-use time. insertItem writes all three columns with INSERT OR REPLACE, so inserting with a
 * key that is already present replaces that row. deleteItem matches on package_name only.
 * getItemsList emits the whole table as a Flowable that queries again after each committed change
 * to ShortcutApp. Rows are rebuilt with a no-argument constructor and filled through setters.
 */
package com.brarefen.data.local.room.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.brarefen.data.local.room.entity.ShortcutApp;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ShortcutAppDao_Impl implements ShortcutAppDao {
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<ShortcutApp> __insertionAdapterOfShortcutApp;

    private final EntityDeletionOrUpdateAdapter<ShortcutApp> __deletionAdapterOfShortcutApp;

    public ShortcutAppDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfShortcutApp = new EntityInsertionAdapter<ShortcutApp>(__db) {
            @Override
            public String createQuery() {
                // Column order package_name, name, lastUseTime fixes placeholders 1 to 3 for the
                // bind method below.
                return "INSERT OR REPLACE INTO `ShortcutApp`(`package_name`,`name`,`lastUseTime`) VALUES (?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShortcutApp value) {
                if (value.getPackage_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackage_name());
                }
                if (value.getName() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getName());
                }
                // lastUseTime is bound as a long with no null branch.
                stmt.bindLong(3, value.getLastUseTime());
            }
        };
        this.__deletionAdapterOfShortcutApp = new EntityDeletionOrUpdateAdapter<ShortcutApp>(__db) {
            @Override
            public String createQuery() {
                // Deletes by package_name alone; name and lastUseTime on the passed object are
                // ignored.
                return "DELETE FROM `ShortcutApp` WHERE `package_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ShortcutApp value) {
                // A null package name binds NULL, and package_name = NULL never matches, so no row
                // is deleted.
                if (value.getPackage_name() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getPackage_name());
                }
            }
        };
    }

    @Override
    public void insertItem(final ShortcutApp data) {
        // If the insert throws, the transaction is not marked successful and endTransaction rolls
        // it back.
        __db.beginTransaction();
        try {
            __insertionAdapterOfShortcutApp.insert(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void deleteItem(final ShortcutApp data) {
        __db.beginTransaction();
        try {
            __deletionAdapterOfShortcutApp.handle(data);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Flowable<List<ShortcutApp>> getItemsList() {
        // There is no ORDER BY, so the list comes back in no guaranteed order; lastUseTime is
        // stored but not used to sort here.
        final String _sql = "SELECT * FROM ShortcutApp";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The first list is emitted on subscription, and every committed change to ShortcutApp
        // runs the query again and emits a new list.
        return RxRoom.createFlowable(__db, new String[]{"ShortcutApp"}, new Callable<List<ShortcutApp>>() {
            @Override
            public List<ShortcutApp> call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfPackageName = _cursor.getColumnIndexOrThrow("package_name");
                    final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
                    final int _cursorIndexOfLastUseTime = _cursor.getColumnIndexOrThrow("lastUseTime");
                    final List<ShortcutApp> _result = new ArrayList<ShortcutApp>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final ShortcutApp _item;
                        // Each row starts as an empty ShortcutApp, and its three fields are set
                        // one by one from the cursor.
                        _item = new ShortcutApp();
                        final String _tmpPackage_name;
                        _tmpPackage_name = _cursor.getString(_cursorIndexOfPackageName);
                        _item.setPackage_name(_tmpPackage_name);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        _item.setName(_tmpName);
                        final long _tmpLastUseTime;
                        _tmpLastUseTime = _cursor.getLong(_cursorIndexOfLastUseTime);
                        _item.setLastUseTime(_tmpLastUseTime);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Closing in finally releases the cursor on both success and failure of the
                    // row loop.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Releases the pooled query only when the callable is collected, since every
                // re-emission reuses it.
                _statement.release();
            }
        });
    }
}

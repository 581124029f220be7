/*
 * Implements the FavoriteNews queries on a Room database. Reads turn cursor rows into
 * FavoriteNewsRecord objects: the list read orders newest updateTime first, and the key lookup
 * returns the first matching row or null. Each write runs one nested adapter inside its own
 * transaction. Insert uses OR ABORT, so a conflicting row makes it throw instead of being
 * replaced. Update and delete both match on id.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import entity.FavoriteNewsRecord;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;

public final class FavoriteNewsDaoImpl implements FavoriteNewsDao {
    /**
     * Shared by the queries and by all three adapters.
     */
    public final RoomDatabase __db;

    public final FavoriteNewsInsertAdapter __insertAdapterOfFavoriteNewsRecord;

    /**
     * Used by delete(), which matches on record.id alone.
     */
    public final FavoriteNewsDeleteAdapter __deleteAdapterOfFavoriteNewsRecord;

    public final FavoriteNewsUpdateAdapter __updateAdapterOfFavoriteNewsRecord;

    public FavoriteNewsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfFavoriteNewsRecord = new FavoriteNewsInsertAdapter(__db);
        this.__deleteAdapterOfFavoriteNewsRecord = new FavoriteNewsDeleteAdapter(__db);
        this.__updateAdapterOfFavoriteNewsRecord = new FavoriteNewsUpdateAdapter(__db);
    }

    @Override
    public ArrayList<FavoriteNewsRecord> getAll() {
        final String _sql = "SELECT * FROM FavoriteNews ORDER BY updateTime DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFavKey = CursorUtil.getColumnIndexOrThrow(_cursor, "favKey");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            // Sized from the row count, so the list does not grow while it is filled.
            final ArrayList<FavoriteNewsRecord> _result = new ArrayList<FavoriteNewsRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteNewsRecord _item;
                _item = new FavoriteNewsRecord();
                // id is a primitive and is read without a null check.
                _item.id = _cursor.getLong(_cursorIndexOfId);
                String _tmpFavKey;
                if (_cursor.isNull(_cursorIndexOfFavKey)) {
                    _tmpFavKey = null;
                } else {
                    _tmpFavKey = _cursor.getString(_cursorIndexOfFavKey);
                }
                _item.favKey = _tmpFavKey;
                String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.data = _tmpData;
                // Boxed as Long, so a NULL updateTime stays null rather than turning into a
                // number.
                Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                _item.updateTime = _tmpUpdateTime;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public FavoriteNewsRecord getByFavKey(final String favKey) {
        final String _sql = "SELECT * FROM FavoriteNews WHERE favKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The match uses =, so a row stored with a NULL favKey is never found by this lookup.
        _statement.bindString(_argIndex, favKey);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfFavKey = CursorUtil.getColumnIndexOrThrow(_cursor, "favKey");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final FavoriteNewsRecord _result;
            // moveToFirst is false on an empty result, which leads to returning null instead of a
            // record.
            if (_cursor.moveToFirst()) {
                _result = new FavoriteNewsRecord();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfFavKey)) {
                    _result.favKey = null;
                } else {
                    _result.favKey = _cursor.getString(_cursorIndexOfFavKey);
                }
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _result.data = null;
                } else {
                    _result.data = _cursor.getString(_cursorIndexOfData);
                }
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _result.updateTime = null;
                } else {
                    _result.updateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Runs on every path: the cursor is closed, and then the pooled query goes back for
            // reuse.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final FavoriteNewsRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // setTransactionSuccessful() is reached only if the adapter call returns without throwing.
        // endTransaction() runs on every path.
        try {
            __updateAdapterOfFavoriteNewsRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void delete(final FavoriteNewsRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deleteAdapterOfFavoriteNewsRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final FavoriteNewsRecord entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfFavoriteNewsRecord.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static final class FavoriteNewsInsertAdapter extends EntityInsertionAdapter<FavoriteNewsRecord> {
        public FavoriteNewsInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL, so a record still at id 0 is not stored under
            // key 0; with OR ABORT, a conflict throws instead of replacing a row.
            return "INSERT OR ABORT INTO `FavoriteNews` (`id`,`favKey`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final FavoriteNewsRecord entity) {
            // Binding follows the column list: 1 id, 2 favKey, 3 data, 4 updateTime; a null
            // favKey, data or updateTime binds as SQL NULL.
            statement.bindLong(1, entity.id);
            if (entity.favKey == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.favKey);
            }
            if (entity.data == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.data);
            }
            if (entity.updateTime == null) {
                statement.bindNull(4);
            } else {
                // updateTime is unboxed only after the null check, so a null never reaches
                // bindLong.
                statement.bindLong(4, entity.updateTime);
            }
        }
    }

    /**
     * Binds only the id, so a record needs nothing but its id to be deleted.
     */
    public static final class FavoriteNewsDeleteAdapter extends EntityDeletionOrUpdateAdapter<FavoriteNewsRecord> {
        public FavoriteNewsDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `FavoriteNews` WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final FavoriteNewsRecord entity) {
            // The single placeholder is the WHERE id.
            statement.bindLong(1, entity.id);
        }
    }

    /**
     * Binds id twice, at placeholder 1 for SET and at 5 for WHERE, so the row keeps its id.
     */
    public static final class FavoriteNewsUpdateAdapter extends EntityDeletionOrUpdateAdapter<FavoriteNewsRecord> {
        public FavoriteNewsUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR ABORT makes a constraint violation throw out of handle().
            return "UPDATE OR ABORT `FavoriteNews` SET `id` = ?,`favKey` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final FavoriteNewsRecord entity) {
            statement.bindLong(1, entity.id);
            if (entity.favKey == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.favKey);
            }
            if (entity.data == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.data);
            }
            if (entity.updateTime == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, entity.updateTime);
            }
            statement.bindLong(5, entity.id);
        }
    }
}

/*
 * Implements the FavDistrict queries on a Room database. Each read acquires a pooled query, walks
 * the cursor into DistrictCategoryRecord objects, and releases both the cursor and the query in
 * finally. Each write runs one adapter call inside its own transaction. The nested adapters hold
 * the SQL and the rule for binding a record's fields to the placeholders. The constructor builds
 * them once, and every call reuses them. Both reads map the same five columns in the same way, so
 * a column change must be made in each read and in each binder.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;

import entity.DistrictCategoryRecord;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class FavDistrictDaoImpl implements FavDistrictDao {
    /**
     * Database that every query and transaction here runs against; each adapter built in the
     * constructor keeps a reference to it too.
     */
    public final RoomDatabase __db;

    /**
     * Reused for every insert; on each call Room's insertion adapter acquires its compiled
     * statement, fills it through bind() and executes it.
     */
    public final FavDistrictInsertAdapter __insertAdapterOfDistrictCategoryRecord;

    /**
     * Reused for every update; an UPDATE that matches no row changes nothing and raises no error.
     */
    public final FavDistrictUpdateAdapter __updateAdapterOfDistrictCategoryRecord;

    public FavDistrictDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfDistrictCategoryRecord = new FavDistrictInsertAdapter(__db);
        new FavDistrictDeleteAdapter(__db);
        this.__updateAdapterOfDistrictCategoryRecord = new FavDistrictUpdateAdapter(__db);
        new FavDistrictDeleteAllStatement(__db);
    }

    @Override
    public ArrayList<DistrictCategoryRecord> getAll() {
        final String _sql = "SELECT * FROM FavDistrict";
        // Zero bound arguments; the pooled query object must be released exactly once, which the
        // finally block does after closing the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard against running this blocking query from inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // The false argument means the cursor is not copied, and null means no cancellation signal
        // is passed.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved by name once, before the loop; a missing column throws
            // here instead of filling the wrong fields.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            // Sized from the row count, so the list does not grow while it is filled.
            final ArrayList<DistrictCategoryRecord> _result = new ArrayList<DistrictCategoryRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DistrictCategoryRecord _item;
                _item = new DistrictCategoryRecord();
                final long _tmpId;
                // id is read as a primitive long, so unlike the other four columns it has no null
                // check.
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpName;
                // The isNull checks keep SQL NULL as Java null, rather than relying on what
                // getString or getInt return for a NULL cell.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.data = _tmpData;
                final Integer _tmpDistrictId;
                if (_cursor.isNull(_cursorIndexOfDistrictId)) {
                    _tmpDistrictId = null;
                } else {
                    // Read as int and boxed; the record holds an Integer, so a NULL district id
                    // survives the round trip as null.
                    _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
                }
                _item.districtId = _tmpDistrictId;
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public void update(final DistrictCategoryRecord record) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // endTransaction() in finally runs whether or not the write throws.
        // setTransactionSuccessful() is reached only when the write returns normally.
        try {
            __updateAdapterOfDistrictCategoryRecord.handle(record);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(final DistrictCategoryRecord entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfDistrictCategoryRecord.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public ArrayList<DistrictCategoryRecord> getCount() {
        final String _sql = "SELECT * FROM FavDistrict WHERE status = 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfDistrictId = CursorUtil.getColumnIndexOrThrow(_cursor, "districtId");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
            final ArrayList<DistrictCategoryRecord> _result = new ArrayList<DistrictCategoryRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DistrictCategoryRecord _item;
                _item = new DistrictCategoryRecord();
                final long _tmpId;
                _tmpId = _cursor.getLong(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.name = _tmpName;
                final String _tmpData;
                if (_cursor.isNull(_cursorIndexOfData)) {
                    _tmpData = null;
                } else {
                    _tmpData = _cursor.getString(_cursorIndexOfData);
                }
                _item.data = _tmpData;
                final Integer _tmpDistrictId;
                if (_cursor.isNull(_cursorIndexOfDistrictId)) {
                    _tmpDistrictId = null;
                } else {
                    _tmpDistrictId = _cursor.getInt(_cursorIndexOfDistrictId);
                }
                _item.districtId = _tmpDistrictId;
                final Integer _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
                }
                _item.status = _tmpStatus;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Supplies the SQL and the binder that Room's insertion adapter uses; its insert() binds one
     * record and executes the statement.
     */
    public static final class FavDistrictInsertAdapter extends EntityInsertionAdapter<DistrictCategoryRecord> {
        public FavDistrictInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL, so a record still at id 0 is not stored under
            // key 0; OR REPLACE deletes any row the insert would conflict with and then inserts.
            return "INSERT OR REPLACE INTO `FavDistrict` (`id`,`name`,`data`,`districtId`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final DistrictCategoryRecord entity) {
            // Placeholder order must match the column list in createQuery(): 1 id, 2 name, 3 data,
            // 4 districtId, 5 status.
            statement.bindLong(1, entity.id);
            if (entity.name == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.name);
            }
            if (entity.data == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.data);
            }
            // A null boxed field binds as SQL NULL; a non-null one is unboxed and widened to long,
            // because integers are bound as 64-bit values.
            if (entity.districtId == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, entity.districtId.intValue());
            }
            if (entity.status == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, entity.status.intValue());
            }
        }
    }

    /**
     * Deletes by id only; no other field of the record passed in is read.
     */
    public static final class FavDistrictDeleteAdapter extends EntityDeletionOrUpdateAdapter<DistrictCategoryRecord> {
        public FavDistrictDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `FavDistrict` WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final DistrictCategoryRecord entity) {
            statement.bindLong(1, entity.id);
        }
    }

    /**
     * Takes the row's identity from entity.id, both for the new id and for the WHERE match, so
     * this adapter cannot move a row to another id.
     */
    public static final class FavDistrictUpdateAdapter extends EntityDeletionOrUpdateAdapter<DistrictCategoryRecord> {
        public FavDistrictUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // With OR ABORT, a constraint violation aborts this statement and raises an exception,
            // which propagates out of update().
            return "UPDATE OR ABORT `FavDistrict` SET `id` = ?,`name` = ?,`data` = ?,`districtId` = ?,`status` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final DistrictCategoryRecord entity) {
            statement.bindLong(1, entity.id);
            if (entity.name == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.name);
            }
            if (entity.data == null) {
                statement.bindNull(3);
            } else {
                statement.bindString(3, entity.data);
            }
            if (entity.districtId == null) {
                statement.bindNull(4);
            } else {
                statement.bindLong(4, entity.districtId.intValue());
            }
            if (entity.status == null) {
                statement.bindNull(5);
            } else {
                statement.bindLong(5, entity.status.intValue());
            }
            // Sixth placeholder is the WHERE id; it repeats placeholder 1, so SET id = ? rewrites
            // the id with its own value.
            statement.bindLong(6, entity.id);
        }
    }

    /**
     * Shared statement whose SQL has no WHERE and so removes every FavDistrict row; Room compiles
     * it once and reuses it across acquire and release pairs.
     */
    public static final class FavDistrictDeleteAllStatement extends SharedSQLiteStatement {
        protected FavDistrictDeleteAllStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            final String _query = "DELETE FROM FavDistrict";
            return _query;
        }
    }
}

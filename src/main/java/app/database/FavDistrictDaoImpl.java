package app.database;

import android.database.Cursor;

import androidx.activity.q_2;
import androidx.activity.r_2;

import java.util.ArrayList;

import entity.DistrictCategoryRecord;
import t1.a0_2;
import t1.e_2;
import t1.w_2;
import t1.y_2;
import y1.f_2;

public final class FavDistrictDaoImpl implements FavDistrictDao {
    public final w_2 __db;

    public final FavDistrictInsertAdapter __insertAdapterOfDistrictCategoryRecord;

    public final FavDistrictUpdateAdapter __updateAdapterOfDistrictCategoryRecord;

    public FavDistrictDaoImpl(final w_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfDistrictCategoryRecord = new FavDistrictInsertAdapter(__db);
        new FavDistrictDeleteAdapter(__db);
        this.__updateAdapterOfDistrictCategoryRecord = new FavDistrictUpdateAdapter(__db);
        new FavDistrictDeleteAllStatement(__db);
    }

    @Override
    public ArrayList<DistrictCategoryRecord> getAll() {
        // Returns every row in a new list. An empty table gives an empty list, never null.
        final String _sql = "SELECT * FROM FavDistrict";
        final y_2 _statement = y_2.l(_sql, 0);
        __db.b();
        final Cursor _cursor = r_2.f(__db, _statement);
        try {
            // Column positions are looked up by name once, before the loop, so the table's column
            // order does not matter.
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfName = q_2.g(_cursor, "name");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfDistrictId = q_2.g(_cursor, "districtId");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");
            // The list is sized from the cursor's row count so it does not need to regrow.
            final ArrayList<DistrictCategoryRecord> _result = new ArrayList<DistrictCategoryRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final DistrictCategoryRecord _item;
                _item = new DistrictCategoryRecord();
                final long _tmpId;
                // id is read as a primitive long with no null check. The other columns keep SQL
                // NULL as Java null.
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
            // Both cleanup calls sit in finally, so they run even when reading a row throws.
            _cursor.close();
            _statement.o();
        }
    }

    @Override
    public void update(final DistrictCategoryRecord record) {
        __db.b();
        __db.c();
        // f() in finally runs whether or not the write throws. p() is reached only when the write
        // returns normally.
        try {
            __updateAdapterOfDistrictCategoryRecord.f(record);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void insert(final DistrictCategoryRecord entity) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfDistrictCategoryRecord.g(entity);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public ArrayList<DistrictCategoryRecord> getCount() {
        // Only rows with status 1 are returned. If there are none, the result is an empty list.
        final String _sql = "SELECT * FROM FavDistrict WHERE status = 1";
        final y_2 _statement = y_2.l(_sql, 0);
        __db.b();
        final Cursor _cursor = r_2.f(__db, _statement);
        try {
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfName = q_2.g(_cursor, "name");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfDistrictId = q_2.g(_cursor, "districtId");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");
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
            _statement.o();
        }
    }

    public static final class FavDistrictInsertAdapter extends e_2 {
        public FavDistrictInsertAdapter(w_2 database) {
            super(database, 1);
        }

        @Override
        public final String c() {
            // nullif turns an id of 0 into NULL. OR REPLACE overwrites a conflicting row instead
            // of failing, unlike the FavoriteNews and StoryNews inserts.
            return "INSERT OR REPLACE INTO `FavDistrict` (`id`,`name`,`data`,`districtId`,`status`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final DistrictCategoryRecord entity = (DistrictCategoryRecord) o;
            // Bind positions 1 to 5 follow the column list in the SQL above. districtId and status
            // are unboxed only after their null checks.
            statement.X(1, entity.id);
            if (entity.name == null) {
                statement.F(2);
            } else {
                statement.h0(entity.name, 2);
            }
            if (entity.data == null) {
                statement.F(3);
            } else {
                statement.h0(entity.data, 3);
            }
            if (entity.districtId == null) {
                statement.F(4);
            } else {
                statement.X(4, entity.districtId.intValue());
            }
            if (entity.status == null) {
                statement.F(5);
            } else {
                statement.X(5, entity.status.intValue());
            }
        }
    }

    public static final class FavDistrictDeleteAdapter extends e_2 {
        public FavDistrictDeleteAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            // Matches by id only. The record's other fields play no part.
            return "DELETE FROM `FavDistrict` WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            statement.X(1, ((DistrictCategoryRecord) o).id);
        }
    }

    public static final class FavDistrictUpdateAdapter extends e_2 {
        public FavDistrictUpdateAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            // id is both set and matched. Both bindings come from entity.id, so an update never
            // moves a row to a new id.
            return "UPDATE OR ABORT `FavDistrict` SET `id` = ?,`name` = ?,`data` = ?,`districtId` = ?,`status` = ? WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final DistrictCategoryRecord entity = (DistrictCategoryRecord) o;
            statement.X(1, entity.id);
            if (entity.name == null) {
                statement.F(2);
            } else {
                statement.h0(entity.name, 2);
            }
            if (entity.data == null) {
                statement.F(3);
            } else {
                statement.h0(entity.data, 3);
            }
            if (entity.districtId == null) {
                statement.F(4);
            } else {
                statement.X(4, entity.districtId.intValue());
            }
            if (entity.status == null) {
                statement.F(5);
            } else {
                statement.X(5, entity.status.intValue());
            }
            // Position 6 is the WHERE id. If no row has it, nothing changes.
            statement.X(6, entity.id);
        }
    }

    public static final class FavDistrictDeleteAllStatement extends a0_2 {
        protected FavDistrictDeleteAllStatement(w_2 database) {
            super(database);
        }

        @Override
        public final String c() {
            final String _query = "DELETE FROM FavDistrict";
            return _query;
        }
    }
}

package app.database;

import android.database.Cursor;

import androidx.activity.q_2;
import androidx.activity.r_2;

import java.util.ArrayList;

import entity.FavoriteNewsRecord;
import t1.e_2;
import t1.w_2;
import t1.y_2;
import y1.f_2;

public final class FavoriteNewsDaoImpl implements FavoriteNewsDao {
    public final w_2 __db;

    public final FavoriteNewsInsertAdapter __insertAdapterOfFavoriteNewsRecord;

    public final FavoriteNewsDeleteAdapter __deleteAdapterOfFavoriteNewsRecord;

    public final FavoriteNewsUpdateAdapter __updateAdapterOfFavoriteNewsRecord;

    public FavoriteNewsDaoImpl(final w_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfFavoriteNewsRecord = new FavoriteNewsInsertAdapter(__db);
        this.__deleteAdapterOfFavoriteNewsRecord = new FavoriteNewsDeleteAdapter(__db);
        this.__updateAdapterOfFavoriteNewsRecord = new FavoriteNewsUpdateAdapter(__db);
    }

    @Override
    public ArrayList<FavoriteNewsRecord> getAll() {
        // Newest updateTime comes first. Rows with NULL updateTime sort last, since SQLite orders
        // NULL below any value.
        final String _sql = "SELECT * FROM FavoriteNews ORDER BY updateTime DESC";
        final y_2 _statement = y_2.l(_sql, 0);
        __db.b();
        final Cursor _cursor = r_2.f(__db, _statement);
        try {
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfFavKey = q_2.g(_cursor, "favKey");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final ArrayList<FavoriteNewsRecord> _result = new ArrayList<FavoriteNewsRecord>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final FavoriteNewsRecord _item;
                _item = new FavoriteNewsRecord();
                // id has no null check. The other columns keep SQL NULL as Java null.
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
            // The cursor is closed in finally, so it is released even when reading fails.
            _cursor.close();
            _statement.o();
        }
    }

    @Override
    public FavoriteNewsRecord getByFavKey(final String favKey) {
        // Returns null when no row matches. With several matches, only the first row is read.
        final String _sql = "SELECT * FROM FavoriteNews WHERE favKey = ?";
        final y_2 _statement = y_2.l(_sql, 1);
        int _argIndex = 1;
        _statement.h0(favKey, _argIndex);
        __db.b();
        final Cursor _cursor = r_2.f(__db, _statement);
        try {
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfFavKey = q_2.g(_cursor, "favKey");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final FavoriteNewsRecord _result;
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
            _cursor.close();
            _statement.o();
        }
    }

    @Override
    public void update(final FavoriteNewsRecord record) {
        __db.b();
        __db.c();
        // p() is reached only if the adapter call returns without throwing. f() runs on every
        // path.
        try {
            __updateAdapterOfFavoriteNewsRecord.f(record);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void delete(final FavoriteNewsRecord record) {
        __db.b();
        __db.c();
        try {
            __deleteAdapterOfFavoriteNewsRecord.f(record);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void insert(final FavoriteNewsRecord entity) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfFavoriteNewsRecord.g(entity);
            __db.p();
        } finally {
            __db.f();
        }
    }

    public static final class FavoriteNewsInsertAdapter extends e_2 {
        public FavoriteNewsInsertAdapter(w_2 database) {
            super(database, 1);
        }

        @Override
        public final String c() {
            // OR ABORT makes a constraint conflict throw instead of replacing the row. nullif
            // turns an id of 0 into NULL.
            return "INSERT OR ABORT INTO `FavoriteNews` (`id`,`favKey`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final FavoriteNewsRecord entity = (FavoriteNewsRecord) o;
            statement.X(1, entity.id);
            if (entity.favKey == null) {
                statement.F(2);
            } else {
                statement.h0(entity.favKey, 2);
            }
            if (entity.data == null) {
                statement.F(3);
            } else {
                statement.h0(entity.data, 3);
            }
            // updateTime is unboxed only when it is non-null. A null value goes in as SQL NULL.
            if (entity.updateTime == null) {
                statement.F(4);
            } else {
                statement.X(4, entity.updateTime);
            }
        }
    }

    public static final class FavoriteNewsDeleteAdapter extends e_2 {
        public FavoriteNewsDeleteAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            // Deletes by id only. The record's other fields are not used.
            return "DELETE FROM `FavoriteNews` WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            statement.X(1, ((FavoriteNewsRecord) o).id);
        }
    }

    public static final class FavoriteNewsUpdateAdapter extends e_2 {
        public FavoriteNewsUpdateAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            // The SET id and the WHERE id are both bound from entity.id, so the row's id never
            // changes.
            return "UPDATE OR ABORT `FavoriteNews` SET `id` = ?,`favKey` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final FavoriteNewsRecord entity = (FavoriteNewsRecord) o;
            statement.X(1, entity.id);
            if (entity.favKey == null) {
                statement.F(2);
            } else {
                statement.h0(entity.favKey, 2);
            }
            if (entity.data == null) {
                statement.F(3);
            } else {
                statement.h0(entity.data, 3);
            }
            if (entity.updateTime == null) {
                statement.F(4);
            } else {
                statement.X(4, entity.updateTime);
            }
            statement.X(5, entity.id);
        }
    }
}

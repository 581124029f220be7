package app.database;

import android.database.Cursor;

import androidx.activity.q_2;
import androidx.activity.r_2;

import entity.CachedNews;
import t1.a0_2;
import t1.e_2;
import t1.w_2;
import t1.y_2;
import y1.f_2;

public final class StoryNewsDaoImpl implements StoryNewsDao {
    public final w_2 __db;

    public final StoryNewsInsertAdapter __insertAdapterOfCachedNews;

    public final StoryNewsUpdateAdapter __updateAdapterOfCachedNews;

    public final StoryNewsClearStatement __preparedStmtOfDeleteAll;

    public StoryNewsDaoImpl(final w_2 __db) {
        this.__db = __db;
        this.__insertAdapterOfCachedNews = new StoryNewsInsertAdapter(__db);
        new StoryNewsDeleteAdapter(__db);
        this.__updateAdapterOfCachedNews = new StoryNewsUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new StoryNewsClearStatement(__db);
    }

    @Override
    public void deleteAll() {
        __db.b();
        // The statement is taken before the try. d(_stmt) runs in finally after f(), on every
        // path, including when y() throws.
        final f_2 _stmt = __preparedStmtOfDeleteAll.a();
        __db.c();
        try {
            _stmt.y();
            __db.p();
        } finally {
            __db.f();
            __preparedStmtOfDeleteAll.d(_stmt);
        }
    }

    @Override
    public CachedNews getByStoryKey(final String storyKey) {
        // Returns null when no row matches. With several matches, only the first row is read.
        final String _sql = "SELECT * FROM StoryNews WHERE storyKey = ?";
        final y_2 _statement = y_2.l(_sql, 1);
        int _argIndex = 1;
        _statement.h0(storyKey, _argIndex);
        __db.b();
        final Cursor _cursor = r_2.f(__db, _statement);
        try {
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfStoryKey = q_2.g(_cursor, "storyKey");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final CachedNews _result;
            if (_cursor.moveToFirst()) {
                _result = new CachedNews();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                if (_cursor.isNull(_cursorIndexOfStoryKey)) {
                    _result.storyKey = null;
                } else {
                    _result.storyKey = _cursor.getString(_cursorIndexOfStoryKey);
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
            // Both cleanup calls are in finally, so they run even when reading fails.
            _cursor.close();
            _statement.o();
        }
    }

    @Override
    public void insert(final CachedNews entity) {
        __db.b();
        __db.c();
        try {
            __insertAdapterOfCachedNews.g(entity);
            __db.p();
        } finally {
            __db.f();
        }
    }

    @Override
    public void update(final CachedNews entity) {
        __db.b();
        __db.c();
        // p() is reached only if the update returns. f() runs regardless.
        try {
            __updateAdapterOfCachedNews.f(entity);
            __db.p();
        } finally {
            __db.f();
        }
    }

    public static final class StoryNewsInsertAdapter extends e_2 {
        public StoryNewsInsertAdapter(w_2 database) {
            super(database, 1);
        }

        @Override
        public final String c() {
            // OR ABORT throws on a constraint conflict rather than replacing the row. nullif
            // inserts an id of 0 as NULL.
            return "INSERT OR ABORT INTO `StoryNews` (`id`,`storyKey`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final CachedNews entity = (CachedNews) o;
            statement.X(1, entity.id);
            if (entity.storyKey == null) {
                statement.F(2);
            } else {
                statement.h0(entity.storyKey, 2);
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
        }
    }

    public static final class StoryNewsDeleteAdapter extends e_2 {
        public StoryNewsDeleteAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            return "DELETE FROM `StoryNews` WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            statement.X(1, ((CachedNews) o).id);
        }
    }

    public static final class StoryNewsUpdateAdapter extends e_2 {
        public StoryNewsUpdateAdapter(w_2 database) {
            super(database, 0);
        }

        @Override
        public final String c() {
            // id is bound at position 1 and again at position 5 for the WHERE clause, both from
            // entity.id, so the id cannot change.
            return "UPDATE OR ABORT `StoryNews` SET `id` = ?,`storyKey` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
        }

        @Override
        public final void e(final f_2 statement, Object o) {
            final CachedNews entity = (CachedNews) o;
            statement.X(1, entity.id);
            if (entity.storyKey == null) {
                statement.F(2);
            } else {
                statement.h0(entity.storyKey, 2);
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

    public static final class StoryNewsClearStatement extends a0_2 {
        protected StoryNewsClearStatement(w_2 database) {
            super(database);
        }

        @Override
        public final String c() {
            // Removes every row in StoryNews, with no condition.
            final String _query = "DELETE FROM StoryNews";
            return _query;
        }
    }
}

/*
 * Implements the StoryNews cache queries on a Room database, mapping rows to CachedNews objects.
 * The read looks up one row by storyKey. The writes insert, update by id or clear the whole table,
 * each inside its own transaction. deleteAll uses a compiled statement that is shared between
 * calls and must be acquired and released around every use.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import entity.CachedNews;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.SharedSQLiteStatement;

public final class StoryNewsDaoImpl implements StoryNewsDao {
    /**
     * Shared by the query, the adapters and the clear statement.
     */
    public final RoomDatabase __db;

    public final StoryNewsInsertAdapter __insertAdapterOfCachedNews;

    public final StoryNewsUpdateAdapter __updateAdapterOfCachedNews;

    /**
     * Compiled once and reused; acquire() hands the statement out and release() returns it, so
     * every acquire needs exactly one release.
     */
    public final StoryNewsClearStatement __preparedStmtOfDeleteAll;

    public StoryNewsDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCachedNews = new StoryNewsInsertAdapter(__db);
        new StoryNewsDeleteAdapter(__db);
        this.__updateAdapterOfCachedNews = new StoryNewsUpdateAdapter(__db);
        this.__preparedStmtOfDeleteAll = new StoryNewsClearStatement(__db);
    }

    @Override
    public void deleteAll() {
        __db.assertNotSuspendingTransaction();
        // The statement is taken before the try. release(_stmt) runs in finally after
        // endTransaction(), on every path, including when executeUpdateDelete() throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
            // The number of rows it deleted is returned but not used.
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public CachedNews getByStoryKey(final String storyKey) {
        final String _sql = "SELECT * FROM StoryNews WHERE storyKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The single argument slot receives storyKey as text; a stored NULL storyKey never matches
        // =.
        _statement.bindString(_argIndex, storyKey);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfStoryKey = CursorUtil.getColumnIndexOrThrow(_cursor, "storyKey");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final CachedNews _result;
            // moveToFirst is false on an empty result, which yields null.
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
                // updateTime stays null for a NULL cell, so callers can tell an unset time from
                // any number.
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
    public void insert(final CachedNews entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertAdapterOfCachedNews.insert(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CachedNews entity) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        // setTransactionSuccessful() is reached only if the update returns. endTransaction() runs
        // regardless.
        try {
            __updateAdapterOfCachedNews.handle(entity);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    public static final class StoryNewsInsertAdapter extends EntityInsertionAdapter<CachedNews> {
        public StoryNewsInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) sends an id of 0 as NULL, so a new entry left at id 0 is not stored
            // under key 0; OR ABORT throws on a conflict.
            return "INSERT OR ABORT INTO `StoryNews` (`id`,`storyKey`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CachedNews entity) {
            // Binding follows the column list: 1 id, 2 storyKey, 3 data, 4 updateTime; null fields
            // bind as SQL NULL.
            statement.bindLong(1, entity.id);
            if (entity.storyKey == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.storyKey);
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
        }
    }

    /**
     * Builds a DELETE by id; only the id of the record is bound.
     */
    public static final class StoryNewsDeleteAdapter extends EntityDeletionOrUpdateAdapter<CachedNews> {
        public StoryNewsDeleteAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            return "DELETE FROM `StoryNews` WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CachedNews entity) {
            statement.bindLong(1, entity.id);
        }
    }

    /**
     * Binds id at placeholder 1 for SET and again at 5 for WHERE, so an update never changes which
     * row holds the id.
     */
    public static final class StoryNewsUpdateAdapter extends EntityDeletionOrUpdateAdapter<CachedNews> {
        public StoryNewsUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // OR ABORT makes a constraint violation throw out of handle(), and update() then rolls
            // back.
            return "UPDATE OR ABORT `StoryNews` SET `id` = ?,`storyKey` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CachedNews entity) {
            statement.bindLong(1, entity.id);
            if (entity.storyKey == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, entity.storyKey);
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

    /**
     * Its SQL has no WHERE and no placeholders, so executing it empties StoryNews with nothing to
     * bind.
     */
    public static final class StoryNewsClearStatement extends SharedSQLiteStatement {
        protected StoryNewsClearStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            final String _query = "DELETE FROM StoryNews";
            return _query;
        }
    }
}

/*
 * Room DAO for cached API responses. insert and update each run their adapter inside a
 * transaction. findById runs a parameterised query and maps at most one row into a CacheEntry. The
 * two nested adapters supply the SQL text and bind a CacheEntry's five fields in column order.
 * bindText turns null strings into SQL NULL.
 */
package app.database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.entity.CacheEntry;

/**
 * Reads and writes CacheEntry rows in the saveapidata table; findById looks a row up by its apiKey.
 */
public final class SectionDaoImpl implements SectionDao {
    public final RoomDatabase __db;

    public final SaveApiDataInsertAdapter __insertAdapterOfCacheEntry;

    public final SaveApiDataUpdateAdapter __updateAdapterOfCacheEntry;

    public SectionDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertAdapterOfCacheEntry = new SaveApiDataInsertAdapter(__db);
        this.__updateAdapterOfCacheEntry = new SaveApiDataUpdateAdapter(__db);
    }

    @Override
    public void insert(final CacheEntry entry) {
        __db.assertNotSuspendingTransaction();
        // The finally block always ends the transaction. If setTransactionSuccessful is never
        // reached, as when the insert throws, the write is rolled back.
        __db.beginTransaction();
        try {
            // With INSERT OR ABORT, a conflicting row such as a duplicate id makes this throw
            // instead of replacing the existing row.
            __insertAdapterOfCacheEntry.insert(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(final CacheEntry entry) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The update matches rows on id. An entry whose id has no row changes nothing and does
            // not throw.
            __updateAdapterOfCacheEntry.handle(entry);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public CacheEntry findById(final String id) {
        final String _sql = "SELECT * FROM saveapidata WHERE apiKey = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null id binds NULL, and apiKey = NULL is never true in SQL, so findById(null) returns
        // null.
        if (id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, id);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Each column index is looked up by name once. A result missing any of these columns
            // throws IllegalArgumentException here.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfApiData = CursorUtil.getColumnIndexOrThrow(_cursor, "apiData");
            final int _cursorIndexOfApiKey = CursorUtil.getColumnIndexOrThrow(_cursor, "apiKey");
            final int _cursorIndexOfApiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "apiVersion");
            final int _cursorIndexOfUpdatedTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updatedTime");
            CacheEntry _result = null;
            // Only the first row is read: if several rows share the apiKey the rest are ignored,
            // and if none match the result stays null.
            if (_cursor.moveToFirst()) {
                _result = new CacheEntry();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.apiData = _cursor.isNull(_cursorIndexOfApiData) ? null : _cursor.getString(_cursorIndexOfApiData);
                _result.apiKey = _cursor.isNull(_cursorIndexOfApiKey) ? null : _cursor.getString(_cursorIndexOfApiKey);
                _result.apiVersion = _cursor.getInt(_cursorIndexOfApiVersion);
                _result.updatedTime = _cursor.getLong(_cursorIndexOfUpdatedTime);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled statement in finally happens even when
            // mapping throws.
            _cursor.close();
            _statement.release();
        }
    }

    public static final class SaveApiDataInsertAdapter extends EntityInsertionAdapter<CacheEntry> {
        public SaveApiDataInsertAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // nullif(?, 0) turns an id of 0 into NULL so SQLite assigns a new rowid. A non-zero
            // id, for example 7, is inserted as given.
            return "INSERT OR ABORT INTO `saveapidata` (`id`,`apiData`,`apiKey`,`apiVersion`,`updatedTime`) VALUES (nullif(?, 0),?,?,?,?)";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CacheEntry entity) {
            statement.bindLong(1, entity.id);
            bindText(statement, 2, entity.apiData);
            bindText(statement, 3, entity.apiKey);
            statement.bindLong(4, entity.apiVersion);
            statement.bindLong(5, entity.updatedTime);
        }
    }

    public static final class SaveApiDataUpdateAdapter extends EntityDeletionOrUpdateAdapter<CacheEntry> {
        public SaveApiDataUpdateAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public final String createQuery() {
            // The WHERE clause binds the same id as the SET clause. An update therefore rewrites
            // every column of the row keyed by entity.id and never changes the id itself.
            return "UPDATE OR ABORT `saveapidata` SET `id` = ?,`apiData` = ?,`apiKey` = ?,`apiVersion` = ?,`updatedTime` = ? WHERE `id` = ?";
        }

        @Override
        public final void bind(final SupportSQLiteStatement statement, final CacheEntry entity) {
            statement.bindLong(1, entity.id);
            bindText(statement, 2, entity.apiData);
            bindText(statement, 3, entity.apiKey);
            statement.bindLong(4, entity.apiVersion);
            statement.bindLong(5, entity.updatedTime);
            statement.bindLong(6, entity.id);
        }
    }

    /**
     * Both adapters share this helper because bindString does not accept null.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }
}

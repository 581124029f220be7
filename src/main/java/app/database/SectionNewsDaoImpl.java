/*
 * Stores and reads NewsCacheEntry rows in the SectionNews table through one RoomDatabase. Inserts
 * and updates each run their adapter inside a transaction that commits only when the adapter
 * returns normally. findBySectionId runs a pooled one-argument query and maps at most the first
 * row into a new NewsCacheEntry.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.entity.NewsCacheEntry;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class SectionNewsDaoImpl implements SectionNewsDao {
    /**
     * The database all three methods run on.
     */
    public final RoomDatabase database;
    public final SectionNewsInsertAdapter insertionAdapter;
    public final SectionNewsUpdateAdapter updateAdapter;

    public SectionNewsDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new SectionNewsInsertAdapter(__db);
        new SectionNewsDeleteAdapter(__db);
        this.updateAdapter = new SectionNewsUpdateAdapter(__db);
    }

    @Override
    public void insert(final NewsCacheEntry entry) {
        // assertNotSuspendingTransaction() runs before beginTransaction().
        // setTransactionSuccessful() is reached only when the adapter call returns without
        // throwing, and endTransaction() runs in finally even when the write fails.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Through the adapter's INSERT OR REPLACE, a row that clashes on a unique or primary
            // key is replaced rather than raising an error.
            this.insertionAdapter.insert(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Rewrites the row whose id equals entry.id. A missing id changes nothing and raises no error,
     * because the count from handle() is not checked.
     */
    @Override
    public void update(final NewsCacheEntry entry) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(entry);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public NewsCacheEntry findBySectionId(final String sectionId) {
        final String _sql = "SELECT * FROM SectionNews WHERE SectionNews.sectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        
        if (sectionId == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, sectionId);
        }

        this.database.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfSectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "sectionId");
            final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");

            // Starts as null, so an empty cursor needs no further check before the return.
            NewsCacheEntry _result = null;
            if (_cursor.moveToFirst()) {
                _result = new NewsCacheEntry();
                // id is read as a primitive long. The other three columns keep a SQL NULL as a
                // Java null.
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.sectionId = _cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getString(_cursorIndexOfSectionId);
                _result.data = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                _result.updateTime = _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            return _result;
        } finally {
            // The cursor closes before the pooled query is released, even when reading a column
            // throws.
            _cursor.close();
            _statement.release();
        }
    }
}

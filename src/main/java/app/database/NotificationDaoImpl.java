/*
 * Reads and writes NotificationNews rows in the Notification table through one RoomDatabase.
 * Writes go through statement holders built once in the constructor and share one bracket: assert,
 * begin a transaction, run the statement, mark success, end the transaction. Reads take a pooled
 * query, bind any argument, run it through DBUtil, map each row's eleven columns into a
 * NotificationNews, and close the cursor and release the query in finally. The five read methods
 * differ only in SQL, in the bound argument, and in whether they return the first row or a list.
 */
package app.database;

import android.database.Cursor;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.dravimex.app.model.NotificationNews;

import java.util.ArrayList;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class NotificationDaoImpl implements NotificationDao {
    /**
     * The database every method here runs its transactions and queries on.
     */
    public final RoomDatabase database;

    /**
     * Supplies the compiled INSERT and its binding. Only insert() uses it.
     */
    public final NotificationInsertAdapter insertionAdapter;

    /**
     * Runs the UPDATE keyed on notifyID through handle(). Only update() uses it.
     */
    public final NotificationUpdateAdapter updateAdapter;

    /**
     * Holds the shared DELETE FROM Notification statement that deleteAll() acquires and releases.
     */
    public final NotificationDeleteAllQuery deleteAllQuery;

    /**
     * Every statement holder is built against the same database, so each statement it compiles
     * runs on that database.
     */
    public NotificationDaoImpl(final RoomDatabase __db) {
        this.database = __db;
        this.insertionAdapter = new NotificationInsertAdapter(__db);
        new NotificationDeleteAdapter(__db);
        this.updateAdapter = new NotificationUpdateAdapter(__db);
        this.deleteAllQuery = new NotificationDeleteAllQuery(__db);
    }

    /**
     * Returns the row id that executeInsert reports for the new row. A constraint failure under
     * the adapter's INSERT OR ABORT throws out of executeInsert, so the exception reaches the
     * caller and no value is returned.
     */
    @Override
    public long insert(final NotificationNews notificationNews) {
        // Runs before any transaction opens, so a call that Room rejects here leaves no open
        // transaction behind.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // acquire() hands out the adapter's shared compiled statement, or a new one when the
            // shared one is in use. Either way, it must go back through release().
            final SupportSQLiteStatement _stmt = this.insertionAdapter.acquire();
            final long _result;
            try {
                // Fills all eleven parameters from the entity. A notifyID of 0 turns into NULL
                // through nullif in the SQL.
                this.insertionAdapter.bind(_stmt, notificationNews);
                // row id of the inserted notification
                _result = _stmt.executeInsert();
            } finally {
                // The statement goes back to the adapter before setTransactionSuccessful() runs,
                // and also when binding or executing throws.
                this.insertionAdapter.release(_stmt);
            }
            // setTransactionSuccessful() is reached only after a successful insert.
            // endTransaction() in the outer finally runs either way, so a failed insert skips
            // setTransactionSuccessful().
            this.database.setTransactionSuccessful();
            return _result;
        } finally {
            // Commits when the transaction was marked successful, and otherwise rolls the insert
            // back.
            this.database.endTransaction();
        }
    }


    /**
     * Rewrites every column of the row whose notifyID equals the entity's. The affected-row count
     * from handle() is not kept, so a notifyID with no matching row changes nothing and the method
     * returns normally.
     */
    @Override
    public void update(final NotificationNews notificationNews) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // handle() acquires, binds, executes and releases the update statement itself, so this
            // method manages no statement.
            this.updateAdapter.handle(notificationNews);
            // Skipped when handle() throws, for example on an OR ABORT constraint failure, so
            // endTransaction() then rolls the update back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Empties the Notification table inside one transaction.
     */
    @Override
    public void deleteAll() {
        this.database.assertNotSuspendingTransaction();
        // The statement is acquired before beginTransaction() and returned in finally after
        // endTransaction(). It is held across the whole bracket and released even when the delete
        // throws.
        final SupportSQLiteStatement _stmt = this.deleteAllQuery.acquire();
        this.database.beginTransaction();
        try {
            // The SQL has no WHERE clause, so every row is removed. The returned count of deleted
            // rows is not used.
            _stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            this.deleteAllQuery.release(_stmt);
        }
    }

    /**
     * Returns every row whose title equals the argument. The list is empty, not null, when nothing
     * matches.
     */
    @Override
    public ArrayList<NotificationNews> findByTitle(final String title) {
        // Exact, case-sensitive equality under SQLite's default collation. A title that differs
        // only in letter case does not match.
        final String _sql = "SELECT * FROM Notification WHERE title = ?";
        // Takes a query object from Room's shared pool, sized for one argument. It goes back
        // through release() in finally.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Parameters are numbered from 1, and the single ? takes the title as text.
        int _argIndex = 1;
        _statement.bindString(_argIndex, title);
        this.database.assertNotSuspendingTransaction();

        // false tells DBUtil not to copy the cursor into memory first, and null passes no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Column positions are looked up once per query, not once per row. A missing column
            // throws here before any row is read. The notifyID column feeds the value kept in
            // _tmpTimestamp.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

            // Presized to the cursor's row count, so adding every row never has to grow the list.
            final ArrayList<NotificationNews> _result = new ArrayList<NotificationNews>(_cursor.getCount());

            // The cursor starts before the first row. An empty result skips the loop and returns
            // the empty list.
            while (_cursor.moveToNext()) {
                final NotificationNews _item;
                // notifyID is read straight into a primitive long with no null check, unlike the
                // columns that follow.
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
                // rather than going through getString.
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                // updateTime and status are boxed Longs, so a NULL stays null instead of being
                // read as a number.
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                final Long _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                }
                // The argument order matches the column order used by the insert and update
                // statements, with notifyID first and status last. Reordering the constructor
                // would shift every field.
                _item = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor closes before the pooled query is released, and both steps run even when
            // mapping a row throws.
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the first row whose id equals the argument, or null when none does. If several rows
     * share the id, only the one the cursor yields first is used.
     */
    @Override
    public NotificationNews findById(final String id) {
        final String _sql = "SELECT * FROM Notification WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as SQL NULL. Since id = NULL is never true in SQL, that lookup finds
        // no row and returns null.
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            // Same column lookups and per-column null handling as in findByTitle.
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

            final NotificationNews _result;

            // moveToFirst() returns false on an empty cursor, which leads to the null result
            // below.
            if (_cursor.moveToFirst()) {
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                final Long _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                }
                _result = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Lists the rows whose status equals 1, newest updateTime first. SQLite sorts NULL below every
     * value, so rows with updateTime 300, NULL and 500 come back as 500, 300, NULL.
     */
    @Override
    public ArrayList<NotificationNews> getUnread() {
        final String _sql = "SELECT * FROM Notification WHERE status = 1 ORDER BY updateTime DESC";
        // Takes no arguments: the status value is written into the SQL text, so nothing is bound.
        // Rows with a NULL status never match.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

            // Presized to the row count. An empty cursor gives an empty list, never null.
            final ArrayList<NotificationNews> _result = new ArrayList<NotificationNews>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final NotificationNews _item;
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                final Long _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                }
                _item = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns the single row with the highest updateTime, or null when the table is empty. A row
     * with a NULL updateTime is picked only when no row has a value, and the SQL does not fix
     * which row wins a tie.
     */
    @Override
    public NotificationNews getLatest() {
        // LIMIT 1 leaves the cursor with at most one row, so reading the first row covers it.
        final String _sql = "SELECT * FROM Notification ORDER BY updateTime DESC limit 1";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

            final NotificationNews _result;

            // false only when the table has no rows.
            if (_cursor.moveToFirst()) {
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                final Long _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                }
                _result = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Returns up to 200 rows, newest updateTime first, as a raw ArrayList whose elements are
     * NotificationNews. Callers cast each element.
     */
    @Override
    public ArrayList getRecent() {
        // With 250 rows stored, the 50 with the lowest or NULL updateTime are left out.
        final String _sql = "SELECT * FROM Notification ORDER BY updateTime DESC limit 200";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.assertNotSuspendingTransaction();

        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "notifyID");
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfPublisher = CursorUtil.getColumnIndexOrThrow(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = CursorUtil.getColumnIndexOrThrow(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryName");
            final int _cursorIndexOfCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDatePublished = CursorUtil.getColumnIndexOrThrow(_cursor, "datePublished");
            final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
            final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "updateTime");
            final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");

            // Presized to the cursor's count, which the LIMIT caps at 200.
            final ArrayList _result = new ArrayList(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final NotificationNews _item;
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                final Long _tmpUpdateTime;
                if (_cursor.isNull(_cursorIndexOfUpdateTime)) {
                    _tmpUpdateTime = null;
                } else {
                    _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
                }
                final Long _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus)) {
                    _tmpStatus = null;
                } else {
                    _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
                }
                _item = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Cleanup order matches the other reads: the cursor closes first, then the pooled
            // query is released.
            _cursor.close();
            _statement.release();
        }
    }
}

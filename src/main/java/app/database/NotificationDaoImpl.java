package app.database;

import android.database.Cursor;

import androidx.activity.q_2;
import androidx.activity.r_2;

import com.dravimex.app.model.NotificationNews;

import java.util.ArrayList;

import t1.w_2;
import t1.y_2;
import y1.f_2;

/**
 * Reads and writes NotificationNews through the Notification table. Every read method looks up the
 * same eleven columns by name and calls the eleven-argument constructor, so a new column must be
 * handled in each read method and in both write adapters.
 */
public final class NotificationDaoImpl implements NotificationDao {
    public final w_2 database;

    public final NotificationInsertAdapter insertionAdapter;

    public final NotificationUpdateAdapter updateAdapter;

    public final NotificationDeleteAllQuery deleteAllQuery;

    public NotificationDaoImpl(final w_2 __db) {
        this.database = __db;
        this.insertionAdapter = new NotificationInsertAdapter(__db);
        new NotificationDeleteAdapter(__db);
        this.updateAdapter = new NotificationUpdateAdapter(__db);
        this.deleteAllQuery = new NotificationDeleteAllQuery(__db);
    }

    @Override
    public long insert(final NotificationNews notificationNews) {
        // The statement is taken from the adapter here, rather than through a helper as in
        // update(), so the inserted row id can be returned.
        this.database.b();
        this.database.c();
        try {
            final f_2 _stmt = this.insertionAdapter.a();
            final long _result;
            try {
                this.insertionAdapter.e(_stmt, notificationNews);
                // row id of the inserted notification
                _result = _stmt.p0();
            } finally {
                // The statement goes back to the adapter before p() runs, and also when binding or
                // executing throws.
                this.insertionAdapter.d(_stmt);
            }
            // p() is reached only after a successful insert. f() in the outer finally runs either
            // way, so a failed insert skips p().
            this.database.p();
            return _result;
        } finally {
            this.database.f();
        }
    }


    @Override
    public void update(final NotificationNews notificationNews) {
        // An UPDATE whose notifyID matches no row changes nothing, and this method returns nothing
        // that would tell the caller.
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(notificationNews);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void deleteAll() {
        this.database.b();
        // The statement is acquired before c() and returned in finally after f(). It is held
        // across the whole bracket and released even when the delete throws.
        final f_2 _stmt = this.deleteAllQuery.a();
        this.database.c();
        try {
            // Every row is removed; on an empty table this changes nothing.
            _stmt.y();
            this.database.p();
        } finally {
            this.database.f();
            this.deleteAllQuery.d(_stmt);
        }
    }

    @Override
    public ArrayList<NotificationNews> findByTitle(final String title) {
        // Several rows can share a title, so all matches are returned. With no ORDER BY, their
        // order is not fixed.
        final String _sql = "SELECT * FROM Notification WHERE title = ?";
        final y_2 _statement = y_2.l(_sql, 1);
        int _argIndex = 1;
        _statement.h0(title, _argIndex);
        this.database.b();

        final Cursor _cursor = r_2.f(this.database, _statement);
        try {
            // Each index is looked up by column name once, before the loop, so the column order of
            // SELECT * does not matter. The notifyID index lands in the variable named for a
            // timestamp.
            final int _cursorIndexOfTimestamp = q_2.g(_cursor, "notifyID");
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfPublisher = q_2.g(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = q_2.g(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = q_2.g(_cursor, "categoryName");
            final int _cursorIndexOfCategory = q_2.g(_cursor, "category");
            final int _cursorIndexOfTitle = q_2.g(_cursor, "title");
            final int _cursorIndexOfDatePublished = q_2.g(_cursor, "datePublished");
            final int _cursorIndexOfImage = q_2.g(_cursor, "image");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");

            // Sized from the row count. No match gives an empty list, never null.
            final ArrayList<NotificationNews> _result = new ArrayList<NotificationNews>(_cursor.getCount());

            while (_cursor.moveToNext()) {
                final NotificationNews _item;
                // notifyID is read without a null check, unlike every other column.
                final long _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                final String _tmpId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getString(_cursorIndexOfId);
                final String _tmpPublisher = _cursor.isNull(_cursorIndexOfPublisher) ? null : _cursor.getString(_cursorIndexOfPublisher);
                final String _tmpPublisherName = _cursor.isNull(_cursorIndexOfPublisherName) ? null : _cursor.getString(_cursorIndexOfPublisherName);
                final String _tmpCategoryName = _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName);
                final String _tmpCategory = _cursor.isNull(_cursorIndexOfCategory) ? null : _cursor.getString(_cursorIndexOfCategory);
                final String _tmpTitle = _cursor.isNull(_cursorIndexOfTitle) ? null : _cursor.getString(_cursorIndexOfTitle);
                final String _tmpDatePublished = _cursor.isNull(_cursorIndexOfDatePublished) ? null : _cursor.getString(_cursorIndexOfDatePublished);
                final String _tmpImage = _cursor.isNull(_cursorIndexOfImage) ? null : _cursor.getString(_cursorIndexOfImage);
                // updateTime and status are boxed so a NULL column stays null rather than being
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
                // Arguments follow the constructor's order, notifyID first and status last.
                // Swapping two String columns here would still compile and would mix up fields.
                _item = new NotificationNews(_tmpTimestamp, _tmpId, _tmpPublisher, _tmpPublisherName, _tmpCategoryName, _tmpCategory, _tmpTitle, _tmpDatePublished, _tmpImage, _tmpUpdateTime, _tmpStatus);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor and the statement are released even when mapping a row throws.
            _cursor.close();
            _statement.o();
        }
    }

    @Override
    public NotificationNews findById(final String id) {
        // Matches the text id column, not the notifyID key. A null id takes its own branch, but
        // SQL's = never matches NULL, so it finds no row.
        final String _sql = "SELECT * FROM Notification WHERE id = ?";
        final y_2 _statement = y_2.l(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.F(_argIndex);
        } else {
            _statement.h0(id, _argIndex);
        }
        this.database.b();

        final Cursor _cursor = r_2.f(this.database, _statement);
        try {
            final int _cursorIndexOfTimestamp = q_2.g(_cursor, "notifyID");
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfPublisher = q_2.g(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = q_2.g(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = q_2.g(_cursor, "categoryName");
            final int _cursorIndexOfCategory = q_2.g(_cursor, "category");
            final int _cursorIndexOfTitle = q_2.g(_cursor, "title");
            final int _cursorIndexOfDatePublished = q_2.g(_cursor, "datePublished");
            final int _cursorIndexOfImage = q_2.g(_cursor, "image");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");

            final NotificationNews _result;

            // Only the first match is read. Further rows with the same id are ignored, and no
            // match returns null.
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
            _statement.o();
        }
    }

    @Override
    public ArrayList<NotificationNews> getUnread() {
        // Only rows whose status is exactly 1; rows with a NULL or any other status are left out.
        // SQLite sorts NULL below every value, so under DESC rows without an updateTime come last.
        final String _sql = "SELECT * FROM Notification WHERE status = 1 ORDER BY updateTime DESC";
        final y_2 _statement = y_2.l(_sql, 0);
        this.database.b();

        final Cursor _cursor = r_2.f(this.database, _statement);
        try {
            final int _cursorIndexOfTimestamp = q_2.g(_cursor, "notifyID");
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfPublisher = q_2.g(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = q_2.g(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = q_2.g(_cursor, "categoryName");
            final int _cursorIndexOfCategory = q_2.g(_cursor, "category");
            final int _cursorIndexOfTitle = q_2.g(_cursor, "title");
            final int _cursorIndexOfDatePublished = q_2.g(_cursor, "datePublished");
            final int _cursorIndexOfImage = q_2.g(_cursor, "image");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");

            // No matching rows gives an empty list, never null.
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
            _statement.o();
        }
    }

    @Override
    public NotificationNews getLatest() {
        // Returns the row with the greatest updateTime, or null when the table is empty. A row
        // with a NULL updateTime is returned only when every row's updateTime is NULL, and ties
        // are broken in no fixed order.
        final String _sql = "SELECT * FROM Notification ORDER BY updateTime DESC limit 1";
        final y_2 _statement = y_2.l(_sql, 0);
        this.database.b();

        final Cursor _cursor = r_2.f(this.database, _statement);
        try {
            final int _cursorIndexOfTimestamp = q_2.g(_cursor, "notifyID");
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfPublisher = q_2.g(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = q_2.g(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = q_2.g(_cursor, "categoryName");
            final int _cursorIndexOfCategory = q_2.g(_cursor, "category");
            final int _cursorIndexOfTitle = q_2.g(_cursor, "title");
            final int _cursorIndexOfDatePublished = q_2.g(_cursor, "datePublished");
            final int _cursorIndexOfImage = q_2.g(_cursor, "image");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");

            final NotificationNews _result;

            // Because of limit 1, at most one row can be mapped here.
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
            _statement.o();
        }
    }

    @Override
    public ArrayList getRecent() {
        // At most 200 rows, newest updateTime first. Older rows stay in the table and are only
        // left out of the result; for example, with 250 rows the 50 oldest are not returned.
        final String _sql = "SELECT * FROM Notification ORDER BY updateTime DESC limit 200";
        final y_2 _statement = y_2.l(_sql, 0);
        this.database.b();

        final Cursor _cursor = r_2.f(this.database, _statement);
        try {
            final int _cursorIndexOfTimestamp = q_2.g(_cursor, "notifyID");
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfPublisher = q_2.g(_cursor, "publisher");
            final int _cursorIndexOfPublisherName = q_2.g(_cursor, "publisherName");
            final int _cursorIndexOfCategoryName = q_2.g(_cursor, "categoryName");
            final int _cursorIndexOfCategory = q_2.g(_cursor, "category");
            final int _cursorIndexOfTitle = q_2.g(_cursor, "title");
            final int _cursorIndexOfDatePublished = q_2.g(_cursor, "datePublished");
            final int _cursorIndexOfImage = q_2.g(_cursor, "image");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");
            final int _cursorIndexOfStatus = q_2.g(_cursor, "status");

            // Raw ArrayList, as declared by the interface. Every element added is a
            // NotificationNews, so callers can cast each item to it.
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
            _cursor.close();
            _statement.o();
        }
    }
}

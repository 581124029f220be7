package app.database;

import android.database.Cursor;

import androidx.activity.q_2;
import androidx.activity.r_2;

import app.entity.NewsCacheEntry;
import t1.w_2;
import t1.y_2;

/**
 * Reads and writes NewsCacheEntry rows in the SectionNews table through adapters built on the same
 * database object.
 */
public final class SectionNewsDaoImpl implements SectionNewsDao {
    public final w_2 database;
    public final SectionNewsInsertAdapter insertionAdapter;
    public final SectionNewsUpdateAdapter updateAdapter;

    public SectionNewsDaoImpl(final w_2 __db) {
        this.database = __db;
        this.insertionAdapter = new SectionNewsInsertAdapter(__db);
        new SectionNewsDeleteAdapter(__db);
        this.updateAdapter = new SectionNewsUpdateAdapter(__db);
    }

    @Override
    public void insert(final NewsCacheEntry entry) {
        // b() runs before c(). p() is reached only when the adapter call returns without throwing,
        // and f() runs in finally even when the write fails.
        this.database.b();
        this.database.c();
        try {
            this.insertionAdapter.g(entry);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    @Override
    public void update(final NewsCacheEntry entry) {
        this.database.b();
        this.database.c();
        try {
            this.updateAdapter.f(entry);
            this.database.p();
        } finally {
            this.database.f();
        }
    }

    @Override
    public NewsCacheEntry findBySectionId(final String sectionId) {
        final String _sql = "SELECT * FROM SectionNews WHERE SectionNews.sectionId = ?";
        final y_2 _statement = y_2.l(_sql, 1);
        
        // A null sectionId takes its own branch, but SQL's = never matches NULL, so a row whose
        // sectionId is NULL is never found here.
        if (sectionId == null) {
            _statement.F(1);
        } else {
            _statement.h0(sectionId, 1);
        }

        this.database.b();
        final Cursor _cursor = r_2.f(this.database, _statement);
        
        try {
            final int _cursorIndexOfId = q_2.g(_cursor, "id");
            final int _cursorIndexOfSectionId = q_2.g(_cursor, "sectionId");
            final int _cursorIndexOfData = q_2.g(_cursor, "data");
            final int _cursorIndexOfUpdateTime = q_2.g(_cursor, "updateTime");

            // Only the first matching row is read. Further rows with the same sectionId are
            // ignored, and no match returns null.
            NewsCacheEntry _result = null;
            if (_cursor.moveToFirst()) {
                _result = new NewsCacheEntry();
                _result.id = _cursor.getLong(_cursorIndexOfId);
                _result.sectionId = _cursor.isNull(_cursorIndexOfSectionId) ? null : _cursor.getString(_cursorIndexOfSectionId);
                _result.data = _cursor.isNull(_cursorIndexOfData) ? null : _cursor.getString(_cursorIndexOfData);
                // Nullable columns are checked first so a NULL updateTime stays null rather than
                // being read as a number.
                _result.updateTime = _cursor.isNull(_cursorIndexOfUpdateTime) ? null : _cursor.getLong(_cursorIndexOfUpdateTime);
            }
            return _result;
        } finally {
            // The cursor and the statement are released even when mapping the row throws.
            _cursor.close();
            _statement.o();
        }
    }
}

/*
 * Turns a NewsCacheEntry into an INSERT OR REPLACE on SectionNews. The base class compiles
 * createQuery() and calls bind() before the statement runs.
 */
package app.database;

import app.entity.NewsCacheEntry;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;

public final class SectionNewsInsertAdapter extends EntityInsertionAdapter<NewsCacheEntry> {
    public SectionNewsInsertAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR REPLACE removes any row that clashes on a unique or primary key and inserts this one
        // instead. nullif turns an id of 0 into NULL, while an id of 5 is stored as 5.
        return "INSERT OR REPLACE INTO `SectionNews` (`id`,`sectionId`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, final NewsCacheEntry entry) {
        statement.bindLong(1, entry.id);
        // Nullable fields bind NULL explicitly. Positions 2 to 4 follow the column list.
        if (entry.sectionId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entry.sectionId);
        }
        if (entry.data == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entry.data);
        }
        if (entry.updateTime == null) {
            statement.bindNull(4);
        } else {
            statement.bindLong(4, entry.updateTime);
        }
    }
}

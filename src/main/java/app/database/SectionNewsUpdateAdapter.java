/*
 * Turns a NewsCacheEntry into an UPDATE of all four SectionNews columns on the row with the same
 * id. The base class's handle() acquires the statement, binds it, executes it and releases it.
 */
package app.database;

import app.entity.NewsCacheEntry;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class SectionNewsUpdateAdapter extends EntityDeletionOrUpdateAdapter<NewsCacheEntry> {
    public SectionNewsUpdateAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        // OR ABORT throws on a constraint clash and undoes only this statement.
        return "UPDATE OR ABORT `SectionNews` SET `id` = ?,`sectionId` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, final NewsCacheEntry entry) {
        statement.bindLong(1, entry.id);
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
        // Position 5 repeats the id for the WHERE clause, so an id of 3 updates only row 3 and
        // leaves its key unchanged.
        statement.bindLong(5, entry.id);
    }
}

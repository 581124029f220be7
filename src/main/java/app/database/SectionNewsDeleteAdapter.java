/*
 * Supplies a statement that deletes one SectionNews row by id. bind() fills the single placeholder
 * with the entry's id and ignores every other field.
 */
package app.database;

import app.entity.NewsCacheEntry;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class SectionNewsDeleteAdapter extends EntityDeletionOrUpdateAdapter<NewsCacheEntry> {
    public SectionNewsDeleteAdapter(final RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM `SectionNews` WHERE `id` = ?";
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, final NewsCacheEntry entity) {
        statement.bindLong(1, entity.id);
    }
}

package app.database;

import app.entity.NewsCacheEntry;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Overwrites every column of the row whose id matches the entry's id. A constraint clash aborts
 * the statement and leaves the row unchanged.
 */
public final class SectionNewsUpdateAdapter extends e_2 {
    public SectionNewsUpdateAdapter(final w_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "UPDATE OR ABORT `SectionNews` SET `id` = ?,`sectionId` = ?,`data` = ?,`updateTime` = ? WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object o) {
        final NewsCacheEntry entry = (NewsCacheEntry) o;
        statement.X(1, entry.id);
        if (entry.sectionId == null) {
            statement.F(2);
        } else {
            statement.h0(entry.sectionId, 2);
        }
        if (entry.data == null) {
            statement.F(3);
        } else {
            statement.h0(entry.data, 3);
        }
        if (entry.updateTime == null) {
            statement.F(4);
        } else {
            statement.X(4, entry.updateTime);
        }
        // The same id fills the WHERE clause, so setting id here never changes the key. A 0 id is
        // not turned into NULL as it is on insert.
        statement.X(5, entry.id);
    }
}

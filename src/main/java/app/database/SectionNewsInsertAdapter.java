package app.database;

import app.entity.NewsCacheEntry;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Binds a NewsCacheEntry to an insert that replaces any existing row it clashes with on a unique
 * key.
 */
public final class SectionNewsInsertAdapter extends e_2 {
    public SectionNewsInsertAdapter(final w_2 database) {
        super(database, 1);
    }

    @Override
    public final String c() {
        // nullif(?, 0) stores an id of 0 as NULL. Placeholders 1 to 4 follow the column list, so
        // the bind indexes below must move with it.
        return "INSERT OR REPLACE INTO `SectionNews` (`id`,`sectionId`,`data`,`updateTime`) VALUES (nullif(?, 0),?,?,?)";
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
    }
}

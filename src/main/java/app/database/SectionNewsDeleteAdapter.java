package app.database;

import app.entity.NewsCacheEntry;

import t1.e_2;
import t1.w_2;
import y1.f_2;

/**
 * Deletes the one SectionNews row whose id equals the entry's id; no other field is bound.
 */
public final class SectionNewsDeleteAdapter extends e_2 {
    public SectionNewsDeleteAdapter(final w_2 database) {
        super(database, 0);
    }

    @Override
    public final String c() {
        return "DELETE FROM `SectionNews` WHERE `id` = ?";
    }

    @Override
    public final void e(f_2 statement, Object o) {
        statement.X(1, ((NewsCacheEntry) o).id);
    }
}

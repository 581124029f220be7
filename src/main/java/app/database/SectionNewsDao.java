/*
 * Declares insert, update and lookup by section id for NewsCacheEntry rows.
 */
package app.database;

import app.entity.NewsCacheEntry;

public interface SectionNewsDao {
    void insert(NewsCacheEntry entry);

    void update(NewsCacheEntry entry);

    NewsCacheEntry findBySectionId(String sectionId);
}

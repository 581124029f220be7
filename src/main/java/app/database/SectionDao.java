/*
 * Declares insert, lookup by id, and update for CacheEntry records.
 */
package app.database;

import app.entity.CacheEntry;

public interface SectionDao {
    void insert(CacheEntry entry);

    CacheEntry findById(String id);

    void update(CacheEntry entry);
}

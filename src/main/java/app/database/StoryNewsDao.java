/*
 * Declares lookup by storyKey, insert, update and clear for cached stories.
 */
package app.database;

import entity.CachedNews;

public interface StoryNewsDao {
    CachedNews getByStoryKey(String storyKey);

    void insert(CachedNews entity);

    void update(CachedNews entity);

    void deleteAll();
}

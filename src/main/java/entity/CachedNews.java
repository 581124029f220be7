/*
 * Plain row holder with public mutable fields; updateTime is a boxed Long, so it can be null.
 */
package entity;

/**
 * One row of the StoryNews table: the cached detail JSON of one story.
 */
public class CachedNews {
    public long id;
    public String storyKey;
    public String data;
    public Long updateTime;
}

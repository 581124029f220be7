/*
 * Plain row holder for one section's cached news JSON and its update time.
 */
package app.entity;

/**
 * One row of the SectionNews table: the cached news JSON of one section.
 */
public class NewsCacheEntry {
    public long id;
    public String sectionId;
    public String data;
    public Long updateTime;
}

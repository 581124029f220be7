/*
 * Mutable row holder whose updateTime is a boxed Long and may be null.
 */
package entity;

/**
 * One row of the FavoriteNews table: a bookmarked news item as JSON.
 */
public class FavoriteNewsRecord {
    public long id;
    public String favKey;
    public String data;
    public Long updateTime;
}

/*
 * Plain row holder: a cached response by apiKey, with its version and update time.
 */
package app.entity;

/**
 * One row of the saveapidata table: a cached API response under its key.
 */
public class CacheEntry {
    public long id;
    public String apiData;
    public String apiKey;
    public int apiVersion;
    public long updatedTime;
}

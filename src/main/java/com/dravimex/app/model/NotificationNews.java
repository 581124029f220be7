/*
 * Carries one news notification: id, publisher, category, title, publish date and image as
 * strings, plus Long updateTime and status, which callers can replace through setters. notifyID is
 * a public long set from the constructor's timestamp argument, and it has no @SerializedName,
 * unlike the other fields. No equals, hashCode or toString is defined, so instances keep Object's
 * identity-based versions.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NotificationNews {
    public long notifyID;

    @SerializedName("id")
    private String id;
    @SerializedName("publisher")
    private String publisher;
    @SerializedName("publisherName")
    private String publisherName;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("category")
    private String category;
    @SerializedName("title")
    private String title;
    @SerializedName("datePublished")
    private String datePublished;
    @SerializedName("image")
    private String image;
    /**
     * Nullable Long: the full constructor may store null here, while the no-arg path stores 0.
     */
    @SerializedName("updateTime")
    private Long updateTime;
    @SerializedName("status")
    private Long status;



    public final String getCategory() {
        return this.category;
    }

    public final String getCategoryName() {
        return this.categoryName;
    }

    public final String getDatePublished() {
        return this.datePublished;
    }

    public final String getId() {
        return this.id;
    }

    public final String getImage() {
        return this.image;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    public final String getPublisherName() {
        return this.publisherName;
    }

    public final Long getStatus() {
        return this.status;
    }

    public final String getTitle() {
        return this.title;
    }

    public final Long getUpdateTime() {
        return this.updateTime;
    }


    public final void setStatus(Long status) {
        this.status = status;
    }

    public final void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }



    public NotificationNews(long timestamp, String id, String publisher, String publisherName, String categoryName, String category, String title, String datePublished, String image, Long updateTime, Long status) {

        this.notifyID = timestamp;
        this.id = id;
        this.publisher = publisher;
        this.publisherName = publisherName;
        this.categoryName = categoryName;
        this.category = category;
        this.title = title;
        this.datePublished = datePublished;
        this.image = image;
        this.updateTime = updateTime;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NotificationNews(long timestamp, String id, String publisher, String publisherName, String categoryName, String category, String title, String datePublished, String image, Long updateTime, Long status, int mask, DefaultConstructorMarker marker) {
        // Eleven bits map to the eleven parameters, from timestamp at 1 to status at 1024. The
        // image test is written the other way round but behaves the same: a clear bit keeps image,
        // a set bit gives null. updateTime and status default to Long 0, not null.
        this((mask & 1) != 0 ? 0L : timestamp, (mask & 2) != 0 ? null : id, (mask & 4) != 0 ? null : publisher, (mask & 8) != 0 ? null : publisherName, (mask & 16) != 0 ? null : categoryName, (mask & 32) != 0 ? null : category, (mask & 64) != 0 ? null : title, (mask & 128) != 0 ? null : datePublished, (mask & 256) == 0 ? image : null, (mask & 512) != 0 ? Long.valueOf(0L) : updateTime, (mask & 1024) != 0 ? Long.valueOf(0L) : status);
    }

    public NotificationNews() {
        // 2047 is 2^11 - 1, so all eleven bits are set: notifyID is 0, the strings are null, and
        // updateTime and status are Long 0.
        this(0L, null, null, null, null, null, null, null, null, null, null, 2047, null);
    }

}

/*
 * Holds one entry of a news feed whose fields map to JSON keys through Gson's @SerializedName:
 * article text, publisher, dates, images, video, tags and paging data, plus a NativeAdItem slot
 * and a loading flag. Instances come from the full 23-argument constructor or from the masked
 * constructor, which swaps chosen arguments for defaults before delegating to the full one. The
 * no-arg constructor takes that masked path with every bit set. After creation, a few setters and
 * two small mutators change the icon, display date, loading flag, title and image. equals,
 * hashCode and toString read every field, so any such change also alters equality and the hash.
 */
package com.dravimex.app.model;

import ads.NativeAdItem;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Within this class, language, categoryName, link, logo, videoStatus, tags, page, type and
 * nativeAd have no getter, so they surface only through toString, equals and hashCode.
 */
public final class NewsItem {

    @SerializedName("publisher")
    private String publisher;
    @SerializedName("publisherName")
    private String publisherName;
    @SerializedName("publisherIcon")
    private String publisherIcon;
    @SerializedName("language")
    private String language;
    @SerializedName("categoryName")
    private String categoryName;
    @SerializedName("title")
    private String title;
    @SerializedName("desc")
    private String desc;
    @SerializedName("datePublished")
    private String datePublished;
    @SerializedName("dateDisplay")
    private String dateDisplay;
    @SerializedName("image")
    private String image;
    @SerializedName("altImages")
    private ArrayList<String> altImages;
    @SerializedName("source")
    private String source;
    @SerializedName("tags")
    private ArrayList<String> tags;
    @SerializedName("id")
    private String id;
    @SerializedName("link")
    private String link;
    @SerializedName("logo")
    private String logo;
    @SerializedName("video")
    private String video;
    @SerializedName("videoStatus")
    private boolean videoStatus;
    /**
     * Nullable Long: the full constructor may store null, while the masked constructor with bit
     * 4194304 set stores 0 instead.
     */
    @SerializedName("status")
    private Long status;
    @SerializedName("page")
    private int page;
    @SerializedName("type")
    private int type;
    /**
     * Ad data kept next to the news fields; equals and hashCode rely on NativeAdItem's own methods
     * for this field.
     */
    @SerializedName("nativeAd")
    private NativeAdItem nativeAd;
    @SerializedName("loading")
    private boolean loading;

    @Override
    public String toString() {
        // Prints id first and then follows the full constructor's parameter order, not the field
        // declaration order; lists print through their own toString and null fields print as
        // "null".
        return "NewsItem(id=" + this.id + ", publisher=" + this.publisher + ", publisherName=" + this.publisherName + ", publisherIcon=" + this.publisherIcon + ", language=" + this.language + ", categoryName=" + this.categoryName + ", title=" + this.title + ", desc=" + this.desc + ", link=" + this.link + ", datePublished=" + this.datePublished + ", dateDisplay=" + this.dateDisplay + ", image=" + this.image + ", altImages=" + this.altImages + ", logo=" + this.logo + ", video=" + this.video + ", videoStatus=" + this.videoStatus + ", source=" + this.source + ", tags=" + this.tags + ", page=" + this.page + ", type=" + this.type + ", nativeAd=" + this.nativeAd + ", loading=" + this.loading + ", status=" + this.status + ')';
    }

    public NewsItem() {
        // 8388607 is 2^23 - 1, so all 23 mask bits are set and every argument is replaced.
        // Strings, lists and nativeAd become null, videoStatus false, and page and type 0. Loading
        // becomes true and status becomes Long 0 rather than null. The trailing null marker is not
        // read.
        this(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, false, null, null, 0, 0, null, false, null, 8388607, null);
    }

    public final void setLoading(boolean loading) {
        this.loading = loading;
    }

    public final Long getStatus() {
        return this.status;
    }


    public final void setPublisherIcon(String publisherIcon) {
        this.publisherIcon = publisherIcon;
    }


    public final void setDateDisplay(String dateDisplay) {
        this.dateDisplay = dateDisplay;
    }

    /**
     * Overwrites only title with a fixed message; desc, image and every other field keep their
     * current values.
     */
    public final void setConnectionErrorTitle() {
        this.title = "Connection issues, please try again..";
    }

    /**
     * Only image is cleared; altImages keeps whatever list it held.
     */
    public final void clearImage() {
        this.image = null;
    }

    public final String getPublisher() {
        return this.publisher;
    }


    public final String getPublisherName() {
        return this.publisherName;
    }

    public final String getPublisherIcon() {
        return this.publisherIcon;
    }

    public final String getDatePublished() {
        return this.datePublished;
    }

    public final String getDateDisplay() {
        return this.dateDisplay;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Returns the stored list itself, not a copy, so edits made through it change this item's
     * equals and hashCode.
     */
    public final ArrayList<String> getAltImages() {
        return this.altImages;
    }

    public final String getVideo() {
        return this.video;
    }

    public final String getSource() {
        return this.source;
    }

    public final String getId() {
        return this.id;
    }

    public final boolean getLoading() {
        return this.loading;
    }

    /**
     * Stores each argument as given, with no null checks; the two ArrayList arguments are kept by
     * reference, so the caller's later edits to them show through.
     */
    public NewsItem(String id, String publisher, String publisherName, String publisherIcon, String language, String categoryName, String title, String desc, String link, String datePublished, String dateDisplay, String image, ArrayList<String> altImages, String logo, String video, boolean videoStatus, String source, ArrayList<String> tags, int page, int type, NativeAdItem nativeAd, boolean loading, Long status) {
        this.id = id;
        this.publisher = publisher;
        this.publisherName = publisherName;
        this.publisherIcon = publisherIcon;
        this.language = language;
        this.categoryName = categoryName;
        this.title = title;
        this.desc = desc;
        this.link = link;
        this.datePublished = datePublished;
        this.dateDisplay = dateDisplay;
        this.image = image;
        this.altImages = altImages;
        this.logo = logo;
        this.video = video;
        this.videoStatus = videoStatus;
        this.source = source;
        this.tags = tags;
        this.page = page;
        this.type = type;
        this.nativeAd = nativeAd;
        this.loading = loading;
        this.status = status;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NewsItem(String id, String publisher, String publisherName, String publisherIcon, String language, String categoryName, String title, String desc, String link, String datePublished, String dateDisplay, String image, ArrayList altImages, String logo, String video, boolean videoStatus, String source, ArrayList tags, int page, int type, NativeAdItem nativeAd, boolean loading, Long status, int mask, DefaultConstructorMarker marker) {
        // The bit 1 << n matches parameter n counting from 0, from id at 1 up to status at
        // 4194304. For example, mask 2112 = 2048 + 64 resets only image and title to null. Not
        // every default is null or zero: bit 2097152 sets loading to true and bit 4194304 sets
        // status to Long 0.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : publisher, (mask & 4) != 0 ? null : publisherName, (mask & 8) != 0 ? null : publisherIcon, (mask & 16) != 0 ? null : language, (mask & 32) != 0 ? null : categoryName, (mask & 64) != 0 ? null : title, (mask & 128) != 0 ? null : desc, (mask & 256) != 0 ? null : link, (mask & 512) != 0 ? null : datePublished, (mask & 1024) != 0 ? null : dateDisplay, (mask & 2048) != 0 ? null : image, (mask & 4096) != 0 ? null : altImages, (mask & 8192) != 0 ? null : logo, (mask & 16384) != 0 ? null : video, (32768 & mask) != 0 ? false : videoStatus, (65536 & mask) != 0 ? null : source, (131072 & mask) != 0 ? null : tags, (262144 & mask) != 0 ? 0 : page, (524288 & mask) != 0 ? 0 : type, (1048576 & mask) != 0 ? null : nativeAd, (2097152 & mask) != 0 ? true : loading, (mask & 4194304) != 0 ? Long.valueOf(0L) : status);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsItem)) {
            return false;
        }
        NewsItem item = (NewsItem) other;
        // Compares all 23 fields. Intrinsics.areEqual treats two nulls as equal and otherwise
        // calls equals on the first value, so altImages and tags compare element by element in
        // order, and nativeAd uses NativeAdItem's equals.
        return Intrinsics.areEqual(this.id, item.id) && Intrinsics.areEqual(this.publisher, item.publisher) && Intrinsics.areEqual(this.publisherName, item.publisherName) && Intrinsics.areEqual(this.publisherIcon, item.publisherIcon) && Intrinsics.areEqual(this.language, item.language) && Intrinsics.areEqual(this.categoryName, item.categoryName) && Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.desc, item.desc) && Intrinsics.areEqual(this.link, item.link) && Intrinsics.areEqual(this.datePublished, item.datePublished) && Intrinsics.areEqual(this.dateDisplay, item.dateDisplay) && Intrinsics.areEqual(this.image, item.image) && Intrinsics.areEqual(this.altImages, item.altImages) && Intrinsics.areEqual(this.logo, item.logo) && Intrinsics.areEqual(this.video, item.video) && this.videoStatus == item.videoStatus && Intrinsics.areEqual(this.source, item.source) && Intrinsics.areEqual(this.tags, item.tags) && this.page == item.page && this.type == item.type && Intrinsics.areEqual(this.nativeAd, item.nativeAd) && this.loading == item.loading && Intrinsics.areEqual(this.status, item.status);
    }

    @Override
    public int hashCode() {
        // Folds the same 23 fields as equals, in constructor order, with factor 31, so equal items
        // hash alike. Null counts as 0 and booleans as 1 or 0; int overflow simply wraps.
        int result = this.id == null ? 0 : this.id.hashCode();
        result = (result * 31) + (this.publisher == null ? 0 : this.publisher.hashCode());
        result = (result * 31) + (this.publisherName == null ? 0 : this.publisherName.hashCode());
        result = (result * 31) + (this.publisherIcon == null ? 0 : this.publisherIcon.hashCode());
        result = (result * 31) + (this.language == null ? 0 : this.language.hashCode());
        result = (result * 31) + (this.categoryName == null ? 0 : this.categoryName.hashCode());
        result = (result * 31) + (this.title == null ? 0 : this.title.hashCode());
        result = (result * 31) + (this.desc == null ? 0 : this.desc.hashCode());
        result = (result * 31) + (this.link == null ? 0 : this.link.hashCode());
        result = (result * 31) + (this.datePublished == null ? 0 : this.datePublished.hashCode());
        result = (result * 31) + (this.dateDisplay == null ? 0 : this.dateDisplay.hashCode());
        result = (result * 31) + (this.image == null ? 0 : this.image.hashCode());
        result = (result * 31) + (this.altImages == null ? 0 : this.altImages.hashCode());
        result = (result * 31) + (this.logo == null ? 0 : this.logo.hashCode());
        result = (result * 31) + (this.video == null ? 0 : this.video.hashCode());
        result = (result * 31) + (this.videoStatus ? 1 : 0);
        result = (result * 31) + (this.source == null ? 0 : this.source.hashCode());
        result = (result * 31) + (this.tags == null ? 0 : this.tags.hashCode());
        result = (result * 31) + this.page;
        result = (result * 31) + this.type;
        result = (result * 31) + (this.nativeAd == null ? 0 : this.nativeAd.hashCode());
        result = (result * 31) + (this.loading ? 1 : 0);
        result = (result * 31) + (this.status == null ? 0 : this.status.hashCode());
        return result;
    }

}

package com.dravimex.app.model;

import util.StringBuilderUtil;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Paging metadata read from the JSON keys "count", "page" and "size"; each is 0 unless the payload
 * sets it.
 */
public final class NewsPages {

    @SerializedName("count")
    private int count;
    @SerializedName("page")
    private int page;
    @SerializedName("size")
    private int size;


    public final int getCount() {
        return this.count;
    }

    public final int getPage() {
        return this.page;
    }

    public final int getSize() {
        return this.size;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsPages)) {
            return false;
        }
        NewsPages pages = (NewsPages) other;
        return this.page == pages.page && this.size == pages.size && this.count == pages.count;
    }

    @Override
    public int hashCode() {
        // Fields fold in the order page, size, count. Example: page 1, size 20, count 0 gives
        // (1*31 + 20)*31 + 0 = 1581.
        return (((this.page * 31) + this.size) * 31) + this.count;
    }

    @Override
    public String toString() {
        int page = this.page;
        int size = this.size;
        int count = this.count;
        StringBuilder builder = StringBuilderUtil.create("NewsPages(page=", page, ", size=", size, ", count=");
        return StringBuilderUtil.finish(builder, count, ")");
    }

    public NewsPages() {
        // Mask 7 sets all three bits, so page, size and count all start at 0.
        this(0, 0, 0, 7, null);
    }

    public NewsPages(int page, int size, int count) {
        this.page = page;
        this.size = size;
        this.count = count;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NewsPages(int page, int size, int count, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : page, (mask & 2) != 0 ? 0 : size, (mask & 4) != 0 ? 0 : count);
    }

}

/*
 * Wraps one page of news results read from JSON: a list of NewsItem entries under data, paging
 * numbers in a NewsPages under page, and a response code and message. Only data and page have
 * getters, and setData lets callers replace the list. equals, hashCode and toString cover all four
 * fields.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NewsItems {

    @SerializedName("data")
    private ArrayList<NewsItem> data;
    @SerializedName("page")
    private NewsPages page;
    @SerializedName("responseCode")
    private int responseCode;
    @SerializedName("responseMessage")
    private String responseMessage;


    public final ArrayList<NewsItem> getData() {
        return this.data;
    }

    public final void setData(ArrayList<NewsItem> data) {
        this.data = data;
    }

    public final NewsPages getPage() {
        return this.page;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NewsItems)) {
            return false;
        }
        NewsItems items = (NewsItems) other;
        // Two responses match only if their data lists hold equal NewsItems in the same order,
        // their NewsPages match, and both code and message agree.
        return Intrinsics.areEqual(this.data, items.data) && Intrinsics.areEqual(this.page, items.page) && this.responseCode == items.responseCode && Intrinsics.areEqual(this.responseMessage, items.responseMessage);
    }

    @Override
    public int hashCode() {
        // Same 31-based fold as NewsItem, in the order data, page, responseCode, responseMessage,
        // with null counting as 0.
        return ((((((this.data == null ? 0 : this.data.hashCode()) * 31) + (this.page == null ? 0 : this.page.hashCode())) * 31) + this.responseCode) * 31) + (this.responseMessage == null ? 0 : this.responseMessage.hashCode());
    }

    @Override
    public String toString() {
        return "NewsItems(data=" + this.data + ", page=" + this.page + ", responseCode=" + this.responseCode + ", responseMessage=" + this.responseMessage + ')';
    }

    public NewsItems() {
        // 15 sets all four mask bits, so every field starts null except responseCode, which starts
        // at 0.
        this(null, null, 0, null, 15, null);
    }



    public NewsItems(ArrayList<NewsItem> data, NewsPages page, int responseCode, String responseMessage) {
        this.data = data;
        this.page = page;
        this.responseCode = responseCode;
        this.responseMessage = responseMessage;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public NewsItems(ArrayList data, NewsPages page, int responseCode, String responseMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data, (mask & 2) != 0 ? null : page, (mask & 4) != 0 ? 0 : responseCode, (mask & 8) != 0 ? null : responseMessage);
    }

}

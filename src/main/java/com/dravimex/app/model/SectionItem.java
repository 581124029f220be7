/*
 * Holds a section title and its list of category strings, both read from JSON and exposed through
 * getters; equality and hash cover both fields.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SectionItem {

    @SerializedName("title")
    private String title;
    @SerializedName("categories")
    private ArrayList<String> categories;

    public final ArrayList<String> getCategories() {
        // Returns the stored list, not a copy, so edits made through it change this item's equals
        // and hashCode.
        return this.categories;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public int hashCode() {

        // Title hash times 31 plus categories hash, with null counting as 0; ArrayList's hash
        // depends on element order, so the same categories in another order usually hash
        // differently.
        return ((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.categories != null ? this.categories.hashCode() : 0);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SectionItem)) {
            return false;
        }
        SectionItem item = (SectionItem) other;
        return Intrinsics.areEqual(this.title, item.title) && Intrinsics.areEqual(this.categories, item.categories);
    }

    @Override
    public String toString() {
        return "SectionItem(title=" + this.title + ", categories=" + this.categories + ')';
    }

    public SectionItem() {
        // 3 sets both mask bits, so title and categories start null.
        this(null, null, 3, null);
    }

    public SectionItem(String title, ArrayList<String> categories) {

        this.title = title;
        this.categories = categories;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SectionItem(String title, ArrayList categories, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : categories);
    }

}

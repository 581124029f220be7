/*
 * Carries a title, a list of category strings and an Integer status, which Gson reads from the
 * matching keys. The three are compared, hashed and printed in the order title, categories,
 * status.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class DistrictItem {
    @SerializedName("categories")
    private ArrayList<String> categories;
    @SerializedName("status")
    private Integer status;
    @SerializedName("title")
    private String title;

    public DistrictItem() {
        // Mask 7 defaults all three: title and categories start null, status starts at 0.
        this(null, null, null, 7, null);
    }

    /**
     * Returns the held list, not a copy, so edits made through it change equality and hash.
     */
    public final ArrayList<String> getCategories() {
        return this.categories;
    }

    public final String getTitle() {
        return this.title;
    }

    public DistrictItem(String title, ArrayList<String> categories, Integer status) {
        this.title = title;
        this.categories = categories;
        this.status = status;
    }

    /**
     * The raw ArrayList parameter is passed unchecked to the typed constructor, and bit 4 puts a
     * boxed 0 in place of status.
     */
    public DistrictItem(String title, ArrayList categories, Integer status, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : categories, (mask & 4) != 0 ? Integer.valueOf(0) : status);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DistrictItem)) {
            return false;
        }
        DistrictItem other = (DistrictItem) object;
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categories, other.categories)) {
            return false;
        }
        // Integer values are compared with equals, so two separately boxed statuses with the same
        // value count as equal.
        return Intrinsics.areEqual(this.status, other.status);
    }

    public int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        result *= 31;
        ArrayList categories = this.categories;
        // ArrayList.hashCode folds in each string's hash in order. The same strings in another
        // order usually hash differently and never compare equal.
        result += categories == null ? 0 : categories.hashCode();
        result *= 31;
        Integer num = this.status;
        return result + (num != null ? num.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DistrictItem(title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", categories=");
        stringBuilder.append(this.categories);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Describes one entry with an int type and title, link, image and subTitle strings, which Gson
 * fills from the matching keys. It has getters but no setters. equals, hashCode and toString all
 * follow the order type, title, link, image, subTitle.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class HomeOptionItem {
    @SerializedName("image")
    private String image;
    @SerializedName("link")
    private String link;
    @SerializedName("subTitle")
    private String subTitle;
    @SerializedName("title")
    private String title;
    @SerializedName("type")
    private int type;

    public HomeOptionItem() {
        // Mask 31 sets all five bits, so type starts at 0 and the four strings start null; a JSON
        // object without type leaves it at 0.
        this(0, null, null, null, null, 31, null);
    }

    public HomeOptionItem(int type, String title, String link, String image, String subTitle) {
        this.type = type;
        this.title = title;
        this.link = link;
        this.image = image;
        this.subTitle = subTitle;
    }

    /**
     * Bits 1, 2, 4, 8 and 16 select type, title, link, image and subTitle, in that order. For
     * example, mask = 24 defaults only image and subTitle.
     */
    public HomeOptionItem(int type, String title, String link, String image, String subTitle, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? 0 : type,
                (mask & 2) != 0 ? null : title,
                (mask & 4) != 0 ? null : link,
                (mask & 8) != 0 ? null : image,
                (mask & 16) != 0 ? null : subTitle);
    }

    /**
     * The getters return stored values as given; nothing is trimmed or defaulted here.
     */
    public final String getImage() {
        return this.image;
    }

    public final String getLink() {
        return this.link;
    }

    public final String getSubTitle() {
        return this.subTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    /**
     * type is a primitive int, so it is never null and defaults to 0.
     */
    public final int getType() {
        return this.type;
    }

    /**
     * Null strings print as the text null.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HomeOptionItem(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(", link=");
        stringBuilder.append(this.link);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", subTitle=");
        stringBuilder.append(this.subTitle);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        // type enters as its own value, not a hash. With type 2 and all strings null, the steps go
        // 2, 62, 1922, 59582, 1847042.
        int result = this.type;
        result *= 31;
        String value = this.title;
        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.link;
        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.image;
        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.subTitle;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeOptionItem)) {
            return false;
        }
        HomeOptionItem other = (HomeOptionItem) object;
        // type is compared as a primitive; the strings go through the null-tolerant
        // Intrinsics.areEqual, and the first difference ends the check.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.link, other.link)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.subTitle, other.subTitle);
    }
}

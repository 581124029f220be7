/*
 * Stores an id, a name and an image string that Gson fills from the matching keys. Equality, hash
 * and text form use the order id, name, image.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

/**
 * Holds one category entry.
 */
public final class CategoryConfigItem {
    @SerializedName("id")
    private String id;
    @SerializedName("image")
    private String image;
    @SerializedName("name")
    private String name;

    public CategoryConfigItem() {
        // Mask 7 sets bits 1, 2 and 4, so id, name and image all start null.
        this(null, null, null, 7, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public final String getImage() {
        return this.image;
    }

    /**
     * Setters change fields that equals and hashCode read.
     */
    public final void setId(String id) {
        this.id = id;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    public final void setName(String name) {
        this.name = name;
    }

    public CategoryConfigItem(String id, String name, String image) {
        this.id = id;
        this.name = name;
        this.image = image;
    }

    /**
     * Bits 1, 2 and 4 null out id, name and image respectively; with mask 5 only the passed name
     * is kept.
     */
    public CategoryConfigItem(String id, String name, String image, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : name, (mask & 4) != 0 ? null : image);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryConfigItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        // Starting from the id hash, each later field multiplies the total by 31 and adds its own
        // hash, with null counting as 0; with all three null the result is 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        String value = this.name;
        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.image;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // The class is final, so the instanceof check admits only other CategoryConfigItem
        // objects, which keeps equals symmetric.
        if (!(object instanceof CategoryConfigItem)) {
            return false;
        }
        CategoryConfigItem other = (CategoryConfigItem) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        return Intrinsics.areEqual(this.image, other.image);
    }
}

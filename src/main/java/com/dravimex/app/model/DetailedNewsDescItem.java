/*
 * Holds an Integer type along with image and desc strings, which Gson fills from the keys type,
 * image and desc. Equality, hash and text form cover type, image and desc in that order.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class DetailedNewsDescItem {
    @SerializedName("desc")
    private String desc;
    @SerializedName("image")
    private String image;
    @SerializedName("type")
    private Integer type;

    public DetailedNewsDescItem() {
        // Mask 7 defaults all three, so type starts as 0 rather than null, while image and desc
        // start null.
        this(null, null, null, 7, null);
    }

    public final String getDesc() {
        return this.desc;
    }

    public final String getImage() {
        return this.image;
    }

    public final void setDesc(String desc) {
        this.desc = desc;
    }

    public final void setImage(String image) {
        this.image = image;
    }

    /**
     * type has no getter or setter here; it is set only through a constructor or by Gson, and only
     * equals, hashCode and toString read it.
     */
    public DetailedNewsDescItem(Integer type, String image, String desc) {
        this.type = type;
        this.image = image;
        this.desc = desc;
    }

    public DetailedNewsDescItem(Integer type, String image, String desc, int mask, DefaultConstructorMarker marker) {
        // A boxed 0 is used, so this default equals any other Integer 0 under Intrinsics.areEqual.
        this((mask & 1) != 0 ? Integer.valueOf(0) : type, (mask & 2) != 0 ? null : image, (mask & 4) != 0 ? null : desc);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("DetailedNewsDescItem(type=");
        stringBuilder.append(this.type);
        stringBuilder.append(", image=");
        stringBuilder.append(this.image);
        stringBuilder.append(", desc=");
        stringBuilder.append(this.desc);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        // A null type, which the three-argument constructor allows, hashes as 0, the same as
        // Integer 0; equals still tells the two apart.
        int result = this.type == null ? 0 : this.type.hashCode();
        result *= 31;
        String value = this.image;
        result += value == null ? 0 : value.hashCode();
        result *= 31;
        value = this.desc;
        return result + (value != null ? value.hashCode() : 0);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof DetailedNewsDescItem)) {
            return false;
        }
        DetailedNewsDescItem other = (DetailedNewsDescItem) object;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, other.image)) {
            return false;
        }
        return Intrinsics.areEqual(this.desc, other.desc);
    }
}

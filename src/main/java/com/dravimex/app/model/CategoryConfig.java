/*
 * Pairs a partner string with a list of CategoryConfigItem entries that Gson maps from the keys
 * partner and data. Equality, hash and text form cover partner and then data.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class CategoryConfig {
    @SerializedName("data")
    private ArrayList<CategoryConfigItem> data;
    @SerializedName("partner")
    private String partner;

    public CategoryConfig() {
        // Mask 3 sets both bits, so partner and data start null; a JSON object without data leaves
        // getData returning null.
        this(null, null, 3, null);
    }

    /**
     * Returns the held list itself, so changes made through it alter this object's equality and
     * hash.
     */
    public final ArrayList<CategoryConfigItem> getData() {
        return this.data;
    }

    public CategoryConfig(String partner, ArrayList<CategoryConfigItem> data) {
        this.partner = partner;
        this.data = data;
    }

    public CategoryConfig(String partner, ArrayList data, int n, DefaultConstructorMarker defaultConstructorMarker) {
        this((n & 1) != 0 ? null : partner, (n & 2) != 0 ? null : data);
    }

    public int hashCode() {
        int result = this.partner == null ? 0 : this.partner.hashCode();
        // The list hash folds in each element's hashCode in order, so it depends on
        // CategoryConfigItem.hashCode and on element order.
        return result * 31 + (this.data == null ? 0 : this.data.hashCode());
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof CategoryConfig)) {
            return false;
        }
        CategoryConfig other = (CategoryConfig) object;
        if (!Intrinsics.areEqual(this.partner, other.partner)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("CategoryConfig(partner=");
        stringBuilder.append(this.partner);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Pairs a string with a list of LanguageItem entries. Gson fills the list from data and fills the
 * field id from the JSON key partner, not from id. Equality, hash and text form cover id and then
 * the list.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class LanguageItems {
    @SerializedName("data")
    private ArrayList<LanguageItem> data;
    @SerializedName("partner")
    private String id;

    public LanguageItems() {
        // Mask 3 defaults both id and data to null.
        this(null, null, 3, null);
    }

    /**
     * Returns the held list, so callers see and can change its contents directly.
     */
    public final ArrayList<LanguageItem> getData() {
        return this.data;
    }

    public LanguageItems(String id, ArrayList<LanguageItem> data) {
        this.id = id;
        this.data = data;
    }

    public LanguageItems(String id, ArrayList data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : data);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageItems)) {
            return false;
        }
        LanguageItems other = (LanguageItems) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, other.data);
    }

    public int hashCode() {
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        ArrayList data = this.data;
        // The list hash follows each LanguageItem.hashCode in order, so reordering entries usually
        // changes it.
        return result + (data != null ? data.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        // The label reads id even though the JSON key is partner.
        stringBuilder.append("LanguageItems(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", data=");
        stringBuilder.append(this.data);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

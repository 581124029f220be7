/*
 * Holds an id and a name that Gson reads from the keys id and name. It has getters only, and
 * equals, hashCode and toString work over id and then name.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class LanguageItem {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;

    public LanguageItem() {
        // Mask 3 leaves both id and name null.
        this(null, null, 3, null);
    }

    public final String getId() {
        return this.id;
    }

    public final String getName() {
        return this.name;
    }

    public LanguageItem(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public LanguageItem(String id, String name, int n, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 discards id and bit 2 discards name; with mask 2 only id is kept.
        this((n & 1) != 0 ? null : id, (n & 2) != 0 ? null : name);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof LanguageItem)) {
            return false;
        }
        LanguageItem other = (LanguageItem) object;
        if (!Intrinsics.areEqual(this.id, other.id)) {
            return false;
        }
        // Two items with both fields null are equal.
        return Intrinsics.areEqual(this.name, other.name);
    }

    public int hashCode() {
        // With a null id, the result is just the name hash, since 0 times 31 is 0.
        int result = this.id == null ? 0 : this.id.hashCode();
        result *= 31;
        String value = this.name;
        return result + (value != null ? value.hashCode() : 0);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("LanguageItem(id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", name=");
        stringBuilder.append(this.name);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}

/*
 * Wraps the JSON "data" array of MoreAppsItem entries that Gson fills in, and data stays null when
 * the key is missing. Equality, hashing and the text form all delegate to the list, so two
 * responses are equal when their lists hold equal items in the same order.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class MoreAppsResponse {

    @SerializedName("data")
    private List<MoreAppsItem> data;

    public MoreAppsResponse() {
        // Mask 1 selects the only parameter, so data starts null.
        this(null, 1, null);
    }

    public final List<MoreAppsItem> getData() {
        return this.data;
    }

    public MoreAppsResponse(List<MoreAppsItem> data) {
        this.data = data;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public MoreAppsResponse(List data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreAppsResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, ((MoreAppsResponse) obj).data);
    }

    @Override
    public final int hashCode() {
        List<MoreAppsItem> data = this.data;
        return data == null ? 0 : data.hashCode();
    }

    @Override
    public final String toString() {
        return "MoreAppsResponse(data=" + this.data + ')';
    }
}

/*
 * Holds a live-TV configuration that Gson reads from JSON: a partner string and a list of
 * LiveTvItem entries. Either field stays null when its key is absent. Equality and hashing cover
 * both fields, so two configs match only when their item lists hold equal items in the same order.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LiveTvConfig {

    @SerializedName("partner")
    private String partner;

    @SerializedName("data")
    private ArrayList<LiveTvItem> data;

    /**
     * Mask 3 sets bits 1 and 2, so partner and data both start null.
     */
    public LiveTvConfig() {
        this(null, null, 3, null);
    }

    public final ArrayList<LiveTvItem> getData() {
        return this.data;
    }

    public LiveTvConfig(String partner, ArrayList<LiveTvItem> data) {
        this.partner = partner;
        this.data = data;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public LiveTvConfig(String partner, ArrayList data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : partner, (mask & 2) != 0 ? null : data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTvConfig)) {
            return false;
        }
        LiveTvConfig liveTvConfig = (LiveTvConfig) obj;
        if (!Intrinsics.areEqual(this.partner, liveTvConfig.partner)) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals, so a null list
        // never throws here.
        return Intrinsics.areEqual(this.data, liveTvConfig.data);
    }

    @Override
    public final int hashCode() {
        String partner = this.partner;
        // Combines the fields with the usual 31 multiplier; with both fields null the result is
        // 0*31+0 = 0.
        int hashCode = (partner == null ? 0 : partner.hashCode()) * 31;
        ArrayList<LiveTvItem> data = this.data;
        return hashCode + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "LiveTvConfig(partner=" + this.partner + ", data=" + this.data + ')';
    }
}

/*
 * Holds a news configuration read by Gson: a list of NewsConfigItem entries plus a string taken
 * from the JSON key "partner". Only the list is exposed; the string is used only by equals,
 * hashCode and toString.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class NewsConfig {

    /**
     * Filled from the JSON key "partner", yet named id here and printed as id= by toString.
     */
    @SerializedName("partner")
    private String id;

    @SerializedName("data")
    private ArrayList<NewsConfigItem> data;

    public NewsConfig() {
        // Mask 3 covers bits 1 and 2, so id and data both start null.
        this(null, null, 3, null);
    }

    public final ArrayList<NewsConfigItem> getData() {
        return this.data;
    }

    public NewsConfig(String id, ArrayList<NewsConfigItem> data) {
        this.id = id;
        this.data = data;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public NewsConfig(String id, ArrayList data, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : data);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsConfig)) {
            return false;
        }
        NewsConfig newsConfig = (NewsConfig) obj;
        if (!Intrinsics.areEqual(this.id, newsConfig.id)) {
            return false;
        }
        return Intrinsics.areEqual(this.data, newsConfig.data);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        // A null field counts as 0, so a config with both fields null hashes to 0.
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        ArrayList<NewsConfigItem> data = this.data;
        return hashCode + (data != null ? data.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NewsConfig(id=" + this.id + ", data=" + this.data + ')';
    }
}

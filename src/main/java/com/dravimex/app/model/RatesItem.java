/*
 * Holds one label and value string pair read from JSON; with no getters or setters, the data is
 * reachable here only through equals, hashCode and toString.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatesItem {

    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatesItem)) {
            return false;
        }
        RatesItem item = (RatesItem) other;
        return Intrinsics.areEqual(this.label, item.label) && Intrinsics.areEqual(this.value, item.value);
    }

    @Override
    public int hashCode() {
        // Label hash times 31 plus value hash, with nulls counting as 0, which keeps the hash
        // consistent with equals on both fields.
        return ((this.label == null ? 0 : this.label.hashCode()) * 31) + (this.value != null ? this.value.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "RatesItem(label=" + this.label + ", value=" + this.value + ')';
    }

    public RatesItem() {
        // 3 sets both mask bits, so label and value start null.
        this(null, null, 3, null);
    }

    public RatesItem(String label, String value) {


        this.label = label;
        this.value = value;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RatesItem(String label, String value, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : label, (mask & 2) != 0 ? null : value);
    }

}

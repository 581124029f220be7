/*
 * Holds the list of RatesItem pairs read from the JSON key "rates"; with no getter, the list is
 * reached here only through equals, hashCode and toString.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RatesResponse {

    @SerializedName("rates")
    private ArrayList<RatesItem> rates;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RatesResponse)) {
            return false;
        }
        RatesResponse response = (RatesResponse) other;
        // Matches when both lists are null, or both hold equal RatesItem pairs in the same order.
        return Intrinsics.areEqual(this.rates, response.rates);
    }

    @Override
    public int hashCode() {
        return this.rates == null ? 0 : this.rates.hashCode();
    }

    @Override
    public String toString() {
        return "RatesResponse(rates=" + this.rates + ')';
    }

    public RatesResponse() {
        // Mask 1 clears the only parameter, so rates starts null.
        this(null, 1, null);
    }

    public RatesResponse(ArrayList<RatesItem> rates) {

        this.rates = rates;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public RatesResponse(ArrayList rates, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : rates);
    }

}

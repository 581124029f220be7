/*
 * Wraps the list Gson reads from the JSON key "rates", the body type that getGalraRen in
 * RetrofitService returns, with equality, hashing and toString all delegated to that list.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public final class GalraRenResponse {
    @SerializedName("rates")
    private List<GalraRenItem> rates;

    public GalraRenResponse() {
        this(null);
    }

    /**
     * Returns the stored list itself, which is null when the body had no "rates" key.
     */
    public final List<GalraRenItem> getRates() {
        return rates;
    }

    public GalraRenResponse(List<GalraRenItem> rates) {
        this.rates = rates;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalraRenResponse)) {
            return false;
        }
        GalraRenResponse response = (GalraRenResponse) o;
        return Objects.equals(rates, response.rates);
    }

    @Override
    public final int hashCode() {
        List<GalraRenItem> rates = this.rates;
        // A null list hashes to 0, which matches equals treating two null lists as equal.
        return rates == null ? 0 : rates.hashCode();
    }

    @Override
    public final String toString() {
        return "GalraRenResponse(rates=" + rates + ")";
    }
}

/*
 * Carries the SportsTabItems found under the JSON key "cricket". Equals, hashCode and toString all
 * delegate to that ArrayList, so two responses match only when their lists hold equal items in the
 * same order.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Objects;

public final class SportsTabResponse {
    @SerializedName("cricket")
    private ArrayList<SportsTabItems> cricket;

    /**
     * Leaves cricket null; a body without the "cricket" key keeps it null, so callers of
     * getCricket must handle null.
     */
    public SportsTabResponse() {
        this(null);
    }

    public final ArrayList<SportsTabItems> getCricket() {
        return cricket;
    }

    public SportsTabResponse(ArrayList<SportsTabItems> cricket) {
        this.cricket = cricket;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SportsTabResponse)) {
            return false;
        }
        SportsTabResponse response = (SportsTabResponse) o;
        return Objects.equals(cricket, response.cricket);
    }

    @Override
    public final int hashCode() {
        ArrayList<SportsTabItems> cricket = this.cricket;
        return cricket == null ? 0 : cricket.hashCode();
    }

    @Override
    public final String toString() {
        return "SportsTabResponse(cricket=" + cricket + ")";
    }
}

/*
 * Bundles a showStatus flag with a list of HomeOptionItem entries, mapped by Gson from the keys
 * showStatus and items. Comparison, hash and text form take the flag first and then the list.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public final class HomeOptionItems {
    @SerializedName("items")
    private ArrayList<HomeOptionItem> items;
    @SerializedName("showStatus")
    private boolean showStatus;

    public HomeOptionItems() {
        // Mask 3 defaults both, showStatus to false and items to null, so getItems returns null
        // when the key is absent.
        this(false, null, 3, null);
    }

    public final ArrayList<HomeOptionItem> getItems() {
        return this.items;
    }

    public final boolean getShowStatus() {
        return this.showStatus;
    }

    public HomeOptionItems(boolean showStatus, ArrayList<HomeOptionItem> items) {
        this.showStatus = showStatus;
        this.items = items;
    }

    public HomeOptionItems(boolean showStatus, ArrayList items, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : showStatus, (mask & 2) != 0 ? null : items);
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("HomeOptionItems(showStatus=");
        stringBuilder.append(this.showStatus);
        stringBuilder.append(", items=");
        stringBuilder.append(this.items);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    public int hashCode() {
        // The flag contributes 1 or 0; with showStatus true and items null, the hash is 31.
        int n = this.showStatus ? 1 : 0;
        n *= 31;
        ArrayList items = this.items;
        // A non-null list hashes from each HomeOptionItem's hashCode in order.
        return n + (items == null ? 0 : items.hashCode());
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeOptionItems)) {
            return false;
        }
        HomeOptionItems other = (HomeOptionItems) object;
        // The flag is checked first as a primitive; the list then goes through
        // Intrinsics.areEqual, where two null lists count as equal.
        if (this.showStatus != other.showStatus) {
            return false;
        }
        return Intrinsics.areEqual(this.items, other.items);
    }
}

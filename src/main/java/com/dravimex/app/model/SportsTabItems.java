/*
 * Describes one sports tab with a title, a link and a selection flag read from JSON. Only the flag
 * can change after construction, through setSelected. equals, hashCode and toString cover all
 * three fields.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import util.StringBuilderUtil;

public final class SportsTabItems {

    @SerializedName("title")
    private String title;
    @SerializedName("link")
    private String link;
    @SerializedName("isSelected")
    private boolean isSelected;

    public final String getLink() {
        return this.link;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean getSelected() {
        return this.isSelected;
    }

    /**
     * isSelected feeds equals and hashCode, so toggling it changes the hash; an item stored in a
     * hashed set or used as a map key is no longer found under its old hash after the toggle.
     */
    public final void setSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    @Override
    public String toString() {
        String title = this.title;
        String link = this.link;
        boolean isSelected = this.isSelected;
        // StringBuilderUtil.create receives the prefix, title and link pieces in order; isSelected
        // and the closing parenthesis are then appended to the builder it returns.
        StringBuilder builder = StringBuilderUtil.create("SportsTabItems(title=", title, ", link=", link, ", isSelected=");
        builder.append(isSelected);
        builder.append(')');
        return builder.toString();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SportsTabItems)) {
            return false;
        }
        SportsTabItems items = (SportsTabItems) other;
        return Intrinsics.areEqual(this.title, items.title) && Intrinsics.areEqual(this.link, items.link) && this.isSelected == items.isSelected;
    }

    @Override
    public int hashCode() {
        return ((((this.title == null ? 0 : this.title.hashCode()) * 31) + (this.link != null ? this.link.hashCode() : 0)) * 31) + (this.isSelected ? 1 : 0);
    }

    public SportsTabItems() {
        // 7 sets all three mask bits, so title and link start null and isSelected starts false.
        this(null, null, false, 7, null);
    }

    public SportsTabItems(String title, String link, boolean isSelected) {

        this.title = title;
        this.link = link;
        this.isSelected = isSelected;
    }

    // Each set bit in mask replaces the matching argument with its default value.
    public SportsTabItems(String title, String link, boolean isSelected, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : title, (mask & 2) != 0 ? null : link, (mask & 4) != 0 ? false : isSelected);
    }

}

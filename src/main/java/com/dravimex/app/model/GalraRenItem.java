/*
 * Holds one label, value and size entry that Gson fills from the JSON keys of the same names.
 * Equality and hashing compare all three strings, so entries with equal text match and hash alike.
 * Only size can change after construction, through setSize; label and value come from the
 * constructor or from Gson.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public final class GalraRenItem {
    @SerializedName("label")
    private String label;
    @SerializedName("value")
    private String value;
    @SerializedName("size")
    private String size;

    /**
     * Leaves all three fields null, which gives Gson an instance to fill before it writes the
     * fields.
     */
    public GalraRenItem() {
        this(null, null, null);
    }

    public final String getLabel() {
        return label;
    }

    public final String getSize() {
        return size;
    }

    public final String getValue() {
        return value;
    }

    public final void setSize(String size) {
        this.size = size;
    }

    @Override
    public final String toString() {
        return "GalraRenItem(label=" + label + ", value=" + value + ", size=" + size + ")";
    }

    public GalraRenItem(String label, String value, String size) {
        this.label = label;
        this.value = value;
        this.size = size;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GalraRenItem)) {
            return false;
        }
        GalraRenItem item = (GalraRenItem) o;
        if (!Objects.equals(label, item.label)) {
            return false;
        }
        if (!Objects.equals(value, item.value)) {
            return false;
        }
        return Objects.equals(size, item.size);
    }

    @Override
    public final int hashCode() {
        String label = this.label;
        // Null fields count as 0 in the 31-multiplier hash, so equal fields always give equal
        // hashes; e.g. label "a" (hash 97) with value and size null gives 97*31 = 3007, then (3007
        // + 0)*31 = 93217, then + 0 = 93217.
        int result = (label == null ? 0 : label.hashCode()) * 31;
        String value = this.value;
        result = (result + (value == null ? 0 : value.hashCode())) * 31;
        String size = this.size;
        return result + (size != null ? size.hashCode() : 0);
    }
}

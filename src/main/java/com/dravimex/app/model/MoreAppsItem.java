/*
 * Describes one entry in a list of other apps, which Gson fills from the keys id, title, taTitle,
 * description, image, playStoreLink, packageName and installStatus. Outside code reads it only
 * through getters, and no method here changes a field after construction. Equality and hashing
 * cover all eight fields in declaration order, and toString prints them in the same order.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoreAppsItem {

    @SerializedName("id")
    private int id;

    @SerializedName("title")
    private String title;

    @SerializedName("taTitle")
    private String taTitle;

    @SerializedName("description")
    private String description;

    @SerializedName("image")
    private String image;

    @SerializedName("playStoreLink")
    private String playStoreLink;

    @SerializedName("packageName")
    private String packageName;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("installStatus")
    private boolean installStatus;

    public MoreAppsItem() {
        // Mask 255 selects all eight parameters, so id is 0, installStatus is false and every
        // string is null.
        this(0, null, null, null, null, null, null, false, 255, null);
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getImage() {
        return this.image;
    }

    public final boolean getInstallStatus() {
        return this.installStatus;
    }

    public final String getPackageName() {
        return this.packageName;
    }

    public final String getPlayStoreLink() {
        return this.playStoreLink;
    }

    public final String getTaTitle() {
        return this.taTitle;
    }

    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        int id = this.id;
        String title = this.title;
        String taTitle = this.taTitle;
        String description = this.description;
        String image = this.image;
        String playStoreLink = this.playStoreLink;
        String packageName = this.packageName;
        boolean installStatus = this.installStatus;
        // Output reads MoreAppsItem(id=..., title=..., ..., installStatus=...), and a null string
        // appears as "null".
        StringBuilder builder = new StringBuilder("MoreAppsItem(id=");
        builder.append(id);
        builder.append(", title=");
        builder.append(title);
        builder.append(", taTitle=");
        builder.append(taTitle).append(", description=").append(description).append(", image=");
        builder.append(image).append(", playStoreLink=").append(playStoreLink).append(", packageName=");
        builder.append(packageName);
        builder.append(", installStatus=");
        builder.append(installStatus);
        builder.append(')');
        return builder.toString();
    }

    public MoreAppsItem(int id, String title, String taTitle, String description, String image, String playStoreLink, String packageName, boolean installStatus) {
        this.id = id;
        this.title = title;
        this.taTitle = taTitle;
        this.description = description;
        this.image = image;
        this.playStoreLink = playStoreLink;
        this.packageName = packageName;
        this.installStatus = installStatus;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public MoreAppsItem(int id, String title, String taTitle, String description, String image, String playStoreLink, String packageName, boolean installStatus, int mask, DefaultConstructorMarker marker) {
        // Bit values double per parameter, from 1 for id to 128 for installStatus; mask 6 (2+4)
        // clears only title and taTitle.
        this((mask & 1) != 0 ? 0 : id, (mask & 2) != 0 ? null : title, (mask & 4) != 0 ? null : taTitle, (mask & 8) != 0 ? null : description, (mask & 16) != 0 ? null : image, (mask & 32) != 0 ? null : playStoreLink, (mask & 64) != 0 ? null : packageName, (mask & 128) != 0 ? false : installStatus);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MoreAppsItem)) {
            return false;
        }
        MoreAppsItem moreAppsItem = (MoreAppsItem) obj;
        // The primitive id is compared with !=. The strings below go through Intrinsics.areEqual,
        // which accepts null on either side.
        if (this.id != moreAppsItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, moreAppsItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.taTitle, moreAppsItem.taTitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.description, moreAppsItem.description)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, moreAppsItem.image)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.playStoreLink, moreAppsItem.playStoreLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.packageName, moreAppsItem.packageName)) {
            return false;
        }
        return this.installStatus == moreAppsItem.installStatus;
    }

    @Override
    public final int hashCode() {
        // The first field is an int, so it is used directly with no null check. An item with id 2
        // and every other field at its default hashes to 2 times 31 to the seventh power, which
        // overflows and wraps as int arithmetic does.
        int idHash = this.id * 31;
        String title = this.title;
        int hashCode = (idHash + (title == null ? 0 : title.hashCode())) * 31;
        String taTitle = this.taTitle;
        int taTitleHash = (hashCode + (taTitle == null ? 0 : taTitle.hashCode())) * 31;
        String description = this.description;
        int descriptionHash = (taTitleHash + (description == null ? 0 : description.hashCode())) * 31;
        String image = this.image;
        int imageHash = (descriptionHash + (image == null ? 0 : image.hashCode())) * 31;
        String playStoreLink = this.playStoreLink;
        int playStoreLinkHash = (imageHash + (playStoreLink == null ? 0 : playStoreLink.hashCode())) * 31;
        String packageName = this.packageName;
        int packageNameHash = (playStoreLinkHash + (packageName != null ? packageName.hashCode() : 0)) * 31;
        boolean installStatus = this.installStatus;
        int installStatusHash = installStatus ? 1 : 0;
        // The last field is added without a further multiply, so installStatus shifts the result
        // by exactly 1.
        return packageNameHash + installStatusHash;
    }
}

/*
 * Describes one live-TV channel entry that Gson fills from the keys id, channelId, logo, source,
 * name, type, playing and nativeAd. A missing key leaves its field at the Java default. Only logo,
 * name, source and playing can be read from outside, and playing is the only field that can change
 * after construction. equals and hashCode use all eight fields, so flipping playing through
 * setPlaying changes both results.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ads.NativeAdItem;

import util.StringBuilderUtil;

public final class LiveTvItem {

    @SerializedName("id")
    private String id;

    @SerializedName("channelId")
    private String channelId;

    @SerializedName("logo")
    private String logo;

    @SerializedName("source")
    private String source;

    @SerializedName("name")
    private String name;

    /**
     * Stays 0 when the JSON omits the key, since an int cannot be null.
     */
    @SerializedName("type")
    private int type;

    @SerializedName("playing")
    private boolean playing;

    @SerializedName("nativeAd")
    private NativeAdItem nativeAd;

    public LiveTvItem() {
        // Mask 255 has all eight low bits set, so every field takes its default: null references,
        // type 0 and playing false.
        this(null, null, null, null, null, 0, false, null, 255, null);
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean getPlaying() {
        return this.playing;
    }

    /**
     * Because playing is part of equals and hashCode, an item must not be toggled while it is a
     * key in a hash map or a member of a hash set, or later lookups will miss it.
     */
    public final void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public final String getSource() {
        return this.source;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String channelId = this.channelId;
        String logo = this.logo;
        String source = this.source;
        String name = this.name;
        int type = this.type;
        boolean playing = this.playing;
        NativeAdItem nativeAd = this.nativeAd;
        StringBuilder builder = StringBuilderUtil.create("LiveTvItem(id=", id, ", channelId=", channelId, ", logo=");
        // The appends continue with source, name, type, playing and nativeAd, and a null field is
        // written as "null".
        builder.append(logo).append(", source=").append(source).append(", name=");
        builder.append(name);
        builder.append(", type=");
        builder.append(type);
        builder.append(", playing=");
        builder.append(playing);
        builder.append(", nativeAd=");
        builder.append(nativeAd);
        builder.append(')');
        return builder.toString();
    }

    public LiveTvItem(String id, String channelId, String logo, String source, String name, int type, boolean playing, NativeAdItem nativeAd) {
        this.id = id;
        this.channelId = channelId;
        this.logo = logo;
        this.source = source;
        this.name = name;
        this.type = type;
        this.playing = playing;
        this.nativeAd = nativeAd;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public LiveTvItem(String id, String channelId, String logo, String source, String name, int type, boolean playing, NativeAdItem nativeAd, int mask, DefaultConstructorMarker marker) {
        // Each bit picks one parameter in declaration order, from 1 for id up to 128 for nativeAd.
        // For example, mask 40 (8+32) resets source to null and type to 0 and keeps the rest.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : channelId, (mask & 4) != 0 ? null : logo, (mask & 8) != 0 ? null : source, (mask & 16) != 0 ? null : name, (mask & 32) != 0 ? 0 : type, (mask & 64) != 0 ? false : playing, (mask & 128) != 0 ? null : nativeAd);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveTvItem)) {
            return false;
        }
        LiveTvItem liveTvItem = (LiveTvItem) obj;
        // Intrinsics.areEqual accepts null on either side, so absent strings compare without
        // throwing.
        if (!Intrinsics.areEqual(this.id, liveTvItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.channelId, liveTvItem.channelId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, liveTvItem.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, liveTvItem.source)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, liveTvItem.name)) {
            return false;
        }
        if (this.type != liveTvItem.type) {
            return false;
        }
        if (this.playing != liveTvItem.playing) {
            return false;
        }
        return Intrinsics.areEqual(this.nativeAd, liveTvItem.nativeAd);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String channelId = this.channelId;
        int withChannelId = (hashCode + (channelId == null ? 0 : channelId.hashCode())) * 31;
        String logo = this.logo;
        int withLogo = (withChannelId + (logo == null ? 0 : logo.hashCode())) * 31;
        String source = this.source;
        int withSource = (withLogo + (source == null ? 0 : source.hashCode())) * 31;
        String name = this.name;
        // Name and type are folded in one step, and type is added as its raw int value.
        int withNameAndType = (((withSource + (name == null ? 0 : name.hashCode())) * 31) + this.type) * 31;
        boolean playing = this.playing;
        // true counts as 1 and false as 0 rather than Boolean.hashCode's values. This stays
        // consistent with equals, because both depend only on the flag.
        int playingHash = playing ? 1 : 0;
        int withPlaying = (withNameAndType + playingHash) * 31;
        NativeAdItem nativeAd = this.nativeAd;
        return withPlaying + (nativeAd != null ? nativeAd.hashCode() : 0);
    }
}

/*
 * Holds six text values that Gson reads from the keys in each @SerializedName, with a getter and
 * setter for each. equals, hashCode and toString compare, hash and print by value. The no-arg
 * constructor goes through the mask constructor, so keys missing from the JSON keep those
 * defaults. All three value methods take fields in constructor order: version, about, website,
 * email, privacyPolicy, thanksMessage.
 */
package com.dravimex.app.model;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AboutItems {
    @SerializedName("about")
    private String about;
    @SerializedName("email")
    private String email;
    @SerializedName("privacyPolicy")
    private String privacyPolicy;
    @SerializedName("thanksMessage")
    private String thanksMessage;
    @SerializedName("version")
    private String version;
    @SerializedName("website")
    private String website;

    public AboutItems() {
        // Mask 63 is 1+2+4+8+16+32, so all six arguments are replaced: version becomes an empty
        // string and the other five null.
        this(null, null, null, null, null, null, 63, null);
    }

    public final String getAbout() {
        return this.about;
    }

    public final String getEmail() {
        return this.email;
    }

    public final String getPrivacyPolicy() {
        return this.privacyPolicy;
    }

    public final String getThanksMessage() {
        return this.thanksMessage;
    }

    public final String getVersion() {
        return this.version;
    }

    public final String getWebsite() {
        return this.website;
    }

    /**
     * Each setter changes a field that equals and hashCode read, so changing an instance held in a
     * hash-based collection changes its hash.
     */
    public final void setAbout(String about) {
        this.about = about;
    }

    public final void setEmail(String email) {
        this.email = email;
    }

    public final void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }

    public final void setThanksMessage(String thanksMessage) {
        this.thanksMessage = thanksMessage;
    }

    public final void setVersion(String version) {
        this.version = version;
    }

    public final void setWebsite(String website) {
        this.website = website;
    }

    /**
     * Parameters follow a different order from the field declarations; version comes first and
     * thanksMessage last.
     */
    public AboutItems(String version, String about, String website, String email, String privacyPolicy, String thanksMessage) {
        this.version = version;
        this.about = about;
        this.website = website;
        this.email = email;
        this.privacyPolicy = privacyPolicy;
        this.thanksMessage = thanksMessage;
    }

    /**
     * Bits 1 to 32 each mark one parameter, in parameter order, whose passed value is ignored.
     * Only version defaults to an empty string; the rest default to null. The marker argument is
     * never read.
     */
    public AboutItems(String version, String about, String website, String email, String privacyPolicy, String thanksMessage, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? "" : version,
                (mask & 2) != 0 ? null : about,
                (mask & 4) != 0 ? null : website,
                (mask & 8) != 0 ? null : email,
                (mask & 16) != 0 ? null : privacyPolicy,
                (mask & 32) != 0 ? null : thanksMessage);
    }

    /**
     * Null fields appear as the text null, since StringBuilder.append prints them that way.
     */
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AboutItems(version=");
        stringBuilder.append(this.version);
        stringBuilder.append(", about=");
        stringBuilder.append(this.about);
        stringBuilder.append(", website=");
        stringBuilder.append(this.website);
        stringBuilder.append(", email=");
        stringBuilder.append(this.email);
        stringBuilder.append(", privacyPolicy=");
        stringBuilder.append(this.privacyPolicy);
        stringBuilder.append(", thanksMessage=");
        stringBuilder.append(this.thanksMessage);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }

    /**
     * Every field, version included, counts as 0 when null. The running value
     * is multiplied by 31 before each next field is added.
     */
    public int hashCode() {
        // Equal instances get equal hashes because equals compares the same six fields.
        int result = this.version == null ? 0 : this.version.hashCode();
        String value = this.about;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.website;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.email;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.privacyPolicy;
        result = result * 31 + (value == null ? 0 : value.hashCode());
        value = this.thanksMessage;
        return result * 31 + (value != null ? value.hashCode() : 0);
    }

    /**
     * Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on the first value,
     * so null fields compare without throwing; the first differing field ends the check.
     */
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AboutItems)) {
            return false;
        }
        AboutItems other = (AboutItems) object;
        if (!Intrinsics.areEqual(this.version, other.version)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.about, other.about)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.website, other.website)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, other.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.privacyPolicy, other.privacyPolicy)) {
            return false;
        }
        return Intrinsics.areEqual(this.thanksMessage, other.thanksMessage);
    }
}

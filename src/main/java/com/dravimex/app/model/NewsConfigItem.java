/*
 * Describes one news publisher entry that Gson fills from the keys id, publisher, name, logo,
 * icon, language and sections, where sections is a nested list of SectionItem. Getters expose
 * every field except language, which is still compared, hashed and printed. Equality checks all
 * seven fields, and sections are compared element by element in order through the list's own
 * equals.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import util.StringBuilderUtil;

public final class NewsConfigItem {

    @SerializedName("id")
    private String id;

    @SerializedName("publisher")
    private String publisher;

    @SerializedName("name")
    private String name;

    @SerializedName("logo")
    private String logo;

    @SerializedName("icon")
    private String icon;

    @SerializedName("language")
    private String language;

    /**
     * Null when the key is missing, since no empty-list default is applied, so callers of
     * getSections must handle null.
     */
    @SerializedName("sections")
    private ArrayList<SectionItem> sections;

    public NewsConfigItem() {
        // Mask 127 is seven set bits, one per parameter, so every field starts null.
        this(null, null, null, null, null, null, null, 127, null);
    }

    public final String getIcon() {
        return this.icon;
    }

    public final String getId() {
        return this.id;
    }

    public final String getLogo() {
        return this.logo;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPublisher() {
        return this.publisher;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this item, its equality and
     * its hash.
     */
    public final ArrayList<SectionItem> getSections() {
        return this.sections;
    }

    @Override
    public final String toString() {
        String id = this.id;
        String publisher = this.publisher;
        String name = this.name;
        String logo = this.logo;
        String icon = this.icon;
        String language = this.language;
        ArrayList<SectionItem> sections = this.sections;
        StringBuilder builder = StringBuilderUtil.create("NewsConfigItem(id=", id, ", publisher=", publisher, ", name=");
        // The appends continue with name, logo, icon, language and sections, and each is printed
        // as "null" when absent.
        builder.append(name).append(", logo=").append(logo).append(", icon=");
        builder.append(icon).append(", language=").append(language).append(", sections=");
        builder.append(sections);
        builder.append(')');
        return builder.toString();
    }

    public NewsConfigItem(String id, String publisher, String name, String logo, String icon, String language, ArrayList<SectionItem> sections) {
        this.id = id;
        this.publisher = publisher;
        this.name = name;
        this.logo = logo;
        this.icon = icon;
        this.language = language;
        this.sections = sections;
    }

    // Uses the default value for every parameter whose bit is set in mask.
    public NewsConfigItem(String id, String publisher, String name, String logo, String icon, String language, ArrayList sections, int mask, DefaultConstructorMarker marker) {
        // Bits run from 1 for id to 64 for sections; mask 24 (8+16) resets only logo and icon.
        this((mask & 1) != 0 ? null : id, (mask & 2) != 0 ? null : publisher, (mask & 4) != 0 ? null : name, (mask & 8) != 0 ? null : logo, (mask & 16) != 0 ? null : icon, (mask & 32) != 0 ? null : language, (mask & 64) != 0 ? null : sections);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NewsConfigItem)) {
            return false;
        }
        NewsConfigItem newsConfigItem = (NewsConfigItem) obj;
        if (!Intrinsics.areEqual(this.id, newsConfigItem.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.publisher, newsConfigItem.publisher)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, newsConfigItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.logo, newsConfigItem.logo)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.icon, newsConfigItem.icon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.language, newsConfigItem.language)) {
            return false;
        }
        // ArrayList equality needs the same size and pairwise equal elements, so the order of
        // sections matters.
        return Intrinsics.areEqual(this.sections, newsConfigItem.sections);
    }

    @Override
    public final int hashCode() {
        String id = this.id;
        int hashCode = (id == null ? 0 : id.hashCode()) * 31;
        String publisher = this.publisher;
        int withPublisher = (hashCode + (publisher == null ? 0 : publisher.hashCode())) * 31;
        String name = this.name;
        int withName = (withPublisher + (name == null ? 0 : name.hashCode())) * 31;
        String logo = this.logo;
        int withLogo = (withName + (logo == null ? 0 : logo.hashCode())) * 31;
        String icon = this.icon;
        // Starts at 0 so that a null sections list adds nothing, the same null-as-0 rule used for
        // every other field.
        int sectionsHash = 0;
        int withIcon = (withLogo + (icon == null ? 0 : icon.hashCode())) * 31;
        String language = this.language;
        int withLanguage = (withIcon + (language == null ? 0 : language.hashCode())) * 31;
        ArrayList<SectionItem> sections = this.sections;
        if (sections != null) {
            sectionsHash = sections.hashCode();
        }
        return withLanguage + sectionsHash;
    }
}

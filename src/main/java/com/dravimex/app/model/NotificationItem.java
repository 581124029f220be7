/*
 * Wraps the NotificationNews read from the JSON key "message"; equality, hash and text form all
 * defer to that one object.
 */
package com.dravimex.app.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationItem {

    @SerializedName("message")
    private NotificationNews message;


    public final NotificationNews getMessage() {
        return this.message;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NotificationItem)) {
            return false;
        }
        NotificationItem item = (NotificationItem) other;
        // NotificationNews does not override equals, so two items match only when they hold the
        // very same NotificationNews instance or both hold null.
        return Intrinsics.areEqual(this.message, item.message);
    }

    @Override
    public int hashCode() {
        // A null message hashes to 0, as equals treats two null messages as equal.
        return this.message == null ? 0 : this.message.hashCode();
    }


    @Override
    public String toString() {
        return "NotificationItem(message=" + this.message + ')';
    }

    public NotificationItem(NotificationNews message) {

        this.message = message;
    }

}

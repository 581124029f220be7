/*
 * Value object for a review flow: a required PendingIntent and a no-op flag. Equality, hash code
 * and text all follow those two fields, and equality works against any ReviewInfo through its
 * accessors.
 */
package com.google.android.play.core.review;

import android.app.PendingIntent;

import com.google.android.play.core.review.ReviewInfo;

public final class ReviewInfoImpl extends ReviewInfo {

    public final PendingIntent pendingIntent;
    public final boolean isNoOp;

    public ReviewInfoImpl(PendingIntent pendingIntent, boolean isNoOp) {
        // Rejects null at once, so equals, hashCode and toString can call methods on the intent
        // without checks.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.isNoOp = isNoOp;
    }

    @Override
    public final PendingIntent zza() {
        return this.pendingIntent;
    }

    @Override
    public final boolean zzb() {
        return this.isNoOp;
    }

    @Override
    public final boolean equals(Object another) {
        if (another == this) {
            return true;
        }
        if (another instanceof ReviewInfo) {
            ReviewInfo that = (ReviewInfo) another;
            // Equal only when both the intent and the no-op flag match.
            if (this.pendingIntent.equals(that.zza())) {
                return this.isNoOp == that.zzb();
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, mixed with the
        // intent's hash through the multiplier 1000003.
        return ((this.pendingIntent.hashCode() ^ 1000003) * 1000003) ^ (true != this.isNoOp ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        String obj = this.pendingIntent.toString();
        StringBuilder sb = new StringBuilder(obj.length() + 40);
        sb.append("ReviewInfo{pendingIntent=");
        sb.append(obj);
        sb.append(", isNoOp=");
        sb.append(this.isNoOp);
        sb.append("}");
        return sb.toString();
    }
}

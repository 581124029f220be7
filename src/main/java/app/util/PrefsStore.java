/*
 * Wraps one private SharedPreferences file so callers can read and write single typed values by
 * key. Each setter opens its own editor and saves with apply, which updates the in-memory values
 * at once and writes to disk in the background, so several setters in a row make separate writes.
 * Instances built from any context of the app read and write the same named file.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class PrefsStore {
    public final SharedPreferences sharedPref;

    public PrefsStore(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Context.MODE_PRIVATE, so the file belongs to this app alone.
        SharedPreferences sharedPreferences = context.getSharedPreferences("Eaadu", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere\u2026ME, Context.MODE_PRIVATE)");
        this.sharedPref = sharedPreferences;
    }

    public final boolean getBoolean(String KEY_NAME, boolean defValue) {
        Intrinsics.checkNotNullParameter(KEY_NAME, "KEY_NAME");
        return this.sharedPref.getBoolean(KEY_NAME, defValue);
    }

    public final int getInt(String KEY_NAME, int defValue) {
        // A missing key returns defValue, for example 0 for the ad view counter before its first
        // write; a value stored under the key with another type makes the platform throw
        // ClassCastException.
        return this.sharedPref.getInt(KEY_NAME, defValue);
    }

    public final void setFloat(String KEY_NAME, float value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
        edit.putFloat(KEY_NAME, value);
        // apply returns before the disk write finishes; reads in this process see the value at
        // once, but a crash right after may lose it.
        edit.apply();
    }

    public final void setInt(String KEY_NAME, int value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
        edit.putInt(KEY_NAME, value);
        edit.apply();
    }

    public final void setLong(String KEY_NAME, long value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
        edit.putLong(KEY_NAME, value);
        edit.apply();
    }

    public final void setString(String KEY_NAME, String text) {
        // A null text is rejected with an exception before the editor is opened, so this never
        // stores null.
        Intrinsics.checkNotNullParameter(text, "text");
        SharedPreferences.Editor edit = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
        edit.putString(KEY_NAME, text);
        edit.apply();
    }

    public final void setBoolean(String KEY_NAME, boolean value) {
        SharedPreferences.Editor edit = this.sharedPref.edit();
        Intrinsics.checkNotNullExpressionValue(edit, "sharedPref.edit()");
        edit.putBoolean(KEY_NAME, value);
        edit.apply();
    }
}

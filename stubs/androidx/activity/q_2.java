// Facade for androidx.room.util.CursorUtil under the name the first commit's DAOs call:
// g = getColumnIndexOrThrow.
package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class q_2 {
    private q_2() {
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}

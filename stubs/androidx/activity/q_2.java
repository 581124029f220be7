// Facade under the name the first commit's code calls, for two library helpers that R8 merged into it:
// g = androidx.room.util.CursorUtil.getColumnIndexOrThrow (DAOs), h = kotlin's CollectionsKt.getLastIndex
// (view models).
package androidx.activity;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class q_2 {
    private q_2() {
    }

    public static int g(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }

    public static int h(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }
}

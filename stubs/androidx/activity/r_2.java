// Facade for androidx.room.util.DBUtil under the name the first commit's DAOs and AppDatabase_Impl
// call: f = query(db, query, false, null), d = dropFtsSyncTriggers.
package androidx.activity;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import t1.y_2;

public final class r_2 {
    private r_2() {
    }

    public static Cursor f(RoomDatabase db, y_2 statement) {
        return DBUtil.query(db, statement.query, false, null);
    }

    public static void d(z1.c_2 db) {
        DBUtil.dropFtsSyncTriggers(db.db);
    }
}

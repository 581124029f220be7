// Facade for androidx.sqlite.db.SupportSQLiteDatabase under the name the first commit's
// AppDatabase and AppDatabase_Impl call: r = execSQL.
package z1;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class c_2 {
    public final SupportSQLiteDatabase db;

    public c_2(SupportSQLiteDatabase db) {
        this.db = db;
    }

    public void r(String sql) {
        db.execSQL(sql);
    }
}

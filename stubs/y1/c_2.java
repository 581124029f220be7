// Facade for androidx.sqlite.db.SupportSQLiteOpenHelper under the name the first commit's
// AppDatabase_Impl calls; b_2 is its Configuration, c_3 its Factory (b = create).
package y1;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class c_2 {
    public final SupportSQLiteOpenHelper helper;

    public c_2(SupportSQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public static final class b_2 {
        public final SupportSQLiteOpenHelper.Configuration configuration;

        public b_2(Context context, String name, SupportSQLiteOpenHelper.Callback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
            this.configuration = new SupportSQLiteOpenHelper.Configuration(context, name, callback, useNoBackupDirectory, allowDataLossOnRecovery);
        }
    }

    public static final class c_3 {
        private final SupportSQLiteOpenHelper.Factory factory;

        public c_3(SupportSQLiteOpenHelper.Factory factory) {
            this.factory = factory;
        }

        public c_2 b(b_2 configuration) {
            return new c_2(factory.create(configuration.configuration));
        }
    }
}

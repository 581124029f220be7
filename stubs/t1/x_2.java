// Facade for androidx.room.RoomOpenHelper under the name the first commit's AppDatabase_Impl calls;
// a_2 is RoomOpenHelper.Delegate (a/b/c/d/e/f/g = createAllTables/dropAllTables/onCreate/onOpen/
// onPostMigrate/onPreMigrate/onValidateSchema), b_2 is RoomOpenHelper.ValidationResult (message, valid).
package t1;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

public class x_2 extends RoomOpenHelper {
    public x_2(c_2 config, a_2 delegate, String identityHash, String legacyHash) {
        super(config.configuration, delegate, identityHash, legacyHash);
    }

    public abstract static class a_2 extends RoomOpenHelper.Delegate {
        public a_2(int version) {
            super(version);
        }

        public abstract void a(z1.c_2 db);

        public abstract void b(z1.c_2 db);

        public abstract void c(z1.c_2 db);

        public abstract void d(z1.c_2 db);

        public abstract void e();

        public abstract void f(z1.c_2 db);

        public abstract b_2 g(z1.c_2 db);

        @Override
        public final void createAllTables(SupportSQLiteDatabase db) {
            a(new z1.c_2(db));
        }

        @Override
        public final void dropAllTables(SupportSQLiteDatabase db) {
            b(new z1.c_2(db));
        }

        @Override
        public final void onCreate(SupportSQLiteDatabase db) {
            c(new z1.c_2(db));
        }

        @Override
        public final void onOpen(SupportSQLiteDatabase db) {
            d(new z1.c_2(db));
        }

        @Override
        public final void onPostMigrate(SupportSQLiteDatabase db) {
            e();
        }

        @Override
        public final void onPreMigrate(SupportSQLiteDatabase db) {
            f(new z1.c_2(db));
        }

        @Override
        public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
            return g(new z1.c_2(db));
        }
    }

    public static class b_2 extends RoomOpenHelper.ValidationResult {
        public b_2(String expectedFoundMsg, boolean isValid) {
            super(isValid, expectedFoundMsg);
        }
    }
}

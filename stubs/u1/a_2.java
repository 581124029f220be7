// Facade for androidx.room.migration.Migration under the name the first commit's AppDatabase
// calls: a(db) = migrate.
package u1;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class a_2 extends Migration {
    public a_2(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }

    public abstract void a(z1.c_2 database);

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        a(new z1.c_2(database));
    }
}

// Facade for androidx.room.RoomDatabase under the name the first commit's database and DAOs call:
// b/c/p/f = assertNotSuspendingTransaction/beginTransaction/setTransactionSuccessful/endTransaction,
// m = internalInitInvalidationTracker, field a = mDatabase, field f = mCallbacks; the generated
// subclass's e/d/j/i/g are createOpenHelper/createInvalidationTracker/getRequiredTypeConverters/
// getRequiredAutoMigrationSpecs/getAutoMigrations, which Room calls by their real names here.
package t1;

import androidx.lifecycle.r0_2;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public abstract class w_2 extends RoomDatabase {
    public z1.c_2 a;

    public List<b_2> f;

    public abstract y1.c_2 e(c_2 config);

    public abstract i_2 d();

    public abstract Map<Class<?>, List<Class<?>>> j();

    public abstract Set<Class<? extends r0_2>> i();

    public abstract List<u1.a_2> g(LinkedHashMap autoMigrationSpecs);

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        return e(new c_2(config)).helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        return d();
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        return j();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        return (Set) i();
    }

    @Override
    public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> specs) {
        return new ArrayList<Migration>(g(new LinkedHashMap<>(specs)));
    }

    @Override
    public void init(DatabaseConfiguration configuration) {
        super.init(configuration);
        if (mCallbacks != null) {
            f = new ArrayList<>();
            for (RoomDatabase.Callback callback : mCallbacks) {
                f.add(new b_2(callback));
            }
        }
    }

    public void b() {
        assertNotSuspendingTransaction();
    }

    public void c() {
        beginTransaction();
    }

    public void p() {
        setTransactionSuccessful();
    }

    public void f() {
        endTransaction();
    }

    // Sets mDatabase too, which the generated code sets through field a just before this call.
    public void m(z1.c_2 db) {
        mDatabase = db.db;
        internalInitInvalidationTracker(db.db);
    }

    // RoomDatabase.Builder: a(migrations) = addMigrations, a() = fallbackToDestructiveMigration,
    // j = allowMainThreadQueries, b() = build.
    public static final class a_2<T extends w_2> {
        private final RoomDatabase.Builder<T> builder;

        public boolean j;

        public a_2(RoomDatabase.Builder<T> builder) {
            this.builder = builder;
        }

        public void a(Migration... migrations) {
            builder.addMigrations(migrations);
        }

        public void a() {
            builder.fallbackToDestructiveMigration();
        }

        public T b() {
            if (j) {
                builder.allowMainThreadQueries();
            }
            return builder.build();
        }
    }

    // RoomDatabase.Callback: a = onOpen.
    public static final class b_2 {
        private final RoomDatabase.Callback callback;

        b_2(RoomDatabase.Callback callback) {
            this.callback = callback;
        }

        public void a(z1.c_2 db) {
            callback.onOpen(db.db);
        }
    }
}

// Facade for androidx.room.SharedSQLiteStatement under the name the first commit's DAOs call:
// c = createQuery, a = acquire, d = release.
package t1;

import androidx.room.RoomDatabase;

import y1.f_2;

public abstract class a0_2 extends androidx.room.SharedSQLiteStatement {
    public a0_2(RoomDatabase database) {
        super(database);
    }

    public abstract String c();

    @Override
    protected final String createQuery() {
        return c();
    }

    public f_2 a() {
        return new f_2(acquire());
    }

    public void d(f_2 statement) {
        release(statement.statement);
    }
}

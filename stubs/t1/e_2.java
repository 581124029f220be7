// Facade for androidx.room.EntityInsertionAdapter (kind 1) and EntityDeletionOrUpdateAdapter (kind 0)
// under the one name the first commit's DAOs call: e = bind, g = insert, f = handle; their bodies
// are the served adapters' insert and handle.
package t1;

import androidx.room.RoomDatabase;

import y1.f_2;

public abstract class e_2 extends a0_2 {
    // kind tells the two apart; both bind and run a statement the same way.
    public e_2(RoomDatabase database, int kind) {
        super(database);
    }

    public abstract void e(f_2 statement, Object o);

    public final void g(Object entity) {
        final f_2 statement = a();
        try {
            e(statement, entity);
            statement.p0();
        } finally {
            d(statement);
        }
    }

    public final int f(Object entity) {
        final f_2 statement = a();
        try {
            e(statement, entity);
            return statement.y();
        } finally {
            d(statement);
        }
    }
}

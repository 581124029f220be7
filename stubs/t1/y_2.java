// Facade for androidx.room.RoomSQLiteQuery under the name the first commit's DAOs call:
// l = acquire, h0(value, index) = bindString(index, value), F = bindNull, X = bindLong, o = release.
package t1;

import androidx.room.RoomSQLiteQuery;

public final class y_2 {
    public final RoomSQLiteQuery query;

    private y_2(RoomSQLiteQuery query) {
        this.query = query;
    }

    public static y_2 l(String sql, int argumentCount) {
        return new y_2(RoomSQLiteQuery.acquire(sql, argumentCount));
    }

    public void h0(String value, int index) {
        query.bindString(index, value);
    }

    public void F(int index) {
        query.bindNull(index);
    }

    public void X(int index, long value) {
        query.bindLong(index, value);
    }

    public void o() {
        query.release();
    }
}

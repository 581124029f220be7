// Facade for androidx.sqlite.db.SupportSQLiteStatement under the name the first commit's DAOs and
// adapters call: F = bindNull, X = bindLong, h0(value, index) = bindString(index, value),
// p0 = executeInsert, y = executeUpdateDelete.
package y1;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class f_2 {
    public final SupportSQLiteStatement statement;

    public f_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void F(int index) {
        statement.bindNull(index);
    }

    public void X(int index, long value) {
        statement.bindLong(index, value);
    }

    public void h0(String value, int index) {
        statement.bindString(index, value);
    }

    public long p0() {
        return statement.executeInsert();
    }

    public int y() {
        return statement.executeUpdateDelete();
    }
}

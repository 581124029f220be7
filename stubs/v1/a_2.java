// Facade for androidx.room.util.TableInfo under the name the first commit's AppDatabase_Impl calls:
// a(db, name) = read; a_3 is TableInfo.Column with the arguments (primaryKeyPosition, createdFrom,
// name, type, defaultValue, notNull).
package v1;

import androidx.room.util.TableInfo;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class a_2 {
    public final TableInfo info;

    private a_2(TableInfo info) {
        this.info = info;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public a_2(String name, Map<String, a_3> columns, Set foreignKeys, Set indices) {
        final Map<String, TableInfo.Column> served = new HashMap<>(columns.size());
        for (Map.Entry<String, a_3> entry : columns.entrySet()) {
            served.put(entry.getKey(), entry.getValue().column);
        }
        this.info = new TableInfo(name, served, foreignKeys, indices);
    }

    public static a_2 a(z1.c_2 db, String tableName) {
        return new a_2(TableInfo.read(db.db, tableName));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && info.equals(((a_2) o).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }

    public static final class a_3 {
        public final TableInfo.Column column;

        public a_3(int primaryKeyPosition, int createdFrom, String name, String type, String defaultValue, boolean notNull) {
            this.column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
        }
    }
}

// Facade for androidx.room.InvalidationTracker under the name the first commit's AppDatabase_Impl calls.
package t1;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;

import java.util.Map;
import java.util.Set;

public class i_2 extends InvalidationTracker {
    public i_2(RoomDatabase database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        super(database, shadowTablesMap, viewTables, tableNames);
    }
}

// Facade for androidx.room.migration.AutoMigrationSpec under the name the first commit's
// AppDatabase_Impl calls.
package androidx.lifecycle;

import androidx.room.migration.AutoMigrationSpec;

public interface r0_2 extends AutoMigrationSpec {
}

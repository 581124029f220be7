// Facade for androidx.room.DatabaseConfiguration under the name the first commit's AppDatabase_Impl
// calls: a = context, b = name, c = sqliteOpenHelperFactory.
package t1;

import android.content.Context;

import androidx.room.DatabaseConfiguration;

public final class c_2 {
    public final DatabaseConfiguration configuration;

    public final Context a;

    public final String b;

    public final y1.c_2.c_3 c;

    public c_2(DatabaseConfiguration configuration) {
        this.configuration = configuration;
        this.a = configuration.context;
        this.b = configuration.name;
        this.c = new y1.c_2.c_3(configuration.sqliteOpenHelperFactory);
    }
}

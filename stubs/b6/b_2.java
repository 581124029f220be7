// Facade for androidx.room.Room under the name the first commit's AppDatabase calls:
// b = databaseBuilder.
package b6;

import android.content.Context;

import androidx.room.Room;

import t1.w_2;

public final class b_2 {
    private b_2() {
    }

    public static <T extends w_2> w_2.a_2<T> b(Context context, Class<T> klass, String name) {
        return new w_2.a_2<>(Room.databaseBuilder(context, klass, name));
    }
}

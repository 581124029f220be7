// Facade for androidx.core.content.ContextCompat under the name the first commit's adapters call:
// b is getColor.
package e0;

import android.content.Context;

import androidx.core.content.ContextCompat;

public final class a_2 {
    private a_2() {
    }

    public static int b(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }
}

// Facade for androidx.lifecycle.viewmodel.CreationExtras under the name the first commit's
// factories take: it holds the extras the provider passed.
package l1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 {
    public final CreationExtras extras;

    public c_2(CreationExtras extras) {
        this.extras = extras;
    }
}

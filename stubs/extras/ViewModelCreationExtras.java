// Facade for androidx.lifecycle.viewmodel.CreationExtras under the name app.galderel's factory
// takes: it holds the extras the provider passed.
package extras;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelCreationExtras {
    public final CreationExtras extras;

    public ViewModelCreationExtras(CreationExtras extras) {
        this.extras = extras;
    }
}

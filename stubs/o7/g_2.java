// Facade for com.google.android.material.navigation.NavigationBarView under the name the bottom bar's
// listener implements: c_2.a(item) is onNavigationItemSelected, for the bar, the rail and the
// navigation view alike.
package o7;

import android.view.MenuItem;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

public final class g_2 {
    private g_2() {
    }

    public interface c_2 extends NavigationBarView.OnItemSelectedListener, NavigationView.OnNavigationItemSelectedListener {
        boolean a(MenuItem item);

        @Override
        default boolean onNavigationItemSelected(MenuItem item) {
            return a(item);
        }
    }
}

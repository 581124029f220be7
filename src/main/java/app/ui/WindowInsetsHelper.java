/*
 * Returns a new WindowInsets.Builder initialized from the given insets.
 */
package app.ui;

import android.view.WindowInsets;

public final class WindowInsetsHelper {

    public static WindowInsets.Builder createInsetsBuilder(WindowInsets insets) {
        return new WindowInsets.Builder(insets);
    }
}

// Facade for material's DynamicColors under the names the first commit's MyApplication calls: the
// activity callbacks apply the dynamic colour overlay to each activity before it is created, as
// DynamicColors.applyToActivitiesIfAvailable's own callbacks do.
package app.colors;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.material.R;
import com.google.android.material.color.DynamicColors;

public final class ColorThemes {
    public static final int[] THEME_OVERLAY_ATTRS = {R.attr.dynamicColorThemeOverlay};

    private ColorThemes() {
    }

    public static final class ActivityCallbacks implements Application.ActivityLifecycleCallbacks {
        private final ColorThemeOptions options;

        public ActivityCallbacks(ColorThemeOptions options) {
            this.options = options;
        }

        @Override
        public void onActivityPreCreated(Activity activity, Bundle savedInstanceState) {
            DynamicColors.applyToActivityIfAvailable(activity, options.options);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}

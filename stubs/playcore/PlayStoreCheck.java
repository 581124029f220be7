// Stand-in for Play Core 1.x's Play Store check (Play Core 1.x is not served on Maven Central): the
// review service is only bound when the Play Store app is installed and enabled.
package playcore;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public final class PlayStoreCheck {

    public static boolean isAvailable(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo("com.android.vending", 0);
            return info.enabled;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

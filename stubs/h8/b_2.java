// Stand-in for Play Core 1.x's version extras (Play Core 1.x is not served on Maven Central), under
// the name its callers use (a): the bundle each request to a Play Store service carries, naming the
// calling module.
package h8;

import android.os.Bundle;

public final class b_2 {

    public static final int VERSION_CODE = 11003;

    public static Bundle a(String module) {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", VERSION_CODE);
        bundle.putString("playcore_module", module);
        return bundle;
    }
}

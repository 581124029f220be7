// Stand-in for Play Core 1.x's version extras (Play Core 1.x is not served on Maven Central): the
// bundle each request to a Play Store service carries, naming the calling module.
package playcore;

import android.os.Bundle;

public final class PlayCoreVersion {

    public static final int VERSION_CODE = 11003;

    public static Bundle paramsFor(String module) {
        Bundle bundle = new Bundle();
        bundle.putInt("playcore_version_code", VERSION_CODE);
        bundle.putString("playcore_module", module);
        return bundle;
    }
}

// Stand-in for Google Mobile Ads' flag table: INIT_ON_BG_THREAD names the "initialise on a background
// thread" flag; load(context) would load the flags, and there are none to load.
package app.ads;

import android.content.Context;

public final class AdsFlagTable {
    public static final String INIT_ON_BG_THREAD = "gad:init:init_on_bg_thread";

    private AdsFlagTable() {
    }

    public static void load(Context context) {
    }
}

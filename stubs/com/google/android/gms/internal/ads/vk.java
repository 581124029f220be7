// Stand-in for Google Mobile Ads' flag table: N8 names the "initialise on a background thread" flag;
// a(context) would load the flags, and there are none to load.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class vk {
    public static final String N8 = "gad:init:init_on_bg_thread";

    private vk() {
    }

    public static void a(Context context) {
    }
}

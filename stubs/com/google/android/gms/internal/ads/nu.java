// Stand-in for Google Mobile Ads' mediation adapter creator; creates no adapter.
package com.google.android.gms.internal.ads;

public final class nu {
}

// Stand-in for Google Mobile Ads' client flags on where to initialise (a = background thread,
// b = executor); both read as off, so initialisation runs on the calling thread.
package com.google.android.gms.internal.ads;

public final class hm {
    public static final Flag a = new Flag();
    public static final Flag b = new Flag();

    private hm() {
    }

    public static final class Flag {
        public Object d() {
            return Boolean.FALSE;
        }
    }
}

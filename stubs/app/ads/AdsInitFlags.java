// Stand-in for Google Mobile Ads' client flags on where to initialise (on a background thread, on
// the executor); both read as off, so initialisation runs on the calling thread.
package app.ads;

public final class AdsInitFlags {
    public static final Flag BACKGROUND_THREAD = new Flag();
    public static final Flag EXECUTOR = new Flag();

    private AdsInitFlags() {
    }

    public static final class Flag {
        public Object get() {
            return Boolean.FALSE;
        }
    }
}

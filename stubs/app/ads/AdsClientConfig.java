// Stand-in for Google Mobile Ads' client flag store: every flag reads as off.
package app.ads;

public final class AdsClientConfig {
    public static final AdsClientConfig instance = new AdsClientConfig();

    public final Flags flags = new Flags();

    public static final class Flags {
        public Object get(String key) {
            return Boolean.FALSE;
        }
    }
}

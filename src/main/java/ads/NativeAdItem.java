package ads;

/**
 * Native ad slot carried by list items; no native ads are loaded, so it holds nothing.
 */
public final class NativeAdItem {
}

// Stand-in for Google Mobile Ads' mediation adapter creator; creates no adapter.
package app.ads;

public final class AdapterCreator {
}

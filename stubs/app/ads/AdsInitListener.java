// Stand-in for Google Mobile Ads' initialisation-complete listener: marks the manager initialised.
package app.ads;

public final class AdsInitListener {
    private final AdsInitManager manager;

    public AdsInitListener(AdsInitManager manager) {
        this.manager = manager;
    }

    public void onInitialized() {
        synchronized (manager.lock) {
            manager.isInitializing = false;
            manager.isInitialized = true;
        }
    }
}

// Stand-in for Google Mobile Ads' background-thread initialisation task: runs the manager's initialise.
package app.ads;

import android.content.Context;

public final class BackgroundInitTask implements Runnable {
    private final AdsInitManager manager;
    private final Context context;

    public BackgroundInitTask(AdsInitManager manager, Context context) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.initialize(context);
    }
}

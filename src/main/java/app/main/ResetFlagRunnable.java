/*
 * A Runnable that, when run, clears the main activity's backPressedOnce flag and does nothing
 * else. The activity is fixed at construction.
 */
package app.main;

import com.dravimex.app.MainActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ResetFlagRunnable implements Runnable {
    public final MainActivity activity;

    public ResetFlagRunnable(MainActivity mainActivity) {
        this.activity = mainActivity;
    }

    @Override
    public final void run() {
        MainActivity mainActivity = this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        mainActivity.backPressedOnce = false;
    }
}

/*
 * A Runnable that, when run, opens ControllerActivity from the main activity and turns its
 * comeFrom code into the come_from extra.
 */
package app.main;

import android.content.Context;
import android.content.Intent;

import com.dravimex.app.MainActivity;
import com.dravimex.app.ui.common.ControllerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedNavigation implements Runnable {
    public final MainActivity activity;
    public final int comeFrom;

    public DelayedNavigation(MainActivity mainActivity, int comeFrom) {
        this.activity = mainActivity;
        this.comeFrom = comeFrom;
    }

    @Override
    public final void run() {
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(context, "this$0");
        Intent intent = new Intent(context, ControllerActivity.class);
        int from = this.comeFrom;
        // Codes 1, 3, 5, 6 and 7 map to extras 1 through 5, so comeFrom 6 sends come_from 4. Any
        // other nonzero code, such as 2, starts the activity with no extra.
        if (from == 1) {
            intent.putExtra("come_from", 1);
        } else if (from == 3) {
            intent.putExtra("come_from", 2);
        } else if (from == 5) {
            intent.putExtra("come_from", 3);
        } else if (from == 6) {
            intent.putExtra("come_from", 4);
        } else if (from == 7) {
            intent.putExtra("come_from", 5);
        }
        // A code of zero starts nothing.
        if (from != 0) {
            context.startActivity(intent);
        }
    }
}

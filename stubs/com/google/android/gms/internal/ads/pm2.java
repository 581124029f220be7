// The direct executor of the first commit's task library (tasks/) under the name its callers use:
// runs each command at once on the calling thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pm2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

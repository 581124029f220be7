// Facade for the release build's direct Executor (Play Core's TaskExecutors.MAIN_THREAD direct
// executor) under the name tasks.TaskExecutors and MainActivity use: runs each command at once.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class pm2 implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}

// Stands in for an unidentified SDK's worker runnable (app/task/CompletionTask starts it; no
// registry serves it): runs the pending work, then counts the latch down, even if the work failed.
package workers;

import java.util.concurrent.CountDownLatch;

public final class LatchRunnable implements Runnable {

    private final Runnable work;
    private final int kind;
    private final CountDownLatch latch;

    public LatchRunnable(Runnable work, int kind, CountDownLatch latch) {
        this.work = work;
        this.kind = kind;
        this.latch = latch;
    }

    @Override
    public void run() {
        try {
            work.run();
        } finally {
            latch.countDown();
        }
    }
}

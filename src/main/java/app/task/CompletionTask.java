/*
 * Completion listener that passes a failure straight to the result callback. On success it starts
 * a LatchRunnable for the pending task on a new thread and blocks the calling thread for up to two
 * seconds on a one-count latch. After that it reports the config as the success result.
 */
package app.task;

import core.Config;

import listeners.CompletionListener;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import results.ResultCallback;

import workers.LatchRunnable;

public final class CompletionTask implements CompletionListener {
    public final Object task;
    public final Object callback;
    public final Object config;

    public CompletionTask(Object task, Object callback, Object config) {
        this.task = task;
        this.callback = callback;
        this.config = config;
    }

    @Override
    public final void onComplete(Exception exc) {
        PendingTask pendingTask = (PendingTask) this.task;
        ResultCallback callback = (ResultCallback) this.callback;
        Config config = (Config) this.config;
        if (exc != null) {
            callback.onFailure(exc);
            return;
        }
        CountDownLatch countDownLatch = new CountDownLatch(1);
        // The latch has count 1, so a single countDown releases the wait below.
        new Thread(new LatchRunnable(pendingTask, 1, countDownLatch)).start();
        TimeUnit unit = TimeUnit.SECONDS;
        boolean interrupted = false;
        // Waits up to two seconds for the worker; interrupts are swallowed and re-asserted afterwards.
        try {
            long nanos = unit.toNanos(2L);
            long deadline = System.nanoTime() + nanos;
            while (true) {
                try {
                    countDownLatch.await(nanos, TimeUnit.NANOSECONDS);
                    break;
                } catch (InterruptedException e) {
                    interrupted = true;
                    // After an interrupt only the remaining time is awaited. Once the deadline has
                    // passed, await with a non-positive timeout returns at once.
                    nanos = deadline - System.nanoTime();
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
        // The result of await is not checked, so success is reported either when the latch opens
        // or when the two seconds elapse.
        callback.onSuccess(config);
    }
}

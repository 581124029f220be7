// Facade for the kotlinx.coroutines.Job that launch returns, under the name the first commit's
// view models keep it as: it holds the job; d and cancel cancel it.
package pc;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class h1_2 implements b1_2 {
    public final Job job;

    public h1_2(Job job) {
        this.job = job;
    }

    public void cancel(CancellationException cause) {
        job.cancel(cause);
    }

    @Override
    public void d(CancellationException cause) {
        job.cancel(cause);
    }
}

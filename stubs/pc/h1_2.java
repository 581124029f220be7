// Facade for the kotlinx.coroutines.Job that launch returns, under the name the first commit's
// view models keep it as: it holds the job; d cancels it.
package pc;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public final class h1_2 implements b1_2 {
    public final Job job;

    public h1_2(Job job) {
        this.job = job;
    }

    @Override
    public void d(CancellationException cause) {
        job.cancel(cause);
    }
}

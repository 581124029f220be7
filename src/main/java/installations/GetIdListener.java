package installations;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class GetIdListener implements StateListener {
    public final TaskCompletionSource<String> taskCompletionSource;

    public GetIdListener(TaskCompletionSource<String> result) {
        this.taskCompletionSource = result;
    }

    @Override
    public final boolean onStateReached(z9.a_2 response) {
        // Only status values 3, 4 and 5 pass response.b to the result and count as handled.
        if (response.f() != 3) {
            if (response.f() != 4) {
                if (response.f() != 5) {
                    return false;
                }
            }
        }
        taskCompletionSource.trySetResult(response.b);
        return true;
    }

    @Override
    public final boolean onException(Exception exc) {
        // Exceptions are never handled here.
        return false;
    }
}

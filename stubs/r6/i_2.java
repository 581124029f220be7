// Facade for com.google.android.gms.tasks.Task under the name the first commit's code calls: o() is
// isSuccessful.
package r6;

import com.google.android.gms.tasks.Task;

public final class i_2 {
    public final Task<?> task;

    public i_2(Task<?> task) {
        this.task = task;
    }

    public boolean o() {
        return task.isSuccessful();
    }
}

// Facade for com.google.android.gms.tasks.OnCompleteListener under the name the first commit's code
// implements: d(task) is onComplete.
package r6;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

@SuppressWarnings("rawtypes")
public interface d_2 extends OnCompleteListener {
    void d(i_2 task);

    @Override
    default void onComplete(Task task) {
        d(new i_2(task));
    }
}

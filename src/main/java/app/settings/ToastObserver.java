/*
 * Shows each message from the feedback view model as a long toast.
 */
package app.settings;

import android.widget.Toast;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ToastObserver extends Lambda<Object> implements Function1<Object, Object> {
    public final FeedbackFragment fragment;

    public ToastObserver(FeedbackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object o) {
        String message = (String) o;
        // requireContext throws IllegalStateException if the fragment is detached when a message
        // arrives.
        Toast.makeText(this.fragment.requireContext(), message, Toast.LENGTH_LONG).show();
        return Unit.INSTANCE;
    }
}

package app.settings;

import android.widget.Toast;

public final class ToastObserver extends hc.k_2 implements gc.l_2 {
    public final FeedbackFragment fragment;

    public ToastObserver(FeedbackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object g(Object o) {
        String message = (String) o;
        // Duration 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.fragment.l0(), message, 1).show();
        return wb.i_2.a;
    }
}

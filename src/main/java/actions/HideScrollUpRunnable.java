/*
 * Runs a delayed action chosen by kind against the stored target. Only kind 2 does anything: it
 * treats target as a CategoryFragment and hides its scroll-to-top button. Any other kind returns
 * without effect.
 */
package actions;

import android.view.View;

import braberex.CategoryFragment;

/**
 * Delayed UI step picked by kind. Kind 2 (posted by CategoryFragment 3 s after an upward scroll)
 * hides the scroll-to-top button again.
 */
public final class HideScrollUpRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public HideScrollUpRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            // A kind-2 target that is not a CategoryFragment makes this cast throw
            // ClassCastException.
            CategoryFragment fragment = (CategoryFragment) target;
            // The view may be gone if the page was left within the delay.
            if (fragment.binding != null) {
                fragment.getBinding().scrollUpButton.setVisibility(View.GONE);
            }
        }
    }
}

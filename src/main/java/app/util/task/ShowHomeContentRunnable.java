/*
 * Serves several deferred UI steps with one Runnable type, told apart by kind and given an untyped
 * target; any kind other than 2 makes run do nothing.
 */
package app.util.task;

import app.home.HomeFragment;

/**
 * Delayed UI step picked by kind. Kind 2 (HomeFragment.onStart, 100 ms after start) ends the home
 * page's loading state once both child panes have been placed.
 */
public final class ShowHomeContentRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ShowHomeContentRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            // The cast throws ClassCastException if kind 2 is paired with a target that isn't a
            // HomeFragment.
            HomeFragment fragment = (HomeFragment) target;
            // The view may be gone if the page was left within the delay.
            if (fragment.binding != null) {
                fragment.getBinding().stateful.showContent();
            }
        }
    }
}

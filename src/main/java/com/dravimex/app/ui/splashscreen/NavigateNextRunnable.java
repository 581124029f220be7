// The runnable the splash screen posts: kind 3 runs SplashScreenActivity.navigateNext.
package com.dravimex.app.ui.splashscreen;

/**
 * One Runnable class serves several posted actions, chosen by kind; any kind other than 3 does
 * nothing when run.
 */
public final class NavigateNextRunnable implements Runnable {
    private final int kind;
    /**
     * Cast to SplashScreenActivity only for kind 3, so for that kind the target must be that
     * activity.
     */
    private final Object target;

    public NavigateNextRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 3) {
            ((SplashScreenActivity) target).navigateNext();
        }
    }
}

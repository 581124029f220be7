// The release build's merged Runnable lambda (androidx.activity.b_2), under the name the
// splash screen posts: kind 3 runs SplashScreenActivity.navigateNext.
package androidx.activity;

import com.dravimex.app.ui.splashscreen.SplashScreenActivity;

public final class b_2 implements Runnable {
    private final int kind;
    private final Object target;

    public b_2(int kind, Object target) {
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

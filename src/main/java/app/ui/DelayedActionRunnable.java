/*
 * Runs one deferred action chosen by kind. Kind 0 animates a ClearTextDelegate's icon, and any
 * other kind hides the system bars around a YoutubePlayerActivity's web view. The target must
 * match the type for its kind, or the cast fails.
 */
package app.ui;

import android.os.Build;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.webkit.WebView;

import com.dravimex.app.ui.videoplayer.YoutubePlayerActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DelayedActionRunnable implements Runnable {

    public final int kind;
    public final Object target;

    public DelayedActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                ClearTextDelegate clearTextDelegate = (ClearTextDelegate) target;
                clearTextDelegate.animateIcon(true);
                break;
            }

            default: {
                YoutubePlayerActivity activity = (YoutubePlayerActivity) this.target;

                Intrinsics.checkNotNullParameter(activity, "this$0");

                // From API 30 the bars are hidden through the web view's WindowInsetsController;
                // older versions fall back to the deprecated system UI visibility flags.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    WebView webView = activity.youTubeWebView;
                    // An unset youTubeWebView raises Kotlin's uninitialized property exception
                    // instead of being skipped; only a missing controller is silently ignored.
                    if (webView != null) {
                        WindowInsetsController controller = webView.getWindowInsetsController();
                        if (controller != null) {
                            // Status bar and navigation bar types are combined into one mask, so
                            // both hide in a single call.
                            controller.hide(WindowInsets.Type.statusBars() | WindowInsets.Type.navigationBars());
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youTubeWebView");
                        throw null;
                    }
                } else {
                    WebView webView = activity.youTubeWebView;
                    if (webView != null) {
                        // Immersive sticky fullscreen with hidden navigation and low profile
                        webView.setSystemUiVisibility(4871);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("youTubeWebView");
                        throw null;
                    }
                }
                break;
            }
        }
    }
}

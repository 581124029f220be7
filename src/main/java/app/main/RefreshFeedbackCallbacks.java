/*
 * Bundles a web view refresh callback and a failure callback on one object. Each method casts the
 * stored activity to the subclass it needs, so onRefresh requires a WebViewActivity and onFailure
 * requires a MainActivity.
 */
package app.main;

import androidx.appcompat.app.AppCompatActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dravimex.app.MainActivity;
import com.dravimex.app.ui.webview.WebViewActivity;

import tasks.OnFailureListener;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshFeedbackCallbacks implements OnFailureListener, SwipeRefreshLayout.OnRefreshListener {
    public final AppCompatActivity activity;

    public RefreshFeedbackCallbacks(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override // SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        WebViewActivity webViewActivity = (WebViewActivity) this.activity;
        Intrinsics.checkNotNullParameter(webViewActivity, "this$0");
        webViewActivity.loadCurrentUrl();
    }

    @Override // tasks.OnFailureListener
    public final void onFailure(Exception exc) {
        MainActivity mainActivity = (MainActivity) this.activity;
        Intrinsics.checkNotNullParameter(mainActivity, "this$0");
        // Any failure stores 5 under feedback_ask_after in the activity's preferences, and the
        // exception itself is never inspected.
        mainActivity.getSharedPreference().setInt("feedback_ask_after", 5);
    }
}

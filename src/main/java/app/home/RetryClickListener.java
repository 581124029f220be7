/*
 * Handles the retry button on the list's error state: it switches the stateful layout back to
 * content, then reloads with 0, as the first load in onViewCreated does.
 */
package app.home;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RetryClickListener implements View.OnClickListener {
    public final NewsListFragment fragment;

    public RetryClickListener(NewsListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        NewsListFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.getBinding().statefulLayout.showContent();
        fragment.getViewModel().getAllNotifications(fragment.requireContext(), 0);
    }
}

/*
 * Plain holder: the refresh layout wrapping the web view is reachable as root and as swipeRefresh,
 * and the constructor only stores the three references it is given.
 */
package com.dravimex.app.databinding;

import android.webkit.WebView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holder for the cricket web pane: the pull-to-refresh root around its web view.
 */
public final class SportsWebViewBinding {
    public final SwipeRefreshLayout root;
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webview;

    public SportsWebViewBinding(SwipeRefreshLayout root, SwipeRefreshLayout swipeRefresh, WebView webview) {
        this.root = root;
        this.swipeRefresh = swipeRefresh;
        this.webview = webview;
    }
}

/*
 * Inflates the web page layout without a parent and looks up each required child by id, failing
 * fast and naming the missing id when one is absent. Only then is the holder built, so a
 * constructed binding has no null fields. The constructor is private, leaving inflate as the only
 * way in.
 */
package com.dravimex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.dravimex.app.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.appbar.MaterialToolbar;
import com.gturedi.views.StatefulLayout;

/**
 * Holder for the in-app web page: toolbar, state layout, pull-to-refresh, web view and banner.
 */
public final class ActivityWebViewBinding {
    public final LinearLayout root;
    public final MaterialToolbar toolbar;
    public final StatefulLayout stateful;
    public final SwipeRefreshLayout refresh;
    public final WebView webview;
    public final AdView adBanner;

    private ActivityWebViewBinding(LinearLayout root, MaterialToolbar toolbar, StatefulLayout stateful,
            SwipeRefreshLayout refresh, WebView webview, AdView adBanner) {
        this.root = root;
        this.toolbar = toolbar;
        this.stateful = stateful;
        this.refresh = refresh;
        this.webview = webview;
        this.adBanner = adBanner;
    }

    public static ActivityWebViewBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root stays detached and gets no layout
        // params from a container.
        View root = inflater.inflate(R.layout.activity_web_view, null, false);
        // The order here must match the indexes in the constructor call below, from the toolbar at
        // 0 through the banner at 4.
        int[] ids = {R.id.toolbar, R.id.stateful, R.id.refresh, R.id.webview, R.id.adBanner};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(root, ids[i]);
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(root.getResources().getResourceName(ids[i])));
            }
        }
        // The casts assume the layout's views have these types; any mismatch throws
        // ClassCastException.
        return new ActivityWebViewBinding((LinearLayout) root, (MaterialToolbar) views[0],
                (StatefulLayout) views[1], (SwipeRefreshLayout) views[2], (WebView) views[3], (AdView) views[4]);
    }
}

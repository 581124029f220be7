package com.google.android.gms.internal.ads;

import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.gturedi.views.StatefulLayout;

/**
 * View holder for fragment_home under the name HomeFragment builds it by (R8 placed the app's
 * binding class in this package): a root, b/c the two pane containers, d the sliding pane (absent
 * from narrow layouts), e the state layout, which is the root again.
 */
public final class hb0 {
    public final StatefulLayout a;
    public final FrameLayout b;
    public final FrameLayout c;
    public final SlidingPaneLayout d;
    public final StatefulLayout e;

    public hb0(StatefulLayout a, FrameLayout b, FrameLayout c, SlidingPaneLayout d, StatefulLayout e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
    }
}

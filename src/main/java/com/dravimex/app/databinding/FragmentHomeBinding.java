/*
 * Plain holder the home page reads its views from; stateful is where ShowHomeContentRunnable calls
 * showContent to end the loading state.
 */
package com.dravimex.app.databinding;

import android.widget.FrameLayout;

import androidx.slidingpanelayout.widget.SlidingPaneLayout;

import com.gturedi.views.StatefulLayout;

/**
 * Holder for the home page: its two panes (side by side in a sliding pane layout where the layout
 * has one) inside the state layout, which is also the root.
 */
public final class FragmentHomeBinding {
    public final StatefulLayout root;
    public final FrameLayout containerFirst;
    public final FrameLayout containerSecond;
    /**
     * Null where the layout has no sliding pane layout; the two containers exist either way.
     */
    public final SlidingPaneLayout slidingPaneLayout;
    public final StatefulLayout stateful;

    public FragmentHomeBinding(StatefulLayout root, FrameLayout containerFirst, FrameLayout containerSecond,
            SlidingPaneLayout slidingPaneLayout, StatefulLayout stateful) {
        this.root = root;
        this.containerFirst = containerFirst;
        this.containerSecond = containerSecond;
        this.slidingPaneLayout = slidingPaneLayout;
        this.stateful = stateful;
    }
}

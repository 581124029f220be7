/*
 * Plain holder for the list pane's root frame and the RecyclerView that shows the tabs; it looks
 * nothing up itself.
 */
package com.dravimex.app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the cricket tab list pane.
 */
public final class FragmentSportsCategoryBinding {
    public final FrameLayout root;
    public final RecyclerView recyclerView;

    public FragmentSportsCategoryBinding(FrameLayout root, RecyclerView recyclerView) {
        this.root = root;
        this.recyclerView = recyclerView;
    }
}

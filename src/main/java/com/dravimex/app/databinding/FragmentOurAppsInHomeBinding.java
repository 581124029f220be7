/*
 * Plain holder built from views found elsewhere: the constructor stores the four references with
 * no lookup or check, and the stateful layout is what switches between loading, error and the
 * list.
 */
package com.dravimex.app.databinding;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.gturedi.views.StatefulLayout;

/**
 * Holder for the our-apps strip on the home page: its title, the list and the state layout around
 * it.
 */
public final class FragmentOurAppsInHomeBinding {
    public final FrameLayout root;
    public final MaterialTextView materialTextView;
    public final RecyclerView recyclerView;
    public final StatefulLayout stateful;

    public FragmentOurAppsInHomeBinding(FrameLayout root, MaterialTextView materialTextView,
            RecyclerView recyclerView, StatefulLayout stateful) {
        this.root = root;
        this.materialTextView = materialTextView;
        this.recyclerView = recyclerView;
        this.stateful = stateful;
    }
}

/*
 * Plain holder for a loading StatefulLayout, a RecyclerView and a content StatefulLayout, fixed at
 * construction; it does no binding of its own.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;

public final class StatefulRecyclerViewHolder {
    public final StatefulLayout loadingLayout;
    public final RecyclerView recyclerView;
    public final StatefulLayout contentLayout;

    public StatefulRecyclerViewHolder(StatefulLayout loadingLayout, RecyclerView recyclerView, StatefulLayout contentLayout) {
        this.loadingLayout = loadingLayout;
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
}

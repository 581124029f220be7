/*
 * Holds the list of a screen whose root is a StatefulLayout and gives callers direct access to its
 * RecyclerView.
 */
package app.databinding;

import androidx.recyclerview.widget.RecyclerView;

import com.gturedi.views.StatefulLayout;

public final class RecyclerHolder {

    public RecyclerHolder(StatefulLayout root, RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public final RecyclerView recyclerView;

}

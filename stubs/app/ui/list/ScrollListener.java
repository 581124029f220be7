// Facade base for androidx.recyclerview.widget.RecyclerView.OnScrollListener under the member name
// the first commit's scroll listeners override (R8's RecyclerView.r_2): b(recyclerView, dx, dy) =
// onScrolled.
package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        b(recyclerView, dx, dy);
    }

    public abstract void b(RecyclerView recyclerView, int dx, int dy);
}

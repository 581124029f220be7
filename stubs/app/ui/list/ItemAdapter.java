// Facade base for androidx.recyclerview.widget.RecyclerView.Adapter under the member names the first
// commit's adapters use (R8's RecyclerView.e_2): c() = getItemCount, j(parent, type) =
// onCreateViewHolder, i(holder, position) = onBindViewHolder, f() = notifyDataSetChanged. Each
// adapter overrides one name of each pair (the short or the real one, with the RecyclerView
// parent); the other hands on to it. g() = notifyDataSetChanged too, a.d(p) = notifyItemChanged(p).
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public int c() {
        return getItemCount();
    }

    @Override
    public int getItemCount() {
        return c();
    }

    public RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
        return onCreateViewHolder(parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateViewHolder(RecyclerView parent, int viewType) {
        return j(parent, viewType);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateViewHolder((RecyclerView) parent, viewType);
    }

    public void i(RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }

    public final void f() {
        notifyDataSetChanged();
    }

    /** The same call under the name the app/home lists use. */
    public final void g() {
        notifyDataSetChanged();
    }

    /** R8's mObservable: a.d(position) = notifyItemChanged(position). */
    public final Observable a = new Observable();

    public final class Observable {
        public final void d(int position) {
            notifyItemChanged(position);
        }
    }
}

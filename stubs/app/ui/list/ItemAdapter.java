// Facade base for androidx.recyclerview.widget.RecyclerView.Adapter under the member names the first
// commit's adapters use (R8's RecyclerView.e_2): c() = getItemCount, j(parent, type) =
// onCreateViewHolder, i(holder, position) = onBindViewHolder, f() = notifyDataSetChanged.
package app.ui.list;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public abstract int c();

    public abstract RecyclerView.ViewHolder j(RecyclerView parent, int viewType);

    public abstract void i(RecyclerView.ViewHolder holder, int position);

    @Override
    public final int getItemCount() {
        return c();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return j((RecyclerView) parent, viewType);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        i(holder, position);
    }

    public final void f() {
        notifyDataSetChanged();
    }
}

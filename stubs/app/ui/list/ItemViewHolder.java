// Facade base for androidx.recyclerview.widget.RecyclerView.ViewHolder under the member name the
// first commit's holders and adapters use (R8's RecyclerView.c0_2): field a = itemView.
package app.ui.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemViewHolder extends RecyclerView.ViewHolder {
    public final View a;

    public ItemViewHolder(View itemView) {
        super(itemView);
        a = itemView;
    }
}

/*
 * Shows the apps list through a RecyclerView adapter. onCreateViewHolder inflates one item binding
 * per holder, and onBindViewHolder puts the item at a position into that binding and attaches a
 * click handler. Clicks reach the listener given to the constructor, which the fragment supplies
 * as itself.
 */
package app.galderel;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import com.dravimex.app.R;
import com.dravimex.app.model.MoreAppsItem;
import app.databinding.AbstractMoreAppsBinding;
import java.util.ArrayList;

public final class GaldeRelAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


  /**
   * Replaced as a whole by AdapterListObserver. It starts empty, so getItemCount() returns 0 before any list
   * arrives.
   */
  public ArrayList<MoreAppsItem> items;
  public final GaldeRelItemClickListener listener;

  public GaldeRelAdapter(GaldeRelItemClickListener galdeRelItemClicked) {
    listener = galdeRelItemClicked;
    items = new ArrayList();
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    AbstractMoreAppsBinding binding = AbstractMoreAppsBinding.inflate(inflater, parent, false);
    return (RecyclerView.ViewHolder) (new GaldeRelViewHolder(binding));
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    GaldeRelViewHolder viewHolder = (GaldeRelViewHolder) holder;
    // position is below items.size() because RecyclerView takes it from getItemCount(), so items
    // should be swapped only together with a notify call, as AdapterListObserver does.
    MoreAppsItem item = items.get(position);
    ViewDataBinding binding = viewHolder.binding;
    binding.setVariable(10, item);
    // A new listener is made on each bind and keeps the position bound here.
    ItemClickListener clickListener = new ItemClickListener(this, position);
    viewHolder.itemView.setOnClickListener(clickListener);

  }

}

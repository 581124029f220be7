package app.galderel;

import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemAdapter;

import com.dravimex.app.R;
import com.dravimex.app.model.MoreAppsItem;
import app.databinding.AbstractMoreAppsBinding;
import java.util.ArrayList;

public final class GaldeRelAdapter extends ItemAdapter {


  /**
   * Replaced as a whole by AdapterListObserver. It starts empty, so c() returns 0 before any list
   * arrives.
   */
  public ArrayList<MoreAppsItem> items;
  public final GaldeRelItemClickListener listener;

  public GaldeRelAdapter(GaldeRelItemClickListener galdeRelItemClicked) {
    listener = galdeRelItemClicked;
    items = new ArrayList();
  }

  @Override
  public final int c() {
    return items.size();
  }

  @Override
  public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    AbstractMoreAppsBinding binding = (AbstractMoreAppsBinding) AbstractMoreAppsBinding.inflate(inflater, parent, false);
    return (RecyclerView.ViewHolder) (new GaldeRelViewHolder(binding));
  }

  @Override
  public final void i(RecyclerView.ViewHolder holder, int position) {
    GaldeRelViewHolder viewHolder = (GaldeRelViewHolder) holder;
    MoreAppsItem item = items.get(position);
    ViewDataBinding binding = viewHolder.binding;
    binding.setVariable(10, item);
    // A new listener is set on every bind, so a recycled row always reports the position it was
    // last bound to.
    ItemClickListener clickListener = new ItemClickListener(this, position);
    viewHolder.a.setOnClickListener(clickListener);

  }

}

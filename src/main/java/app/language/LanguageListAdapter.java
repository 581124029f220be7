/*
 * RecyclerView adapter that shows LanguageItem rows. onCreateViewHolder inflates a data-bound row
 * layout into a LanguageViewHolder. onBindViewHolder puts the item at each position into that
 * binding and attaches a click listener for that position. The listener reports taps to the
 * handler given in the constructor. The list starts empty, and callers fill it through the public
 * items field.
 */
package app.language;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;


import app.databinding.LanguageItemBinding;

import com.dravimex.app.R;
import com.dravimex.app.model.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
  /**
   * Backing list read by getItemCount, by onBindViewHolder and by every click listener at click
   * time.
   */
  public ArrayList<LanguageItem> items;
  public final LanguageItemClickHandler listener;
  public LanguageListAdapter(LanguageItemClickHandler languageItemClicked) {
    super();
    Intrinsics.checkNotNullParameter(languageItemClicked, "languageItemClicked");
    listener = languageItemClicked;
    items = new ArrayList<LanguageItem>();
  }
  @Override
  public final int getItemCount() {
    return items.size();
  }
  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
    LanguageItem item = items.get(position);
    Intrinsics.checkNotNullParameter(item, "itemViewModel");
    viewHolder.binding.setVariable(5, item);
    // Each bind installs a new listener on the row view, replacing the one left from the view's
    // earlier position, so a recycled row reports its current position.
    LanguageItemClickListener listener = new LanguageItemClickListener(this, position);
    viewHolder.itemView.setOnClickListener(listener);
  }
  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row view to the parent itself.
    LanguageItemBinding binding = ViewDataBinding.inflateInternal(inflater, R.layout.language_list_item, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
    return new LanguageViewHolder(binding);
  }
}

package app.language;

import android.view.LayoutInflater;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.list.ItemAdapter;

import app.databinding.LanguageItemBinding;

import com.dravimex.app.R;
import com.dravimex.app.model.LanguageItem;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class LanguageListAdapter extends ItemAdapter {
  /**
   * Starts empty, so the list shows no rows until this field is replaced with loaded items.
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
  public final int c() {
    return items.size();
  }
  @Override
  public final void i(RecyclerView.ViewHolder holder, int position) {
    LanguageViewHolder viewHolder = (LanguageViewHolder) holder;
    LanguageItem item = items.get(position);
    Intrinsics.checkNotNullParameter(item, "itemViewModel");
    viewHolder.binding.setVariable(5, item);
    // A new listener is made on every bind, so a row rebound at another position never keeps its
    // old index.
    LanguageItemClickListener listener = new LanguageItemClickListener(this, position);
    viewHolder.a.setOnClickListener(listener);
  }
  @Override
  public final RecyclerView.ViewHolder j(RecyclerView parent, int viewType) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    // attachToParent is false because RecyclerView adds the row view to the list itself.
    LanguageItemBinding binding = (LanguageItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.language_list_item, parent, false, null);
    Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
    return new LanguageViewHolder(binding);
  }
}

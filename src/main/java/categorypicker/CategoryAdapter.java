/*
 * Shows a list of category items in a RecyclerView, one data-bound text row per item, and reports
 * taps back through a CategoryClickedListener. onCreateViewHolder inflates the row binding and
 * wraps it in a CategoryViewHolder. onBindViewHolder gives that binding the item and attaches a
 * CategoryClickListener carrying this adapter and the row's position. The owner replaces the
 * public items list as a whole and then calls notifyDataSetChanged.
 */
package categorypicker;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

import app.databinding.AbstractCategoryTextBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class CategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty, so getItemCount() is 0 until the sheet replaces the list.
     */
    public ArrayList items;
    public final CategoryClickedListener listener;

    public CategoryAdapter(CategoryClickedListener categoryClickedListener) {
        // A null listener throws here, before any field is set.
        Intrinsics.checkNotNullParameter(categoryClickedListener, "districtItemClicked");
        this.listener = categoryClickedListener;
        this.items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns a CategoryViewHolder.
        CategoryViewHolder categoryViewHolder = (CategoryViewHolder) holder;
        // items is a raw list, so any element that is not a CategoryConfigItem fails at this cast.
        CategoryConfigItem categoryConfigItem = (CategoryConfigItem) this.items.get(position);
        Intrinsics.checkNotNullParameter(categoryConfigItem, "itemViewModel");
        categoryViewHolder.binding.setVariable(2, categoryConfigItem);
        // A fresh listener is made on every bind, so it carries the position the row has now; the
        // item itself is looked up only when the row is tapped.
        CategoryClickListener categoryClickListener = new CategoryClickListener(this, position);
        categoryViewHolder.itemView.setOnClickListener(categoryClickListener);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Passing false leaves the row detached, since RecyclerView adds it to the parent itself.
        AbstractCategoryTextBinding inflate = AbstractCategoryTextBinding.inflate(inflater, parent, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, parent, false)");
        return new CategoryViewHolder(inflate);
    }
}

/*
 * Shows category items in a RecyclerView and colors each row's subtitle by whether that category's
 * notification flag is set in preferences. The owner replaces items wholesale and then calls
 * notifyDataSetChanged. onCreateViewHolder inflates a data-bound row, and onBindViewHolder binds
 * the item, picks the subtitle color and attaches a click listener that carries the row position.
 * The flag key is built from a language read once in the constructor, so a language changed later
 * is not seen by this adapter.
 */
package app.settings;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractCategoryConfigBinding;
import app.util.PrefsStore;

import com.dravimex.app.R;
import com.dravimex.app.model.CategoryConfigItem;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import livetv.ItemClickListener;

import java.util.ArrayList;
import android.view.ViewGroup;

public final class CategoriesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CategoryClickListener clickListener;
    /**
     * Raw list whose elements are cast to CategoryConfigItem on bind, so an element of any other
     * type fails there with ClassCastException.
     */
    public ArrayList items;
    public final PrefsStore preferences;
    public final String selectedLanguage;

    public CategoriesAdapter(Context context, CategoryClickListener categoriesItemClicked) {
        Intrinsics.checkNotNullParameter(categoriesItemClicked, "categoriesItemClicked");
        clickListener = categoriesItemClicked;
        items = new ArrayList();

        preferences = new PrefsStore(context);
        // Falls back to "tamil" when no language has been stored.
        selectedLanguage = preferences.sharedPref.getString("selected_news_language", "tamil");
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
        CategoryConfigItem item = (CategoryConfigItem) items.get(position);
        Intrinsics.checkNotNullParameter(item, "itemViewModel");
        AbstractCategoryConfigBinding binding = holder.binding;
        binding.setVariable(2, item);

        int colorResource = 0;

        // Subscribed categories are highlighted
        String KEY_NAME = selectedLanguage + '_' + ((CategoryConfigItem) items.get(position)).getId() + "_1";
        // For language "tamil" and an item id of 5 the key is "tamil_5_1". A missing key reads as
        // false, so the row gets the unsubscribed color.
        if (preferences.getBoolean(KEY_NAME, false)) {
            colorResource = ContextCompat.getColor(holder.itemView.getContext(), R.color.md_theme_light_surfaceTint);

        } else {
            colorResource = ContextCompat.getColor(holder.itemView.getContext(), R.color.md_theme_dark_onPrimaryContainer);
        }

        binding.subtitle.setTextColor(colorResource);
        // A new listener is set on every bind and replaces the one from the row's previous item,
        // so a recycled view reports the position it was last bound to.
        holder.itemView.setOnClickListener(new ItemClickListener(this, position, 1));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row view to its parent itself.
        AbstractCategoryConfigBinding binding = (AbstractCategoryConfigBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.categories_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new CategoryViewHolder(binding);
    }
}

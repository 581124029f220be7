/*
 * Shows newspaper config items as rows. RecyclerView builds each row as a NewsPaperViewHolder from
 * the newspaper item layout. On bind, the item at that position goes into the row's binding. The
 * row also gets a NewsConfigClickListener, which looks the item up again on tap and passes it to
 * the NewsConfigItemClickListener given at construction.
 */
package app.home.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.AbstractNewsConfigBinding;
import com.dravimex.app.R;
import com.dravimex.app.model.NewsConfigItem;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class NewsPaperListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Public, non-final raw list; every element must be a NewsConfigItem or bind and tap throw
     * ClassCastException.
     */
    public ArrayList items;
    public final NewsConfigItemClickListener itemClickListener;

    public NewsPaperListAdapter(NewsConfigItemClickListener languageItemClicked) {
        Intrinsics.checkNotNullParameter(languageItemClicked, "languageItemClicked");
        itemClickListener = languageItemClicked;
        items = new ArrayList<>();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder here only builds NewsPaperViewHolder.
        NewsPaperViewHolder holder = (NewsPaperViewHolder) viewHolder;
        NewsConfigItem itemViewModel = (NewsConfigItem) items.get(position);
        Intrinsics.checkNotNullParameter(itemViewModel, "itemViewModel");
        // Sets the layout variable with id 8 to the item; the row layout must declare that
        // variable.
        holder.binding.setVariable(8, itemViewModel);
        // A new listener is attached on every bind, replacing the previous one so a recycled row
        // reports its current position.
        holder.itemView.setOnClickListener(new NewsConfigClickListener(this,position));
    }



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Inflated unattached; RecyclerView adds the row to parent itself.
        AbstractNewsConfigBinding binding = (AbstractNewsConfigBinding) ViewDataBinding.inflateInternal(inflater, R.layout.news_paper_list_item, parent, false, null);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
        return new NewsPaperViewHolder(binding);
    }
}
